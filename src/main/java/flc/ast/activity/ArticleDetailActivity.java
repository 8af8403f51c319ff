/*
 * Shows one article, either freshly generated or previously saved, chosen by static fields that
 * the caller sets before starting the screen. In generate mode it loads the saved list stored
 * under the "article" key and asks the generator for text on sTheme capped at sMaxLength. When
 * text arrives, it shows the text, appends a dated NoteItem and rewrites the whole list. In view
 * mode it only shows sContent. Back always reports RESULT_OK, and the copy icon puts the shown
 * text on the clipboard.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.reflect.TypeToken;
import com.valtaza.articlegen.lib.ArticleGenModule;
import com.yynote.sheng.R;

import common.util.ClipboardUtil;

import app.databinding.ArticleBaseBinding;
import app.model.NoteItem;

import flc.ast.BaseAc;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.retrofit.INewReqRetCallback;

public class ArticleDetailActivity extends BaseAc<ArticleBaseBinding> {

    public static int sMaxLength;

    public static String sTheme;

    public static Boolean sAddType;

    public NoteItem mCreateBean;

    public static String sContent;

    public List<NoteItem> mCreateBeans = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_article_detail;
    }

    @Override
    public void initData() {
        // sAddType must be assigned before this screen starts, because it is unboxed here;
        // CreateRecordActivity sets it to false to reopen a saved article.
        if (sAddType) {
            String json = SPUtils.getInstance().getString("article");
            Type type = new TypeToken<List<NoteItem>>() {
            }.getType();
            // Missing or empty stored JSON yields no items, so the list starts empty and the first
            // generated article becomes its only entry.
            List<NoteItem> noteItems = GsonUtils.fromJson(json, type);
            if (noteItems != null && noteItems.size() != 0) {
                mCreateBeans.addAll(noteItems);
            }
            mDataBinding.keyText.setText(getString(R.string.key_hint_title) + sTheme);
            mDataBinding.lengthText.setText(getString(R.string.char_number_hint) + sMaxLength);
            // The reply arrives later, so the article text stays blank until then; a copy made
            // before it arrives copies an empty string.
            ArticleGenModule.articleGenApi().genArticle(this, sTheme, sMaxLength, new INewReqRetCallback() {
                @Override
                public void onResult(int code, String message, Object data) {
                    // A failed request or an empty answer is neither shown nor saved.
                    if (code != 0 || !(data instanceof String) || TextUtils.isEmpty((String) data)) {
                        return;
                    }
                    String articleContent = (String) data;
                    mDataBinding.articleText.setText(articleContent);
                    // The creation date is formatted as year.month.day separated by dots, from the
                    // current clock.
                    String createTime = TimeUtils.millis2String(TimeUtils.getNowMills(), "yyyy.MM.dd");
                    // sMaxLength is stored in the item's second field, which CreateRecordActivity
                    // later reads back as `type` and passes in again as sMaxLength.
                    mCreateBean = new NoteItem(sTheme, sMaxLength, articleContent, createTime);
                    mCreateBeans.add(mCreateBean);
                    // The whole list is written back, so existing entries survive: with three
                    // saved articles, four are stored after this line.
                    SPUtils.getInstance().put("article", GsonUtils.toJson(mCreateBeans));
                }
            });
        } else {
            mDataBinding.keyText.setText(getString(R.string.key_hint_title) + sTheme);
            mDataBinding.lengthText.setText(getString(R.string.char_number_hint) + sMaxLength);
            mDataBinding.articleText.setText(sContent);
        }
    }

    @Override
    public void initView() {
        mDataBinding.backIcon.setOnClickListener(this);
        mDataBinding.copyIcon.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // Both the system back key and the back icon come through here, so the caller gets
        // RESULT_OK either way.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivCopy:
                ClipboardUtil.copyText(mDataBinding.articleText.getText().toString());
                Toast.makeText(mContext, getString(R.string.have_copy), Toast.LENGTH_SHORT).show();
                break;
            default:
                super.onClick(v);
        }
    }

}
