package util.text;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

public final class Joiner {
    public final String separator;

    public Joiner(String separator) {
        separator.getClass();
        this.separator = separator;
    }

    public static Joiner onComma() {
        return new Joiner(String.valueOf(','));
    }

    public final void appendTo(StringBuilder builder, Iterator<?> iterator) {
        try {
            if (iterator.hasNext()) {
                Object obj = iterator.next();
                Objects.requireNonNull(obj);
                ((Appendable) builder).append(obj instanceof CharSequence ? (CharSequence) obj : obj.toString());
                while (iterator.hasNext()) {
                    ((Appendable) builder).append(separator);
                    Object obj2 = iterator.next();
                    Objects.requireNonNull(obj2);
                    ((Appendable) builder).append(obj2 instanceof CharSequence ? (CharSequence) obj2 : obj2.toString());
                }
            }
        } catch (IOException e) {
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
