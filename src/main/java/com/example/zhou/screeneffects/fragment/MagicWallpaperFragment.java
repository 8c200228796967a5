/*
 * Shows the camera preview in the sv_camera SurfaceView. Control passes through three steps.
 * initData registers this fragment as the surface callback. surfaceCreated asks for CAMERA with
 * request code 1. onRequestPermissionsResult then opens the camera only when the first result is
 * granted. The camera field stays null until then and returns to null when the surface is
 * destroyed or attaching the preview fails.
 */
package com.example.zhou.screeneffects.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import butterknife.BindView;

import com.example.zhou.screeneffects.R;
import com.example.zhou.screeneffects.base.BaseFragment;

import java.io.IOException;

/** The back camera's live picture, full screen. */
public class MagicWallpaperFragment extends BaseFragment implements SurfaceHolder.Callback {
    @BindView(R.id.sv_camera)
    SurfaceView surfaceView;
    Camera camera;

    public static MagicWallpaperFragment newInstance() {
        return new MagicWallpaperFragment();
    }

    @Override
    protected void initData() {
        surfaceView.getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The request code is not compared, and an empty result array, as from a cancelled
        // request, leaves the camera closed.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startPreview();
        }
    }

    private void startPreview() {
        camera = Camera.open();
        // Turns the preview 90 degrees clockwise relative to the sensor's natural orientation.
        camera.setDisplayOrientation(90);
        try {
            camera.setPreviewDisplay(surfaceView.getHolder());
            camera.startPreview();
        } catch (IOException e) {
            // Reuses the teardown path to release the camera; surfaceDestroyed ignores its holder,
            // so null is acceptable.
            surfaceDestroyed(null);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The null check makes repeated calls harmless, such as a failed preview followed by a
        // real surface teardown.
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_magic;
    }
}
