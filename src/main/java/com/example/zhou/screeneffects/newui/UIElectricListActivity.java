/*
 * Hosts ElectricListFragment in its layout's fl_content container, and adds the fragment only when
 * the activity is first created.
 */
package com.example.zhou.screeneffects.newui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.example.zhou.screeneffects.R;
import com.example.zhou.screeneffects.fragment.ElectricListFragment;

public class UIElectricListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uielectric_list);
        // A non-null saved state means the fragment is restored automatically, so adding it again
        // here would create a duplicate; the tag is "shandian".
        if (savedInstanceState == null) getSupportFragmentManager().beginTransaction().add(R.id.fl_content, ElectricListFragment.newInstance(), "shandian").commit();

    }
}
