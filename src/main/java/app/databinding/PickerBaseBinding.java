/*
 * Abstract ViewDataBinding base for the picker screen that exposes twelve views as public final
 * fields: six ImageViews, one StkEvent1Container, one StkEvent5Container and four TextViews.
 * PickerBinding finds each view in the layout and passes all twelve to the constructor, which
 * forwards the component, root and local field count to ViewDataBinding and stores each reference
 * as given. The parameters are grouped by type, with the icons first, then the containers, then
 * the text views, and within each group the order does not follow the slot numbers that
 * PickerBinding assigns.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class PickerBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView baZongIcon;
    @NonNull
    public final ImageView cangTouShiIcon;
    @NonNull
    public final ImageView dangDaiIcon;
    @NonNull
    public final ImageView duiRenIcon;
    @NonNull
    public final ImageView lvChaIcon;
    @NonNull
    public final ImageView niuTouIcon;
    @NonNull
    public final StkEvent1Container ev1Container;
    @NonNull
    public final StkEvent5Container ev5Container;
    @NonNull
    public final TextView feiHuaText;
    @NonNull
    public final TextView qingHuaText;
    @NonNull
    public final TextView shaDiaoText;
    @NonNull
    public final TextView zhaNanText;

    /**
     * Callers must pass the six ImageViews, then ev1Container and ev5Container, then the four
     * TextViews; since the icons are all ImageView and the texts all TextView, a swapped argument
     * compiles and binds the wrong view.
     */
    public PickerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView baZongIcon, ImageView cangTouShiIcon, ImageView dangDaiIcon,
            ImageView duiRenIcon, ImageView lvChaIcon, ImageView niuTouIcon,
            StkEvent1Container ev1Container, StkEvent5Container ev5Container, TextView feiHuaText,
            TextView qingHuaText, TextView shaDiaoText, TextView zhaNanText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baZongIcon = baZongIcon;
        this.cangTouShiIcon = cangTouShiIcon;
        this.dangDaiIcon = dangDaiIcon;
        this.duiRenIcon = duiRenIcon;
        this.lvChaIcon = lvChaIcon;
        this.niuTouIcon = niuTouIcon;
        this.ev1Container = ev1Container;
        this.ev5Container = ev5Container;
        this.feiHuaText = feiHuaText;
        this.qingHuaText = qingHuaText;
        this.shaDiaoText = shaDiaoText;
        this.zhaNanText = zhaNanText;
    }
}
