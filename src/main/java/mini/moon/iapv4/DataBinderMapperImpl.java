/*
 * Resolves a data binding object for an inflated view of one of five purchase-screen layouts. The
 * static table turns the layout resource id into a local index, the view's tag is checked against
 * the expected "layout/<name>_0" string, and the matching binding class is constructed.
 * collectDependencies adds the base adapters mapper, and the view-array overload only validates
 * the tag before returning null.
 */
package mini.moon.iapv4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.m_2;

import java.util.ArrayList;
import java.util.List;

import iapbinding.ActivityPurchaseBinding;
import iapbinding.DialogPurchaseBinding;
import iapbinding.ItemFeatureUnlockViewBinding;
import iapbinding.ItemPurchaseValueViewBinding;
import iapbinding.UpgradePremiumSuccessDialogBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps each R.layout id to a local index from 1 to 5; SparseIntArray.get yields 0 for any id
     * not put here, and both lookups treat 0 as a layout this mapper does not own.
     */
    public static final SparseIntArray layoutIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(5);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.activity_purchase, 1);
        sparseIntArray.put(R.layout.dialog_purchase, 2);
        sparseIntArray.put(R.layout.item_feature_unlock_view, 3);
        sparseIntArray.put(R.layout.item_purchase_value_view, 4);
        sparseIntArray.put(R.layout.upgrade_premium_success_dialog, 5);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.dialog_purchase gives 2 and reaches case 2, while an unrelated
        // layout gives 0 and skips straight to the null return.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A known layout with no tag is treated as an error rather than a miss, so it throws
            // instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                // Each case accepts only the exact "_0" tag string for its layout; any other tag
                // falls through to an IllegalArgumentException naming that layout.
                case 1:
                    if ("layout/activity_purchase_0".equals(tag)) {
                        return new ActivityPurchaseBinding(component, view);
                    }
                    throw new IllegalArgumentException(m_2.l("The tag for activity_purchase is invalid. Received: ", tag));
                case 2:
                    if ("layout/dialog_purchase_0".equals(tag)) {
                        return new DialogPurchaseBinding(component, view);
                    }
                    throw new IllegalArgumentException(m_2.l("The tag for dialog_purchase is invalid. Received: ", tag));
                case 3:
                    if ("layout/item_feature_unlock_view_0".equals(tag)) {
                        return new ItemFeatureUnlockViewBinding(component, view);
                    }
                    throw new IllegalArgumentException(m_2.l("The tag for item_feature_unlock_view is invalid. Received: ", tag));
                case 4:
                    if ("layout/item_purchase_value_view_0".equals(tag)) {
                        return new ItemPurchaseValueViewBinding(component, view);
                    }
                    throw new IllegalArgumentException(m_2.l("The tag for item_purchase_value_view is invalid. Received: ", tag));
                case 5:
                    if ("layout/upgrade_premium_success_dialog_0".equals(tag)) {
                        return new UpgradePremiumSuccessDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(m_2.l("The tag for upgrade_premium_success_dialog is invalid. Received: ", tag));
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // None of these layouts is bound from a view array, so every path here ends in null; the
        // only work is the empty-array guard and the same missing-tag check on the first view.
        if (views.length == 0) {
            return null;
        }
        if (layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
