/*
 * Exercises the package's Splitter, Joiner, Suppliers.memoize, AndPredicate, CharMatcher and
 * ModeSupplier: split and join round trips, the memoizer's single call and its toString, and what
 * each does with empty, null and out-of-range input.
 */
package util.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

public class TextUtilsTest {
    @Test
    public void splitJoinMemoizeAndMatch() {
        // Empty fields between adjacent commas are kept, giving four parts that join back to the
        // same text.
        List<String> parts = Splitter.on(',').split("a,b,,c");
        assertEquals(Arrays.asList("a", "b", "", "c"), parts);
        assertEquals("a,b,,c", Joiner.onComma().join(parts));

        AtomicInteger calls = new AtomicInteger();
        // The delegate is called once; later calls return the cached "v1", and toString shows that
        // value.
        Supplier<String> memo = Suppliers.memoize(() -> "v" + calls.incrementAndGet());
        assertEquals("v1", memo.get());
        assertEquals("v1", memo.get());
        assertEquals(1, calls.get());
        assertEquals("Suppliers.memoize(<supplier that returned v1>)", memo.toString());
        // Memoizing a memoizer returns it unchanged instead of wrapping it again.
        assertSame(memo, Suppliers.memoize(memo));

        Predicate<String> notEmpty = s -> !s.isEmpty(), shortText = s -> s.length() < 3;
        AndPredicate<String> and = new AndPredicate<>(Arrays.asList(notEmpty, shortText));
        // True only when every predicate holds: "" fails the first and "abc" (length 3) fails the
        // second.
        assertTrue(and.apply("ab"));
        assertFalse(and.apply(""));
        assertFalse(and.apply("abc"));

        CharMatcher comma = new CharMatcher.SingleCharMatcher(',');
        assertEquals(1, comma.indexIn("a,b", 0));
        // The character is printed as a Unicode escape, comma being U+002C.
        assertEquals("CharMatcher.is('\\u002C')", comma.toString());
        assertEquals("CharMatcher.none()", CharMatcher.NoneMatcher.INSTANCE.toString());
    }

    @Test
    public void splitEdges() {
        // Empty input still gives one empty part, and a lone comma gives two.
        assertEquals(Arrays.asList(""), Splitter.on(',').split(""));
        assertEquals(Arrays.asList("", ""), Splitter.on(',').split(","));
        assertEquals(Arrays.asList("abc"), Splitter.on(',').split("abc"));
        List<String> parts = Splitter.on(',').split("a,b");
        // The returned list cannot be changed.
        assertThrows(UnsupportedOperationException.class, () -> parts.add("c"));
        assertThrows(NullPointerException.class, () -> Splitter.on(',').split(null));
        // A start index past the end throws instead of returning -1.
        assertThrows(IndexOutOfBoundsException.class, () -> new CharMatcher.SingleCharMatcher(',').indexIn("ab", 3));
        assertThrows(NullPointerException.class, () -> Joiner.onComma().join(Arrays.asList("a", null)));
    }

    @Test
    public void serializableMemoizerAsksOnceAndSentinelNeverAnswers() {
        AtomicInteger calls = new AtomicInteger();
        // The intersection cast makes the lambda Serializable, which makes memoize return its
        // SerializableMemoizer.
        Supplier<Integer> memo = Suppliers.memoize((Supplier<Integer> & Serializable) calls::incrementAndGet);
        assertTrue(memo instanceof Suppliers.SerializableMemoizer);
        assertEquals(Integer.valueOf(1), memo.get());
        assertEquals(Integer.valueOf(1), memo.get());
        assertEquals(1, calls.get());
        assertEquals("Suppliers.memoize(<supplier that returned 1>)", memo.toString());
        // A ModeSupplier built with 0 is expected to throw on get.
        assertThrows(IllegalStateException.class, () -> new ModeSupplier(0).get());
    }
}
