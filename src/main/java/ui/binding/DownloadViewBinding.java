/*
 * Holds the six views of the download button layout, which the caller of the constructor has
 * already found. Being abstract, the class leaves the abstract ViewDataBinding methods such as
 * executeBindings to a subclass.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Views of the download button; nothing is bound, the download widget writes them itself.
 */
public abstract class DownloadViewBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout Group: setting its visibility sets the visibility of every view it
     * references, so those views can be shown or hidden with one call.
     */
    @NonNull
    public final Group groupDownloadInfo;
    @NonNull
    public final AppCompatImageView ivAd;
    @NonNull
    public final LinearProgressIndicator progressBar;
    @NonNull
    public final AppCompatTextView tvCancel;
    @NonNull
    public final AppCompatTextView tvCenter;
    @NonNull
    public final AppCompatTextView tvDownloadInfo;

    public DownloadViewBinding(Object bindingComponent, View root, Group groupDownloadInfo, AppCompatImageView ivAd,
                               LinearProgressIndicator progressBar, AppCompatTextView tvCancel,
                               AppCompatTextView tvCenter, AppCompatTextView tvDownloadInfo) {
        super(root, 0, bindingComponent);
        this.groupDownloadInfo = groupDownloadInfo;
        this.ivAd = ivAd;
        this.progressBar = progressBar;
        this.tvCancel = tvCancel;
        this.tvCenter = tvCenter;
        this.tvDownloadInfo = tvDownloadInfo;
    }
}
