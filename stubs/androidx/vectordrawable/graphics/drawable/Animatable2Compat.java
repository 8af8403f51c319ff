// Stand-in for androidx.vectordrawable's Animatable2Compat: an animated drawable that reports the end of its animation (Glide's GifDrawable is one).
package androidx.vectordrawable.graphics.drawable;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/** An Animatable that tells registered callbacks when its animation ends. */
public interface Animatable2Compat extends Animatable {

    void registerAnimationCallback(AnimationCallback callback);

    boolean unregisterAnimationCallback(AnimationCallback callback);

    void clearAnimationCallbacks();

    /** Told when the drawable's animation ends. */
    abstract class AnimationCallback {

        /**
         * Only the end is reported in this stub; the library's callback also has onAnimationStart.
         */
        public void onAnimationEnd(Drawable drawable) {
        }
    }
}
