/*
 * Drives TaskDispatcher with synchronous fakes that record what happens, so one enqueue call
 * finishes on the calling thread and leaves an ordered trace. The store, the critical-section
 * wrapper and the scheduler append to log, while the completion callback appends the exception it
 * receives, or null on success, to outcomes.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import converters.Converter;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import requests.Request;
import runtime.Response;

public class TaskDispatcherTest {
    private final List<String> log = new ArrayList<>();
    private final List<Exception> outcomes = new ArrayList<>();
    private RuntimeException storeFailure;

    private TaskDispatcher dispatcher() {
        // Only backend "cct" has a decorator, which appends "+cct" to the event name and keeps the
        // payload; any other name gives null, which the second test expects to reach the callback
        // as IllegalArgumentException.
        Converter converter = name -> "cct".equals(name)
                ? event -> new Response(event.name + "+cct", event.payload) : null;
        // Runnable::run executes submitted work inline, so log and outcomes are complete when
        // enqueue returns.
        return new TaskDispatcher(
                Runnable::run,
                converter,
                (request, event) -> {
                    if (storeFailure != null) throw storeFailure;
                    log.add("persist " + event.name);
                },
                new validation.Validator() {
                    @Override
                    public <T> T runCriticalSection(java.util.concurrent.Callable<T> section) throws Exception {
                        log.add("begin");
                        // A throwing section leaves before "end" is logged, which is why the
                        // store-failure case expects the log to hold only "begin".
                        T result = section.call();
                        log.add("end");
                        return result;
                    }
                },
                (request, attempt) -> log.add("schedule " + request.getBackendName() + " " + attempt));
    }

    @Test
    public void enqueueStoresDecoratedEventAndSchedulesUpload() {
        dispatcher().enqueue(new Request("cct"), new Response("open", null), outcomes::add);
        assertEquals(List.of("begin", "persist open+cct", "schedule cct 1", "end"), log);
        assertEquals(1, outcomes.size());
        assertNull(outcomes.get(0));
    }

    @Test
    public void unknownBackendOrStoreFailureReachesTheCall() {
        dispatcher().enqueue(new Request("nope"), new Response("open", null), outcomes::add);
        assertTrue(log.isEmpty());
        assertTrue(outcomes.get(0) instanceof IllegalArgumentException);
        assertEquals("Transport backend 'nope' is not registered", outcomes.get(0).getMessage());

        storeFailure = new IllegalStateException("disk full");
        dispatcher().enqueue(new Request("cct"), new Response("open", null), outcomes::add);
        assertSame(storeFailure, outcomes.get(1));
        assertEquals(List.of("begin"), log);
    }
}
