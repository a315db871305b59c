// Stand-in for InMobi SDK internal class com.inmobi.media.ib_2 (shrunk): type only.
package com.inmobi.media;

public class ib_2 {
}
