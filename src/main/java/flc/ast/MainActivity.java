/*
 * Switches the four tab pages in one container from the four bottom icons. initView builds mIcons
 * in the same order as mFragments, so index i in one array is the same tab as index i in the
 * other. A click becomes an index, and showTab hides the current page and then adds or shows the
 * chosen one in a single transaction. mCurrent and mAdded hold all of the tab state, and only
 * showTab changes them.
 */
package flc.ast;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.yynote.sheng.R;

import app.databinding.MainBaseBinding;
import flc.ast.fragment.ArticleFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.MineFragment;
import flc.ast.fragment.SayingFragment;

/**
 * The main screen: four tabs (home, articles, sayings, mine), one shown at a time, its icon marked.
 */
public class MainActivity extends BaseAc<MainBaseBinding> {

    /**
     * Filled in initView, so onClickCallback and showTab can only run after initView has set it.
     */
    private ImageView[] mIcons;
    private final Fragment[] mFragments = {new HomeFragment(), new ArticleFragment(), new SayingFragment(),
            new MineFragment()};
    /** Each tab's page is added the first time the tab is shown. */
    private final boolean[] mAdded = new boolean[mFragments.length];
    /**
     * -1 means no tab has been shown yet, so the first showTab call has nothing to hide.
     */
    private int mCurrent = -1;

    @Override
    protected int onCreate() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        mIcons = new ImageView[]{mDataBinding.homeIcon, mDataBinding.articleIcon, mDataBinding.sayIcon,
                mDataBinding.mineIcon};
        for (ImageView icon : mIcons) {
            icon.setOnClickListener(this);
        }
        // mCurrent is still -1 here, so this adds page 0 and marks the home icon.
        showTab(0);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onClickCallback(View v) {
        // Views are compared by identity, so a click on a view that is not one of the icons
        // changes nothing.
        for (int i = 0; i < mIcons.length; i++) {
            if (mIcons[i] == v) {
                showTab(i);
            }
        }
    }

    private void showTab(int index) {
        // A click on the tab already shown returns early, so no empty transaction is committed.
        if (index == mCurrent) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mCurrent >= 0) {
            transaction.hide(mFragments[mCurrent]);
            mIcons[mCurrent].setSelected(false);
        }
        // Pages are hidden rather than removed, so each keeps its views. For home, then articles,
        // then home: add 0; hide 0 and add 1; hide 1 and show 0.
        if (mAdded[index]) {
            transaction.show(mFragments[index]);
        } else {
            transaction.add(R.id.flFragment, mFragments[index]);
            mAdded[index] = true;
        }
        transaction.commit();
        mIcons[index].setSelected(true);
        mCurrent = index;
    }
}
