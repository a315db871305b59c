/*
 * Supplies the split loop's separator search: each lookup scans the strategy's matcher forward
 * from the current offset and returns -1 when no separator remains.
 */
package util.text;

public final class SplittingIterator extends Splitter.SplitterBase {
    public final SeparatorStrategy strategy;

    public SplittingIterator(SeparatorStrategy strategy, Splitter outerSplitter, CharSequence sequence) {
        super(outerSplitter, sequence);
        this.strategy = strategy;
    }

    @Override
    final int separatorStart(int start) {
        return strategy.matcher.indexIn(sequence, start);
    }
}
