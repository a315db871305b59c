/*
 * Binds a SkinInfo and a placeholder drawable to a skin list item. Each setter stores its value,
 * sets a dirty bit and requests a rebind. executeBindings then takes and clears the bits under the
 * lock and updates only the views that depend on what changed. Nothing is observed, so q always
 * returns false and updates come only through the setters.
 */
package ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import model.SkinInfo;

import text.TextBindingAdapters;

import adapter.ViewBindingAdapters;

public final class SkinItemBindingImpl extends SkinItemBinding {

    /**
     * Bits: 0x01 means the skin was set, 0x02 means the placeholder was set, and 0x04 marks the
     * initial bind chosen in the constructor.
     */
    public long dirtyFlags = -1L;

    public SkinItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is used: all four slots are tagged views, with 0 the root, 1 image, 2
        // description and 3 title.
        this(bindingComponent, root, ViewDataBinding.p(root, 4, null));
    }

    // The mapped views have to be resolved before they can be passed to the base class.
    private SkinItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3],
                (TextView) bindings[2]);

        image.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);

        title.setTag(null);
        description.setTag(null);

        setRootTag(root);
        synchronized(this) {
            dirtyFlags = 0x04L;
        }

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Drawable placeholder = this.placeholder;
        SkinInfo skin = this.skin;

        String descriptionText = null;
        boolean show = false;
        if ((dirtyFlags & 0x07L) != 0) {
            // The text and the title's visibility depend only on the skin, so they are recomputed
            // for 0x01 or 0x04; a null skin gives null text and a hidden title.
            if ((dirtyFlags & 0x05L) != 0 && skin != null) {
                descriptionText = skin.description;
                show = skin.titleVisible;
            } else descriptionText = null;
        }

        // The image depends on both the skin and the placeholder, so any bit reloads it; for
        // example, setPlaceholder alone gives 0x02, which reloads the image with the current
        // imageUrl but leaves the title and description untouched.
        if ((dirtyFlags & 0x07L) != 0)
            ViewBindingAdapters.loadImage(image, skin != null ? skin.imageUrl : null, placeholder);

        if ((dirtyFlags & 0x05L) != 0) {
            // Only the title's visibility is set here; this binding never writes its text.
            ViewBindingAdapters.setVisible(title, show);
            TextBindingAdapters.setText(description, descriptionText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final void setSkin(@Nullable SkinInfo skin) {
        this.skin = skin;
        synchronized(this) {
            dirtyFlags |= 0x01L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setPlaceholder(@Nullable CircularProgressDrawable drawable) {
        this.placeholder = drawable;
        synchronized(this) {
            dirtyFlags |= 0x02L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}
