/*
 * Builds SplashScreen under Robolectric with both the Retrofit base address and the chart address
 * pointed at one server, waits until games and today's result have arrived, then prints the shown
 * text and renders the whole window into a bitmap written as PNG. The addresses are set before the
 * activity is built, as the Retrofit reads its base address only when first built.
 */
package brisaren.family;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import brisaren.family.activity.SplashScreen;
import brisaren.family.activity.Utile;
import brisaren.family.api.DB_Connection;

/**
 * Starts the app in its host, Robolectric, against the server given by -Dserver (the server
 * replacement in stubs/), prints what the screen shows and draws it to target/app-start.png:
 * mvn -B test -Dtest=AppStart -Dserver=http://127.0.0.1:8080/
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class AppStart {

    @Test
    public void start() throws Exception {
        String server = System.getProperty("server", "http://127.0.0.1:8080/");
        DB_Connection.BASE_URL = server;
        Utile.Allchart = server + "chart.php";

        SplashScreen activity = Robolectric.buildActivity(SplashScreen.class).setup().get();
        RecyclerView games = activity.findViewById(R.id.recyclerView);
        TextView result = activity.findViewById(R.id.txtResult);
        // Retrofit answers arrive on the main looper, so await idles it until a game row and
        // today's result exist, failing after five seconds.
        WebServer.await(() -> games.getChildCount() > 0 && result.length() > 0);

        View screen = activity.getWindow().getDecorView();
        print(screen);
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/app-start.png")) {
            // PNG is lossless, so the quality 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen drawn to target/app-start.png");
    }

    /**
     * Walks the view tree depth first and prints every shown, non-empty TextView with its class
     * name; buttons and edit texts count too, being TextViews.
     */
    private static void print(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            System.out.println(view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
