package app.transport.backend;

/**
 * Client contract: send handles one request, and transform returns a result of the same type.
 */
public interface BackendClient {

    BackendResponse send(BackendRequest request);

    b3.b_2 transform(b3.b_2 result);

}
