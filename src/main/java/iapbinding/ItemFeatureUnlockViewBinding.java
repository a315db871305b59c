/*
 * Wraps the feature-unlock item's root without view fields or variables. Construction only tags
 * the root, a binding pass is empty, and no work is ever reported pending.
 */
package iapbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of the iapv4 layout item_feature_unlock_view (no bound views). */
public class ItemFeatureUnlockViewBinding extends ViewDataBinding {

    public ItemFeatureUnlockViewBinding(DataBindingComponent component, View root) {
        super(root, 0, component);
        // Tags the root with this binding, so the binding can be looked up again from the view.
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean q(int localFieldId, int fieldId, Object obj) {
        return false;
    }
}
