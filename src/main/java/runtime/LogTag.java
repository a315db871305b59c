package runtime;

/** Names the dispatcher's logger. */
public final class LogTag {
}
