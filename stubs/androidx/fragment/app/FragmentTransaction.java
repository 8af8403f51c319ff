// Stand-in for androidx.fragment's FragmentTransaction: a set of fragment operations, run by a platform FragmentTransaction.
package androidx.fragment.app;

/** Each operation is applied to the fragment's platform {@link Fragment.HostFragment}; commits run on the main thread soon after. */
public class FragmentTransaction {

    private final FragmentManager mManager;
    private final android.app.FragmentTransaction mPlatform;

    FragmentTransaction(FragmentManager manager, android.app.FragmentTransaction platform) {
        mManager = manager;
        mPlatform = platform;
    }

    /** Adds the fragment with its view placed in the container with this id. */
    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        fragment.mFragmentManager = mManager;
        mPlatform.add(containerViewId, fragment.mHost);
        return this;
    }

    /** Adds a fragment without a view container, found again by its tag. */
    public FragmentTransaction add(Fragment fragment, String tag) {
        fragment.mFragmentManager = mManager;
        mPlatform.add(fragment.mHost, tag);
        return this;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        fragment.mFragmentManager = mManager;
        mPlatform.add(containerViewId, fragment.mHost, tag);
        return this;
    }

    public FragmentTransaction show(Fragment fragment) {
        mPlatform.show(fragment.mHost);
        return this;
    }

    public FragmentTransaction hide(Fragment fragment) {
        mPlatform.hide(fragment.mHost);
        return this;
    }

    public FragmentTransaction remove(Fragment fragment) {
        mPlatform.remove(fragment.mHost);
        return this;
    }

    public int commit() {
        return mPlatform.commit();
    }

    /** Commits even after the activity saved its state. */
    public int commitAllowingStateLoss() {
        return mPlatform.commitAllowingStateLoss();
    }
}
