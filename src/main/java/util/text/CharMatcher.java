/*
 * Character matchers used to find separators: subclasses define matches, and indexIn scans forward
 * for the first matching position. PredicateMatcher adapts the boxed Predicate apply to matches.
 * NoneMatcher is a shared matcher that never matches. SingleCharMatcher matches one fixed char and
 * prints it as a hex escape.
 */
package util.text;

import bounds.IndexChecks;

public abstract class CharMatcher implements Predicate<Character> {

    public abstract boolean matches(char c);

    /**
     * Validates start against the length, then returns the first index at or after start whose
     * char matches, or -1 if none does.
     */
    public int indexIn(CharSequence sequence, int start) {
        int length = sequence.length();
        IndexChecks.checkPositionIndex(start, length);
        for (int i = start; i < length; i++) {
            if (matches(sequence.charAt(i))) {
                return i;
            }
        }
        return -1;
    }

    public static abstract class NamedMatcher extends PredicateMatcher {
        public final String description;

        public NamedMatcher() {
            // Every subclass gets this same fixed description, whatever it matches.
            this.description = "CharMatcher.none()";
        }

        @Override
        public final String toString() {
            return description;
        }
    }

    public static abstract class PredicateMatcher extends CharMatcher {
        @Override
        @Deprecated
        public final boolean apply(Character character) {
            // Unboxes the argument, so a null Character throws NullPointerException.
            return matches(character.charValue());
        }
    }

    public static final class NoneMatcher extends NamedMatcher {
        public static final NoneMatcher INSTANCE = new NoneMatcher();

        @Override
        public final int indexIn(CharSequence sequence, int start) {
            // Keeps the same start check as the scanning version but skips the scan, since no char
            // can match.
            IndexChecks.checkPositionIndex(start, sequence.length());
            return -1;
        }

        @Override
        public final boolean matches(char c) {
            return false;
        }
    }

    public static final class SingleCharMatcher extends PredicateMatcher {
        public final char character;

        public SingleCharMatcher(char c) {
            this.character = c;
        }

        @Override
        public final boolean matches(char c) {
            return c == this.character;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("CharMatcher.is('");
            char[] escape = {'\\', 'u', '\0', '\0', '\0', '\0'};
            char c = this.character;
            // Fills the hex digits from index 5 down to 2, taking the low nibble on each pass; 'A'
            // (0x41) gives 0, 0, 4, 1 after the backslash-u prefix.
            for (int i = 0; i < 4; i++) {
                escape[5 - i] = "0123456789ABCDEF".charAt(c & 0xF);
                c = (char) (c >> 4);
            }
            return builder.append(String.copyValueOf(escape)).append("')").toString();
        }
    }
}
