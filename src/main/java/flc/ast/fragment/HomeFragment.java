/*
 * Sets up the home tab: a two-column grid of eight paper pictures and two buttons. A grid tap
 * opens the handwriting editor on the paper at the same position in the paper manager's list. The
 * write button opens the editor with no paper, and the paper background button opens that screen.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.handwrite.lib.model.HwPaperManager;
import com.yynote.sheng.R;

import java.util.Arrays;

import app.ui.adapter.HomeStyleAdapter;
import flc.ast.activity.HandwriteActivity;
import flc.ast.activity.PaperBackgroundActivity;
import flc.ast.databinding.HomeFragmentBinding;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * The home tab: the built-in papers, each opening the editor on it; the paper backgrounds screen; and
 * writing your own text.
 */
public class HomeFragment extends BaseNoModelFragment<HomeFragmentBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        mDataBinding.ivWrite.setOnClickListener(this);
        mDataBinding.ivPaperBg.setOnClickListener(this);
        HomeStyleAdapter adapter = new HomeStyleAdapter();
        // Positions 0 to 7 of this list are also the indexes used into the manager's papers, so
        // the order here must stay in step with that list.
        adapter.setNewInstance(Arrays.asList(R.drawable.aa1, R.drawable.aa2, R.drawable.aa3, R.drawable.aa4,
                R.drawable.aa5, R.drawable.aa6, R.drawable.aa7, R.drawable.aa8));
        adapter.setOnItemClickListener(this);
        mDataBinding.rvStyle.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.rvStyle.setAdapter(adapter);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivWrite:
                // Passes no paper and a true flag, where grid taps pass a paper and false.
                HandwriteActivity.start(mContext, null, true);
                break;
            case R.id.ivPaperBg:
                startActivity(PaperBackgroundActivity.class);
                break;
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The built-in papers come first in the manager, in the order of their pictures.
        HandwriteActivity.start(mContext, HwPaperManager.getInstance().getPapers().get(position), false);
    }
}
