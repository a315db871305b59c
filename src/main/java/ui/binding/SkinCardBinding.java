/*
 * Holds typed references to the six views of a skin card and the SkinUiModel shown on it, and
 * declares setSkin for a subclass to implement. The root view and binding component go to
 * ViewDataBinding, and each view argument is then stored in its same-named final field.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import mini.tools.dailyskins.presentation.model.SkinUiModel;

public abstract class SkinCardBinding extends ViewDataBinding {

    public static final int BINDING_FLAG = 0;

    /**
     * Passed separately from rootView, which goes to the base class; the constructor does not
     * check that the two are the same view.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatImageView ivThumbnail;
    @NonNull
    public final AppCompatImageView ivStatus;
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final AppCompatTextView tvName;
    @NonNull
    public final AppCompatTextView tvAuthor;
    public SkinUiModel skin;

    public SkinCardBinding(Object bindingComponent, View rootView, ConstraintLayout root,
                           AppCompatImageView ivThumbnail, AppCompatImageView ivStatus,
                           RelativeLayout rlContainer, AppCompatTextView tvName,
                           AppCompatTextView tvAuthor) {
        // The 0 means no LiveData slot is reserved for this card.
        super(rootView, 0, bindingComponent);
        this.root = root;
        this.ivThumbnail = ivThumbnail;
        this.ivStatus = ivStatus;
        this.rlContainer = rlContainer;
        this.tvName = tvName;
        this.tvAuthor = tvAuthor;
    }

    public abstract void setSkin(@Nullable SkinUiModel skin);
}
