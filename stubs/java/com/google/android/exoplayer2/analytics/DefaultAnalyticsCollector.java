// Stand-in for ExoPlayer 2's DefaultAnalyticsCollector: holds the clock it was made with (null allowed).
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.Clock;

public class DefaultAnalyticsCollector {
    public final Clock clock;

    public DefaultAnalyticsCollector(Clock clock) {
        this.clock = clock;
    }
}
