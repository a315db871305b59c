// Stand-in for IronSource SDK's IronSourceError: type only.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
