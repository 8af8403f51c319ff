package com.valtaza.colorpicker.lib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.colorpicker.lib.core.listener.OnColorChangedListener;

/**
 * The picker's brightness bar: from black on the left to the panel's hue and saturation at full
 * brightness on the right. A touch sets the brightness and reports the colour as the panel's.
 */
public class BrightnessGradientView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Hue, saturation and brightness, copied from the panel. The bar keeps its own brightness
     * until the panel sends new values.
     */
    private final float[] mHsv = {0f, 0f, 1f};
    /** The panel this bar belongs to; set by the panel. */
    ColorGradientView mPanel;
    private OnColorChangedListener mListener;

    public BrightnessGradientView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        mListener = listener;
    }

    /**
     * Copies the first three values into this bar's own array, so later changes to the caller's
     * array do not move the bar.
     */
    void setHsv(float[] hsv) {
        System.arraycopy(hsv, 0, mHsv, 0, 3);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // The right end is the panel's colour at brightness 1, whatever the current brightness is.
        int full = Color.HSVToColor(new float[]{mHsv[0], mHsv[1], 1f});
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setShader(new LinearGradient(0, 0, w, 0, Color.BLACK, full, Shader.TileMode.CLAMP));
        // A corner radius of h/2 makes both ends fully round.
        canvas.drawRoundRect(0, 0, w, h, h / 2f, h / 2f, mPaint);
        mPaint.setShader(null);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(4);
        mPaint.setColor(Color.WHITE);
        // Keeps the knob's centre at least h/2 from each end, so the circle stays on the bar. With
        // w 300 and h 40, brightness 1 puts it at 280.
        float x = Math.max(h / 2f, Math.min(mHsv[2] * w, w - h / 2f));
        // The radius is reduced by half of the 4 px stroke, so the ring fits within the bar's
        // height.
        canvas.drawCircle(x, h / 2f, h / 2f - 2, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Brightness is the touch's share of the width, clamped to 0..1. For example, x 150 on a
        // 300-wide bar gives 0.5. Every touch event lands here, moves included.
        mHsv[2] = Math.max(0, Math.min(event.getX() / getWidth(), 1));
        if (mPanel != null) {
            mPanel.setBrightness(mHsv[2]);
        }
        invalidate();
        if (mListener != null) {
            // The panel is passed as the source, so both views report under one source. With no
            // panel linked, the source is null.
            mListener.onColorChanged(mPanel, Color.HSVToColor(mHsv));
        }
        return true;
    }
}
