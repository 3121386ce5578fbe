/*
 * Robolectric tests that drive the screens through their static hand-offs. MainActivity.apimelon,
 * Home_Activity.name, MainActivity.banner_unit_id and ApiClient.base_urls are set either directly
 * or by the code under test, and each next screen is built from the intent the previous one
 * started. await idles the main looper until a value appears. opened checks the next started
 * intent and builds that screen from it. list builds Melon_Activity over the stubs/server
 * catalogue file. The start test serves that same folder over HTTP with Python and saves a
 * screenshot of the home screen.
 */
package com.brimelia.modsaddonsformelonplayground;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.graphics.*;
import android.os.Looper;
import android.view.*;
import android.widget.TextView;

import androidx.recyclerview.widget.*;

import com.anjlab.android.iab.v3.TransactionDetails;
import com.brimelia.modsaddonsformelonplayground.ads.load.AdsHelp;
import com.brimelia.modsaddonsformelonplayground.home.*;
import com.brimelia.modsaddonsformelonplayground.inapp.Inapp_Activity;
import com.brimelia.modsaddonsformelonplayground.main.MainActivity;
import com.brimelia.modsaddonsformelonplayground.net.ApiClient;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.*;
import java.nio.file.*;
import java.util.function.Supplier;

import okhttp3.mockwebserver.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /** Runs the main looper until what is asked for is there, ten seconds at the most. */
    private static <T> T await(Supplier<T> what) throws InterruptedException {
        T found = null;
        // Sleeps before each idle so that callbacks from Retrofit's background thread have time to
        // post to the looper. It gives null if nothing appears in 200 rounds of 50 ms.
        for (int i = 0; i < 200 && found == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            found = what.get();
        }
        return found;
    }

    private static Intent next() {
        // Robolectric pops the intent from the application's queue, so each started intent is
        // returned once, and null comes back when none is pending.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The screen just started, started as the host would. */
    private static <T extends Activity> T opened(Class<T> screen) throws Exception {
        Intent intent = await(AppTest::next);
        // On failure the message is the latest toast, so a catalogue error shows up in the report
        // instead of a bare null.
        assertNotNull(ShadowToast.getTextOfLatestToast(), intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Builds the screen with the started intent and runs it through create, start and resume.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Melon_Activity list(String name) throws Exception {
        // Takes the first Melon of the catalogue file, as MainActivity does with the server's
        // answer. It sets the category before building, so Melon_Activity picks that list.
        MainActivity.apimelon = new Gson().fromJson(Files.readString(Paths.get("stubs/server/addonmelon_datajson")), Melon[].class)[0];
        Home_Activity.name = name;
        return Robolectric.buildActivity(Melon_Activity.class).setup().get();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static View cell(Activity list, int index) {
        // getChildAt counts only the cells that are laid out, so index selects among the visible
        // cells.
        return ((RecyclerView) list.findViewById(R.id.rv_item_melon)).getChildAt(index);
    }

    /** The README's start: MainActivity on the stubs/ catalogue, then the screen it opens. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void start() throws Exception {
        Process server = new ProcessBuilder("python3", "-u", "-m", "http.server", "8731", "-b", "127.0.0.1", "-d", "stubs/server")
                .redirectError(ProcessBuilder.Redirect.DISCARD).start();
        try {
            // Blocks until the server prints its first line, which is taken as the sign that it is
            // listening, before any request is made.
            new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
            // Must match the port above and end in a slash for Retrofit.
            ApiClient.base_urls = "http://127.0.0.1:8731/";
            Robolectric.buildActivity(MainActivity.class).setup();
            Activity screen = opened(Home_Activity.class);
            assertEquals(2, MainActivity.apimelon.people_melon.size());
            System.out.println(screen.getClass().getName());
            View root = screen.getWindow().getDecorView();
            print(root);
            // Uses the decor view's laid-out size. NATIVE graphics mode lets the draw produce real
            // pixels.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The path is relative to the working directory, and FileOutputStream throws if the
            // target folder does not exist.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/screen.png"));
        } finally {
            // Stops the server even when an assertion fails, so the port is free for the next run.
            server.destroy();
        }
    }

    private static void print(View view) {
        // Skips hidden and gone views together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) System.out.println(((TextView) view).getText());
        // The instanceof test in the loop condition guards the cast, so leaf views end the loop at
        // once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
    }

    @Test
    public void catalogueErrorShowsAToastAndOpensNothing() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // A single 500 answer, which MainActivity turns into the toast text "HTTP 500".
            server.enqueue(new MockResponse().setResponseCode(500));
            ApiClient.base_urls = server.url("/").toString();
            Robolectric.buildActivity(MainActivity.class).setup();
            assertTrue(await(ShadowToast::getTextOfLatestToast).contains("500"));
            // No screen was started, since the failure path only shows a toast.
            assertNull(next());
        }
    }

    @Test
    public void homeEntriesPickTheCategory() throws Exception {
        Home_Activity home = Robolectric.buildActivity(Home_Activity.class).setup().get();
        // performClick runs the listener synchronously, so name is already set when it is checked.
        home.findViewById(R.id.all_melon).performClick();
        assertEquals("all_melon", Home_Activity.name);
        // opened consumes the first intent, so the second click's intent is the next one in the
        // queue.
        opened(Melon_Activity.class);
        home.findViewById(R.id.people_melon).performClick();
        assertEquals("people", Home_Activity.name);
        opened(Melon_Activity.class);
    }

    @Test
    public void listsShowTheirCategoryInTwoColumns() throws Exception {
        Melon_Activity tanks = list("all_melon"), people = list("people");
        assertEquals("All Mods", text(tanks, R.id.title_melon));
        assertEquals(2, ((GridLayoutManager) ((RecyclerView) tanks.findViewById(R.id.rv_item_melon)).getLayoutManager()).getSpanCount());
        // findViewById returns the first match in the view tree, which is the title in the first
        // cell.
        assertEquals("Heavy Tank", text(tanks, R.id.title_item));
        assertEquals("People Mods", text(people, R.id.title_melon));
        assertEquals("Soldier", text(people, R.id.title_item));
    }

    @Test
    public void tappedEntryOpensAfterTheAdAndDownloads() throws Exception {
        Melon_Activity tanks = list("all_melon");
        // With the stub, loading marks the ad ready at once and show calls the close listener
        // immediately, so nothing waits for a user.
        AdsHelp.getInstance().loadInterstitialAd(tanks);
        // Index 1 is the second entry, the light tank.
        cell(tanks, 1).performClick();
        Download_Activity download = opened(Download_Activity.class);
        assertEquals("Fast, small gun.", text(download, R.id.description_download));
        download.findViewById(R.id.download).performClick();
        DownloadManager.Request request = shadowOf((DownloadManager) tanks.getSystemService(Activity.DOWNLOAD_SERVICE)).getRequest(0);
        // The stub catalogue's resource URLs point at the local test server's port; nothing is
        // fetched here.
        assertEquals("http://127.0.0.1:8731/tank2.melmod", shadowOf(request).getUri().toString());
        assertEquals("Light Tank", shadowOf(request).getTitle());
        // A people list opens People_Download, not Download_Activity.
        cell(list("people"), 1).performClick();
        assertEquals("Medic", text(opened(People_Download.class), R.id.title_download));
    }

    @Test
    public void backClosesTheListAndTheBannerHasItsUnitId() throws Exception {
        Melon_Activity tanks = list("all_melon");
        tanks.findViewById(R.id.back_melon).performClick();
        assertTrue(tanks.isFinishing());
        // Set before the list is built, because the banner takes its id when the screen is
        // created.
        MainActivity.banner_unit_id = "banner-unit";
        ViewGroup banner = list("all_melon").findViewById(R.id.banner_admob_melon);
        // The stub AdView keeps the id it was given, and this reads it back.
        assertEquals("banner-unit", ((AdView) banner.getChildAt(0)).getAdUnitId());
    }

    @Test
    public void removeAdsOnlyAfterAPurchase() throws Exception {
        // Nothing listens on this port, so the MainActivity starts below fail their fetch and open
        // no screen.
        ApiClient.base_urls = "http://127.0.0.1:1/";
        list("all_melon").findViewById(R.id.removeads_melon).performClick();
        Inapp_Activity inapp = opened(Inapp_Activity.class);
        inapp.findViewById(R.id.buy_inapp).performClick();
        // The stub billing answers every purchase with an error, so the toast is already there.
        assertEquals("The purchase was not made", ShadowToast.getTextOfLatestToast());
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNotNull(MainActivity.banner_unit_id);
        // Calls the purchase callback directly, as billing would on success, so the next start
        // leaves banner_unit_id null.
        inapp.onProductPurchased("remove_ads", new TransactionDetails());
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(MainActivity.banner_unit_id);
    }
}
