package runtime;

/** Told once the event is scheduled: error is null on success. */
public interface Call {
    void onSchedule(Exception error);
}
