/*
 * Confirmation dialog with cancel and confirm buttons; confirm closes it and then notifies the
 * listener, if one is set, passing no data.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import com.yynote.sheng.R;

import flc.ast.databinding.ClearBinding;

import stark.common.basic.base.BaseSmartDialog;

public class ClearDialog extends BaseSmartDialog<ClearBinding> implements View.OnClickListener {

    public ClearListener listener;

    public ClearDialog(Context context) {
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
            // Dismissal comes first, so the dialog is already closed when the listener runs.
            dismiss();
            if (listener != null) listener.onConfirmClick();
        }
    }

    public void setListener(ClearListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_clear_style;
    }

    public interface ClearListener {
        void onConfirmClick();
    }
}
