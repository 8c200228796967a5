/*
 * Shows the picture from the "image_url" extra beneath the current time, the Gregorian date and
 * the Chinese lunar date, all computed once in onCreate. Glide loads the picture as a bitmap into
 * ivPhoto. onClick later reads that bitmap back from the ImageView's drawable, so saving or
 * setting the wallpaper works only once loading has finished. The close button finishes the
 * screen. btn_save inserts the bitmap into the media store, and any other view sets it as the
 * system wallpaper. Both of those end with a success or failure toast.
 */
package com.example.zhou.screeneffects.activity;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.example.zhou.screeneffects.R;
import com.nlf.calendar.Lunar;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** A picture under a lock-screen clock; saves it or sets it as the wallpaper. */
public class WallpaperDetailActivity extends AppCompatActivity {
    TextView tvTime;
    TextView tvCurrentDate;
    TextView tvLunar;
    TextView btnSave;
    TextView btnSetWallpaper;
    ImageView ivClose;
    ImageView ivPhoto;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper_detail);
        unbinder = ButterKnife.bind(this);
        // One Date feeds all three labels, so they cannot disagree when a minute or day rolls over
        // between calls.
        Date now = new Date();
        tvTime.setText(new SimpleDateFormat("HH:mm", Locale.CHINA).format(now));
        // Locale.CHINA makes EEEE print the Chinese weekday name after the month and day.
        tvCurrentDate.setText(new SimpleDateFormat("M月d日 EEEE", Locale.CHINA).format(now));
        Lunar lunar = Lunar.fromDate(now);
        tvLunar.setText("农历" + lunar.getMonthInChinese() + "月" + lunar.getDayInChinese());
        // asBitmap makes the ImageView hold a BitmapDrawable, which the cast in onClick relies on.
        Glide.with(this).load(getIntent().getStringExtra("image_url")).asBitmap().into(ivPhoto);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.iv_close) {
            finish();
        } else if (ivPhoto.getDrawable() != null) {
            Bitmap bitmap = ((BitmapDrawable) ivPhoto.getDrawable()).getBitmap();
            // Starts true because setBitmap reports failure only by throwing, while insertImage
            // reports it by returning null.
            boolean done = true;
            try {
                if (view.getId() == R.id.btn_save) {
                    done = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "wallpaper", null) != null;
                } else {
                    WallpaperManager.getInstance(this).setBitmap(bitmap);
                }
            } catch (IOException e) {
                done = false;
            }
            Toast.makeText(this, done ? "成功" : "失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
