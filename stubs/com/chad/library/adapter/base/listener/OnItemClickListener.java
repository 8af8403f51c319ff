// Stand-in for BRVAH's OnItemClickListener: told when a list item is tapped.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemClickListener {

    /** {@code view} is the item view; {@code position} is its current adapter position. */
    void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
