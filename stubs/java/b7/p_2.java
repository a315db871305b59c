// Stand-in for a shrunk Guava-style future b7.p_2 (as bundled by ExoPlayer): type only.
package b7;

public class p_2 {
}
