// Stand-in for a shrunk SDK class z9.k_2 (a network call type used by Vungle's loader): type only.
package z9;

public class k_2 {
}
