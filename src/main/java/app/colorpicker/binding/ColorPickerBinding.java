/*
 * Declares the views of the colour picker layout as public final fields, so callers reach each
 * widget by name: the gradient panel, the brightness bar, the hex text field, the colour list, the
 * preview and the two buttons. The class is abstract, and a concrete subclass finds the views and
 * passes them to the constructor.
 */
package app.colorpicker.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.colorpicker.lib.view.BrightnessGradientView;
import com.valtaza.colorpicker.lib.view.ColorGradientView;

import stark.common.basic.view.StkTextView;

public abstract class ColorPickerBinding extends ViewDataBinding {

    @NonNull
    public final BrightnessGradientView colorBright;

    @NonNull
    public final ColorGradientView colorPanel;

    @NonNull
    public final EditText etColor;

    @NonNull
    public final RecyclerView rvColor;

    @NonNull
    public final TextView viewCancel;

    @NonNull
    public final StkTextView viewColor;

    @NonNull
    public final TextView viewConfirm;

    /**
     * Each view is assigned exactly once here, and the fields are final. A subclass must therefore
     * locate every view before calling this constructor. _localFieldCount is passed straight to
     * ViewDataBinding.
     */
    public ColorPickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BrightnessGradientView colorBright
        , ColorGradientView colorPanel
        , EditText etColor
        , RecyclerView rvColor
        , TextView viewCancel
        , StkTextView viewColor
        , TextView viewConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colorBright = colorBright;
        this.colorPanel = colorPanel;
        this.etColor = etColor;
        this.rvColor = rvColor;
        this.viewCancel = viewCancel;
        this.viewColor = viewColor;
        this.viewConfirm = viewConfirm;
    }

}
