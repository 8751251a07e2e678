// Stand-in for the game's analytics event server: a plain HTTP server on 127.0.0.1 (okhttp3 MockWebServer)
// that keeps every request it gets (method, path, body) and answers each one with the code the SDK reads as
// success. The SDK's JSON keys are hidden strings (empty), so the answer carries the code 0 under the empty key.
package eventserver;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class EventServer {
    private final MockWebServer server = new MockWebServer();
    private final List<String> bodies = new CopyOnWriteArrayList<>();
    private final List<String> paths = new CopyOnWriteArrayList<>();

    public EventServer() {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getMethod() + " " + request.getPath());
                bodies.add(request.getBody().readUtf8());
                return new MockResponse().setHeader("Content-Type", "application/json").setBody("{\"\":0}");
            }
        });
    }

    /** Starts listening on 127.0.0.1 and returns the address the SDK is given at login. */
    public String start() throws IOException {
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        return server.url("/").toString();
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    /** Bodies of the requests received so far, in order. */
    public List<String> bodies() {
        return bodies;
    }

    /** "METHOD path" of the requests received so far, in order. */
    public List<String> requests() {
        return paths;
    }
}
