package app.dispatch;

import requests.Request;
import runtime.Call;
import runtime.Response;

/** Schedules an event for its destination and reports the outcome to the call. */
public interface Dispatcher {
    void enqueue(Request request, Response event, Call call);
}
