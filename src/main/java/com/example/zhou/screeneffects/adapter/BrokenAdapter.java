/*
 * Binds each BrokenListItem to a row whose root view is a TextView, with the picture resource
 * drawn above the name. The public constructor fixes the layout to item_broken, and the
 * package-private one lets ElectricAdapter pass its own. setOnItemClickLitener adapts the
 * library's three-argument listener to this file's two-argument interface.
 */
package com.example.zhou.screeneffects.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zhou.screeneffects.R;
import com.example.zhou.screeneffects.bean.BrokenListItem;

import java.util.List;

/** Rows of a picture over a name. */
public class BrokenAdapter extends BaseQuickAdapter<BrokenListItem, BaseViewHolder> {
    public BrokenAdapter(Context context, List<BrokenListItem> data) {
        this(R.layout.item_broken, data);
    }

    BrokenAdapter(int layoutResId, List<BrokenListItem> data) {
        super(layoutResId, data);
    }

    public void setOnItemClickLitener(OnItemClickLitener listener) {
        setOnItemClickListener((adapter, view, position) -> listener.onItemClick(view, position));
    }

    @Override
    protected void convert(BaseViewHolder helper, BrokenListItem item) {
        // The row layout's root must be a TextView, or this cast throws ClassCastException.
        TextView name = (TextView) helper.itemView;
        name.setCompoundDrawablesWithIntrinsicBounds(0, item.picture, 0, 0);
        name.setText(item.name);
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }
}
