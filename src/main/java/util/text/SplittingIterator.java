package util.text;

public final class SplittingIterator extends Splitter.SplitterBase {
    public final SeparatorStrategy splitter;

    public SplittingIterator(SeparatorStrategy strategy, Splitter outerSplitter, CharSequence sequence) {
        super(outerSplitter, sequence);
        this.splitter = strategy;
    }

    @Override
    final int separatorStart(int start) {
        return splitter.matcher.indexIn(sequence, start);
    }
}
