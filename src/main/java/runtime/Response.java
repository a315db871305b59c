package runtime;

/** The event being scheduled: a name and its payload. */
public final class Response {
    public final String name;
    public final byte[] payload;

    public Response(String name, byte[] payload) {
        this.name = name;
        this.payload = payload;
    }
}
