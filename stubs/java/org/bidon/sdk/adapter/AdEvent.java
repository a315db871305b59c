// Stand-in for the Bidon SDK's AdEvent: the LoadFailed event only.
package org.bidon.sdk.adapter;

import org.bidon.sdk.config.BidonError;

public abstract class AdEvent {
    public static final class LoadFailed extends AdEvent {
        public final BidonError cause;

        public LoadFailed(BidonError cause) { this.cause = cause; }
    }
}
