// Stand-in for an AppLovin SDK internal (com.applovin.impl.ud_2): the type only.
package com.applovin.impl;

public class ud_2 {
}
