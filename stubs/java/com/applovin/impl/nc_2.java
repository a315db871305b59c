// Stand-in for an AppLovin SDK internal (com.applovin.impl.nc_2): the type only.
package com.applovin.impl;

public class nc_2 {
}
