/*
 * reset must run at the start of each test: the first call starts one MockWebServer and points
 * DB_Connection at it, and every call empties the shared answers and requests. The dispatcher runs
 * on server threads and looks up each answer by path; tests read kept requests with request and
 * wait for results with await, which pumps Robolectric's main looper.
 */
package brisaren.family;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import brisaren.family.api.DB_Connection;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The app's web server for the tests: answers each path with what the test put in answers (404
 * for the rest) and keeps the requests. DB_Connection builds its one Retrofit once, so one server
 * serves every test.
 */
public final class WebServer {
    /**
     * Keyed by path without its leading slash, e.g. getgames.php; concurrent, as server threads
     * read it while tests write.
     */
    public static final Map<String, MockResponse> answers = new ConcurrentHashMap<>();
    /**
     * Kept in arrival order; copy-on-write, so tests can iterate while server threads append.
     */
    public static final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private static MockWebServer web;

    private WebServer() {
    }

    /** Starts the server on first use and forgets the answers and requests of the last test. */
    public static void reset() throws IOException {
        answers.clear();
        requests.clear();
        // Later calls return here, so the port and BASE_URL stay fixed across tests, matching the
        // Retrofit that is built only once.
        if (web != null) {
            return;
        }
        web = new MockWebServer();
        web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                // encodedPath is /getgames.php without the query, so substring(1) yields the key
                // form, and one answer covers any query values.
                MockResponse answer = answers.get(request.getRequestUrl().encodedPath().substring(1));
                return answer != null ? answer : new MockResponse().setResponseCode(404);
            }
        });
        web.start();
        // url("/") ends in a slash, which Retrofit requires of a base address.
        DB_Connection.BASE_URL = web.url("/").toString();
    }

    public static void answer(String path, String json) {
        // A new MockResponse has status 200, so the path answers 200 with this body.
        answers.put(path, new MockResponse().setBody(json));
    }

    public static RecordedRequest request(String path) {
        for (RecordedRequest request : requests) {
            if (request.getRequestUrl().encodedPath().equals("/" + path)) {
                return request;
            }
        }
        return null;
    }

    /** Runs the main looper until the condition holds: Retrofit calls back there. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Runs what is posted to the main looper so far; the short sleep gives server threads
            // time to post more.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
