// Stand-in for the real API server, used by the tests and the start command. It serves the
// app's /api/device/v2/... endpoints from data.json on 127.0.0.1, computing every reply from the
// request, the data and its own state (tokens, preferences, favourites, view history).
package stubs.api;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class ApiStubServer {
    /** How long takeRequest waits for a request before giving up with null. */
    private static final long TAKE_TIMEOUT_SECONDS = 10;

    private final MockWebServer server = new MockWebServer();
    private final ApiDispatcher dispatcher;
    private String origin;

    /** Loads /stubs/api/data.json from the classpath; nothing is bound until start(). */
    public ApiStubServer() {
        dispatcher = new ApiDispatcher(Catalog.load());
        server.setDispatcher(dispatcher);
    }

    /** Binds 127.0.0.1 on a free port. */
    public void start() {
        try {
            server.start(InetAddress.getByName("127.0.0.1"), 0);
        } catch (IOException e) {
            throw new UncheckedIOException("cannot start the API stub", e);
        }
        // Built by hand: MockWebServer.url() would use the reverse-resolved host name.
        origin = "http://127.0.0.1:" + server.getPort();
        dispatcher.setOrigin(origin);
    }

    /** http://127.0.0.1:<port>/api/device/ (the app's base URL; it ends with "/"). */
    public String baseUrl() {
        if (origin == null) throw new IllegalStateException("ApiStubServer.start() has not been called");
        return origin + ApiDispatcher.PREFIX;
    }

    /** The base URL under a host name that the app resolves through dohUrl(). */
    public String baseUrl(String host) {
        return baseUrl().replace("127.0.0.1", host);
    }

    /**
     * The DNS-over-HTTPS address that resolves every host name to this server. It names this
     * server "localhost", not 127.0.0.1 as the images do: the image client shares its dispatcher
     * with its resolver, and five image loads waiting on their lookups would fill the dispatcher's
     * limit for one host, leaving the lookups queued behind them for good.
     */
    public String dohUrl() {
        return baseUrl("localhost").replace(ApiDispatcher.PREFIX, DnsResponder.PATH);
    }

    public void shutdown() {
        try {
            server.shutdown();
        } catch (IOException e) {
            throw new UncheckedIOException("cannot stop the API stub", e);
        }
    }

    /** The next recorded request, oldest first; null if none arrives within 10 seconds. */
    public RecordedRequest takeRequest() {
        try {
            return server.takeRequest(TAKE_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }

    /** Number of requests received so far. */
    public int requestCount() {
        return server.getRequestCount();
    }

    /** Sets how many titles a page of a list holds (10 by default). */
    public void setPageSize(int size) {
        dispatcher.pageSize = size;
    }

    /** Forgets every issued token: the next authenticated call gets 401 until the app logs in again. */
    public void expireTokens() {
        dispatcher.expireTokens();
    }
}
