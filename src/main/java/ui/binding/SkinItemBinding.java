/*
 * Holds typed references to a skin list item's image, title and description views, plus the
 * SkinInfo and placeholder drawable they show, and declares a setter for each value for a subclass
 * to implement.
 */
package ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import model.SkinInfo;

public abstract class SkinItemBinding extends ViewDataBinding {

    public static final int BINDING_FLAG = 0;

    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final TextView description;
    public SkinInfo skin;
    /**
     * Typed as a plain Drawable, though setPlaceholder only accepts a CircularProgressDrawable.
     */
    public Drawable placeholder;

    public SkinItemBinding(Object bindingComponent, View root, AppCompatImageView image, AppCompatTextView title,
                           TextView description) {
        // Passes 0 because the item observes no LiveData; both values change only through the
        // setters.
        super(root, 0, bindingComponent);
        this.image = image;
        this.title = title;
        this.description = description;
    }

    public abstract void setSkin(@Nullable SkinInfo skin);

    public abstract void setPlaceholder(@Nullable CircularProgressDrawable drawable);
}
