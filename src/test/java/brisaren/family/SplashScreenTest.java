/*
 * Runs SplashScreen against the test server with answers for games, live results, the news message
 * and the token, and with the install marked as registered. start() builds the activity and waits
 * until today's result shows; tab() finds the result tab inside the home fragment. The tests cover
 * the first tab and the game rows, one-time push-token registration, the result tabs and their
 * clock, the number converter, the chart page's dialogs, the news dialog and picking a game.
 */
package brisaren.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import brisaren.family.activity.Const;
import brisaren.family.activity.SplashScreen;
import brisaren.family.activity.Utile;
import brisaren.family.activity.ui.tab.FridabadFragment;
import brisaren.family.activity.ui.tab.GhaziabadFragment;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/** The jobs of the home screen, started as the app starts: SplashScreen against the web server. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    /**
     * The app's own preferences file, named by the app_name string; a RegOrNot entry marks the
     * push token as already sent.
     */
    private SharedPreferences preferences;

    @Before
    public void setUp() throws Exception {
        WebServer.reset();
        WebServer.answer("getgames.php", "[{\"id\":\"1\",\"name\":\"Desawar\"},{\"id\":\"2\",\"name\":\"Faridabad\"}]");
        WebServer.answer("liveresults.php", "[{\"today\":\"45\"},{\"yesterday\":\"12\"}]");
        WebServer.answer("message.php", "{\"data\":{\"content\":\"Results at six\"}}");
        WebServer.answer("token.php", "{}");
        Context context = RuntimeEnvironment.getApplication();
        preferences = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
        // With the entry present, start-up sends no token, so only the registration test sees
        // token.php requests.
        preferences.edit().putString("RegOrNot", "RegOrNot").commit();
    }

    private SplashScreen start() {
        SplashScreen activity = Robolectric.buildActivity(SplashScreen.class).setup().get();
        TextView today = activity.findViewById(R.id.txtResult);
        // Today's result stays empty until the liveresults answer is shown, so every test begins
        // with the first tab loaded.
        WebServer.await(() -> today.length() > 0);
        return activity;
    }

    /**
     * The tab is a child fragment of the home fragment, kept in frameLayout, so only the home
     * fragment's child manager finds it.
     */
    private static Fragment tab(SplashScreen activity) {
        Fragment home = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        return home.getChildFragmentManager().findFragmentById(R.id.frameLayout);
    }

    @Test
    public void startShowsHomeWithFirstTabAndGames() {
        SplashScreen activity = start();
        RecyclerView games = activity.findViewById(R.id.recyclerView);
        WebServer.await(() -> games.getChildCount() == 2);
        assertTrue(tab(activity) instanceof FridabadFragment);
        // Row 1 is the second game answered in setUp.
        assertEquals("Faridabad", ((TextView) games.getChildAt(1).findViewById(R.id.txtGame)).getText().toString());
    }

    @Test
    public void pushTokenIsRegisteredOncePerInstall() {
        // With no RegOrNot entry, the app acts as on a fresh install.
        preferences.edit().clear().commit();
        // Left before the token arrives: nothing is sent, and the next start registers it.
        Robolectric.buildActivity(SplashScreen.class).create().start().resume().pause().stop().destroy();
        // Idling runs anything still posted to the main looper; the entry must stay absent, as no
        // token was sent.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(preferences.contains("RegOrNot"));

        start();
        WebServer.await(() -> preferences.contains("RegOrNot"));
        RecordedRequest request = WebServer.request("token.php");
        // The stub FirebaseMessaging keeps one token per process, so this reads the same token the
        // app sent.
        assertEquals(FirebaseMessaging.getInstance().getToken().getResult(), request.getRequestUrl().queryParameter("token"));

        // Only requests from now on are kept, so the third start can show that no second token.php
        // request follows.
        WebServer.requests.clear();
        start();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(WebServer.request("token.php"));
    }

    @Test
    public void resultTabsShowTheirGameAndReportAFailedLoad() {
        SplashScreen activity = start();
        // The first tab's result request carries id 2; the second tab below must ask with id 4.
        assertEquals("2", WebServer.request("liveresults.php").getRequestUrl().queryParameter("id"));
        assertEquals("45", ((TextView) activity.findViewById(R.id.txtResult)).getText().toString());
        assertEquals("12", ((TextView) activity.findViewById(R.id.txtYDResult)).getText().toString());
        TextView firstClock = activity.findViewById(R.id.txtDateTime);
        String clock = firstClock.getText().toString();
        // The pattern checks only digit counts and separators, not which of the first two fields
        // is the day.
        assertTrue(clock, clock.matches("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d:\\d\\d"));

        WebServer.requests.clear();
        // A 500 answer makes the second tab's load fail; its toast must read record not found.
        WebServer.answers.put("liveresults.php", new MockResponse().setResponseCode(500));
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        tabs.getTabAt(1).select();
        WebServer.await(() -> "record not found".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(tab(activity) instanceof GhaziabadFragment);
        assertEquals("4", WebServer.request("liveresults.php").getRequestUrl().queryParameter("id"));
        // The latest dialog has been dismissed, so a failed load leaves no dialog open.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The first tab's clock stops once its view is gone.
        firstClock.setText("");
        // Two seconds of looper time would let a ticking clock rewrite the emptied text; its
        // staying empty shows the old tab's updates stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("", firstClock.getText().toString());
    }

    @Test
    public void converterDerivesSixNumbersAndIgnoresEmptyInput() {
        SplashScreen activity = start();
        EditText number = activity.findViewById(R.id.eNumber);
        int[] ids = {R.id.txt1, R.id.txt2, R.id.txt3, R.id.txt4, R.id.txt5, R.id.txt6};
        // Both passes check this same array, so input 23 must give these six values and the
        // following empty input must leave them as they are.
        String[] expected = {"28", "73", "78", "82", "37", "87"};
        for (String input : new String[] {"23", ""}) {
            number.setText(input);
            activity.findViewById(R.id.btnSubmit).performClick();
            for (int i = 0; i < ids.length; i++) {
                assertEquals(expected[i], ((TextView) activity.findViewById(ids[i])).getText().toString());
            }
        }
    }

    @Test
    public void chartPageClosesTheLoadingDialogOrShowsItsError() {
        SplashScreen activity = start();
        // The first dialog shown since start, which must be the chart's loading dialog.
        Dialog loading = ShadowDialog.getShownDialogs().get(0);
        WebView webView = activity.findViewById(R.id.webView);
        // The shadow records the URL without fetching it, so the test calls the page callbacks
        // itself below.
        assertEquals(Utile.Allchart, shadowOf(webView).getLastLoadedUrl());
        WebViewClient client = shadowOf(webView).getWebViewClient();
        assertTrue(loading.isShowing());
        client.onPageFinished(webView, Utile.Allchart);
        assertFalse(loading.isShowing());

        // -2 is WebViewClient.ERROR_HOST_LOOKUP; the description passed must become the message of
        // the alert shown.
        client.onReceivedError(webView, -2, "host not found", Utile.Allchart);
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(error.isShowing());
        assertEquals("host not found", shadowOf(error).getMessage().toString());
    }

    @Test
    public void newsButtonShowsTheNewestMessage() {
        SplashScreen activity = start();
        TextView news = activity.findViewById(R.id.fbtnNews);
        // Waiting for a listener keeps the click from landing before the news view is wired to the
        // newest message.
        WebServer.await(news::hasOnClickListeners);
        news.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("News", shadowOf(dialog).getTitle().toString());
        assertEquals("Results at six", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void pickingAGameSetsItsIdAndOpensSplashScreen() {
        SplashScreen activity = start();
        RecyclerView games = activity.findViewById(R.id.recyclerView);
        WebServer.await(() -> games.getChildCount() == 2);
        games.getChildAt(1).findViewById(R.id.txtGame).performClick();
        // The id of the clicked row, 2 for the second game, is stored before the new screen
        // starts.
        assertEquals("2", Const.GameID);
        // Robolectric does not start the activity; getNextStartedActivity returns the Intent that
        // would have started it.
        assertEquals(SplashScreen.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
