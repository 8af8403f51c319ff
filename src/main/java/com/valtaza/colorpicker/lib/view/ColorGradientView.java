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
 * The picker's colour panel: hue runs from left to right, saturation from full at the top to none
 * at the bottom. The brightness is set on the linked BrightnessGradientView, which this panel keeps
 * on its hue and saturation.
 */
public class ColorGradientView extends View {

    /**
     * Red stands at both ends so the hue wraps around. The seven stops are spread evenly, at 0,
     * 60, ... 360 degrees across the width.
     */
    private static final int[] HUES = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE,
            Color.MAGENTA, Color.RED};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Hue (0..360), saturation and brightness (0..1) of the colour shown. */
    private final float[] mHsv = {0f, 0f, 1f};
    private BrightnessGradientView mBrightnessView;
    private OnColorChangedListener mListener;

    public ColorGradientView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Links the bar both ways and pushes the current colour into it. Passing null clears only this
     * side of the link.
     */
    public void setBrightnessGradientView(BrightnessGradientView brightnessView) {
        mBrightnessView = brightnessView;
        if (brightnessView != null) {
            brightnessView.mPanel = this;
            brightnessView.setHsv(mHsv);
        }
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        mListener = listener;
    }

    /** Moves the panel and the brightness bar to the colour and reports it unchanged. */
    public void setColor(int color) {
        // colorToHSV overwrites all three values, brightness included.
        Color.colorToHSV(color, mHsv);
        if (mBrightnessView != null) {
            mBrightnessView.setHsv(mHsv);
        }
        invalidate();
        if (mListener != null) {
            // The listener gets the colour exactly as passed, not one rebuilt from HSV.
            mListener.onColorChanged(this, color);
        }
    }

    /** The brightness bar moved; it reports the colour itself. */
    void setBrightness(float brightness) {
        // Only stored. The panel's drawing does not use brightness, so no redraw is needed.
        mHsv[2] = brightness;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        mPaint.setStyle(Paint.Style.FILL);
        // The hue stops run evenly from left to right.
        mPaint.setShader(new LinearGradient(0, 0, w, 0, HUES, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, w, h, mPaint);
        // A white overlay, transparent at the top and opaque at the bottom, lowers the saturation
        // downwards.
        mPaint.setShader(new LinearGradient(0, 0, 0, h, 0x00FFFFFF, Color.WHITE, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, w, h, mPaint);
        mPaint.setShader(null);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(4);
        mPaint.setColor(Color.WHITE);
        // The marker sits at x = hue / 360 × width and y = (1 − saturation) × height. A white ring
        // inside a black one keeps it visible on both light and dark areas.
        canvas.drawCircle(mHsv[0] / 360f * w, (1 - mHsv[1]) * h, 14, mPaint);
        mPaint.setColor(Color.BLACK);
        canvas.drawCircle(mHsv[0] / 360f * w, (1 - mHsv[1]) * h, 18, mPaint);
    }

    /**
     * A touch picks the hue and saturation under it. From black, the brightness goes to full so
     * that the picked colour shows.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Clamped so that a drag past the edges keeps the marker on the panel. On a 360-wide
        // panel, x 90 gives hue 90 and x 400 gives hue 360.
        float x = Math.max(0, Math.min(event.getX(), getWidth()));
        float y = Math.max(0, Math.min(event.getY(), getHeight()));
        mHsv[0] = x / getWidth() * 360f;
        mHsv[1] = 1 - y / getHeight();
        if (mHsv[2] == 0) {
            mHsv[2] = 1;
        }
        if (mBrightnessView != null) {
            // The bar gets the new values so its gradient follows the picked hue and saturation.
            mBrightnessView.setHsv(mHsv);
        }
        invalidate();
        if (mListener != null) {
            mListener.onColorChanged(this, Color.HSVToColor(mHsv));
        }
        return true;
    }
}
