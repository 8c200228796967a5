/*
 * Reuses the parent's onCreate and overrides only picture(), so the background comes from red,
 * blue, white or green, indexed by "colorKey".
 */
package com.example.zhou.screeneffects.activity;

import com.blankj.utilcode.util.SPUtils;
import com.example.zhou.screeneffects.R;

/** Shows the lightning colour stored under "colorKey". */
public class ElectricScreenActivity extends BrokenScreenActivity {
    @Override
    int picture() {
        return new int[]{R.drawable.red, R.drawable.blue, R.drawable.white, R.drawable.green}[SPUtils.getInstance().getInt("colorKey")];
    }
}
