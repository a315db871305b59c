/*
 * Holds the three views of one guide step row and whether a rebind is pending. The constructor
 * passes the root, the count 4 and VIEW_IDS to ViewDataBinding.p. It then casts entries 1 to 3 of
 * the returned array to the step text, the image and the description, following the indices put in
 * VIEW_IDS, while entry 0 is the root view. Nothing is bound, so a rebind only resets dirtyFlags
 * to 0.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mini.tools.dailyskins.R;

/** Views of one guide step (dls_guide_item): step number, image and text. */
public class DlsGuideItemBinding extends ViewDataBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    @NonNull
    public final AppCompatTextView tvStep;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView tvDescription;

    public long dirtyFlags = -1L;

    public DlsGuideItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.p(root, 4, VIEW_IDS));
    }

    private DlsGuideItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        // Each cast needs the view registered at that index in VIEW_IDS to have this type, or
        // construction throws ClassCastException.
        tvStep = (AppCompatTextView) bindings[1];
        imageView = (AppCompatImageView) bindings[2];
        tvDescription = (AppCompatTextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
            dirtyFlags = 0x01L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, @Nullable Object obj) {
        return false;
    }

    static {
        VIEW_IDS.put(R.id.tvStep, 1);
        VIEW_IDS.put(R.id.imageView, 2);
        VIEW_IDS.put(R.id.tvDescription, 3);
    }
}
