/*
 * Shows quotations from one category one at a time, with buttons to step back and forth and to
 * copy the shown text. The category arrives through the static sCategory, which the caller must
 * set before starting the activity. initData fetches up to 100 sentences for it, and mCurrent
 * indexes into the fetched list mResult, staying within its bounds.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.articlegen.lib.ArticleGenModule;
import com.valtaza.articlegen.lib.bean.QuotationsCategory;
import com.valtaza.articlegen.lib.bean.QuotationsSentence;
import com.yynote.sheng.R;

import common.util.ClipboardUtil;

import flc.ast.databinding.RandomSayingBinding;

import flc.ast.BaseAc;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.retrofit.INewReqRetCallback;
import stark.common.basic.utils.FastClickUtil;

public class RandomSayingActivity extends BaseAc<RandomSayingBinding> {

    /**
     * Read once, in initData, so changing it later does not affect a screen that is already open.
     */
    public static QuotationsCategory sCategory;

    public List<QuotationsSentence> mResult;

    /**
     * Index of the shown sentence in mResult; it starts at 0 so the first fetched sentence shows
     * first.
     */
    public int mCurrent = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_random_saying;
    }

    @Override
    public void initView() {
        mResult = new ArrayList<>();
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivBefore.setOnClickListener(this);
        mDataBinding.ivNext.setOnClickListener(this);
        mDataBinding.ivCopy.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getQuotationsSentence(sCategory);
    }

    @Override
    public void onClick(View v) {
        // A tap that comes too soon after the previous one is dropped before any branch runs.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivBefore) {
            if (mCurrent <= 0) {
                ToastUtils.showShort(R.string.first_least_hint);
            } else {
                mCurrent--;
                mDataBinding.sentenceText.setText(mResult.get(mCurrent).sentence);
            }
        } else if (id == R.id.ivNext) {
            // With an empty list, size()-1 is -1, so this branch also catches next taps made
            // before any data arrives.
            if (mCurrent >= mResult.size() - 1) {
                ToastUtils.showShort(R.string.last_least_hint);
            } else {
                mCurrent++;
                mDataBinding.sentenceText.setText(mResult.get(mCurrent).sentence);
            }
        } else if (id == R.id.ivCopy) {
            ClipboardUtil.copyText(mDataBinding.sentenceText.getText().toString().trim());
            ToastUtils.showShort(R.string.copy_success);
        }
    }

    private void getQuotationsSentence(final QuotationsCategory category) {
        // Asks for page 1 with 100 entries. mResult fills only in the callback, so until then the
        // previous and next buttons just show their hints.
        ArticleGenModule.quotationsApi().getSentencesByCategory(this, category.id, 1, 100, new INewReqRetCallback<List<QuotationsSentence>>() {

            @Override
            public void onResult(int code, String msg, List<QuotationsSentence> data) {
                dismissDialog();
                if (data != null && data.size() > 0) {
                    mResult.addAll(data);
                    mDataBinding.titleText.setText(category.name);
                    // mCurrent is still 0 on the first load, so this shows the first sentence of
                    // the batch.
                    mDataBinding.sentenceText.setText(data.get(mCurrent).sentence);
                }
            }
        });
    }
}
