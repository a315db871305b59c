/*
 * Binds the install screen's view model to its views by keeping a bitmask of pending changes and
 * turning it into view updates in executeBindings. setViewModel and a change in the view model's
 * limitReachedState LiveData each set a bit and ask for a rebind. executeBindings then takes and
 * clears the mask under the lock, re-observes the LiveData, and shows or hides tvRemainAmount.
 * VIEW_IDS, filled once in the static block, tells the constructor's view lookup which array slot
 * each id-mapped view goes to.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;

import app.viewmodel.MinecraftLauncherViewModel;

import mini.moon.ads.widget.BottomAdView;
import mini.tools.dailyskins.R;
import mini.tools.dailyskins.presentation.widget.CommonToolbar;

import adapter.ViewBindingAdapters;

public final class InstallActionsBindingImpl extends InstallActionsBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Bits: 0x01 means the observed LiveData changed, 0x02 means a view model was set, and 0x04
     * marks the initial bind; the constructor replaces the starting -1 with 0x04.
     */
    public long dirtyFlags = -1L;

    public InstallActionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: index 0 is the root, index 1 is tvRemainAmount, and 2 to 12 are the views
        // listed in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.p(root, 13, VIEW_IDS));
    }

    // The mapped views have to be resolved before they can be passed to the base class.
    private InstallActionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (BottomAdView) bindings[12], (MaterialButton) bindings[4],
                (MaterialButton) bindings[6], (MaterialButton) bindings[11], (MaterialButton) bindings[8],
                (MaterialButton) bindings[10], (CommonToolbar) bindings[2], (AppCompatTextView) bindings[5],
                (MaterialButton) bindings[1], (AppCompatTextView) bindings[9]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        // tvRemainAmount is the only view written by executeBindings, and besides the root it is the
        // only index with no VIEW_IDS entry.
        tvRemainAmount.setTag(null);

        setRootTag(root);
        synchronized(this) {
            // Setting 0x04 makes the first executeBindings run its whole body even if setViewModel
            // is never called, so tvRemainAmount starts hidden.
            dirtyFlags = 0x04L;
        }

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change that arrives while views are being
        // updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MinecraftLauncherViewModel viewModel = this.viewModel;

        boolean limitReached = false;
        if ((dirtyFlags & 0x07L) != 0) {
            MutableLiveData state = null;
            if (viewModel != null) state = viewModel.limitReachedState;
            // Re-registering slot 0 on every pass moves observation to the current view model's
            // LiveData, or drops it when there is none, so a replaced view model's state stops
            // causing rebinds.
            updateLiveDataRegistration(0, state);

            Boolean value = state != null ? (Boolean) state.getValue() : null;
            // limitReached stays false when the view model, its state or the current value is
            // null, so tvRemainAmount gets setVisible(false).
            if (value != null) limitReached = value;
        }

        if ((dirtyFlags & 0x07L) != 0)
            ViewBindingAdapters.setVisible(tvRemainAmount, limitReached);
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
        switch (localFieldId) {
            // Only slot 0 is registered, so any other localFieldId is ignored and returns false.
            case 0: return onChangeViewModelLimitReachedState((LiveData<Boolean>) obj, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLimitReachedState(LiveData<Boolean> state, int fieldId) {
        // Only fieldId 0 sets bit 0x01; the new value is not read here, and executeBindings
        // fetches it with getValue.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable MinecraftLauncherViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x02L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    static {
        VIEW_IDS.put(R.id.toolbar, 2);
        VIEW_IDS.put(R.id.tvInstallDescription, 3);
        VIEW_IDS.put(R.id.btnInstall, 4);
        VIEW_IDS.put(R.id.tvDescription, 5);
        VIEW_IDS.put(R.id.btnOpenMinecraft, 6);
        VIEW_IDS.put(R.id.tvSaveToGallery, 7);
        VIEW_IDS.put(R.id.btnSaveToGallery, 8);
        VIEW_IDS.put(R.id.tvSaveToGalleryDescription, 9);
        VIEW_IDS.put(R.id.btnViewSkin, 10);
        VIEW_IDS.put(R.id.btnRemoveAds, 11);
        VIEW_IDS.put(R.id.ad_container, 12);
    }
}
