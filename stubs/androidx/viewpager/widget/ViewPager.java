// Stand-in for androidx.viewpager's ViewPager: shows one of its pages at a time and switches between them.
package androidx.viewpager.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Its child views are the pages, each as large as the pager and laid out side by side; the pager
 * is scrolled so that the current page fills it.
 */
public class ViewPager extends ViewGroup {

    private int mCurItem;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the page at this index (clamped to the pages there are); without smoothScroll it jumps there at once. */
    public void setCurrentItem(int item, boolean smoothScroll) {
        // Pages are child views here; the library pager takes them from a PagerAdapter, does
        // nothing without one, and tells page-change listeners.
        mCurItem = Math.max(0, Math.min(item, getChildCount() - 1));
        int x = mCurItem * getWidth();
        if (smoothScroll) {
            smoothScrollTo(x);
        } else {
            scrollTo(x, 0);
        }
    }

    private void smoothScrollTo(int x) {
        ValueAnimator animator = ValueAnimator.ofInt(getScrollX(), x);
        animator.addUpdateListener(a -> scrollTo((Integer) a.getAnimatedValue(), 0));
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
        int w = MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        int h = MeasureSpec.makeMeasureSpec(height - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(w, h);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View page = getChildAt(i);
            int left = i * width + getPaddingLeft();
            page.layout(left, getPaddingTop(), left + page.getMeasuredWidth(), getPaddingTop() + page.getMeasuredHeight());
        }
        scrollTo(mCurItem * width, 0);
    }
}
