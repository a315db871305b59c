// Stand-in for the Bidon SDK's BidonError: IncorrectAdUnit only.
package org.bidon.sdk.config;

public abstract class BidonError extends Exception {
    BidonError(String message) { super(message); }

    public static final class IncorrectAdUnit extends BidonError {
        public final String demandId;

        public IncorrectAdUnit(String demandId, String message) {
            super(message);
            this.demandId = demandId;
        }
    }
}
