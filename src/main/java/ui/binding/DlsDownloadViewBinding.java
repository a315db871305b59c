/*
 * Binds the download widget's merged layout, which has several root views. The constructor passes
 * the views at the VIEW_IDS slots to DownloadViewBinding, tags every root and requests a rebind;
 * executeBindings sets no values and only clears the dirty flag.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import mini.tools.dailyskins.R;

/**
 * Binding of the merged dls_download_view layout: its root views are the children it added to the
 * download widget. Slot 0 is the first of them (tvCenter, which carries the layout tag).
 */
public final class DlsDownloadViewBinding extends DownloadViewBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;

    public DlsDownloadViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // There are six slots, 0 to 5. roots must hold at least one view, because roots[0] becomes
        // the binding's root.
        this(bindingComponent, roots, ViewDataBinding.p(roots, 6, VIEW_IDS));
    }

    private DlsDownloadViewBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Passed in this order: groupDownloadInfo (5), ivAd (4), progressBar (1), tvCancel (3),
        // slot 0, tvDownloadInfo (2).
        super(bindingComponent, roots[0], (Group) bindings[5], (AppCompatImageView) bindings[4],
                (LinearProgressIndicator) bindings[1], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[0], (AppCompatTextView) bindings[2]);
        // All roots get tags, not only roots[0].
        setRootTag(roots);
        synchronized(this) {
            // hasPendingBindings stays true from here until executeBindings clears the flag.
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
        VIEW_IDS.put(R.id.progressBar, 1);
        VIEW_IDS.put(R.id.tvDownloadInfo, 2);
        VIEW_IDS.put(R.id.tvCancel, 3);
        VIEW_IDS.put(R.id.ivAd, 4);
        VIEW_IDS.put(R.id.groupDownloadInfo, 5);
    }
}
