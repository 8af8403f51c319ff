/*
 * Shows the delete confirmation layout and sends both of its buttons through one click handler;
 * cancel only closes the dialog.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import com.yynote.sheng.R;

import flc.ast.databinding.DeleteBinding;

import stark.common.basic.base.BaseSmartDialog;

/**
 * Asks before a paper is deleted. The listener fires only on confirm, after dismissal.
 */
public class DeleteDialog extends BaseSmartDialog<DeleteBinding> implements View.OnClickListener {

    /**
     * Set either directly or through setListener; left null, confirm just closes the dialog.
     */
    public DeleteListener listener;

    public DeleteDialog(Context context) {
        super(context);
    }

    @Override
    public void initView(View dialogRootView) {
        mDataBinding.ivCancel.setOnClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivCancel) {
            dismiss();
        } else if (id == R.id.ivConfirm) {
            // Because the dialog is dismissed before the callback runs, whatever the listener
            // opens appears with this dialog already gone.
            dismiss();
            if (listener != null) listener.onConfirmClick();
        }
    }

    public void setListener(DeleteListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_delete_style;
    }

    public interface DeleteListener {
        void onConfirmClick();
    }
}
