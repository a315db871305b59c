// Stand-in for Appodeal SDK's AdNetworkInitializationListener: the "finished" callback only.
package com.appodeal.ads;

public interface AdNetworkInitializationListener {
    void onInitializationFinished();
}
