/*
 * Wraps the premium-success dialog's root and keeps no view fields. The constructor tags the root;
 * executeBindings is empty, and hasPendingBindings always answers false.
 */
package iapbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of the iapv4 layout upgrade_premium_success_dialog (no bound views). */
public class UpgradePremiumSuccessDialogBinding extends ViewDataBinding {

    public UpgradePremiumSuccessDialogBinding(DataBindingComponent component, View root) {
        super(root, 0, component);
        // Tags the root view with this binding, so it can be retrieved from that view.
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
