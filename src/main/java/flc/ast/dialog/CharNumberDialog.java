/*
 * Bottom dialog that reads a number from a text field and, on confirm, passes it as an int to a
 * listener. An InputFilter on the field refuses any keystroke whose result would fall outside 0 to
 * 10000. Both buttons close the dialog first.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;

import com.yynote.sheng.R;

import flc.ast.databinding.CharNumberBinding;

import stark.common.basic.base.BaseSmartDialog;

public class CharNumberDialog extends BaseSmartDialog<CharNumberBinding> implements View.OnClickListener {

    /**
     * Public and also set by setListener; while it is null, confirm only closes the dialog.
     */
    public CharNumberListener listener;

    public CharNumberDialog(Context context) {
        super(context);
    }

    @Override
    public void initView(View dialogRootView) {
        mDataBinding.ivCancel.setOnClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);
        mDataBinding.inputText.setFilters(new InputFilter[]{new LengthFilter(0, 10000)});
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivCancel) {
            dismiss();
        } else if (id == R.id.ivConfirm) {
            dismiss();
            if (listener != null) {
                // An empty field counts as 0, which the article tab's range check reports. Decimal
                // text is not stopped by the filter and throws NumberFormatException here.
                int length = Integer.parseInt("0" + mDataBinding.inputText.getText().toString());
                listener.onConfirmClick(length);
            }
        }
    }

    public void setListener(CharNumberListener listener) {
        this.listener = listener;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_set_char_num_style;
    }

    public interface CharNumberListener {
        void onConfirmClick(int length);
    }

    /**
     * Returns null to keep a typed change and an empty string to drop it, as InputFilter expects.
     */
    public class LengthFilter implements InputFilter {
        public float minValue, maxValue;

        public LengthFilter(float minValue, float maxValue) {
            this.minValue = minValue;
            this.maxValue = maxValue;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            try {
                // A leading dot typed into an empty field becomes 0., so the text stays a parsable
                // number.
                if (source.equals(".") && dest.toString().length() == 0) {
                    return "0.";
                }
                if (dest.toString().contains(".")) {
                    int index = dest.toString().indexOf(".");
                    // Measures the dot plus the digits after it: for 1.25 the part is .25, length
                    // 3, so any further keystroke is refused.
                    int decimalPartLength = dest.toString().substring(index).length();
                    if (decimalPartLength == 3) {
                        return "";
                    }
                }
                // The candidate value is the current text followed by the new characters. For
                // example, 99 then 5 gives 995, which is in range and kept, while 10000 then 1
                // gives 100001, which is refused. Text that does not parse throws and falls
                // through to the refusal.
                float input = Float.valueOf(dest.toString() + source.toString());
                boolean isInRange;
                // Accepts the bounds in either order by treating the larger one as the upper
                // limit.
                if (maxValue > minValue)
                    isInRange = input >= minValue && input <= maxValue;
                else
                    isInRange = input >= maxValue && input <= minValue;
                if (isInRange)
                    return null;
            } catch (Exception ignored) {
            }
            return "";
        }
    }
}
