// Stand-in for InMobi SDK's AdMetaInfo: type only.
package com.inmobi.ads;

public class AdMetaInfo {
}
