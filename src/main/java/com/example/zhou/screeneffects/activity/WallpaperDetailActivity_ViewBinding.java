/*
 * Connects the views of a WallpaperDetailActivity layout to that activity's fields and routes
 * clicks on the save, set-wallpaper and close views to the activity's single onClick(View). The
 * one-argument constructor searches the window's decor view, while the two-argument one searches
 * whatever root view it is given. The binding keeps its own references to the three clickable
 * views so that unbind can detach their listeners later. unbind may run only once, and afterwards
 * every bound field of the activity is null.
 */
package com.example.zhou.screeneffects.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zhou.screeneffects.R;

public class WallpaperDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  private WallpaperDetailActivity target;

  /**
   * Held apart from target.btnSave so the listener can still be removed in unbind after the
   * target's field has been cleared; the next two fields do the same for their views.
   */
  private View viewBtnSave;

  private View viewBtnSetWallpaper;

  private View viewIvClose;

  @UiThread
  public WallpaperDetailActivity_ViewBinding(WallpaperDetailActivity target) {
    // The decor view is the search root, so the activity's content view must already be set or the
    // required views cannot be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WallpaperDetailActivity_ViewBinding(final WallpaperDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each view is looked up and then cast to its field type; the quoted text is used only in the
    // error raised when the view is missing or has another type.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_current_date, "field 'tvCurrentDate'");
    target.tvCurrentDate = Utils.castView(view, R.id.tv_current_date, "field 'tvCurrentDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_lunar, "field 'tvLunar'");
    target.tvLunar = Utils.castView(view, R.id.tv_lunar, "field 'tvLunar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", TextView.class);
    viewBtnSave = view;
    // ButterKnife's debouncing listener suppresses a click that arrives while another is still
    // being handled. All three views forward to the same onClick, which must tell them apart by
    // the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_wallpaper, "field 'btnSetWallpaper' and method 'onClick'");
    target.btnSetWallpaper = Utils.castView(view, R.id.btn_set_wallpaper, "field 'btnSetWallpaper'", TextView.class);
    viewBtnSetWallpaper = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_viewpager, "field 'ivPhoto'");
    target.ivPhoto = Utils.castView(view, R.id.photo_viewpager, "field 'ivPhoto'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WallpaperDetailActivity target = this.target;
    // Target is read and cleared before anything else, so a second unbind throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvCurrentDate = null;
    target.tvLunar = null;
    target.btnSave = null;
    target.btnSetWallpaper = null;
    target.ivClose = null;
    target.ivPhoto = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which capture
    // the activity.
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
    viewBtnSetWallpaper.setOnClickListener(null);
    viewBtnSetWallpaper = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
