/*
 * Every view is a public final field set once in the constructor, so the set of views is fixed for
 * the binding's life and callers read them directly. A subclass finds the views in the inflated
 * layout and passes them in. Several parameters share a type (eight TextView, two FrameLayout), so
 * passing them in the wrong order still compiles and silently swaps views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtaza.handwrite.lib.widget.HwTextView;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkEvent1Container;

/**
 * Holds the views of the handwriting screen: the page, its page bar, the bottom bar that opens the
 * panels, and the mask with the panel host.
 */
public abstract class HandwriteBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout maskView;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final ImageView backView;
    @NonNull
    public final LinearLayout pageBar;
    @NonNull
    public final StkEvent1Container eventContainer;
    @NonNull
    public final TextView paperBgView;
    @NonNull
    public final HwTextView handwriteView;
    @NonNull
    public final TextView effectView;
    @NonNull
    public final TextView fontView;
    @NonNull
    public final TextView nextPageView;
    @NonNull
    public final TextView pageNumText;
    @NonNull
    public final TextView paramView;
    @NonNull
    public final TextView prePageView;
    @NonNull
    public final StkTextView saveView;
    @NonNull
    public final TextView textEditView;

    /**
     * Parameters come in the alphabetical order of the views' ids (flContainer ... tvText).
     */
    public HandwriteBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout maskView, FrameLayout fragmentContainer, ImageView backView, LinearLayout pageBar,
            StkEvent1Container eventContainer, TextView paperBgView, HwTextView handwriteView,
            TextView effectView, TextView fontView, TextView nextPageView, TextView pageNumText,
            TextView paramView, TextView prePageView, StkTextView saveView, TextView textEditView) {
        // _localFieldCount is handed to ViewDataBinding unchanged; this class declares no bound
        // variables of its own.
        super(_bindingComponent, _root, _localFieldCount);
        this.maskView = maskView;
        this.fragmentContainer = fragmentContainer;
        this.backView = backView;
        this.pageBar = pageBar;
        this.eventContainer = eventContainer;
        this.paperBgView = paperBgView;
        this.handwriteView = handwriteView;
        this.effectView = effectView;
        this.fontView = fontView;
        this.nextPageView = nextPageView;
        this.pageNumText = pageNumText;
        this.paramView = paramView;
        this.prePageView = prePageView;
        this.saveView = saveView;
        this.textEditView = textEditView;
    }
}
