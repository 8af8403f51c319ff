/*
 * Abstract ViewDataBinding base for the photo album screen that holds three ImageViews and a
 * StkRecycleView as public final fields; PhotoAlbumBinding supplies them through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class PhotoAlbumBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView confirmIcon;
    @NonNull
    public final ImageView notDataIcon;
    @NonNull
    public final StkRecycleView albumRecycler;

    /**
     * notDataIcon comes before albumRecycler here, although PhotoAlbumBinding maps them to slots 4
     * and 3, so arguments must match by position.
     */
    public PhotoAlbumBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backIcon, ImageView confirmIcon, ImageView notDataIcon,
            StkRecycleView albumRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.confirmIcon = confirmIcon;
        this.notDataIcon = notDataIcon;
        this.albumRecycler = albumRecycler;
    }
}
