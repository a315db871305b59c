/*
 * Wraps a supplier so its first result is computed once and reused by later calls. memoize returns
 * memoizing wrappers unchanged. It picks SerializableMemoizer for serializable delegates and
 * MemoizingSupplier for the rest. Both use double-checked locking: a volatile read on the fast
 * path, then a synchronized recheck before calling the delegate.
 */
package util.text;

import com.applovin.impl.gu;

import java.io.Serializable;

public final class Suppliers {

    public static <T> Supplier<T> memoize(Supplier<T> delegate) {
        // Suppliers that are already memoizing come back as the same object, so memoizing twice
        // still wraps only once.
        if (!(delegate instanceof MemoizingSupplier) && !(delegate instanceof SerializableMemoizer)) {
            Supplier<T> memoized;
            if (delegate instanceof Serializable) {
                memoized = new SerializableMemoizer<>(delegate);
            } else {
                MemoizingSupplier<T> supplier = new MemoizingSupplier<>();
                memoized = supplier;
                supplier.delegate = delegate;
            }
            return memoized;
        }
        return delegate;
    }

    public static final class MemoizingSupplier<T> implements Supplier<T> {
        // Replaces the delegate once its value has been cached.
        public static final ModeSupplier UNINITIALIZED = new ModeSupplier(0);
        public volatile Supplier<T> delegate;
        public T value;

        @Override
        public final T get() {
            // Single volatile read. Once it sees the sentinel, value was written before it and can
            // be returned without locking.
            Supplier<T> pending = delegate;
            if (pending != UNINITIALIZED) {
                synchronized (this) {
                    if (delegate != UNINITIALIZED) {
                        T result = value = delegate.get();
                        // Swapping in the sentinel releases the delegate and publishes value. If
                        // delegate.get throws, delegate stays in place and the next call tries
                        // again.
                        delegate = UNINITIALIZED;
                        return result;
                    }
                }
            }
            return value;
        }

        @Override
        public final String toString() {
            Object pending = delegate;
            return gu.r(new StringBuilder("Suppliers.memoize("),
                    pending == UNINITIALIZED ? gu.r(new StringBuilder("<supplier that returned "), value, ">") : pending, ")");
        }
    }

    public static final class SerializableMemoizer<T> implements Supplier<T>, Serializable {
        /**
         * Transient, so a deserialized copy starts uninitialized and calls the delegate again on
         * its first get.
         */
        public transient volatile boolean initialized;
        public transient T value;
        public final Supplier<T> delegate;

        public SerializableMemoizer(Supplier<T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public final T get() {
            if (!initialized) {
                synchronized (this) {
                    if (!initialized) {
                        T result = value = delegate.get();
                        initialized = true;
                        return result;
                    }
                }
            }
            return value;
        }

        @Override
        public final String toString() {
            return gu.r(new StringBuilder("Suppliers.memoize("),
                    initialized ? gu.r(new StringBuilder("<supplier that returned "), value, ">") : delegate, ")");
        }
    }
}
