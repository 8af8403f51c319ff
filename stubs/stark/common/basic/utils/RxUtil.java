// Stand-in for the maker's RxUtil (stark.common.basic.utils): runs work on RxJava3's io threads and hands each result to the main thread.
package stark.common.basic.utils;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Cancellable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RxUtil {

    private static final String TAG = "RxUtil";

    /**
     * Runs doBackground on an io thread. Each value it emits, null included (callers emit null
     * for a failed load), reaches accept on the main thread in the order emitted.
     */
    public static <T> void create(Callback<T> callback) {
        MainEmitter<T> emitter = new MainEmitter<>(callback, new Handler(Looper.getMainLooper()));
        Schedulers.io().scheduleDirect(() -> {
            try {
                callback.doBackground(emitter);
            } catch (Throwable e) {
                emitter.onError(e);
            }
        });
    }

    public interface Callback<T> {
        void doBackground(ObservableEmitter<T> emitter);

        void accept(T t);
    }

    /**
     * Posts each value to the main thread. RxJava's own emitters refuse null, so this one is
     * written out here.
     */
    private static class MainEmitter<T> implements ObservableEmitter<T> {
        private final Callback<T> callback;
        private final Handler mainHandler;
        private volatile boolean done;
        private Disposable resource;

        MainEmitter(Callback<T> callback, Handler mainHandler) {
            this.callback = callback;
            this.mainHandler = mainHandler;
        }

        @Override
        public void onNext(T value) {
            if (!done) {
                mainHandler.post(() -> callback.accept(value));
            }
        }

        @Override
        public void onError(Throwable error) {
            if (!tryOnError(error)) {
                Log.e(TAG, "error after the work ended", error);
            }
        }

        @Override
        public boolean tryOnError(Throwable error) {
            if (done) {
                return false;
            }
            Log.e(TAG, "background work failed", error);
            finish();
            return true;
        }

        @Override
        public void onComplete() {
            if (!done) {
                finish();
            }
        }

        private synchronized void finish() {
            done = true;
            if (resource != null) {
                resource.dispose();
            }
        }

        @Override
        public synchronized void setDisposable(Disposable d) {
            if (resource != null) {
                resource.dispose();
            }
            resource = d;
            if (done && d != null) {
                d.dispose();
            }
        }

        @Override
        public void setCancellable(Cancellable c) {
            setDisposable(c == null ? null : Disposable.fromAction(c::cancel));
        }

        @Override
        public boolean isDisposed() {
            return done;
        }

        @Override
        public ObservableEmitter<T> serialize() {
            // Values are queued on the main Handler, which already keeps them in order.
            return this;
        }
    }
}
