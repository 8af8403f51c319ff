// Stand-in for androidx.fragment's FragmentManager: the fragments of an activity or of a parent fragment, kept by the platform's FragmentManager.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

/** Hands its work to a platform android.app.FragmentManager, which holds each fragment's {@link Fragment.HostFragment}. */
public class FragmentManager {

    final android.app.FragmentManager mPlatform;

    FragmentManager(android.app.FragmentManager platform) {
        mPlatform = platform;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this, mPlatform.beginTransaction());
    }

    /** The added fragment with this tag, or null. */
    public Fragment findFragmentByTag(String tag) {
        return owner(mPlatform.findFragmentByTag(tag));
    }

    /** The fragments added to this manager. */
    public List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        // The platform's getFragments needs API 26; androidx's works on every level.
        for (android.app.Fragment platform : mPlatform.getFragments()) {
            Fragment fragment = owner(platform);
            if (fragment != null) {
                fragments.add(fragment);
            }
        }
        return fragments;
    }

    private static Fragment owner(android.app.Fragment platform) {
        return platform instanceof Fragment.HostFragment ? ((Fragment.HostFragment) platform).mOwner : null;
    }
}
