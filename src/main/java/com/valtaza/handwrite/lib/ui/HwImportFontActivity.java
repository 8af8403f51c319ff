/*
 * Imports a single font file into HwFontManager and then closes. When it is started through
 * startForRet, the marker extra makes it open a file picker, and the picked URI comes back in
 * onActivityResult. Without the extra, it uses the launching intent's data URI directly.
 * handleData checks the file suffix, builds an imported HwFont on RxUtil's background path, shows
 * a toast and sets RESULT_OK only on success. The activity finishes on a null URI, a cancelled
 * pick, confirmation of the wrong-type prompt, or once the import result arrives.
 */
package com.valtaza.handwrite.lib.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import app.util.FileUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.handwrite.lib.R;
import app.ui.databinding.BaseViewBinding;
import com.valtaza.handwrite.lib.model.HwFont;
import com.valtaza.handwrite.lib.model.HwFontManager;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.UriUtil;

public class HwImportFontActivity extends BaseNoModelActivity<BaseViewBinding> {

    /**
     * Internal request code for the file picker; it is separate from the caller's code given to
     * startForRet.
     */
    public static final int REQ_IMPORT_FONT = 1;
    public static final String key_req_import = "key_req_import";
    /**
     * Accepted suffixes, compared with List.contains, so the match is exact and case-sensitive:
     * with "TTF" the prompt dialog is shown instead of importing.
     */
    public static final List<String> fontFileSuffixes = new ArrayList<>();

    static {
        fontFileSuffixes.add("ttf");
        fontFileSuffixes.add("otf");
        fontFileSuffixes.add("eot");
    }

    @Override
    public int onCreate() {
        return R.layout.activity_hw_import_font;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // The extra is set only by startForRet; its presence means no file has been chosen yet.
        if (intent.hasExtra(key_req_import)) {
            IntentUtil.getFile(this, REQ_IMPORT_FONT);
        } else {
            handleData(intent.getData());
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishing without setResult leaves the caller with RESULT_CANCELED, so HwFontFragment
        // does not reload.
        if (resultCode != RESULT_OK) {
            finish();
            return;
        }
        handleData(data.getData());
    }

    private void handleData(Uri uri) {
        if (uri == null) {
            finish();
            return;
        }
        String suffix = UriUtil.getFileSuffixByUri(uri);
        if (!fontFileSuffixes.contains(suffix)) {
            // Wrong type: the prompt's OK button finishes the activity without importing.
            showPromptDialog();
        } else {
            // The file lookup and the manager update run in doBackground. The emitted Boolean is
            // then handled in accept.
            RxUtil.create(new RxUtil.Callback<Boolean>() {

                @Override
                public void doBackground(ObservableEmitter<Boolean> emitter) {
                    HwFont hwFont = new HwFont();
                    hwFont.setName(UriUtil.getFileNameByUri(uri));
                    // If the URI cannot be resolved to a File, false is emitted and no font is
                    // added to the manager.
                    File file = FileUtil.uriToFile(uri);
                    if (file != null) {
                        hwFont.setPath(file.getAbsolutePath());
                        hwFont.setImport(true);
                        HwFontManager.getInstance().addFont(hwFont);
                        emitter.onNext(true);
                    } else {
                        emitter.onNext(false);
                    }
                }

                @Override
                public void accept(Boolean success) {
                    // A null result is treated the same as a failure.
                    if (success == null) {
                        ToastUtils.showShort(getString(R.string.hw_import_fail));
                    } else {
                        ToastUtils.showShort(success ? getString(R.string.hw_import_success) : getString(R.string.hw_import_fail));
                        if (success) {
                            // RESULT_OK is set only after the font was added to the manager.
                            setResult(RESULT_OK);
                        }
                    }
                    finish();
                }
            });
        }
    }

    private void showPromptDialog() {
        DialogUtil.asConfirm(this, getString(com.valtaza.common.lib.R.string.prompt), getString(R.string.hw_import_right_font_tip)
            , getString(com.valtaza.common.lib.R.string.ok), () -> finish(), false).show();
    }

    /**
     * Both overloads set the marker extra so that initView opens the file picker rather than
     * reading intent data.
     */
    public static void startForRet(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, HwImportFontActivity.class);
        intent.putExtra(key_req_import, true);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startForRet(Fragment fragment, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), HwImportFontActivity.class);
        intent.putExtra(key_req_import, true);
        fragment.startActivityForResult(intent, requestCode);
    }
}
