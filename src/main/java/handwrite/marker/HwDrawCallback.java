package handwrite.marker;

import android.graphics.Canvas;

import com.valtaza.handwrite.lib.widget.HwWord;

/**
 * Draws one laid-out word; every HwWord hands its drawing to this callback.
 */
public interface HwDrawCallback {

    /**
     * Called once per word, with the canvas the word is drawn on.
     */
    void draw(Canvas canvas, HwWord word);
}
