/*
 * Abstract ViewDataBinding base that exposes the three views of an album item as public final
 * fields, so callers reach them without any view lookup; AlbumItemBinding finds the views and
 * passes them to this constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class AlbumItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView albumPicImage;
    @NonNull
    public final ImageView selectBgIcon;
    @NonNull
    public final ImageView selectorIcon;

    /**
     * Forwards the component, root and local field count to ViewDataBinding, then keeps each view
     * reference exactly as given.
     */
    public AlbumItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundImageView albumPicImage, ImageView selectBgIcon, ImageView selectorIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.albumPicImage = albumPicImage;
        this.selectBgIcon = selectBgIcon;
        this.selectorIcon = selectorIcon;
    }
}
