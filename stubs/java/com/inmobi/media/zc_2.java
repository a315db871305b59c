// Stand-in for an InMobi SDK internal (com.inmobi.media.zc_2): the type only.
package com.inmobi.media;

public class zc_2 {
}
