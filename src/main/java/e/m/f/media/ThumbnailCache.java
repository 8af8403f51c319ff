/*
 * Lazily created singleton holding an LRU map of bitmaps keyed by string. The map is sized in
 * bitmap bytes, up to an eighth of the maximum heap. PreviewPageAdapter stores video thumbnails
 * here under their URI strings.
 */
package e.m.f.media;

import android.graphics.Bitmap;
import android.util.LruCache;

public class ThumbnailCache {

    public static ThumbnailCache instance;
    public LruCache<String, Bitmap> bitmaps;

    public ThumbnailCache() {
        // Cache size is counted in bytes, up to an eighth of the maximum heap
        final int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 8);
        bitmaps = new LruCache<String, Bitmap>(cacheSize) {

            @Override
            public int sizeOf(String key, Bitmap value) {
                // Each entry costs rowBytes times height; a 200x200 ARGB_8888 bitmap counts 800 x
                // 200 = 160,000 bytes.
                return value.getRowBytes() * value.getHeight();
            }
        };
    }


    public static ThumbnailCache getInstance() {
        if (instance == null) {
            synchronized (ThumbnailCache.class) {
                if (instance == null) {
                    instance = new ThumbnailCache();
                }
            }
        }
        return instance;
    }
}
