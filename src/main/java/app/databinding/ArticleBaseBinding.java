/*
 * Abstract ViewDataBinding base for the article screen that holds two icons and three text views
 * as public final fields; ArticleBinding locates these views and supplies them through the
 * constructor in its parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ArticleBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView copyIcon;
    @NonNull
    public final TextView articleText;
    @NonNull
    public final TextView keyText;
    @NonNull
    public final TextView lengthText;

    /**
     * Parameters arrive as backIcon, copyIcon, articleText, keyText, lengthText, an order that
     * differs from their slot order in ArticleBinding, so each caller must match views by
     * parameter position.
     */
    public ArticleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backIcon, ImageView copyIcon, TextView articleText, TextView keyText,
            TextView lengthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.copyIcon = copyIcon;
        this.articleText = articleText;
        this.keyText = keyText;
        this.lengthText = lengthText;
    }
}
