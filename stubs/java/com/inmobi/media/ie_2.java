// Stand-in for InMobi SDK internal class com.inmobi.media.ie_2 (shrunk): type only.
package com.inmobi.media;

public class ie_2 {
}
