/*
 * Builds strings by writing items in iteration order with a fixed separator between neighbours;
 * join is appendTo run on a fresh StringBuilder.
 */
package util.text;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

public final class Joiner {
    public final String separator;

    public Joiner(String separator) {
        // Rejects a null separator here with NullPointerException, before any joining.
        separator.getClass();
        this.separator = separator;
    }

    public static Joiner onComma() {
        return new Joiner(",");
    }

    public final void appendTo(StringBuilder builder, Iterator<?> iterator) {
        try {
            // The first item is written bare and each later one is preceded by the separator.
            // Items a, b, c on a comma give a,b,c, and no items give an empty result.
            if (iterator.hasNext()) {
                Object first = iterator.next();
                // A null item throws NullPointerException after the earlier items were already
                // written to the builder.
                Objects.requireNonNull(first);
                ((Appendable) builder).append(first instanceof CharSequence ? (CharSequence) first : first.toString());
                while (iterator.hasNext()) {
                    ((Appendable) builder).append(separator);
                    Object part = iterator.next();
                    Objects.requireNonNull(part);
                    ((Appendable) builder).append(part instanceof CharSequence ? (CharSequence) part : part.toString());
                }
            }
        } catch (IOException e) {
            // Appendable declares IOException, but StringBuilder's appends do not throw it, so
            // reaching here is treated as an assertion failure.
            throw new AssertionError(e);
        }
    }

    public final String join(Iterable<? extends Object> parts) {
        Iterator<? extends Object> iterator = parts.iterator();
        StringBuilder builder = new StringBuilder();
        appendTo(builder, iterator);
        return builder.toString();
    }
}
