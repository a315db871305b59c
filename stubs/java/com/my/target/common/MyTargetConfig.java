// Stand-in for myTarget SDK's MyTargetConfig: type only.
package com.my.target.common;

public class MyTargetConfig {
}
