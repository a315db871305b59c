/*
 * Resolves bindings for the introduction layout. A layout id is first checked against layoutIds,
 * then the root view's tag picks the binding class, and dependency mappers cover the shared
 * adapters.
 */
package mini.moon.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import databinding.CoreIntroductionFragmentBinding;

/**
 * Maps the core module's layout (the introduction screen) to its binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        // Value 1 marks the layout as known; any other id reads the SparseIntArray default of 0.
        layoutIds.put(R.layout.core_introduction_fragment, 1);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Zero means the layout is not one of this module's, so returning null lets a dependency
        // mapper handle it.
        if (layoutIds.get(layoutId) <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Only this exact root tag yields the binding; any other tag on a known layout throws
        // below.
        if ("layout/core_introduction_fragment_0".equals(tag)) {
            return new CoreIntroductionFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for core_introduction_fragment is invalid. Received: " + tag);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // No layout here is bound from several root views, so every such request gets null.
        return null;
    }
}
