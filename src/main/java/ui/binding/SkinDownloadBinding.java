/*
 * Holds typed references to the twelve views of the skin download screen and the SkinViewState
 * they display, and declares setViewState for a subclass to implement. The constructor passes the
 * root and binding component up to ViewDataBinding and copies every view argument into its final
 * field. The GL surface, shimmer layouts and action icons are exposed for callers to drive
 * directly.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import luthfipun.minecraft3dskinrender.skins.render.SkinGLSurfaceView;

import app.peltario.SkinViewState;

import mini.moon.ads.widget.BottomAdView;
import mini.tools.dailyskins.presentation.widget.CommonToolbar;
import mini.tools.dailyskins.presentation.widget.DownloadView;

/**
 * Views of the skin download screen plus the view state; the implementation writes only to
 * downloadView, ivUninstall and toolbar.
 */
public abstract class SkinDownloadBinding extends ViewDataBinding {

    @NonNull
    public final BottomAdView adContainer;
    /**
     * Receives the current skin's DownloadInfo, which may be null, from the implementation on
     * every bind pass.
     */
    @NonNull
    public final DownloadView downloadView;
    @NonNull
    public final FrameLayout flSkinGLSurface;
    @NonNull
    public final AppCompatImageView ivUninstall;
    @NonNull
    public final AppCompatImageView ivFavorite;
    @NonNull
    public final AppCompatImageView ivFullscreen;
    @NonNull
    public final AppCompatImageView ivGuide;
    @NonNull
    public final ShimmerFrameLayout shimmerDownload;
    @NonNull
    public final ShimmerFrameLayout shimmerFullscreen;
    @NonNull
    public final ShimmerFrameLayout shimmerSkin;
    @NonNull
    public final SkinGLSurfaceView skinGLSurfaceView;
    @NonNull
    public final CommonToolbar toolbar;
    /**
     * Null until setViewState runs; the implementation treats a null state the same as a skin with
     * no data.
     */
    public SkinViewState viewState;

    /**
     * Parameter order differs from field order, with ivFavorite, ivFullscreen and ivGuide before
     * ivUninstall. Swapping two same-typed parameters still compiles but binds the wrong view.
     */
    public SkinDownloadBinding(Object bindingComponent, View root, BottomAdView adContainer,
                               DownloadView downloadView, FrameLayout flSkinGLSurface,
                               AppCompatImageView ivFavorite, AppCompatImageView ivFullscreen, AppCompatImageView ivGuide,
                               AppCompatImageView ivUninstall, ShimmerFrameLayout shimmerDownload,
                               ShimmerFrameLayout shimmerFullscreen, ShimmerFrameLayout shimmerSkin,
                               SkinGLSurfaceView skinGLSurfaceView, CommonToolbar toolbar) {
        // The 1 matches the implementation's single LiveData registration, the view state's skin,
        // at index 0.
        super(root, 1, bindingComponent);
        this.adContainer = adContainer;
        this.downloadView = downloadView;
        this.flSkinGLSurface = flSkinGLSurface;
        this.ivFavorite = ivFavorite;
        this.ivFullscreen = ivFullscreen;
        this.ivGuide = ivGuide;
        this.ivUninstall = ivUninstall;
        this.shimmerDownload = shimmerDownload;
        this.shimmerFullscreen = shimmerFullscreen;
        this.shimmerSkin = shimmerSkin;
        this.skinGLSurfaceView = skinGLSurfaceView;
        this.toolbar = toolbar;
    }

    public abstract void setViewState(@Nullable SkinViewState viewState);
}
