/*
 * Holds the start icon, end icon and title views of the common toolbar layout as given to the
 * constructor; being abstract, it leaves the ViewDataBinding methods that run a rebind to a
 * subclass.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the common toolbar; nothing is bound, the toolbar widget writes them itself.
 */
public abstract class ToolbarBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivEnd1;
    @NonNull
    public final AppCompatImageView ivStart;
    @NonNull
    public final AppCompatTextView tvTitle;

    public ToolbarBinding(Object bindingComponent, View root, AppCompatImageView ivEnd1,
                          AppCompatImageView ivStart, AppCompatTextView tvTitle) {
        super(root, 0, bindingComponent);
        this.ivEnd1 = ivEnd1;
        this.ivStart = ivStart;
        this.tvTitle = tvTitle;
    }
}
