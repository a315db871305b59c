/*
 * Holds four untyped arguments and an op code; only op 3 does work, and it schedules an event for
 * upload. It looks up the request's backend in the dispatcher's converter and lets that backend
 * decorate the event. Inside the dispatcher's guard it then persists the event and schedules its
 * upload. Finally it reports to the call: null when scheduling went through, or the error
 * otherwise.
 */
package com.applovin.impl;

import app.dispatch.TaskDispatcher;
import converters.Converter;
import requests.Request;
import runtime.Call;
import runtime.Response;

public final class yt implements Runnable {
    /**
     * Picks the branch in run, and it fixes what a to d must hold; for op 3 they are the
     * dispatcher, the call, the request and the event, in that order.
     */
    public final int op;
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;

    public yt(Object a, Object b, Object c, Object d, int op) {
        this.op = op;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public final void run() {
        switch (op) {
            case 3: {
                // TaskDispatcher.enqueue: decorate the event for its backend, store it and schedule
                // its upload as one unit, then tell the call.
                TaskDispatcher dispatcher = (TaskDispatcher) a;
                // These casts come before the try, so an argument of the wrong type throws out of
                // run instead of being passed to the call.
                Call call = (Call) b;
                Request request = (Request) c;
                Response event = (Response) d;
                try {
                    Converter.Backend backend = dispatcher.converter.get(request.getBackendName());
                    // A backend name with no registration ends the branch: the call gets an
                    // IllegalArgumentException, and nothing is stored or scheduled.
                    if (backend == null) {
                        String message = "Transport backend '" + request.getBackendName() + "' is not registered";
                        TaskDispatcher.LOG.warning(message);
                        call.onSchedule(new IllegalArgumentException(message));
                        return;
                    }
                    // Decorating happens outside the guard, so only the store and the scheduling
                    // steps run inside the critical section.
                    Response decorated = backend.decorate(event);
                    // Persist and schedule run in one runCriticalSection call, in that order, so
                    // the upload is scheduled right after its event is stored; the lambda returns
                    // null because the section expects a result.
                    dispatcher.guard.runCriticalSection(() -> {
                        dispatcher.store.persist(request, decorated);
                        dispatcher.reporter.schedule(request, 1);
                        return null;
                    });
                    // Reached only when the lookup, decorate and the critical section all return
                    // normally.
                    call.onSchedule(null);
                } catch (Exception e) {
                    TaskDispatcher.LOG.warning("Error scheduling event " + e.getMessage());
                    call.onSchedule(e);
                }
                return;
            }
        }
    }
}
