/*
 * Converts paper layout values to pixels in place. Text size is scaled by scaledDensity, so the
 * user's font scale applies.
 */
package handwrite.scale;

import android.content.res.Resources;
import android.util.Log;

import com.valtaza.handwrite.lib.widget.HwPaperParams;

public class DensityScaler {
    public static void scaleForDensity(HwPaperParams paperParams) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        float scaledDensity = Resources.getSystem().getDisplayMetrics().scaledDensity;
        Log.i("DensityScaler", "scale = " + density + ", fontScale = " + scaledDensity);
        
        // Each call multiplies again, so a params object must pass through only once. With density
        // 3, a padding of 10 becomes 30 after one call and 90 after two.
        paperParams.topPadding *= density;
        paperParams.bottomPadding *= density;
        paperParams.leftPadding *= density;
        paperParams.rightPadding *= density;
        paperParams.textSize *= scaledDensity;
        paperParams.letterSpace *= density;
        paperParams.lineSpace *= density;
    }
}
