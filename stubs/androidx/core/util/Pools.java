// Stand-in for androidx.core's Pools: small object pools that Glide reuses its work objects from.
package androidx.core.util;

/** Object pools with a fixed capacity. */
public final class Pools {

    private Pools() {
    }

    public interface Pool<T> {

        /** A pooled object, or null when the pool is empty. */
        T acquire();

        /** Puts the object back; false when the pool is full. */
        boolean release(T instance);
    }

    /** A pool for one thread. */
    public static class SimplePool<T> implements Pool<T> {

        private final Object[] mPool;
        private int mPoolSize;

        public SimplePool(int maxPoolSize) {
            if (maxPoolSize <= 0) {
                throw new IllegalArgumentException("The max pool size must be > 0");
            }
            mPool = new Object[maxPoolSize];
        }

        @Override
        @SuppressWarnings("unchecked")
        public T acquire() {
            if (mPoolSize == 0) {
                return null;
            }
            mPoolSize--;
            T instance = (T) mPool[mPoolSize];
            mPool[mPoolSize] = null;
            return instance;
        }

        @Override
        public boolean release(T instance) {
            for (int i = 0; i < mPoolSize; i++) {
                if (mPool[i] == instance) {
                    throw new IllegalStateException("Already in the pool!");
                }
            }
            if (mPoolSize == mPool.length) {
                return false;
            }
            mPool[mPoolSize++] = instance;
            return true;
        }
    }

    /** A pool that several threads may share. */
    public static class SynchronizedPool<T> extends SimplePool<T> {

        private final Object mLock = new Object();

        public SynchronizedPool(int maxPoolSize) {
            super(maxPoolSize);
        }

        @Override
        public T acquire() {
            synchronized (mLock) {
                return super.acquire();
            }
        }

        @Override
        public boolean release(T instance) {
            synchronized (mLock) {
                return super.release(instance);
            }
        }
    }
}
