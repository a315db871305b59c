// Stand-in for InMobi SDK internal class com.inmobi.media.w6_2 (shrunk): type only.
package com.inmobi.media;

public class w6_2 {
}
