// Stand-in for Appodeal SDK's LoadingError: type only.
package com.appodeal.ads.networking;

public class LoadingError {
}
