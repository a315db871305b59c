// Stand-in for a future type of a media SDK (b7.l_2): the type only.
package b7;

public class l_2 {
}
