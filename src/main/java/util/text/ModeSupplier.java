package util.text;

import io.bidmachine.media3.datasource.DataSourceBitmapLoader;

public final class ModeSupplier implements Supplier {
    public final int kind;

    public ModeSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            // Kind 0 is a sentinel that must never be asked for a value.
            case 0:
                throw new IllegalStateException();
            default:
                return DataSourceBitmapLoader.a();
        }
    }
}
