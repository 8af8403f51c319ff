// Stand-in for chrisbanes' PhotoView: an ImageView that shows a whole photo, centred in the view.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * No zooming, unlike PhotoView.
 */
public class PhotoView extends ImageView {

    public PhotoView(Context context, AttributeSet attrs) {
        // ImageView's default scale type, FIT_CENTER, shows the whole photo.
        super(context, attrs);
    }
}
