/*
 * A toolbar binding that sets no view values. The constructor hands the views at the VIEW_IDS
 * slots to ToolbarBinding, tags the root and requests one rebind, and executeBindings only clears
 * the dirty flag.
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

public final class DlsCommonToolbarBinding extends ToolbarBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;

    public DlsCommonToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.p(root, 4, VIEW_IDS));
    }

    private DlsCommonToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow VIEW_IDS (1 ivStart, 2 tvTitle, 3 ivEnd1), and the super constructor takes
        // them in the order ivEnd1, ivStart, tvTitle.
        super(bindingComponent, root, (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[2]);
        setRootTag(root);
        synchronized(this) {
            // One pending bit keeps hasPendingBindings true until the requested rebind runs
            // executeBindings.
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
            // Read under the same lock that the constructor and executeBindings write with.
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    static {
        VIEW_IDS.put(R.id.ivStart, 1);
        VIEW_IDS.put(R.id.tvTitle, 2);
        VIEW_IDS.put(R.id.ivEnd1, 3);
    }
}
