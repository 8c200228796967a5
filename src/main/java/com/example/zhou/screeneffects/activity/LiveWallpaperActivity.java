/*
 * Builds a VideoView in code, makes it the whole content view, points it at the "video_url" extra
 * and starts playback at once.
 */
package com.example.zhou.screeneffects.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.VideoView;

/** Plays the video passed under "video_url". */
public class LiveWallpaperActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView videoView = new VideoView(this);
        setContentView(videoView);
        videoView.setVideoPath(getIntent().getStringExtra("video_url"));
        videoView.start();
    }
}
