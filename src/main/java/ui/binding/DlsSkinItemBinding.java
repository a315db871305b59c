/*
 * Binds one SkinUiModel to the views of a skin card. setSkin stores the model, raises bit 0x01 and
 * asks for a rebind. executeBindings then takes and clears the flags under the lock. When bit 0x01
 * or 0x02 is set and a skin is present, it writes the placeholder background, the preview image,
 * the name and the new badge. The views come from the superclass constructor, and the fields below
 * are second names for them.
 */
package ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import adapter.ViewBindingAdapters;
import mini.tools.dailyskins.R;
import mini.tools.dailyskins.presentation.model.SkinUiModel;
import text.TextBindingAdapters;

/**
 * Binding of dls_skin_item (one card of the skin grid). DataBinderMapperImpl builds it and reads
 * its views under the names below, which are the SkinCardBinding views.
 */
public final class DlsSkinItemBinding extends SkinCardBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /** Bits: 0x01 skin changed, 0x02 first bind. */
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;
    public final AppCompatImageView ivPreview;
    public final AppCompatImageView ivBadge;
    public final RelativeLayout layoutDownload;
    public final AppCompatTextView tvTitle;

    public DlsSkinItemBinding(Object bindingComponent, View rootView, ConstraintLayout root,
                              AppCompatImageView ivThumbnail, AppCompatImageView ivStatus,
                              RelativeLayout rlContainer, AppCompatTextView tvName,
                              AppCompatTextView tvAuthor) {
        super(bindingComponent, rootView, root, ivThumbnail, ivStatus, rlContainer, tvName, tvAuthor);
        // tvAuthor gets no second name, and executeBindings never writes it.
        rootLayout = root;
        ivPreview = ivThumbnail;
        ivBadge = ivStatus;
        layoutDownload = rlContainer;
        tvTitle = tvName;
    }

    @Override
    public void executeBindings() {
        // Read and cleared in one synchronized block, so a setSkin running alongside leaves its
        // bit for the next pass instead of losing it.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SkinUiModel skin = this.skin;
        // The initial -1L has both bits set, so the first pass writes the views once a skin is
        // there; with a null skin the flags are still cleared, and the next setSkin raises 0x01
        // again.
        if ((dirtyFlags & 0x03L) != 0 && skin != null) {
            rlContainer.setBackgroundColor(skin.getPlaceholderColor());
            ViewBindingAdapters.loadImage(ivThumbnail, skin.getPreviewUrl(),
                    new ColorDrawable(skin.getPlaceholderColor()));
            TextBindingAdapters.setText(tvName, skin.name);
            // The badge drawable is always dls_ic_new; isNew only decides whether it is visible.
            ivStatus.setImageResource(R.drawable.dls_ic_new);
            ViewBindingAdapters.setVisible(ivStatus, skin.isNew());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean q(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override
    public void setSkin(@Nullable SkinUiModel skin) {
        this.skin = skin;
        synchronized (this) {
            dirtyFlags |= 0x01L;
        }
        requestRebind();
    }

    static {
        VIEW_IDS.put(R.id.tvAd, 2);
    }
}
