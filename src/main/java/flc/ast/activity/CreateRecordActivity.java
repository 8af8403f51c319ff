/*
 * Lists the saved articles stored under the "article" key in a two-column grid, newest first.
 * Tapping one reopens it in ArticleDetailActivity in view mode. The delete icon clears every entry
 * after ClearDialog is confirmed. Articles are appended in creation order, so the list is reversed
 * for display. Both the back icon and delete set RESULT_OK for the caller.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.yynote.sheng.R;

import app.databinding.NoteListBaseBinding;
import app.model.NoteItem;
import app.ui.adapter.ArticleStyleAdapter;

import flc.ast.BaseAc;
import flc.ast.dialog.ClearDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;

public class CreateRecordActivity extends BaseAc<NoteListBaseBinding> {

    public ArticleStyleAdapter mArticleAdapter;

    public List<NoteItem> mBeans = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_create_record;
    }

    @Override
    public void initData() {
        String json = SPUtils.getInstance().getString("article");
        Type type = new TypeToken<List<NoteItem>>() {
        }.getType();
        // mBeans is replaced by the parsed list, which can be null when nothing is stored; the
        // null checks here and in onClick cover that case.
        mBeans = GsonUtils.fromJson(json, type);
        if (mBeans == null || mBeans.size() == 0) {
            mDataBinding.notDataText.setVisibility(View.VISIBLE);
            mDataBinding.listRecycler.setVisibility(View.GONE);
        } else {
            mDataBinding.notDataText.setVisibility(View.GONE);
            mDataBinding.listRecycler.setVisibility(View.VISIBLE);
            // The reversal is in memory only and is never saved, so the stored order stays oldest
            // first.
            Collections.reverse(mBeans);
            mArticleAdapter.setList(mBeans);
        }
    }

    @Override
    public void initView() {
        mDataBinding.listRecycler.setLayoutManager(new GridLayoutManager(mContext, 2));
        mArticleAdapter = new ArticleStyleAdapter();
        mDataBinding.listRecycler.setAdapter(mArticleAdapter);
        mArticleAdapter.setOnItemClickListener(this);
        mDataBinding.backIcon.setOnClickListener(this);
        mDataBinding.deleteIcon.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat clicks are ignored for every button, including back.
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivBack:
                setResult(RESULT_OK);
                onBackPressed();
                break;
            case R.id.ivDelete:
                if (mBeans == null || mBeans.size() == 0) {
                    ToastUtils.showShort(R.string.no_data_modify);
                } else {
                    showClearDialog();
                    // RESULT_OK is set as soon as the dialog opens, whether or not the clear is
                    // then confirmed.
                    setResult(RESULT_OK);
                }
                break;
            default:
                super.onClick(v);
        }
    }
    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Item `type` holds the length saved by ArticleDetailActivity. Setting sAddType to false
        // makes that screen show the stored content without requesting or saving anything.
        ArticleDetailActivity.sMaxLength = mArticleAdapter.getItem(position).type;
        ArticleDetailActivity.sTheme = mArticleAdapter.getItem(position).title;
        ArticleDetailActivity.sAddType = false;
        ArticleDetailActivity.sContent = mArticleAdapter.getItem(position).content;
        startActivity(ArticleDetailActivity.class);
    }

    private void showClearDialog() {
        ClearDialog dialog = new ClearDialog(mContext);
        dialog.setListener(new ClearDialog.ClearListener() {
            @Override
            public void onConfirmClick() {
                // After clearing, an empty JSON list is saved, so the next load takes the no-data
                // branch.
                mBeans.clear();
                SPUtils.getInstance().put("article", GsonUtils.toJson(mBeans));
                mArticleAdapter.setList(mBeans);
                mDataBinding.notDataText.setVisibility(View.VISIBLE);
                mDataBinding.listRecycler.setVisibility(View.GONE);
            }
        });
        dialog.show();
    }
}
