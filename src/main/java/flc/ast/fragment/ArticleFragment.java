/*
 * Article tab: the user enters a title and a character count, then opens the detail screen for a
 * new article, and saved articles are listed in a two-column grid. Saved articles are read as a
 * JSON list from the preferences key "article" and shown in reverse stored order. Data goes to
 * ArticleDetailActivity through its static fields, set just before each start. A RESULT_OK from
 * either screen started for a result reloads the list.
 */
package flc.ast.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.yynote.sheng.R;

import flc.ast.databinding.ArticleFragmentBinding;
import app.model.NoteItem;
import app.ui.adapter.ArticleStyleAdapter;

import flc.ast.activity.ArticleDetailActivity;
import flc.ast.activity.CreateRecordActivity;
import flc.ast.dialog.CharNumberDialog;

import java.util.Collections;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class ArticleFragment extends BaseNoModelFragment<ArticleFragmentBinding> {

    public ArticleStyleAdapter mArticleAdapter;
    /**
     * Character count passed on as the maximum length; it stays 1000 until the dialog sets another
     * value, and genArticle accepts only 1 to 10000.
     */
    public int mLength = 1000;
    public List<NoteItem> beans;
    public CharNumberDialog mCharNumberDialog;

    @Override
    public int onCreate() {
        return R.layout.fragment_article;
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.statView1);
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.statView2);
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mArticleAdapter = new ArticleStyleAdapter();
        mDataBinding.recyclerView.setAdapter(mArticleAdapter);
        mArticleAdapter.setOnItemClickListener(this);
        mDataBinding.ivSearch.setOnClickListener(this);
        mDataBinding.ivMore.setOnClickListener(this);
        mDataBinding.tvLength.setOnClickListener(this);
    }

    @Override
    public void initData() {
        String json = SPUtils.getInstance().getString("article");
        // A null result and an empty list both lead to the empty view.
        beans = GsonUtils.fromJson(json, new TypeToken<List<NoteItem>>() {
        }.getType());
        if (beans == null || beans.size() == 0) {
            mDataBinding.emptyView.setVisibility(View.VISIBLE);
            mDataBinding.recyclerView.setVisibility(View.GONE);
        } else {
            mDataBinding.emptyView.setVisibility(View.GONE);
            mDataBinding.recyclerView.setVisibility(View.VISIBLE);
            // Reversed in place, so the last stored item appears at the top of the grid.
            Collections.reverse(beans);
            mArticleAdapter.setList(beans);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code 200 is not checked, so an OK result from either screen started for a
        // result reloads the list.
        if (resultCode == Activity.RESULT_OK) {
            initData();
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // For a saved item, its type field becomes the maximum length. sAddType is false here and
        // true in genArticle, and only this path sets sContent.
        ArticleDetailActivity.sMaxLength = mArticleAdapter.getItem(position).type;
        ArticleDetailActivity.sTheme = mArticleAdapter.getItem(position).title;
        ArticleDetailActivity.sAddType = false;
        ArticleDetailActivity.sContent = mArticleAdapter.getItem(position).content;
        startActivity(ArticleDetailActivity.class);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivSearch) {
            genArticle();
        } else if (id == R.id.ivMore) {
            startActivityForResult(new Intent(mContext, CreateRecordActivity.class), 200);
        } else if (id == R.id.tvLength) {
            // A new dialog is built on every tap. Its callback stores the count and shows it,
            // leaving range checks to genArticle.
            mCharNumberDialog = new CharNumberDialog(mContext);
            mCharNumberDialog.setListener(new CharNumberDialog.CharNumberListener() {
                @Override
                public void onConfirmClick(int length) {
                    mLength = length;
                    mDataBinding.tvLength.setText("" + length);
                }
            });
            mCharNumberDialog.show();
        }
    }

    private void genArticle() {
        String title = mDataBinding.etTitle.getText().toString();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShort(R.string.please_input_title);
            mDataBinding.etTitle.requestFocus();
            return;
        }
        // Accepts only 1 to 10000: for example 10000 passes, while 0 and 10001 are refused.
        if (mLength <= 0 || mLength > 10000) {
            ToastUtils.showShort(R.string.char_least_zero_hint);
            mDataBinding.tvLength.requestFocus();
            return;
        }
        ArticleDetailActivity.sMaxLength = mLength;
        ArticleDetailActivity.sTheme = title;
        ArticleDetailActivity.sAddType = true;
        // Started for a result, so a RESULT_OK return reloads the saved list through
        // onActivityResult.
        startActivityForResult(new Intent(mContext, ArticleDetailActivity.class), 200);
    }
}
