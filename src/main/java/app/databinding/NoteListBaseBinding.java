/*
 * Abstract ViewDataBinding base for the note list screen that exposes two icons, a StkRecycleView
 * and an empty-state TextView as public final fields; NoteListBinding locates these views and
 * passes them to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class NoteListBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView deleteIcon;
    @NonNull
    public final StkRecycleView listRecycler;
    @NonNull
    public final TextView notDataText;

    /**
     * Parameters come in the same order as their slots 1 to 4 in NoteListBinding: backIcon,
     * deleteIcon, listRecycler, notDataText.
     */
    public NoteListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backIcon, ImageView deleteIcon, StkRecycleView listRecycler,
            TextView notDataText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.deleteIcon = deleteIcon;
        this.listRecycler = listRecycler;
        this.notDataText = notDataText;
    }
}
