/*
 * Click handler that jumps the pager's ViewPager straight to a fixed page index, without the
 * scroll animation.
 */
package app.picselect.adapter;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class PageClickListener implements View.OnClickListener {

    public final PreviewPager pager;
    public final int index;

    public PageClickListener(PreviewPager pager, int index) {
        this.pager = pager;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        ViewPager viewPager = pager.viewPager;
        // The pager's viewPager field can still be unset, so a click before it is assigned does
        // nothing.
        if (viewPager != null) {
            viewPager.setCurrentItem(index, false);
        }
    }

}
