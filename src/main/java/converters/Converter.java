package converters;

import runtime.Response;

/** The registered backends, by name. */
public interface Converter {
    /** The backend registered under this name, or null when there is none. */
    Backend get(String backendName);

    interface Backend {
        /** The event as this backend stores it. */
        Response decorate(Response event);
    }
}
