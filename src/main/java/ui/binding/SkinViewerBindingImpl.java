/*
 * Finds the skin viewer screen's views once and passes them to the base class, with no data to
 * bind. VIEW_IDS sends the toolbar, FrameLayout, GL surface view and ad container to slots 1 to 4,
 * with slot 0 the root layout. executeBindings only clears the flag the constructor set, so the
 * one rebind it requests writes nothing.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import luthfipun.minecraft3dskinrender.skins.render.SkinGLSurfaceView;

import mini.moon.ads.widget.BottomAdView;
import mini.tools.dailyskins.R;
import mini.tools.dailyskins.presentation.widget.CommonToolbar;

public final class SkinViewerBindingImpl extends SkinViewerBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;

    public SkinViewerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0 and the four views mapped in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.p(root, 5, VIEW_IDS));
    }

    // The mapped views have to be resolved before they can be passed to the base class.
    private SkinViewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (BottomAdView) bindings[4], (FrameLayout) bindings[2],
                (SkinGLSurfaceView) bindings[3], (CommonToolbar) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        synchronized(this) {
            // Marks one pending pass; executeBindings resets it to 0 and no other code here sets
            // it, so hasPendingBindings stays false afterwards.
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
        VIEW_IDS.put(R.id.flSkinGLSurface, 2);
        VIEW_IDS.put(R.id.skinGLSurfaceView, 3);
        VIEW_IDS.put(R.id.ad_container, 4);
    }
}
