// Stand-in for the Mintegral SDK's report (com.mbridge.msdk.foundation.same.report.k_2, shrunk name) and its builder.
package com.mbridge.msdk.foundation.same.report;

public final class k_2 {
    public final String key;

    k_2(String key) {
        this.key = key;
    }

    public static final class a_2 {
        private final String key;

        public a_2(String key) {
            this.key = key;
        }

        public k_2 a() {
            return new k_2(key);
        }
    }
}
