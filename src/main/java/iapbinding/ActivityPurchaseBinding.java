/*
 * Keeps the close and remove-ads views of the purchase layout, taken from slots 1 and 2 of a
 * three-slot array built from the root. There are no variables, so a binding pass does nothing and
 * no work is ever pending.
 */
package iapbinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of the iapv4 layout activity_purchase (views tagged binding_N). */
public class ActivityPurchaseBinding extends ViewDataBinding {
    public final ImageView btClose;
    public final Button btRemoveAds;

    public ActivityPurchaseBinding(DataBindingComponent component, View root) {
        // Passes no id map, and 3 slots cover the root at 0 and the two tagged views.
        this(component, root, ViewDataBinding.p(root, 3, null));
    }

    private ActivityPurchaseBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(root, 0, component);
        // The slot order follows the binding_N tags: 1 is the close image and 2 the remove-ads
        // button.
        btClose = (ImageView) bindings[1];
        btRemoveAds = (Button) bindings[2];
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since there is nothing to bind.
        return false;
    }

    @Override
    protected boolean q(int localFieldId, int fieldId, Object obj) {
        return false;
    }
}
