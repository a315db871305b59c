/*
 * Binds a SkinViewState to the skin download screen by tracking pending changes in a bitmask and
 * applying them in executeBindings. setViewState and changes to the state's skin LiveData each set
 * a bit and request a rebind. executeBindings takes and clears the mask under the lock,
 * re-observes the LiveData and reads the current SkinUiModel. It then pushes the model's
 * DownloadInfo, a visibility for ivUninstall, and the model's name into three views. VIEW_IDS
 * tells the constructor's view lookup which slot each id-mapped view fills.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.facebook.shimmer.ShimmerFrameLayout;

import luthfipun.minecraft3dskinrender.skins.render.SkinGLSurfaceView;

import app.peltario.SkinViewState;

import mini.moon.ads.R;
import mini.moon.ads.widget.BottomAdView;
import mini.tools.dailyskins.data.entity.DownloadInfo;
import mini.tools.dailyskins.presentation.model.SkinUiModel;
import mini.tools.dailyskins.presentation.widget.CommonToolbar;
import mini.tools.dailyskins.presentation.widget.DownloadView;

import adapter.ViewBindingAdapters;

public final class SkinDownloadBindingImpl extends SkinDownloadBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Bits: 0x01 means the skin LiveData changed, 0x02 means a view state was set, and 0x04 marks
     * the initial bind, which the constructor sets over the starting -1.
     */
    public long dirtyFlags = -1L;

    public SkinDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: 0 is the root, 1 toolbar, 2 ivUninstall, 3 downloadView, and 4 to 14 come from
        // VIEW_IDS; slots 1 to 3 have no entry there and are the views executeBindings writes.
        this(bindingComponent, root, ViewDataBinding.p(root, 15, VIEW_IDS));
    }

    // The mapped views have to be resolved before they can be passed to the base class.
    private SkinDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (BottomAdView) bindings[14], (DownloadView) bindings[3],
                (FrameLayout) bindings[12], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[8],
                (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[2], (ShimmerFrameLayout) bindings[10],
                (ShimmerFrameLayout) bindings[7], (ShimmerFrameLayout) bindings[11], (SkinGLSurfaceView) bindings[13],
                (CommonToolbar) bindings[1]);

        // Each view found in slots 0 to 3 has its tag cleared once it is stored.
        downloadView.setTag(null);

        ivUninstall.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);
        toolbar.setTag(null);

        setRootTag(root);
        synchronized(this) {
            // Forces a first full pass, so with no view state the download view gets null,
            // ivUninstall is hidden and the toolbar title is set to null.
            dirtyFlags = 0x04L;
        }

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SkinViewState viewState = this.viewState;

        boolean isDownloading = false;
        DownloadInfo downloadInfo = null;
        String title = null;
        if ((dirtyFlags & 0x07L) != 0) {
            MutableLiveData<SkinUiModel> skinItem = null;
            if (viewState != null) {
                skinItem = viewState.skin;
            }
            // Re-registering slot 0 on each pass follows the current view state's skin LiveData
            // and releases the previous one when the state is replaced or set to null.
            updateLiveDataRegistration(0, skinItem);

            // Worked case: setViewState with a state whose skin holds a model named Steve with
            // DownloadInfo status 8 sets 0x02, and this pass then yields that DownloadInfo, true,
            // and Steve.
            SkinUiModel skinUiModel = skinItem != null ? skinItem.getValue() : null;
            if (skinUiModel != null) {
                downloadInfo = skinUiModel.downloadInfo;
                title = skinUiModel.name;
                // ivUninstall gets true only when status is exactly 8; any other status, or no
                // downloadInfo, passes false.
                if (downloadInfo != null && downloadInfo.status == 8)
                    isDownloading = true;
            }
        }

        if ((dirtyFlags & 0x07L) != 0) {
            // All three views are written together whenever any bit is set, some possibly with
            // null or false, so data from an earlier skin is always overwritten.
            downloadView.setDownloadInfo(downloadInfo);
            ViewBindingAdapters.setVisible(ivUninstall, isDownloading);
            toolbar.setTitle(title);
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
    public final boolean q(int localFieldId, int fieldId, Object obj) {
        switch (localFieldId) {
            // Only slot 0, the skin LiveData, is observed; any other id returns false.
            case 0: return onChangeViewStateSkinItem((LiveData<SkinUiModel>) obj, fieldId);
        }
        return false;
    }

    private boolean onChangeViewStateSkinItem(LiveData<SkinUiModel> skinItem, int fieldId) {
        // Only fieldId 0 sets 0x01; the value is read again with getValue in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewState(@Nullable SkinViewState viewState) {
        this.viewState = viewState;
        synchronized(this) {
            dirtyFlags |= 0x02L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    static {
        // The unqualified R here is the imported mini.moon.ads.R, while the entries below use the
        // fully qualified app R.
        VIEW_IDS.put(R.id.clContent, 4);
        VIEW_IDS.put(mini.tools.dailyskins.R.id.llActions, 5);
        VIEW_IDS.put(mini.tools.dailyskins.R.id.ivFavorite, 6);
        VIEW_IDS.put(mini.tools.dailyskins.R.id.shimmerFullscreen, 7);
        VIEW_IDS.put(mini.tools.dailyskins.R.id.ivFullscreen, 8);
        VIEW_IDS.put(mini.tools.dailyskins.R.id.ivGuide, 9);
        VIEW_IDS.put(mini.tools.dailyskins.R.id.shimmerDownloadView, 10);
        VIEW_IDS.put(mini.tools.dailyskins.R.id.shimmerSkinGLSurface, 11);
        VIEW_IDS.put(mini.tools.dailyskins.R.id.flSkinGLSurface, 12);
        VIEW_IDS.put(mini.tools.dailyskins.R.id.skinGLSurfaceView, 13);
        VIEW_IDS.put(mini.tools.dailyskins.R.id.ad_container, 14);
    }
}
