/*
 * Produces a value of type T on each call to get, taking no arguments.
 */
package util.text;

public interface Supplier<T> {
    T get();
}
