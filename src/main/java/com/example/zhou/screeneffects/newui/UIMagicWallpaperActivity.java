/*
 * Hosts MagicWallpaperFragment in its layout's fl_content container, and adds the fragment only
 * when the activity is first created.
 */
package com.example.zhou.screeneffects.newui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.example.zhou.screeneffects.R;
import com.example.zhou.screeneffects.fragment.MagicWallpaperFragment;

public class UIMagicWallpaperActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uimagic_wallpaper);
        // Skipped when saved state exists, because the fragment manager brings back the earlier
        // instance; the tag "touming" identifies it for lookup.
        if (savedInstanceState == null) getSupportFragmentManager().beginTransaction().add(R.id.fl_content, MagicWallpaperFragment.newInstance(), "touming").commit();

    }
}
