// Stand-in for Amazon APS SDK's ApsResult<T>: type only.
package com.amazon.aps.shared.util;

public class ApsResult<T> {
}
