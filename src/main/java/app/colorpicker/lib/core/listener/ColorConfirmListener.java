package app.colorpicker.lib.core.listener;

/**
 * Told the picked colour when the picker's confirm button is tapped.
 */
public interface ColorConfirmListener {

    /**
     * Gets the colour as an int, as the picker held it when confirm was tapped.
     */
    void onConfirm(int color);
}
