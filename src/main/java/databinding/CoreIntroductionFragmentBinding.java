/*
 * Holds direct references to the six views of the introduction layout. They are found once, at
 * construction, by mapping view ids to slots in an array. The binding has no variables, so a
 * binding pass only clears the dirty flag, and it never reacts to field changes.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import mini.moon.core.R;

/** Views of the introduction screen (core_introduction_fragment); nothing is bound. */
public class CoreIntroductionFragmentBinding extends ViewDataBinding {

    /**
     * Maps each view id of the layout to its slot in the bindings array; the static block fills it
     * before any constructor can run.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    @NonNull
    public final FrameLayout nativeAdView;
    @NonNull
    public final TextView tvShowExtraScreen;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final WormDotsIndicator wormDotsIndicator;
    @NonNull
    public final TextView btnSkip;
    @NonNull
    public final TextView btnNextOrStart;

    /**
     * Nonzero means a rebind is pending; the constructor replaces the initial -1 with 1, and
     * executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    public CoreIntroductionFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 7 slots, because the constructor reads indices 0 to 6 and VIEW_IDS uses
        // 1 to 6, with slot 0 left for the root.
        this(bindingComponent, root, ViewDataBinding.p(root, 7, VIEW_IDS));
    }

    private CoreIntroductionFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        // Each index must match the number that the static block gives that id; changing one side
        // without the other casts the wrong view.
        nativeAdView = (FrameLayout) bindings[1];
        tvShowExtraScreen = (TextView) bindings[2];
        viewPager = (ViewPager) bindings[3];
        wormDotsIndicator = (WormDotsIndicator) bindings[4];
        btnSkip = (TextView) bindings[5];
        btnNextOrStart = (TextView) bindings[6];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
            // Marks one pending pass, so hasPendingBindings reports work until executeBindings
            // first runs.
            dirtyFlags = 0x01L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only clears the flags.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, @Nullable Object obj) {
        return false;
    }

    static {
        // Numbering starts at 1 because slot 0 holds the root view.
        VIEW_IDS.put(R.id.nativeAdView, 1);
        VIEW_IDS.put(R.id.tvShowExtraScreen, 2);
        VIEW_IDS.put(R.id.viewPager, 3);
        VIEW_IDS.put(R.id.wormDotsIndicator, 4);
        VIEW_IDS.put(R.id.btnSkip, 5);
        VIEW_IDS.put(R.id.btnNextOrStart, 6);
    }
}
