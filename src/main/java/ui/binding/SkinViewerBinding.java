/*
 * Holds typed references to the skin viewer screen's toolbar, GL surface view, a FrameLayout and
 * the ad container, with no bound variables; the 0 passed to ViewDataBinding matches the fact that
 * nothing is observed.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import luthfipun.minecraft3dskinrender.skins.render.SkinGLSurfaceView;

import mini.moon.ads.widget.BottomAdView;
import mini.tools.dailyskins.presentation.widget.CommonToolbar;

public abstract class SkinViewerBinding extends ViewDataBinding {

    @NonNull
    public final BottomAdView adContainer;
    @NonNull
    public final FrameLayout flSkinGLSurface;
    /**
     * Only the reference is stored; nothing in the binding sets up rendering on this view.
     */
    @NonNull
    public final SkinGLSurfaceView skinGLSurfaceView;
    @NonNull
    public final CommonToolbar toolbar;

    public SkinViewerBinding(Object bindingComponent, View root, BottomAdView adContainer,
                             FrameLayout flSkinGLSurface, SkinGLSurfaceView skinGLSurfaceView, CommonToolbar toolbar) {
        super(root, 0, bindingComponent);
        this.adContainer = adContainer;
        this.flSkinGLSurface = flSkinGLSurface;
        this.skinGLSurfaceView = skinGLSurfaceView;
        this.toolbar = toolbar;
    }
}
