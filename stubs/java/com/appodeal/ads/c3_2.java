// Stand-in for an Appodeal SDK internal (com.appodeal.ads.c3_2): the type only.
package com.appodeal.ads;

public class c3_2 {
}
