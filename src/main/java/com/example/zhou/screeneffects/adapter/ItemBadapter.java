/*
 * Shows each live wallpaper entry as its preview image alone, loaded by Glide into the row's root
 * view, which must be an ImageView. The adapter is created without data.
 */
package com.example.zhou.screeneffects.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zhou.screeneffects.bean.LiveWallpaperBean2;

public class ItemBadapter extends BaseQuickAdapter<LiveWallpaperBean2.ListBean, BaseViewHolder> {
    public ItemBadapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveWallpaperBean2.ListBean item) {
        Glide.with(helper.itemView.getContext()).load(item.getPreview()).into((ImageView) helper.itemView);
    }
}
