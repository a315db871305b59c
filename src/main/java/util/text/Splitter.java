/*
 * Splits a character sequence at every char a matcher accepts and returns the pieces in order.
 * split walks a SplittingIterator, which asks the strategy's matcher for the next separator and
 * cuts out the text between separators. The pieces are then collected into an unmodifiable list.
 */
package util.text;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Splitter {
    public final Strategy strategy;
    public final CharMatcher trimmer;
    public final int limit;

    public static abstract class SplitterBase extends LookaheadIterator<String> {
        public final CharSequence sequence;
        public final CharMatcher trimmer;
        public int limit;
        public int offset = 0;
        public final boolean omitEmpty = false;

        public SplitterBase(Splitter splitter, CharSequence sequence) {
            state = State.NOT_READY;
            this.trimmer = splitter.trimmer;
            this.limit = splitter.limit;
            this.sequence = sequence;
        }

        abstract int separatorStart(int start);

        @Override
        protected String computeNext() {
            // Offset -1 marks that the last piece, the one after the final separator, has already
            // been returned.
            if (offset == -1) {
                return endOfData();
            }
            int start = offset;
            int end;
            int separatorPosition = separatorStart(offset);
            if (separatorPosition == -1) {
                end = sequence.length();
                offset = -1;
            } else {
                end = separatorPosition;
                // Skips exactly one char, the separator itself. For "a,,b" split on a comma, the
                // pieces are "a", "" and "b", with offset then at 2, 3 and finally -1.
                offset = separatorPosition + 1;
            }
            return sequence.subSequence(start, end).toString();
        }
    }

    public static interface Strategy {}

    public Splitter(SeparatorStrategy strategy) {
        this.strategy = strategy;
        this.trimmer = CharMatcher.NoneMatcher.INSTANCE;
        this.limit = Integer.MAX_VALUE;
    }

    public static Splitter on(char separator) {
        // Starts with a trimmer that matches nothing and the largest int as the limit.
        return new Splitter(new SeparatorStrategy(new CharMatcher.SingleCharMatcher(separator)));
    }

    public final List<String> split(CharSequence sequence) {
        sequence.getClass();
        // The constructor only accepts a SeparatorStrategy, so this cast holds for any Splitter
        // built here.
        SeparatorStrategy strategy = (SeparatorStrategy) this.strategy;
        strategy.getClass();
        SplittingIterator iterator = new SplittingIterator(strategy, this, sequence);
        ArrayList<String> list = new ArrayList<>();
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return Collections.unmodifiableList(list);
    }
}
