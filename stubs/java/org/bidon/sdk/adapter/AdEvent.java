// Stand-in for the zaldetra (Bidon) SDK's AdEvent: the LoadFailed event only.
package org.zaldetra.sdk.adapter;

import org.zaldetra.sdk.config.BidonError;

public abstract class AdEvent {
    public static final class LoadFailed extends AdEvent {
        public final BidonError cause;

        public LoadFailed(BidonError cause) { this.cause = cause; }
    }
}
