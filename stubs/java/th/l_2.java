// Stand-in for the mini.moon ads module's holder th.l_2 (shrunk name): its instance d is set when the
// application starts (ij.a_2.onCreate).
package th;

public class l_2 {
    public static l_2 d;
}
