// Stand-in for the Bidon ("zaldetra") SDK's banner formats.
package org.zaldetra.sdk.ads.banner

enum class BannerFormat {
    Banner,
    LeaderBoard,
    MRec,
    Adaptive,
}
