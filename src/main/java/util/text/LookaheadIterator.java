/*
 * Turns a computeNext method into an Iterator: hasNext computes and caches the next element, and
 * next returns it and empties the cache. state moves from NOT_READY to READY once an element is
 * computed and to DONE once computeNext calls endOfData. It is FAILED while computeNext runs.
 */
package util.text;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** An iterator that computes each element one step ahead; computeNext ends with endOfData(). */
public abstract class LookaheadIterator<T> implements Iterator<T> {
    public enum State { READY, NOT_READY, DONE, FAILED }

    public State state = State.NOT_READY;
    private T next;

    protected abstract T computeNext();

    protected final T endOfData() {
        state = State.DONE;
        return null;
    }

    @Override
    public final boolean hasNext() {
        if (state == State.FAILED) {
            throw new IllegalStateException();
        }
        switch (state) {
            case DONE:
                return false;
            case READY:
                return true;
            default:
                // Set before computeNext so that an exception thrown there leaves FAILED, and
                // every later hasNext or next then throws IllegalStateException.
                state = State.FAILED;
                next = computeNext();
                if (state != State.DONE) {
                    state = State.READY;
                    return true;
                }
                return false;
        }
    }

    @Override
    public final T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        state = State.NOT_READY;
        T result = next;
        // Drops the reference so the iterator no longer holds the returned element.
        next = null;
        return result;
    }
}
