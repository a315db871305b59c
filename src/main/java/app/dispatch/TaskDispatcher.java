/*
 * Hands each enqueued request to an executor instead of running it on the caller's thread. enqueue
 * builds a yt task from the dispatcher itself, the call, the request and the event. Because the
 * task gets the dispatcher, it can reach the converter, store, validator and reporter held here as
 * public fields.
 */
package app.dispatch;

import com.applovin.impl.yt;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import requests.Request;

import runtime.Call;
import runtime.LogTag;
import runtime.Response;

import converters.Converter;

import storage.CacheStore;

import validation.Validator;

import reporting.Reporter;

/** Dispatches requests to be executed asynchronously on an executor. */
public final class TaskDispatcher implements Dispatcher {
    public static final Logger LOG = Logger.getLogger(LogTag.class.getName());
    public final Executor executor;
    public final Converter converter;
    public final CacheStore store;
    public final Validator guard;
    public final Reporter reporter;

    /** Creates a {@link TaskDispatcher}. */
    public TaskDispatcher(
            Executor executor,
            Converter converter,
            CacheStore cacheStore,
            Validator guard,
            Reporter reporter) {
        this.executor = executor;
        this.converter = converter;
        this.store = cacheStore;
        this.guard = guard;
        this.reporter = reporter;
    }

    @Override
    public final void enqueue(Request request, Response event, Call call) {
        // Returns once the executor accepts the task; when the task runs, and on which thread, is
        // up to the executor.
        executor.execute(
                new yt(this, call, request, event, 3));
    }
}
