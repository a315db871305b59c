/*
 * Holds typed references to the install screen's views and the view model they display, and
 * declares setViewModel for a subclass to implement. The constructor passes the root view and
 * binding component up to ViewDataBinding, then stores each view argument in its same-named final
 * field, so every view can be reached without a lookup once the object exists. Callers read these
 * fields directly and hand over a view model through setViewModel.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.viewmodel.MinecraftLauncherViewModel;

import mini.moon.ads.widget.BottomAdView;
import mini.tools.dailyskins.presentation.widget.CommonToolbar;

/**
 * Views of the install screen plus the view model; the implementation writes only to tvRemainAmount,
 * and the other views are just exposed as fields.
 */
public abstract class InstallActionsBinding extends ViewDataBinding {

    @NonNull
    public final BottomAdView adContainer;
    @NonNull
    public final MaterialButton btnInstall;
    @NonNull
    public final MaterialButton btnOpenMinecraft;
    @NonNull
    public final MaterialButton btnRemoveAds;
    @NonNull
    public final MaterialButton btnSaveToGallery;
    @NonNull
    public final MaterialButton btnViewSkin;
    @NonNull
    public final CommonToolbar toolbar;
    @NonNull
    public final AppCompatTextView tvDescription;
    /**
     * Typed as a MaterialButton despite the tv prefix; the implementation only toggles its
     * visibility.
     */
    @NonNull
    public final MaterialButton tvRemainAmount;
    @NonNull
    public final AppCompatTextView tvSaveToGalleryDescription;
    /**
     * Null until setViewModel runs, so any reader must cope with null.
     */
    public MinecraftLauncherViewModel viewModel;

    public InstallActionsBinding(Object bindingComponent, View root, BottomAdView adContainer,
                                 MaterialButton btnInstall, MaterialButton btnOpenMinecraft,
                                 MaterialButton btnRemoveAds, MaterialButton btnSaveToGallery,
                                 MaterialButton btnViewSkin, CommonToolbar toolbar,
                                 AppCompatTextView tvDescription, MaterialButton tvRemainAmount,
                                 AppCompatTextView tvSaveToGalleryDescription) {
        // The 1 matches the implementation's single LiveData registration, at index 0.
        super(root, 1, bindingComponent);
        this.adContainer = adContainer;
        this.btnInstall = btnInstall;
        this.btnOpenMinecraft = btnOpenMinecraft;
        this.btnRemoveAds = btnRemoveAds;
        this.btnSaveToGallery = btnSaveToGallery;
        this.btnViewSkin = btnViewSkin;
        this.toolbar = toolbar;
        this.tvDescription = tvDescription;
        this.tvRemainAmount = tvRemainAmount;
        this.tvSaveToGalleryDescription = tvSaveToGalleryDescription;
    }

    public abstract void setViewModel(@Nullable MinecraftLauncherViewModel viewModel);
}
