package flc.ast.activity;

import android.view.View;
import android.widget.Toast;

import com.valtaza.articlegen.lib.ArticleGenModule;
import com.yynote.sheng.R;

import d.w.d0;

import e.c.a.d.f_2;
import e.c.a.d.r;
import e.c.a.d.u;

import app.databinding.ArticleBaseBinding;
import app.model.NoteItem;

import flc.ast.BaseAc;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import stark.common.basic.retrofit.INewReqRetCallback;

/**
 * Shows one article. Callers set the static fields below before starting it, since nothing is read
 * from the Intent.
 */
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
        // sAddType is a Boolean, so it must be set before launch or unboxing throws. True makes a
        // new article, false shows sContent.
        if (sAddType) {
            String s = r.b().e("article");
            Type type = new e.i.b.d0.a<List<NoteItem>>() {
            }.getType();
            List<NoteItem> noteItems = f_2.b(s, type);
            // An absent or empty stored list leaves mCreateBeans empty, so the new article becomes
            // the first entry.
            if (noteItems != null && noteItems.size() != 0) {
                mCreateBeans.addAll(noteItems);
            }
            mDataBinding.d.setText(getString(R.string.key_hint_title) + sTheme);
            mDataBinding.e.setText(getString(R.string.char_number_hint) + sMaxLength);
            ArticleGenModule.articleGenApi().genArticle(this, sTheme, sMaxLength, new INewReqRetCallback() {
                @Override
                public void onResult(int code, String message, Object data) {
                    String articleContent = (String) data;
                    // The callback casts data to String without checking code, so a failed request
                    // shows and saves whatever data holds.
                    mDataBinding.c.setText(articleContent);
                    long nowMillis = u.a();
                    // date formats are cached per thread, keyed by their pattern
                    Map map = u.a.get();
                    DateFormat format = (SimpleDateFormat) map.get("yyyy.MM.dd");
                    if (format == null) {
                        format = new SimpleDateFormat("yyyy.MM.dd");
                        map.put("yyyy.MM.dd", format);
                    }
                    String createTime = format.format(new Date(nowMillis));
                    // The type column of a NoteItem holds the requested length.
                    // CreateRecordActivity reads it back into sMaxLength.
                    mCreateBean = new NoteItem(sTheme, sMaxLength, articleContent, createTime);
                    mCreateBeans.add(mCreateBean);
                    // The whole list is written back under "article", with the newest item last.
                    // CreateRecordActivity reverses it for display.
                    r.b().f("article", f_2.d(mCreateBeans));
                }
            });
        } else {
            mDataBinding.d.setText(getString(R.string.key_hint_title) + sTheme);
            mDataBinding.e.setText(getString(R.string.char_number_hint) + sMaxLength);
            mDataBinding.c.setText(sContent);
        }
    }

    @Override
    public void initView() {
        mDataBinding.a.setOnClickListener(this);
        mDataBinding.b.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // Always reports RESULT_OK, so the caller refreshes whether or not an article was made.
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
                d0.c(mDataBinding.c.getText().toString());
                Toast.makeText(mContext, getString(R.string.have_copy), Toast.LENGTH_SHORT).show();
                break;
            default:
                super.onClick(v);
        }
    }

}
