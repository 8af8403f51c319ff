// Stand-in for BRVAH's OnItemChildClickListener: told when a registered child view of a list item is tapped.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemChildClickListener {

    /** {@code view} is the tapped child; {@code position} is its item's current adapter position. */
    void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
