// Stand-in for an InMobi SDK internal (com.inmobi.media.tb_2): the type only.
package com.inmobi.media;

public class tb_2 {
}
