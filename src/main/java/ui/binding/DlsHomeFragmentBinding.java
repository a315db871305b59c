/*
 * Holds the five named views of the home screen layout and whether a rebind is pending. The
 * constructor gives the root, the count 6 and VIEW_IDS to ViewDataBinding.p, then casts entries 1
 * to 5 of the returned array to the toolbar, search text, search icon, list and ad view.
 * dirtyFlags stays 1 until executeBindings clears it, which is all a rebind does.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mini.moon.ads.widget.BottomAdView;
import mini.tools.dailyskins.R;
import mini.tools.dailyskins.presentation.widget.CommonToolbar;

/**
 * Views of the home screen (dls_home_fragment); nothing is bound. Fields carry the callers' names:
 * ivTools is the toolbar, rvSkins the menu grid, flAdContainer the bottom ad.
 */
public class DlsHomeFragmentBinding extends ViewDataBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    @NonNull
    public final CommonToolbar ivTools;
    @NonNull
    public final AppCompatTextView tvSearch;
    @NonNull
    public final AppCompatImageView ivSearch;
    @NonNull
    public final RecyclerView rvSkins;
    @NonNull
    public final BottomAdView flAdContainer;

    public long dirtyFlags = -1L;

    public DlsHomeFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.p(root, 6, VIEW_IDS));
    }

    private DlsHomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        // Indices follow the static block: 1 toolbar, 2 tvSearch, 3 ivSearch, 4 rcvItems, 5
        // ad_container; a view of another type at one of those ids makes its cast throw.
        ivTools = (CommonToolbar) bindings[1];
        tvSearch = (AppCompatTextView) bindings[2];
        ivSearch = (AppCompatImageView) bindings[3];
        rvSkins = (RecyclerView) bindings[4];
        flAdContainer = (BottomAdView) bindings[5];
        ((View) bindings[0]).setTag(null);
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, @Nullable Object obj) {
        // Returns false for every field id and object passed.
        return false;
    }

    static {
        // Each index here is the bindings entry the constructor casts, so changing an index means
        // changing the matching cast.
        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(R.id.tvSearch, 2);
        VIEW_IDS.put(R.id.ivSearch, 3);
        VIEW_IDS.put(R.id.rcvItems, 4);
        VIEW_IDS.put(R.id.ad_container, 5);
    }
}
