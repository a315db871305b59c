package requests;

/** Where an event goes: the name of the backend that delivers it. */
public final class Request {
    private final String backendName;

    public Request(String backendName) {
        this.backendName = backendName;
    }

    public String getBackendName() {
        return backendName;
    }
}
