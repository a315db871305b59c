package storage;

import requests.Request;
import runtime.Response;

/** Keeps events until they are delivered. */
public interface CacheStore {
    void persist(Request request, Response event);
}
