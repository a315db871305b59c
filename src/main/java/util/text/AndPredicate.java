/*
 * Combines a list of predicates into one that holds only when every component holds, with
 * equality, hashing and text all derived from that list.
 */
package util.text;

import java.io.Serializable;
import java.util.List;

public final class AndPredicate<T> implements Predicate<T>, Serializable {
    public final List<? extends Predicate<? super T>> components;

    public AndPredicate(List<? extends Predicate<? super T>> components) {
        this.components = components;
    }

    @Override
    public final boolean apply(T t) {
        // Checks components in list order and stops at the first false, so later ones are not
        // evaluated; an empty list yields true.
        for (int i = 0; i < components.size(); i++) {
            if (!components.get(i).apply(t)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AndPredicate) {
            AndPredicate<?> other = (AndPredicate<?>) obj;
            // Equal only to another AndPredicate whose list is equal, so the same components in a
            // different order compare unequal.
            return components.equals(other.components);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Offsets the list's hash by a fixed constant; equal lists give equal hashes, which keeps
        // it consistent with equals.
        return components.hashCode() + 306654252;
    }

    @Override
    public final String toString() {
        // Components A and B give "Predicates.and(A,B)"; an empty list gives "Predicates.and()".
        StringBuilder builder = new StringBuilder("Predicates.and(");
        boolean first = true;
        for (Object component : components) {
            if (!first) {
                builder.append(',');
            }
            builder.append(component);
            first = false;
        }
        return builder.append(')').toString();
    }

    public AndPredicate() {
        throw null;
    }
}
