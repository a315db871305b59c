/*
 * Holds typed references to the skin list screen's toolbar, shimmer loading layout, RecyclerView,
 * empty-state view and ad container. It binds no variables, so the 0 passed to ViewDataBinding
 * reflects that no LiveData is observed, and callers work with the fields directly.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import mini.moon.ads.widget.BottomAdView;
import mini.moon.common.emptystate.EmptyStateView;
import mini.tools.dailyskins.presentation.widget.CommonToolbar;

public abstract class SkinListBinding extends ViewDataBinding {

    @NonNull
    public final BottomAdView adContainer;
    @NonNull
    public final EmptyStateView emptyState;
    @NonNull
    public final RecyclerView rcvItems;
    @NonNull
    public final ShimmerFrameLayout shimmerLoading;
    @NonNull
    public final CommonToolbar toolbar;

    public SkinListBinding(Object bindingComponent, View root, BottomAdView adContainer,
                           EmptyStateView emptyState, RecyclerView rcvItems,
                           ShimmerFrameLayout shimmerLoading, CommonToolbar toolbar) {
        super(root, 0, bindingComponent);
        this.adContainer = adContainer;
        this.emptyState = emptyState;
        this.rcvItems = rcvItems;
        this.shimmerLoading = shimmerLoading;
        this.toolbar = toolbar;
    }
}
