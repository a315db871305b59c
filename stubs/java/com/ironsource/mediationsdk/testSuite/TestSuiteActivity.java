// Stand-in for IronSource's test-suite activity (com.ironsource.mediationsdk.testSuite.TestSuiteActivity): the type only.
package com.ironsource.mediationsdk.testSuite;

public class TestSuiteActivity {
}
