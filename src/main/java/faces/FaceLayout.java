package faces;

/** One face of a skin part: a rectangle in the skin texture, in texture pixels. */
public final class FaceLayout {
    public final int x;
    public final int y;
    public final int width;
    public final int height;

    public FaceLayout(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /**
     * Face 1..6 (Front, Right, Back, Left, Top, Bottom) of the box at (u, v) with size (w, h, d).
     * Any other index throws NullPointerException, as the face tables do.
     */
    public static FaceLayout ofBox(int u, int v, int w, int h, int d, int face) {
        switch (face) {
            case 1: return new FaceLayout(u + d, v + d, w, h);
            case 2: return new FaceLayout(u, v + d, d, h);
            case 3: return new FaceLayout(u + 2 * d + w, v + d, w, h);
            case 4: return new FaceLayout(u + d + w, v + d, d, h);
            case 5: return new FaceLayout(u + d, v, w, d);
            case 6: return new FaceLayout(u + d + w, v, w, d);
            default: throw new NullPointerException();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FaceLayout)) return false;
        FaceLayout f = (FaceLayout) o;
        return x == f.x && y == f.y && width == f.width && height == f.height;
    }

    @Override
    public int hashCode() {
        return ((x * 31 + y) * 31 + width) * 31 + height;
    }

    @Override
    public String toString() {
        return "FaceLayout(" + x + ", " + y + ", " + width + ", " + height + ")";
    }
}
