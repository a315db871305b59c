// Stand-in for the zaldetra (Bidon) SDK's BidonError: IncorrectAdUnit only.
package org.zaldetra.sdk.config;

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
