// Stand-in for the Bidon ("zaldetra") SDK's device info: whether the device is a tablet (false unless set).
package org.zaldetra.sdk.ads.banner.helper

object DeviceInfo {
    var isTablet: Boolean = false
}
