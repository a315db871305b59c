/*
 * Finds the skin list screen's views once and hands them to the base class, with no data to bind.
 * VIEW_IDS maps five view ids to slots 1 to 5, and the constructor casts each slot to its field
 * type. executeBindings only clears the dirty flag, so the single pending pass after construction
 * writes nothing, and hasPendingBindings is false afterwards.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import mini.moon.ads.widget.BottomAdView;
import mini.moon.common.emptystate.EmptyStateView;
import mini.tools.dailyskins.R;
import mini.tools.dailyskins.presentation.widget.CommonToolbar;

public final class SkinListBindingImpl extends SkinListBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Only bit 0x01 is used, for the first pass the constructor requests; nothing here sets it
     * again.
     */
    public long dirtyFlags = -1L;

    public SkinListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.p(root, 6, VIEW_IDS));
    }

    // The mapped views have to be resolved before they can be passed to the base class.
    private SkinListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (BottomAdView) bindings[5], (EmptyStateView) bindings[4],
                (RecyclerView) bindings[3], (ShimmerFrameLayout) bindings[2], (CommonToolbar) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);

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
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, @Nullable Object obj) {
        return false;
    }

    static {
        VIEW_IDS.put(R.id.toolbar, 1);
        // This id comes from mini.moon.ads.R, unlike the others, and it fills shimmerLoading.
        VIEW_IDS.put(mini.moon.ads.R.id.shimmerFrameLayout, 2);
        VIEW_IDS.put(R.id.rcvItems, 3);
        VIEW_IDS.put(R.id.emptyStateView, 4);
        VIEW_IDS.put(R.id.ad_container, 5);
    }
}
