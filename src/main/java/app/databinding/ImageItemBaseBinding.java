/*
 * Abstract ViewDataBinding base exposing one ImageView as a public final field; ImageItemBinding
 * finds that view in its layout and passes it in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    public ImageItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
