// Stand-in for a shrunk SDK class en.h_2 and its nested a_2.a, a lambda class that keeps its outer
// instance in the field this$0: types only.
package en;

public class h_2 {
    public static class a_2 {
        public static class a {
            public a_2 this$0;
        }
    }
}
