/*
 * Sets up the mine tab: an ad is placed in its event container, and four icons use this fragment
 * as click listener, with clicks dispatched by view ID. Feedback opens a dialog with a text box,
 * and any non-empty text goes to the system share chooser. About builds a dialog from the
 * installed package's version name. Privacy opens the policy through the base web view activity.
 */
package flc.ast.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.yynote.sheng.R;

import app.databinding.SettingsBaseBinding;
import flc.ast.activity.SettingActivity;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;

/**
 * The mine tab: settings, feedback, about and the privacy policy, over a feed ad.
 */
public class MineFragment extends BaseNoModelFragment<SettingsBaseBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView() {
        // Hands the activity and the ev5 container to the event proxy, which decides what to show
        // there.
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.ev5Container);
        mDataBinding.settingIcon.setOnClickListener(this);
        mDataBinding.feedbackIcon.setOnClickListener(this);
        mDataBinding.aboutIcon.setOnClickListener(this);
        mDataBinding.policyIcon.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivSetting:
                startActivity(SettingActivity.class);
                break;
            case R.id.ivFeedback:
                showFeedback();
                break;
            case R.id.ivAbout:
                showAbout();
                break;
            case R.id.ivPolicy:
                BaseWebviewActivity.openAssetPrivacy(getActivity());
                break;
        }
    }

    /** Takes the user's text and hands it to the system's send chooser. */
    private void showFeedback() {
        // Built in code and set as the dialog's only content view; the send lambda reads it when
        // the button is pressed.
        EditText input = new EditText(mContext);
        input.setHint(R.string.feedback_hint);
        new AlertDialog.Builder(mContext)
                .setTitle(R.string.feedback)
                .setView(input)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.feedback_send, (dialog, which) -> {
                    // Trimming turns whitespace-only input into empty text. For example, three
                    // spaces become "" and only the toast shows, while the AlertDialog still
                    // closes as its buttons do.
                    String text = input.getText().toString().trim();
                    if (TextUtils.isEmpty(text)) {
                        ToastUtils.showShort(R.string.feedback_empty);
                        return;
                    }
                    // ACTION_SEND with text/plain lets the user pick any app that accepts shared
                    // text; the chooser title reuses the feedback string.
                    Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                            .putExtra(Intent.EXTRA_TEXT, text);
                    startActivity(Intent.createChooser(send, getString(R.string.feedback)));
                })
                .show();
    }

    /** Shows the app's name and version. */
    private void showAbout() {
        String version;
        try {
            version = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package leaves the version blank instead of failing, so the text shows the
            // name alone.
            version = "";
        }
        new AlertDialog.Builder(mContext)
                .setTitle(R.string.about)
                .setMessage(mContext.getString(R.string.about_text, getString(R.string.app_name), version))
                .setPositiveButton(R.string.ok, null)
                .show();
    }
}
