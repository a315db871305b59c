/*
 * Resolves data binding objects for the eleven skin-browser layouts of this module, in the same
 * way as the purchase module's mapper: a static table turns a layout resource id into a local
 * index, the root view's tag must equal "layout/<name>_0", and the matching binding is created.
 * collectDependencies lists four other mappers, the purchase module's among them, so their layouts
 * are resolved too. Most cases call a binding constructor, while the skin item case assembles its
 * binding inline, and only the download view layout is also served by the view-array overload.
 */
package mini.tools.dailyskins;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.m_2;

import ui.binding.DlsCommonToolbarBinding;
import ui.binding.DlsDownloadViewBinding;
import ui.binding.DlsGuideFragmentBinding;
import ui.binding.DlsGuideItemBinding;
import ui.binding.DlsHomeFragmentBinding;
import ui.binding.SkinItemBindingImpl;
import ui.binding.InstallActionsBindingImpl;
import ui.binding.SkinDownloadBindingImpl;
import ui.binding.SkinViewerBindingImpl;
import ui.binding.DlsSkinItemBinding;
import ui.binding.SkinListBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Holds local indices 1 to 11, one per layout; any layout id not put here reads back as 0.
     */
    public static final SparseIntArray layoutIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(11);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.dls_common_toolbar, 1);
        sparseIntArray.put(R.layout.dls_download_view, 2);
        sparseIntArray.put(R.layout.dls_guide_fragment, 3);
        sparseIntArray.put(R.layout.dls_guide_item, 4);
        sparseIntArray.put(R.layout.dls_home_fragment, 5);
        sparseIntArray.put(R.layout.dls_home_item, 6);
        sparseIntArray.put(R.layout.dls_minecraft_launcher_fragment, 7);
        sparseIntArray.put(R.layout.dls_skin_detail_fragment, 8);
        sparseIntArray.put(R.layout.dls_skin_fullscreen_fragment, 9);
        sparseIntArray.put(R.layout.dls_skin_item, 10);
        sparseIntArray.put(R.layout.dls_skins_fragment, 11);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 4 matches the four mappers added: the base adapters one and three module
        // mappers.
        ArrayList<DataBinderMapper> result = new ArrayList<>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new mini.moon.ads.DataBinderMapperImpl());
        result.add(new mini.moon.core.DataBinderMapperImpl());
        result.add(new mini.moon.iapv4.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int id = layoutIds.get(layoutId);
        // A zero or negative index means the layout belongs to another mapper, so null is returned
        // before the tag is read.
        if (id <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Several cases build classes whose names differ from their layout, such as dls_home_item
        // producing SkinItemBindingImpl; this switch is the only place that pairs them, so
        // renaming a layout or binding means updating both sides here.
        switch (id) {
            case 1:
                if ("layout/dls_common_toolbar_0".equals(tag)) {
                    return new DlsCommonToolbarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(m_2.l("The tag for dls_common_toolbar is invalid. Received: ", tag));
            case 2:
                if ("layout/dls_download_view_0".equals(tag)) {
                    // This binding's constructor takes a view array, so the single root view is
                    // wrapped in a one-element array, matching how the array overload below builds
                    // the same class.
                    return new DlsDownloadViewBinding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException(m_2.l("The tag for dls_download_view is invalid. Received: ", tag));
            case 3:
                if ("layout/dls_guide_fragment_0".equals(tag)) {
                    return new DlsGuideFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(m_2.l("The tag for dls_guide_fragment is invalid. Received: ", tag));
            case 4:
                if ("layout/dls_guide_item_0".equals(tag)) {
                    return new DlsGuideItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(m_2.l("The tag for dls_guide_item is invalid. Received: ", tag));
            case 5:
                if ("layout/dls_home_fragment_0".equals(tag)) {
                    return new DlsHomeFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(m_2.l("The tag for dls_home_fragment is invalid. Received: ", tag));
            case 6:
                if ("layout/dls_home_item_0".equals(tag)) {
                    return new SkinItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(m_2.l("The tag for dls_home_item is invalid. Received: ", tag));
            case 7:
                if ("layout/dls_minecraft_launcher_fragment_0".equals(tag)) {
                    return new InstallActionsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(m_2.l("The tag for dls_minecraft_launcher_fragment is invalid. Received: ", tag));
            case 8:
                if ("layout/dls_skin_detail_fragment_0".equals(tag)) {
                    return new SkinDownloadBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(m_2.l("The tag for dls_skin_detail_fragment is invalid. Received: ", tag));
            case 9:
                if ("layout/dls_skin_fullscreen_fragment_0".equals(tag)) {
                    return new SkinViewerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(m_2.l("The tag for dls_skin_fullscreen_fragment is invalid. Received: ", tag));
            case 10:
                if ("layout/dls_skin_item_0".equals(tag)) {
                    // The skin item binding is built here directly: map its views, clear their tags,
                    // attach the binding to the root view and request the first rebind.
                    Object[] boundViews = ViewDataBinding.p(view, 6, DlsSkinItemBinding.VIEW_IDS);
                    // The constructor arguments take fixed slots of the array returned above, in
                    // the order 0, 4, 5, 1, 3, 2, so they must stay in step with how that array is
                    // filled from DlsSkinItemBinding.VIEW_IDS.
                    DlsSkinItemBinding binding = new DlsSkinItemBinding(bindingComponent, view, (ConstraintLayout) boundViews[0], (AppCompatImageView) boundViews[4], (AppCompatImageView) boundViews[5], (RelativeLayout) boundViews[1], (AppCompatTextView) boundViews[3], (AppCompatTextView) boundViews[2]);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.ivPreview.setTag(null);
                    binding.ivBadge.setTag(null);
                    binding.layoutDownload.setTag(null);
                    binding.tvTitle.setTag(null);
                    // This uses the keyed setTag with the library's dataBinding id rather than the
                    // plain tag, so the layout tag string read earlier is left in place.
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    synchronized (binding) {
                        binding.dirtyFlags = 2L;
                    }
                    // The rebind is requested only after the flags are set and the binding is
                    // attached to the root view, and the binding is returned after that request.
                    binding.s();
                    return binding;
                }
                throw new IllegalArgumentException(m_2.l("The tag for dls_skin_item is invalid. Received: ", tag));
            case 11:
                if ("layout/dls_skins_fragment_0".equals(tag)) {
                    return new SkinListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(m_2.l("The tag for dls_skins_fragment is invalid. Received: ", tag));
        }
        // Reached only when the index is positive but has no case, which the eleven entries above
        // cannot produce unless the table grows without a matching case.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // An empty array has no root view to check, so it yields null before any lookup.
        if (views.length == 0) {
            return null;
        }
        int id = layoutIds.get(layoutId);
        if (id <= 0) {
            return null;
        }
        Object tag = views[0].getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Index 2 is dls_download_view, the only layout here whose binding accepts a view array;
        // every other known layout passes the tag check and then returns null.
        int i = 2;
        if (i == id) {
            if ("layout/dls_download_view_0".equals(tag)) {
                return new DlsDownloadViewBinding(bindingComponent, views);
            }
            throw new IllegalArgumentException(m_2.l("The tag for dls_download_view is invalid. Received: ", tag));
        }
        return null;
    }
}
