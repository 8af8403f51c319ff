// Stand-in for the maker's DialogUtil (stark.common.basic.utils): confirm dialogs shown as XPopup popups.
package stark.common.basic.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import app.R;

public class DialogUtil {

    /**
     * A dialog with a title, a message and two buttons. Either button runs its listener (when not
     * null) and closes the dialog; isHideCancel leaves the cancel button out.
     */
    public static BasePopupView asConfirm(Context context, String title, String content, String cancelText,
                                          String confirmText, OnConfirmListener confirmListener,
                                          OnCancelListener cancelListener, boolean isHideCancel) {
        BasePopupView popup = new BasePopupView(context);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(dp(context, 24), dp(context, 20), dp(context, 16), dp(context, 8));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(context, 10));
        box.setBackground(bg);

        if (!TextUtils.isEmpty(title)) {
            TextView titleView = text(context, title, 18, 0xFF222222);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setGravity(Gravity.CENTER);
            box.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        TextView contentView = text(context, content, 15, 0xFF555555);
        contentView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentParams.topMargin = dp(context, 12);
        contentParams.rightMargin = dp(context, 8);
        box.addView(contentView, contentParams);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        if (!isHideCancel && cancelText != null) {
            TextView cancelView = button(context, cancelText, 0xFF888888);
            cancelView.setOnClickListener(v -> {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                popup.dismiss();
            });
            buttons.addView(cancelView);
        }
        TextView confirmView = button(context, confirmText, 0xFF1E88E5);
        confirmView.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            popup.dismiss();
        });
        buttons.addView(confirmView);
        LinearLayout.LayoutParams buttonsParams = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonsParams.topMargin = dp(context, 16);
        box.addView(buttons, buttonsParams);

        popup.addView(box, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
        return popup;
    }

    /** The short forms give no cancel text, so they show the confirm button alone. */
    public static BasePopupView asConfirm(Context context, String title, String content, String confirmText,
                                          OnConfirmListener confirmListener, boolean isHideCancel) {
        return asConfirm(context, title, content, null, confirmText, confirmListener, null, isHideCancel);
    }

    public static BasePopupView asConfirm(Context context, String title, String content, String confirmText,
                                          OnConfirmListener confirmListener) {
        return asConfirm(context, title, content, confirmText, confirmListener, true);
    }

    /**
     * Shows the ad prompt: a header picture, the title and message, a container for an ad, the cancel
     * and sure buttons, and a VIP line when vipText is not empty. Cancel and sure run their listener
     * (when not null) and close it; the VIP line only closes it. Returns the shown popup, whose views
     * include R.id.iv_header (in a RelativeLayout) and R.id.rl_container.
     */
    public static FrameLayout asYNCConfirm(Activity activity, String title, String content, String cancelText,
                                           String sureText, String vipText, OnConfirmListener confirmListener,
                                           OnCancelListener cancelListener) {
        BasePopupView popup = new BasePopupView(activity);
        LayoutInflater.from(activity).inflate(R.layout.stk_xpopup_ync_confirm, popup, true);
        showText(popup.findViewById(R.id.tv_title), title);
        showText(popup.findViewById(R.id.tv_content), content);
        showText(popup.findViewById(R.id.tv_vip), vipText);
        ((TextView) popup.findViewById(R.id.tv_cancel)).setText(cancelText);
        ((TextView) popup.findViewById(R.id.tv_sure)).setText(sureText);
        popup.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
            popup.dismiss();
        });
        popup.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            popup.dismiss();
        });
        popup.findViewById(R.id.tv_vip).setOnClickListener(v -> popup.dismiss());
        popup.show();
        return popup;
    }

    /** Sets the text, or hides the view when there is none. */
    private static void showText(TextView view, String text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    private static TextView text(Context context, String text, int sp, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        return view;
    }

    private static TextView button(Context context, String text, int color) {
        TextView view = text(context, text, 16, color);
        view.setPadding(dp(context, 12), dp(context, 10), dp(context, 12), dp(context, 10));
        return view;
    }

    private static int dp(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
