/*
 * Only wraps a row view, lacking the library holder's setText and view-lookup helpers.
 */
package com.chad.library.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Stand-in for BaseRecyclerViewAdapterHelper's row holder. */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }
}
