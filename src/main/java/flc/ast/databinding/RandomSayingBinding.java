/*
 * Declares the typed view fields of the saying screen binding: the back, previous, copy and next
 * buttons plus the title and sentence text views, each filled once by the subclass constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the saying screen: the category title, the sentence and its buttons.
 */
public abstract class RandomSayingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivBefore;
    @NonNull
    public final ImageView ivCopy;
    @NonNull
    public final ImageView ivNext;
    @NonNull
    public final TextView sentenceText;
    @NonNull
    public final TextView titleText;

    /**
     * The parameter order puts sentenceText before titleText, so a subclass must pass its sentence
     * slot first.
     */
    public RandomSayingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack, ImageView ivBefore, ImageView ivCopy, ImageView ivNext,
            TextView sentenceText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivBefore = ivBefore;
        this.ivCopy = ivCopy;
        this.ivNext = ivNext;
        this.sentenceText = sentenceText;
        this.titleText = titleText;
    }
}
