// Stand-in for Appodeal's repackaged AdCOM protobuf file descriptor (com.explorestack.protobuf.adcom.AdcomProto):
// only the list of its enum types, by name.
package com.explorestack.protobuf.adcom;

import java.util.Arrays;
import java.util.List;

public final class AdcomProto {
    private static final Descriptor DESCRIPTOR = new Descriptor();

    public static Descriptor getDescriptor() {
        return DESCRIPTOR;
    }

    public static final class Descriptor {
        public List<String> getEnumTypes() {
            return Arrays.asList("APIFramework", "AdPosition", "AuctionType", "ClickType", "DeviceType");
        }
    }
}
