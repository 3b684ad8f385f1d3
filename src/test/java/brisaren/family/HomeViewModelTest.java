/*
 * Checks the requests the app sends and how their answers are read: Jodigames must PATCH api.php
 * with the game as query value and fill all 36 jodis and the date, singleJodi must POST its three
 * arguments as val1 to val3, and a failed games load must report the HTTP reason phrase while a
 * failed message load reports a fixed text.
 */
package brisaren.family;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import androidx.lifecycle.LiveData;

import brisaren.family.api.DB_Connection;
import brisaren.family.api.RetroFitAPI;
import brisaren.family.model.Jodi36Bean;
import brisaren.family.model.JodiBean;
import brisaren.family.viewmodel.HomeViewModel;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/** The public calls on the web server: jodis by game, and how a failed request is reported. */
@RunWith(RobolectricTestRunner.class)
public class HomeViewModelTest {

    @Before
    public void setUp() throws Exception {
        // Clears the answers and requests other tests left, so each test starts with an empty
        // server.
        WebServer.reset();
    }

    @Test
    public void jodigamesPatchesTheGameAndDeliversAll36() throws Exception {
        // Each key jodi1 to jodi36 holds its own number as a string, e.g. "jodi7":"7", so a
        // swapped field shows up in the loop below.
        StringBuilder json = new StringBuilder("{\"data\":{\"gameid\":\"4\",\"date\":\"2026-12-15\"");
        for (int n = 1; n <= 36; n++) {
            json.append(",\"jodi").append(n).append("\":\"").append(n).append('"');
        }
        WebServer.answer("api.php", json.append("}}").toString());

        LiveData<Jodi36Bean> jodi = new HomeViewModel().Jodigames("4");
        WebServer.await(() -> jodi.getValue() != null);
        RecordedRequest request = WebServer.request("api.php");
        assertEquals("PATCH", request.getMethod());
        assertEquals("4", request.getRequestUrl().queryParameter("game"));
        Jodi36Bean.Data data = jodi.getValue().getData();
        for (int n = 1; n <= 36; n++) {
            // Reflection calls getJodi1 to getJodi36 by name; a missing getter fails the test with
            // NoSuchMethodException.
            assertEquals(String.valueOf(n), Jodi36Bean.Data.class.getMethod("getJodi" + n).invoke(data));
        }
        assertEquals("2026-12-15", data.getDate());
    }

    @Test
    public void singleJodiPostsTheGameAndReadsSixJodis() throws Exception {
        WebServer.answer("singleJodi.php", "{\"jodi1\":\"11\",\"jodi6\":\"66\"}");
        RetroFitAPI api = DB_Connection.getRetrofitInstance().create(RetroFitAPI.class);
        // execute() runs the call on the test thread and returns its answer, so no looper idling
        // is needed here.
        JodiBean jodi = api.singleJodi("family", "token", "5").execute().body();
        RecordedRequest request = WebServer.request("singleJodi.php");
        assertEquals("POST", request.getMethod());
        assertEquals("family", request.getRequestUrl().queryParameter("val1"));
        assertEquals("token", request.getRequestUrl().queryParameter("val2"));
        assertEquals("5", request.getRequestUrl().queryParameter("val3"));
        assertEquals("11", jodi.getJodi1());
        assertEquals("66", jodi.getJodi6());
    }

    @Test
    public void failedGamesGiveTheReasonPhraseOtherRequestsFixedText() {
        WebServer.answers.put("getgames.php", new MockResponse().setStatus("HTTP/1.1 503 Busy"));
        HomeViewModel games = new HomeViewModel();
        games.Games();
        WebServer.await(() -> games.getErrorResult().getValue() != null);
        assertEquals("Busy", games.getErrorResult().getValue());

        HomeViewModel message = new HomeViewModel();
        message.Message();
        WebServer.await(() -> message.getErrorResult().getValue() != null);
        // message.php has no answer in this test, so the server gives 404, and the expected error
        // is the fixed text, not that reason phrase.
        assertEquals("record not found", message.getErrorResult().getValue());
    }
}
