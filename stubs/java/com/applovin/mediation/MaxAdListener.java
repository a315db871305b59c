// Stand-in for the AppLovin MAX SDK's MaxAdListener interface: the type only.
package com.applovin.mediation;

public interface MaxAdListener {
}
