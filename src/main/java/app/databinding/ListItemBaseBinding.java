/*
 * Abstract ViewDataBinding base for a list row that holds one icon and three text views as public
 * final fields; ListItemBinding supplies them through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView enterIcon;
    @NonNull
    public final TextView keyText;
    @NonNull
    public final TextView lengthText;
    @NonNull
    public final TextView timeText;

    /**
     * Takes enterIcon first and then the three TextViews, while ListItemBinding maps the icon to
     * the last slot, so arguments are matched by position, not by slot number.
     */
    public ListItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView enterIcon, TextView keyText, TextView lengthText, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.enterIcon = enterIcon;
        this.keyText = keyText;
        this.lengthText = lengthText;
        this.timeText = timeText;
    }
}
