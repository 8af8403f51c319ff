package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.yynote.sheng.R;

import e.c.a.d.f_2;
import e.c.a.d.r;
import e.f.a.c.a.j_2;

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

/**
 * Lists the saved articles two per row, newest first, with an option to clear them all.
 */
public class CreateRecordActivity extends BaseAc<NoteListBaseBinding> {

    public ArticleStyleAdapter mArticleAdapter;

    public List<NoteItem> mBeans = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_create_record;
    }

    @Override
    public void initData() {
        String s = r.b().e("article");
        Type type = new e.i.b.d0.a<List<NoteItem>>() {
        }.getType();
        // mBeans may be null when nothing has been saved, and the delete check below relies on
        // that.
        mBeans = f_2.b(s, type);
        if (mBeans == null || mBeans.size() == 0) {
            mDataBinding.d.setVisibility(View.VISIBLE);
            mDataBinding.c.setVisibility(View.GONE);
        } else {
            mDataBinding.d.setVisibility(View.GONE);
            mDataBinding.c.setVisibility(View.VISIBLE);
            // Reversed in place so the latest saved article comes first. The list is a fresh copy
            // parsed from storage.
            Collections.reverse(mBeans);
            mArticleAdapter.setList(mBeans);
        }
    }

    @Override
    public void initView() {
        mDataBinding.c.setLayoutManager(new GridLayoutManager(mContext, 2));
        mArticleAdapter = new ArticleStyleAdapter();
        mDataBinding.c.setAdapter(mArticleAdapter);
        mArticleAdapter.setOnItemClickListener(this);
        mDataBinding.a.setOnClickListener(this);
        mDataBinding.b.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivBack:
                setResult(RESULT_OK);
                onBackPressed();
                break;
            case R.id.ivDelete:
                if (mBeans == null || mBeans.size() == 0) {
                    ToastUtils.c(R.string.no_data_modify);
                } else {
                    showClearDialog();
                    // Sets RESULT_OK as soon as the dialog opens, before the user confirms.
                    setResult(RESULT_OK);
                }
                break;
            default:
                super.onClick(v);
        }
    }
    @Override
    public void onItemClickCallback(j_2<?, ?> adapter, View view, int position) {
        // Passes the article through the static fields. sAddType false makes the detail screen
        // show the stored content without generating a new one.
        ArticleDetailActivity.sMaxLength = mArticleAdapter.getItem(position).type;
        ArticleDetailActivity.sTheme = mArticleAdapter.getItem(position).title;
        ArticleDetailActivity.sAddType = false;
        ArticleDetailActivity.sContent = mArticleAdapter.getItem(position).content;
        startActivity(ArticleDetailActivity.class);
    }

    private void showClearDialog() {
        ClearDialog dialog = new ClearDialog(mContext);
        dialog.setListener(new ClearDialog.ClearListener() {

        });
        dialog.show();
    }
}
