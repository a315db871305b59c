package util.text;

/** Splits on every character the matcher matches. */
public final class SeparatorStrategy implements Splitter.Strategy {
    public final CharMatcher matcher;

    public SeparatorStrategy(CharMatcher matcher) {
        this.matcher = matcher;
    }
}
