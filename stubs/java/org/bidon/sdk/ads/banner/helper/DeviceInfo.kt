// Stand-in for the Bidon SDK's device info: whether the device is a tablet (false unless set).
package org.bidon.sdk.ads.banner.helper

object DeviceInfo {
    var isTablet: Boolean = false
}
