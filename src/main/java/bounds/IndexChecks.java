/*
 * Checks a position index, which may equal the size, as in an insert at the end.
 */
package bounds;

public final class IndexChecks {
    /** Returns index when 0 <= index <= size; otherwise throws IndexOutOfBoundsException. */
    public static int checkPositionIndex(int index, int size) {
        // For example, index 3 with size 3 passes; index 4 throws "must not be greater than size
        // (3)".
        if (index < 0 || index > size) {
            String message;
            // A negative index gets its own message whatever the size.
            if (index < 0) {
                message = "index (" + index + ") must not be negative";
            } else {
                message = "index (" + index + ") must not be greater than size (" + size + ")";
            }
            throw new IndexOutOfBoundsException(message);
        }
        return index;
    }
}
