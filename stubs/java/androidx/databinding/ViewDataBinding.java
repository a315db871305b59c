// Stand-in for androidx.databinding:databinding-runtime (not served): the members the app's bindings call,
// under the names they call them (p = mapBindings, q = onFieldChange, s = requestRebind).
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class ViewDataBinding {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final View mRoot;
    private final LiveData<?>[] mLiveData;
    private final Observer<?>[] mObservers;
    private LifecycleOwner mLifecycleOwner;
    private boolean mPendingRebind;
    private boolean mExecuting;
    private final Runnable mRebindRunnable = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        executePendingBindings();
    };
    private final LifecycleEventObserver mOnStart = (source, event) -> {
        if (event == Lifecycle.Event.ON_START) executePendingBindings();
    };

    protected ViewDataBinding(View root, int localFieldCount, Object bindingComponent) {
        mRoot = root;
        mLiveData = new LiveData<?>[localFieldCount];
        mObservers = new Observer<?>[localFieldCount];
    }

    /** mapBindings: slot 0 = root ("layout/<name>_0"), slot N = view tagged "binding_N", else by id in viewIds. */
    public static Object[] p(View root, int numBindings, SparseIntArray viewIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewIds, true);
        return bindings;
    }

    /** The merged-layout form: every root view is mapped. */
    public static Object[] p(View[] roots, int numBindings, SparseIntArray viewIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) mapBindings(root, bindings, viewIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewIds, boolean isRoot) {
        // a view that already carries a binding (an included widget's own layout) belongs to that binding
        if (getBinding(view) != null) return;
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            // The suffix is parsed without checking that it is numeric, so a root tag such as
            // "layout/x_y" throws NumberFormatException here; androidx.databinding first checks
            // for digits and otherwise leaves the tag unmatched.
            index = Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
        } else if (tag != null && tag.startsWith("binding_")) {
            index = Integer.parseInt(tag.substring("binding_".length()));
        } else if (viewIds != null && view.getId() > 0) {
            index = viewIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) bindings[index] = view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) mapBindings(group.getChildAt(i), bindings, viewIds, false);
        }
    }

    static ViewDataBinding getBinding(View view) {
        Object b = view.getTag(androidx.databinding.library.R.id.dataBinding);
        return b instanceof ViewDataBinding ? (ViewDataBinding) b : null;
    }

    protected void setRootTag(View root) {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    protected void setRootTag(View[] roots) {
        for (View root : roots) setRootTag(root);
    }

    public View getRoot() {
        return mRoot;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /** Observes the registered LiveData with the owner and runs pending bindings when it starts. */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (mLifecycleOwner == owner) return;
        if (mLifecycleOwner != null) mLifecycleOwner.getLifecycle().removeObserver(mOnStart);
        mLifecycleOwner = owner;
        if (owner != null) owner.getLifecycle().addObserver(mOnStart);
        for (int i = 0; i < mLiveData.length; i++) {
            LiveData<?> liveData = mLiveData[i];
            if (liveData != null) {
                liveData.removeObserver((Observer) mObservers[i]);
                if (owner != null) liveData.observe(owner, (Observer) mObservers[i]);
            }
        }
    }

    /** Observes the LiveData in the slot (with the lifecycle owner); a change calls q and rebinds. */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        LiveData<?> old = mLiveData[localFieldId];
        if (old == observable) return false;
        if (old != null) old.removeObserver((Observer) mObservers[localFieldId]);
        mLiveData[localFieldId] = observable;
        mObservers[localFieldId] = null;
        if (observable == null) return true;
        Observer<Object> observer = value -> {
            if (q(localFieldId, 0, observable)) requestRebind();
        };
        mObservers[localFieldId] = observer;
        if (mLifecycleOwner != null) ((LiveData<Object>) observable).observe(mLifecycleOwner, observer);
        return true;
    }

    // Does nothing here; in androidx.databinding a ViewDataBinding is a BaseObservable, and this
    // call notifies its registered property-change callbacks.
    public void notifyPropertyChanged(int fieldId) {
    }

    public void s() {
        requestRebind();
    }

    /** Posts a rebind to the main looper (waits for the owner's start, as the real runtime). */
    protected void requestRebind() {
        if (mLifecycleOwner != null
                && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (mPendingRebind) return;
            mPendingRebind = true;
        }
        // Always posts to a Handler; androidx.databinding on API 16 and later schedules the rebind
        // as a Choreographer frame callback instead.
        MAIN.post(mRebindRunnable);
    }

    public void executePendingBindings() {
        if (mExecuting) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) return;
        mExecuting = true;
        try {
            executeBindings();
        } finally {
            mExecuting = false;
        }
    }

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    protected abstract boolean q(int localFieldId, int fieldId, Object obj);
}
