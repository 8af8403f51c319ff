// Stand-in for androidx.fragment's FragmentPagerAdapter: pages that are fragments, kept by a FragmentManager.
package androidx.fragment.app;

/**
 * Holds the manager that keeps the page fragments and the behavior flag the subclass passes in;
 * the subclass says how many pages there are.
 */
public abstract class FragmentPagerAdapter {

    private final FragmentManager mFragmentManager;
    private final int mBehavior;

    /**
     * Unlike androidx's adapter, this one never pages fragments or reads behavior.
     */
    public FragmentPagerAdapter(FragmentManager fm, int behavior) {
        mFragmentManager = fm;
        mBehavior = behavior;
    }

    /** The number of pages. */
    public abstract int getCount();
}
