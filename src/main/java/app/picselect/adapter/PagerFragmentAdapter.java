/*
 * Supplies a FragmentPagerAdapter whose page count is the size of the caller's fragment list, held
 * by reference rather than copied, so the count follows later changes to that list.
 */
package app.picselect.adapter;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class PagerFragmentAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments;

    public PagerFragmentAdapter(FragmentManager fm, List<Fragment> fragments, int behavior) {
        super(fm, behavior);
        this.fragments = fragments;
    }

    // 返回页面个数
    @Override
    public int getCount() {
        return fragments.size();
    }
}
