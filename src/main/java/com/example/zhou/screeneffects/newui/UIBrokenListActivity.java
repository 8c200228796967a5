/*
 * Hosts BrokenListFragment in its layout's fl_content container, and adds the fragment only when
 * the activity is first created.
 */
package com.example.zhou.screeneffects.newui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.example.zhou.screeneffects.R;
import com.example.zhou.screeneffects.fragment.BrokenListFragment;

public class UIBrokenListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uibroken_list);
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy; the tag "suiping" allows lookup.
        if (savedInstanceState == null) getSupportFragmentManager().beginTransaction().add(R.id.fl_content, BrokenListFragment.newInstance(), "suiping").commit();
    }
}
