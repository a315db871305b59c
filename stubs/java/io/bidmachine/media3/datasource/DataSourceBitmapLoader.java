// Stand-in for BidMachine's repackaged media3 DataSourceBitmapLoader: a() is its default-executor supplier body.
package io.bidmachine.media3.datasource;

import java.util.concurrent.Executors;

public final class DataSourceBitmapLoader {
    public static Object a() {
        return Executors.newSingleThreadExecutor();
    }
}
