/*
 * Quotations tab: loads up to 100 categories in initData and keeps them in mCategories. Each
 * tapped view then opens RandomSayingActivity for the category at a fixed list position. The
 * chosen category is handed over through the static RandomSayingActivity.sCategory, set
 * immediately before the activity starts.
 */
package flc.ast.fragment;

import android.view.View;

import com.valtaza.articlegen.lib.ArticleGenModule;
import com.valtaza.articlegen.lib.bean.QuotationsCategory;
import com.yynote.sheng.R;

import app.databinding.PickerBaseBinding;

import flc.ast.activity.RandomSayingActivity;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.retrofit.INewReqRetCallback;

public class SayingFragment extends BaseNoModelFragment<PickerBaseBinding> {

    /**
     * Order matters: each tap reads a fixed position in this list, so the order the request
     * returns decides which category a view opens.
     */
    public List<QuotationsCategory> mCategories;

    @Override
    public int onCreate() {
        return R.layout.fragment_say;
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.ev1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.ev5Container);
        mDataBinding.qingHuaText.setOnClickListener(this);
        mDataBinding.shaDiaoText.setOnClickListener(this);
        mDataBinding.feiHuaText.setOnClickListener(this);
        mDataBinding.niuTouIcon.setOnClickListener(this);
        mDataBinding.lvChaIcon.setOnClickListener(this);
        mDataBinding.baZongIcon.setOnClickListener(this);
        mDataBinding.cangTouShiIcon.setOnClickListener(this);
        mDataBinding.dangDaiIcon.setOnClickListener(this);
        mDataBinding.duiRenIcon.setOnClickListener(this);
        mDataBinding.zhaNanText.setOnClickListener(this);
    }

    @Override
    public void initData() {
        showDialog(getString(R.string.loading_data_hint));
        ArticleGenModule.quotationsApi().getCategories(this, 1, 100, new INewReqRetCallback<List<QuotationsCategory>>() {

            @Override
            public void onResult(int code, String msg, List<QuotationsCategory> data) {
                // Called before the data check, so the loading dialog closes even when nothing
                // arrives.
                dismissDialog();
                if (data != null && data.size() > 0) {
                    // Stays null if the request fails or returns nothing, so taps then open
                    // nothing.
                    mCategories = new ArrayList<>();
                    mCategories.addAll(data);
                }
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // Each view maps to a hard-coded list position, not a category id; for instance tvQingHua
        // opens the sixth entry, index 5.
        if (id == R.id.tvQingHua) {
            enterSayingDetail(5);
        } else if (id == R.id.tvShaDiao) {
            enterSayingDetail(14);
        } else if (id == R.id.tvFeiHua) {
            enterSayingDetail(11);
        } else if (id == R.id.ivBaZong) {
            enterSayingDetail(13);
        } else if (id == R.id.ivLvCha) {
            enterSayingDetail(4);
        } else if (id == R.id.ivNiuTou) {
            enterSayingDetail(8);
        } else if (id == R.id.ivCangTouShi) {
            enterSayingDetail(7);
        } else if (id == R.id.ivDangDai) {
            enterSayingDetail(3);
        } else if (id == R.id.ivDuiRen) {
            enterSayingDetail(0);
        } else if (id == R.id.tvZhaNan) {
            enterSayingDetail(12);
        }
    }

    private void enterSayingDetail(int index) {
        // Nothing opens before the categories have loaded, or when the list is shorter than
        // index+1, for example index 14 needs at least 15 entries.
        if (mCategories == null || index >= mCategories.size()) {
            return;
        }
        // Set before starting, so RandomSayingActivity's initData can read it when it fetches
        // sentences.
        RandomSayingActivity.sCategory = mCategories.get(index);
        startActivity(RandomSayingActivity.class);
    }
}
