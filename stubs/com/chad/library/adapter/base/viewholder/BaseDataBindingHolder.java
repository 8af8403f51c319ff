// Stand-in for BRVAH's BaseDataBindingHolder: a holder whose item view is bound to its data-binding class.
package com.chad.library.adapter.base.viewholder;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class BaseDataBindingHolder<DB extends ViewDataBinding> extends BaseViewHolder {

    private final DB dataBinding;

    public BaseDataBindingHolder(View view) {
        super(view);
        dataBinding = DataBindingUtil.bind(view);
    }

    /** The binding of the item view, or null when its layout has no binding. */
    public DB getDataBinding() {
        return dataBinding;
    }
}
