/*
 * Offers a choice between saving the current page and saving all pages, and hands that choice to a
 * SaveListener; cancel reports onClose instead.
 */
package com.valtaza.handwrite.lib.ui;

import android.view.View;

import com.valtaza.handwrite.lib.R;
import app.ui.databinding.SaveChoiceBaseBinding;

import stark.common.basic.base.BaseNoModelFragment;

public class HwSaveFragment extends BaseNoModelFragment<SaveChoiceBaseBinding> {
    /**
     * Null-checked on every click; it can be assigned directly or through setListener.
     */
    public SaveListener listener;

    @Override
    public void initView() {


        mDataBinding.tvSaveCurPage.setOnClickListener(this);
        mDataBinding.tvSaveAllPage.setOnClickListener(this);

        mDataBinding.tvCancel.setOnClickListener(v -> {
            if (listener != null){
                listener.onClose();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public int onCreate() {
        return R.layout.fragment_hw_save;
    }

    /**
     * The current-page view sends false and the all-pages view sends true; with no listener set,
     * these clicks do nothing.
     */
    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.tvSaveCurPage){
            if (listener != null){
                listener.onSaveChoice(false);
            }
        } else if (v == mDataBinding.tvSaveAllPage){
            if (listener != null){
                listener.onSaveChoice(true);
            }
        }
    }

    public void setListener(SaveListener listener) {
        this.listener = listener;
    }

    public interface SaveListener{
        void onSaveChoice(boolean isSaveAll);

        void onClose();
    }

}
