// Stand-in for an InMobi SDK internal (com.inmobi.media.g_2): the type only.
package com.inmobi.media;

public class g_2 {
}
