// Stand-in for a shrunk SDK type (i0.a_2): the type only.
package i0;

public class a_2 {
}
