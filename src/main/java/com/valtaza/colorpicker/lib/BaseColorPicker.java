/*
 * Provides a bottom-anchored dialog for picking a color with a gradient panel, a brightness bar
 * and a hex text field, and reports the chosen value on confirm. Subclasses supply the layout.
 * initView looks up each known view id and wires only the views that exist. Changes from the panel
 * and the brightness bar arrive through onColorChanged, which stores mColor and refreshes the
 * swatch and the text field. Edits in the text field are debounced on a main-thread handler and
 * then pushed back into the panel.
 */
package com.valtaza.colorpicker.lib;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Keep;
import androidx.databinding.ViewDataBinding;

import com.valtaza.colorpicker.lib.view.BrightnessGradientView;
import com.valtaza.colorpicker.lib.view.ColorGradientView;

import app.R;
import app.colorpicker.lib.core.listener.ColorConfirmListener;
import app.colorpicker.lib.core.listener.OnColorChangedListener;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.view.StkTextWatcher;

/**
 * An color picker dialog.
 */
@Keep
abstract public class BaseColorPicker<DB extends ViewDataBinding> extends BaseSmartDialog<DB>
        implements OnColorChangedListener {

    /**
     * Current color, starting at 0. setColor and every onColorChanged callback overwrite it, and
     * confirm reports it.
     */
    public int mColor = 0;

    public View mViewColor;

    public EditText mEtColor;
    public ColorGradientView mColorGradientView;
    public BrightnessGradientView mBrightnessGradientView;

    public View mViewCancel;
    public View mViewConfirm;

    public ColorConfirmListener listener;
    /**
     * Main-looper handler used only to debounce text edits; each edit clears its whole queue.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper());

    public BaseColorPicker(Context context) {
        super(context);
    }

    @Override
    public void initView(View view) {
        mColorGradientView = view.findViewById(R.id.colorPanel);
        mBrightnessGradientView = view.findViewById(R.id.colorBright);
        if (mColorGradientView != null) {
            mColorGradientView.setBrightnessGradientView(mBrightnessGradientView);
            mColorGradientView.setOnColorChangedListener(this);
            if (mBrightnessGradientView != null) {
                mBrightnessGradientView.setOnColorChangedListener(this);
            }
            // Pushing mColor here lets a color given through setColor before the view existed
            // appear once the panel is built.
            mColorGradientView.setColor(mColor);
        }

        mViewColor = view.findViewById(R.id.viewColor);
        if (mViewColor != null) {
            mViewColor.setBackgroundColor(mColor);
        }

        mViewCancel = view.findViewById(R.id.viewCancel);
        if (mViewCancel != null) {
            mViewCancel.setOnClickListener(v -> dismiss());
        }

        mViewConfirm = view.findViewById(R.id.viewConfirm);
        if (mViewConfirm != null) {
            mViewConfirm.setOnClickListener(v -> {
                // The dialog is dismissed before the listener runs, and a null listener simply
                // means nothing is reported.
                dismiss();
                if (listener != null) {
                    listener.onConfirm(mColor);
                }
            });
        }
        mEtColor = view.findViewById(R.id.etColor);
        if (mEtColor != null) {
            mEtColor.addTextChangedListener(new StkTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Clearing pending work means only the text left after a 100 ms pause is
                    // parsed; each keystroke cancels the parse queued by the one before.
                    mHandler.removeCallbacksAndMessages(null);
                    String colorString = s.toString().trim();

                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Color.parseColor throws on text it cannot read, such as a
                                // half-typed hex value; the catch ignores it, so the panel keeps
                                // its color until the text parses.
                                int color = Color.parseColor(colorString);
                                // Skipping an equal color keeps the text that onColorChanged
                                // itself wrote from being pushed back into the panel.
                                if (color != mColor && mColorGradientView != null) {
                                    mColorGradientView.setColor(color);
                                }
                            } catch (Exception e) {
                            }
                        }
                    }, 100);
                }
            });
        }
    }

    @Override
    public void onColorChanged(ColorGradientView picker, int color) {
        mColor = color;

        if (null != mViewColor) {
            mViewColor.setBackgroundColor(mColor);
        }

        // Masking drops alpha, and padding keeps leading zeros: 0xFF0000FF masks to 0xFF,
        // toHexString gives "ff", padding makes "0000ff", and the field shows "#0000ff".
        String hexColor = Integer.toHexString(mColor & 0xffffff);
        while (hexColor.length() < 6) {
            hexColor = "0" + hexColor;
        }
        hexColor = "#" + hexColor;

        if (null != mEtColor) {
            mEtColor.setText(hexColor);
        }
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * Set the current color
     *
     * @param color The RGB value of the color to show and/or store or if contains Alpha
     *              transparency value.
     */
    public void setColor(int color) {
        // Works before initView has run: the color is stored, and the panel is updated only once
        // it exists.
        mColor = color;
        if (mColorGradientView != null)
            mColorGradientView.setColor(color);
    }

    public void setListener(ColorConfirmListener listener) {
        this.listener = listener;
    }
}
