/*
 * Edits a block of text: text given through setText is shown in the field, confirm hands the
 * field's current contents to a TextEditListener, and cancel reports onCancel. Clear asks for
 * confirmation before emptying the field.
 */
package com.valtaza.handwrite.lib.ui;

import android.view.View;

import com.valtaza.handwrite.lib.R;
import app.ui.databinding.TextInputBaseBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.DialogUtil;

public class HwTextEditFragment extends BaseNoModelFragment<TextInputBaseBinding> {

    public TextEditListener listener;
    /**
     * Holds text set before the view exists so initView can show it; it is not updated as the user
     * types.
     */
    public String mText;

    /**
     * The lambda given to the dialog only empties the field; the listener is not told and mText
     * keeps its old value.
     */
    private void showClearDialog(){
        String title = getString(com.valtaza.common.lib.R.string.prompt);
        String content = getString(R.string.hw_sure_clear_content);
        String cancelText = getString(com.valtaza.common.lib.R.string.cancel);
        String confirmText = getString(com.valtaza.common.lib.R.string.confirm1);
        DialogUtil.asConfirm(getContext(), title, content, cancelText, confirmText,
                () -> mDataBinding.etText.setText(""), null, false).show();
    }

    @Override
    public void initView() {
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.tvClear.setOnClickListener(this);
        mDataBinding.tvConfirm.setOnClickListener(this);
        // 设置已存在的文本
        mDataBinding.etText.setText(mText);
    }

    @Override
    public void initData() {

    }

    @Override
    public int onCreate() {
        return R.layout.fragment_hw_text_edit;
    }

    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.tvCancel){
            if (listener != null){
                listener.onCancel();
            }
        } else if (v == mDataBinding.tvClear){
            showClearDialog();
        } else if (v == mDataBinding.tvConfirm){
            if (listener != null){
                // Sends the field's current contents, which may differ from mText or be empty
                // after a clear.
                listener.onConfirm(mDataBinding.etText.getText().toString());
            }
        }
    }

    public void setListener(TextEditListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the text and, once the binding exists, also writes it to the field; before that,
     * initView applies it.
     */
    public void setText(String text) {
        mText = text;
        // 这里需要加判断
        if (mDataBinding != null) {
            mDataBinding.etText.setText(text);
        }
    }

    public interface TextEditListener {
        void onCancel();

        void onConfirm(String text);
    }

}
