package reporting;

import requests.Request;

/** Schedules the upload of the stored events of a destination. */
public interface Reporter {
    void schedule(Request request, int attemptNumber);
}
