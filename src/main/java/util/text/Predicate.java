/*
 * Single-method test on a value, reporting whether it holds.
 */
package util.text;

public interface Predicate<T> {
    boolean apply(T input);
}
