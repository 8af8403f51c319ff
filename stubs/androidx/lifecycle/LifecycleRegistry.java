// Stand-in for androidx.lifecycle-runtime's LifecycleRegistry: the Lifecycle of an activity or fragment, fed by its callbacks.
package androidx.lifecycle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the owner's state and moves each observer to it one event at a time: a new observer is brought
 * up to the current state, and {@link #handleLifecycleEvent} moves all of them, the oldest first on the
 * way up and the newest first on the way down. Observers may remove themselves while being called.
 */
public class LifecycleRegistry extends Lifecycle {

    private final WeakReference<LifecycleOwner> mOwner;
    private final Map<LifecycleObserver, ObserverWithState> mObservers = new LinkedHashMap<>();
    private State mState = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner provider) {
        mOwner = new WeakReference<>(provider);
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (mObservers.containsKey(observer)) {
            return;
        }
        ObserverWithState entry = new ObserverWithState(observer,
                mState == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
        mObservers.put(observer, entry);
        entry.moveTo(mState);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        mObservers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return mState;
    }

    /** Moves to the state that follows the event and tells every observer. */
    public void handleLifecycleEvent(Event event) {
        // No main-thread check here; androidx throws when called off the main thread.
        State previous = mState;
        mState = event.getTargetState();
        List<ObserverWithState> entries = new ArrayList<>(mObservers.values());
        if (mState.compareTo(previous) < 0) {
            Collections.reverse(entries);
        }
        for (ObserverWithState entry : entries) {
            entry.moveTo(mState);
        }
    }

    private class ObserverWithState {
        final LifecycleObserver mKey;
        final LifecycleEventObserver mObserver;
        State mState;

        ObserverWithState(LifecycleObserver observer, State initial) {
            mKey = observer;
            mObserver = Lifecycling.lifecycleEventObserver(observer);
            mState = initial;
        }

        /** Sends the events between this observer's state and the target, stopping if it is removed. */
        void moveTo(State target) {
            while (mObservers.get(mKey) == this && mState != target) {
                Event event = mState.compareTo(target) < 0 ? Event.upFrom(mState) : Event.downFrom(mState);
                if (event == null) {
                    // From INITIALIZED straight to DESTROYED: there is no event to report.
                    mState = target;
                    break;
                }
                mState = event.getTargetState();
                // A collected owner reaches observers as null; androidx stops dispatching instead.
                mObserver.onStateChanged(mOwner.get(), event);
            }
        }
    }
}
