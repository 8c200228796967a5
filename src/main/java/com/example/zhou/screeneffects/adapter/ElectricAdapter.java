/*
 * Reuses BrokenAdapter's row binding for ElectricListItem data with a caller-given layout, passing
 * the list through a raw cast.
 */
package com.example.zhou.screeneffects.adapter;

import android.content.Context;

import com.example.zhou.screeneffects.bean.ElectricListItem;

import java.util.List;

public class ElectricAdapter extends BrokenAdapter {
    public ElectricAdapter(Context context, int layoutResId, List<ElectricListItem> data) {
        super(layoutResId, (List) data);
    }
}
