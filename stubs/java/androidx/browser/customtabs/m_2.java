// Stand-in for a shrunk androidx.browser class androidx.browser.customtabs.m_2 (as bundled by AppLovin): type only.
package androidx.browser.customtabs;

public class m_2 {
}
