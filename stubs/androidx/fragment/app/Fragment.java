// Stand-in for androidx.fragment's Fragment: a part of a screen, run by a platform android.app.Fragment that it owns.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * The platform fragment {@link HostFragment} is what a {@link FragmentManager} adds, shows and hides;
 * it hands its callbacks to this fragment and drives its {@link Lifecycle}.
 */
public class Fragment implements LifecycleOwner {

    /**
     * Each fragment here runs on a platform android.app.Fragment; androidx fragments use no
     * platform fragment.
     */
    final HostFragment mHost = new HostFragment();
    FragmentManager mFragmentManager;
    private FragmentManager mChildFragmentManager;
    private LifecycleRegistry mLifecycle = new LifecycleRegistry(this);

    public Fragment() {
        mHost.mOwner = this;
    }

    /** The activity this fragment is attached to, or null. */
    public final FragmentActivity getActivity() {
        return (FragmentActivity) mHost.getActivity();
    }

    /** The host activity as a Context, or null when not attached. */
    public Context getContext() {
        return mHost.getContext();
    }

    /** The host's resources; throws IllegalStateException when not attached. */
    public final Resources getResources() {
        return mHost.getResources();
    }

    public final String getString(int resId) {
        return mHost.getString(resId);
    }

    /** The view made by {@link #onCreateView}, or null. */
    public View getView() {
        return mHost.getView();
    }

    /** Added, not hidden, and its view is attached to a window. */
    public final boolean isVisible() {
        return mHost.isVisible();
    }

    /** The manager this fragment was added to; throws IllegalStateException before it is added. */
    public final FragmentManager getParentFragmentManager() {
        if (mFragmentManager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return mFragmentManager;
    }

    /** The manager for fragments placed inside this one. */
    public final FragmentManager getChildFragmentManager() {
        if (mChildFragmentManager == null) {
            mChildFragmentManager = new FragmentManager(mHost.getChildFragmentManager());
        }
        return mChildFragmentManager;
    }

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycle;
    }

    public void startActivity(Intent intent) {
        mHost.startActivity(intent);
    }

    /** Starts an activity whose result comes back to {@link #onActivityResult} of this fragment. */
    public void startActivityForResult(Intent intent, int requestCode) {
        mHost.startActivityForResult(intent, requestCode);
    }

    /** Makes the fragment's view; none by default. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** The fragment was hidden or shown again by a transaction. */
    public void onHiddenChanged(boolean hidden) {
    }

    /** The view is being taken down; {@link #getView()} still returns it. */
    public void onDestroyView() {
    }

    /**
     * The platform fragment behind an androidx Fragment. It is public and static so that the platform
     * accepts it; FragmentActivity does not let the platform re-create it after a restart.
     */
    public static class HostFragment extends android.app.Fragment {

        Fragment mOwner;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (mOwner.mLifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                // Added again after being removed: a new lifecycle, as androidx gives.
                mOwner.mLifecycle = new LifecycleRegistry(mOwner);
            }
            mOwner.mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return mOwner.onCreateView(inflater, container, savedInstanceState);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            mOwner.onViewCreated(view, savedInstanceState);
        }

        @Override
        public void onStart() {
            super.onStart();
            mOwner.mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }

        @Override
        public void onResume() {
            super.onResume();
            mOwner.mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }

        @Override
        public void onPause() {
            mOwner.mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            super.onPause();
        }

        @Override
        public void onStop() {
            mOwner.mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            super.onStop();
        }

        @Override
        public void onDestroyView() {
            mOwner.onDestroyView();
            super.onDestroyView();
        }

        @Override
        public void onDestroy() {
            mOwner.mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            super.onDestroy();
        }

        @Override
        public void onHiddenChanged(boolean hidden) {
            mOwner.onHiddenChanged(hidden);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            mOwner.onActivityResult(requestCode, resultCode, data);
        }
    }
}
