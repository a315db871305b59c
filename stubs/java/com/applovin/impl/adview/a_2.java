// Stand-in for an AppLovin SDK internal (com.applovin.impl.adview.a_2): the type only.
package com.applovin.impl.adview;

public class a_2 {
}
