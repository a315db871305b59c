/*
 * Holds the single named view of the guide dialog layout and whether a rebind is pending. The
 * public constructor hands the root, the count 2 and VIEW_IDS to ViewDataBinding.p, then reads the
 * returned array: entry 1 becomes scrollView and entry 0 is the root view. No variable is bound,
 * so executeBindings only clears dirtyFlags.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mini.tools.dailyskins.R;

/** Views of the guide dialog (dls_guide_fragment): the scroll view whose single child holds the step rows. */
public class DlsGuideFragmentBinding extends ViewDataBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    @NonNull
    public final ScrollView scrollView;

    public long dirtyFlags = -1L;

    public DlsGuideFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.p(root, 2, VIEW_IDS));
    }

    private DlsGuideFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        scrollView = (ScrollView) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
            // Set before requestRebind so hasPendingBindings answers true until the first
            // executeBindings clears it.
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
        // Index 1 is the array entry the constructor casts to ScrollView.
        VIEW_IDS.put(R.id.scrollView, 1);
    }
}
