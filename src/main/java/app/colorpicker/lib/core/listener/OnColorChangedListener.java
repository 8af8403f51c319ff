package app.colorpicker.lib.core.listener;

import com.valtaza.colorpicker.lib.view.ColorGradientView;

/**
 * Told each time the colour panel or its brightness bar shows a new colour.
 */
public interface OnColorChangedListener {

    /**
     * picker names the gradient view that changed, so one listener can serve several panels.
     */
    void onColorChanged(ColorGradientView picker, int color);
}
