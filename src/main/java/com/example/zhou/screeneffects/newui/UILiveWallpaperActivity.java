/*
 * Hosts LiveWallpaperFragment2 in its layout's fl_content container, and adds the fragment only
 * when the activity is first created.
 */
package com.example.zhou.screeneffects.newui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.example.zhou.screeneffects.R;
import com.example.zhou.screeneffects.fragment.LiveWallpaperFragment2;

public class UILiveWallpaperActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uilive_wallpaper);
        // Skipped when state is being restored, since the restored fragment already exists and a
        // second add would start another request; the tag is "bizhi".
        if (savedInstanceState == null) getSupportFragmentManager().beginTransaction().add(R.id.fl_content, LiveWallpaperFragment2.newInstance(), "bizhi").commit();

    }
}
