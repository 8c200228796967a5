/*
 * Fills the window background with one of four drawables chosen by the int stored under "pKey".
 * Subclasses override only picture() to change the array and key, and onCreate stays shared.
 */
package com.example.zhou.screeneffects.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.blankj.utilcode.util.SPUtils;
import com.example.zhou.screeneffects.R;

/** Covers the screen with the style stored under "pKey". */
public class BrokenScreenActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(picture());
    }

    int picture() {
        // Stored values 0 to 3 select types 1 to 4; any other value throws
        // ArrayIndexOutOfBoundsException while the screen is being created.
        return new int[]{R.drawable.broken_setting_type_1s, R.drawable.broken_setting_type_2s, R.drawable.broken_setting_type_3s,
                R.drawable.broken_setting_type_4s}[SPUtils.getInstance().getInt("pKey")];
    }
}
