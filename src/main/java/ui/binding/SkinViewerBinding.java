package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import luthfipun.minecraft3dskinrender.skins.render.SkinGLSurfaceView;

import mini.moon.ads.widget.BottomAdView;
import mini.tools.dailyskins.presentation.widget.CommonToolbar;

/**
 * Views of the skin viewer screen; there are no bound variables, so the implementation never
 * writes to them.
 */
public abstract class SkinViewerBinding extends ViewDataBinding {

    @NonNull
    public final BottomAdView adView;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final SkinGLSurfaceView skinView;
    @NonNull
    public final CommonToolbar toolbar;

    public SkinViewerBinding(Object bindingComponent, View root, BottomAdView adView,
                             FrameLayout flContainer, SkinGLSurfaceView skinView, CommonToolbar toolbar) {
        // 0 matches an implementation that registers no LiveData.
        super(root, 0, bindingComponent);
        this.adView = adView;
        this.flContainer = flContainer;
        this.skinView = skinView;
        this.toolbar = toolbar;
    }
}
