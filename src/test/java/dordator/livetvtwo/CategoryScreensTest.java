/*
 * Robolectric tests of the seven category screens. Each test writes the nodes it needs, whose
 * values are HOST plus the node name, opens a screen through open, which checks row count, first
 * title, icon and banner, then taps rows. assertFixed expects the player to have been started
 * synchronously with an address from the code, while assertNode expects the loading layout to
 * show, a read on another thread to deliver the node's value, and the layout to hide again. Remote
 * config is emptied before each test and both Firebase properties are cleared after it, so no test
 * sees another's settings.
 */
package dordator.livetvtwo;

import static dordator.livetvtwo.AppTestSupport.database;
import static dordator.livetvtwo.AppTestSupport.idleUntil;
import static dordator.livetvtwo.AppTestSupport.nextStarted;
import static dordator.livetvtwo.AppTestSupport.remoteConfig;
import static dordator.livetvtwo.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** Each category screen lists its rows, and a tap sends the intent its click handler builds. */
@RunWith(RobolectricTestRunner.class)
public class CategoryScreensTest {
    /**
     * Every node value starts with this prefix, so an asserted extra such as HOST + "GNN" proves
     * which node was read.
     */
    private static final String HOST = "http://127.0.0.1:9/";

    @Before
    public void emptyRemoteConfig() throws Exception {
        // Called with no pairs, so no remote-config key has a fetched value unless a test sets
        // one.
        remoteConfig();
    }

    @After
    public void clearSettings() {
        AppTestSupport.clearSettings();
    }

    /** Serves each node's value as HOST + node name. */
    private static void nodes(String... names) throws Exception {
        // Doubles the names into pairs: nodes("GNN") becomes database("GNN", HOST + "GNN").
        String[] pairs = new String[names.length * 2];
        for (int i = 0; i < names.length; i++) {
            pairs[2 * i] = names[i];
            pairs[2 * i + 1] = HOST + names[i];
        }
        database(pairs);
    }

    private static <T extends Activity> T open(Class<T> screen, int listId, int rows, String firstTitle,
                                               int bannerId) {
        // setup() runs create, start, resume and visible; the idle then runs anything those steps
        // posted before the list is inspected.
        T activity = Robolectric.buildActivity(screen).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(listId);
        assertEquals(rows, list.getAdapter().getItemCount());
        // row lays the list out, so row 0's view exists to be read.
        View first = AppTestSupport.row(list, 0);
        assertEquals(firstTitle, ((TextView) first.findViewById(R.id.main_text)).getText().toString());
        // Only that an icon is set is checked, not which one.
        assertNotNull(((ImageView) first.findViewById(R.id.main_img)).getDrawable());
        // A bannerId of 0 skips the ad check.
        if (bannerId != 0) {
            assertTrue(((ViewGroup) activity.findViewById(bannerId)).getChildAt(0) instanceof AdView);
        }
        return activity;
    }

    /** A fixed row: the player starts at once with the address in the code. */
    private static void assertFixed(Activity activity, int listId, int row, Class<?> player, String extra,
                                    String address) {
        // Nothing is idled between tap and check, so the intent must be queued when the click
        // returns; that proves no read was awaited.
        tap(activity.findViewById(listId), row);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(player.getName(), intent.getComponent().getClassName());
        assertEquals(address, intent.getStringExtra(extra));
    }

    /** A db-backed row: the loading layout shows while the node is read, the player gets its value. */
    private static void assertNode(Activity activity, int listId, int loadingId, int row, Class<?> player,
                                   String extra, String node) throws InterruptedException {
        View loading = activity.findViewById(loadingId);
        // Checked first, so the VISIBLE after the tap is known to come from the tap.
        assertEquals(View.GONE, loading.getVisibility());
        tap(activity.findViewById(listId), row);
        // Still before any idling, so the click handler itself showed the layout before the read
        // answered.
        assertEquals(View.VISIBLE, loading.getVisibility());
        // nextStarted waits up to ten seconds for the read's answer to start the player.
        Intent intent = nextStarted(activity);
        assertEquals(player.getName(), intent.getComponent().getClassName());
        assertEquals(HOST + node, intent.getStringExtra(extra));
        // The answer that started the player has also hidden the layout, which leaves it GONE for
        // the next assertNode's first check.
        assertEquals(View.GONE, loading.getVisibility());
    }

    @Test
    public void newsRoutesFixedAddressesAndNodesToEachPlayer() throws Exception {
        // Only the nodes this test reads are written.
        nodes("ARYNEWSTWO", "DawnTWO", "AwazTV", "GNN", "KTNNEWSTWO");
        // 34 rows with Ary News first; the banner is expected in banner_container5.
        News news = open(News.class, R.id.recyclerview1, 34, "Ary News", R.id.banner_container5);
        int list = R.id.recyclerview1;
        int loading = R.id.constrain_News;
        // Rows 7 and 23 are fixed addresses; the node rows below go to three players under three
        // keys, URL3 for LiveChannelWeb, URL2 for LiveChannel and URL4 for LiveWebView.
        assertFixed(news, list, 7, LiveChannel.class, "URL2",
                "https://dcunilive38-lh.akamaihd.net/i/dclive_1@692677/index_150_av-p.m3u8?sd=10&rebase=on");
        assertFixed(news, list, 23, LiveChannel.class, "URL2",
                "http://wpc.785f5.zetacdn.net/24785F5/urdu/urduStream.m3u8");
        assertNode(news, list, loading, 0, LiveChannelWeb.class, "URL3", "ARYNEWSTWO");
        assertNode(news, list, loading, 1, LiveChannel.class, "URL2", "DawnTWO");
        assertNode(news, list, loading, 24, LiveWebView.class, "URL4", "AwazTV");
        assertNode(news, list, loading, 20, LiveChannelWeb.class, "URL3", "GNN");
        assertNode(news, list, loading, 21, LiveChannel.class, "URL2", "KTNNEWSTWO");
    }

    @Test
    public void islamicChannelsRouteNodesAndFixedAddressesToLiveChannel() throws Exception {
        nodes("MakkahLiveTWO", "PeaceTVUrduTWO", "QuranTVTWO");
        // bannerId 0, so no banner is checked for this screen.
        IslamicChannel islamic = open(IslamicChannel.class, R.id.recyclerview2, 17, "Makkah TV", 0);
        int list = R.id.recyclerview2;
        int loading = R.id.constrain_Islamic;
        // Every row checked here goes to LiveChannel under URL2, whether read from a node or
        // fixed.
        assertNode(islamic, list, loading, 0, LiveChannel.class, "URL2", "MakkahLiveTWO");
        assertNode(islamic, list, loading, 10, LiveChannel.class, "URL2", "QuranTVTWO");
        assertNode(islamic, list, loading, 13, LiveChannel.class, "URL2", "PeaceTVUrduTWO");
        assertFixed(islamic, list, 8, LiveChannel.class, "URL2",
                "http://stream.streamislam.com:8080/streamer/live/index.m3u8");
    }

    @Test
    public void entertainmentRoutesNodesToEachPlayerAndRowThirteenToItsAddress() throws Exception {
        nodes("AryDigital", "HumTVYouTube", "APLUSTWO", "KashishTWO", "BolEntr");
        // 42 rows with Ary Digital first.
        Entertainment screen = open(Entertainment.class, R.id.recyclerview3, 42, "Ary Digital",
                R.id.banner_container3);
        int list = R.id.recyclerview3;
        int loading = R.id.constrain_Entertainment;
        assertNode(screen, list, loading, 0, LiveChannel.class, "URL2", "AryDigital");
        assertNode(screen, list, loading, 2, LiveChannelWeb.class, "URL3", "HumTVYouTube");
        assertNode(screen, list, loading, 18, LiveChannel.class, "URL2", "APLUSTWO");
        assertNode(screen, list, loading, 27, LiveWebView.class, "URL4", "KashishTWO");
        assertNode(screen, list, loading, 39, LiveChannelWeb.class, "URL3", "BolEntr");
        // Row 13 is the only fixed address asserted on this screen.
        assertFixed(screen, list, 13, LiveChannel.class, "URL2", "http://203.0.113.10/ktn/ktn/playlist.m3u8");
    }

    @Test
    public void sportsRoutesRowsAndTheScheduleButton() throws Exception {
        nodes("PtvSportsTWO", "randomSports4TWO", "cricketWeb", "cwcShedule");
        // Seven rows: PTV Sports at 0, then the six remote-config titles.
        Sports sports = open(Sports.class, R.id.recyclerview4, 7, "PTV Sports", R.id.banner_container6);
        int list = R.id.recyclerview4;
        int loading = R.id.constrain_Sports;
        // Sports uses its own keys, SPORTS for ZeeNewsStreamer and WORLDCUP for WorldCupStream,
        // beside URL2 for LiveChannel.
        assertNode(sports, list, loading, 0, ZeeNewsStreamer.class, "SPORTS", "PtvSportsTWO");
        assertNode(sports, list, loading, 3, LiveChannel.class, "URL2", "randomSports4TWO");
        assertNode(sports, list, loading, 6, WorldCupStream.class, "WORLDCUP", "cricketWeb");

        // The floating button goes through the same loading layout as the rows, reading node
        // cwcShedule and passing it under SHEDULE.
        sports.findViewById(R.id.floating_action_button).performClick();
        assertEquals(View.VISIBLE, sports.findViewById(loading).getVisibility());
        Intent schedule = nextStarted(sports);
        assertEquals(WorldCupScedule.class.getName(), schedule.getComponent().getClassName());
        assertEquals(HOST + "cwcShedule", schedule.getStringExtra("SHEDULE"));
        assertEquals(View.GONE, sports.findViewById(loading).getVisibility());
    }

    /** Row titles come from RandomSports1-6, else "Cricket N" with the cricket emoji. */
    @Test
    public void sportsTitlesFollowRemoteConfig() throws Exception {
        // Only RandomSports2 is set, so row 2 shows its value while rows 1 and 6 fall back to the
        // Cricket N form, N being the row number.
        remoteConfig("RandomSports2", "Final Live");
        // bannerId 0, because only titles matter here.
        RecyclerView list = open(Sports.class, R.id.recyclerview4, 7, "PTV Sports", 0)
                .findViewById(R.id.recyclerview4);
        assertEquals("Cricket 1 \uD83C\uDFCF", title(list, 1));
        assertEquals("Final Live", title(list, 2));
        assertEquals("Cricket 6 \uD83C\uDFCF", title(list, 6));
    }

    @Test
    public void sportsInIndiaShowsNoListAndOpensTheSite() {
        Context context = RuntimeEnvironment.getApplication();
        // Set before the activity is built, because the country decides what setup does: no
        // adapter is ever attached and the site intent is already queued when setup returns.
        shadowOf(context.getSystemService(TelephonyManager.class)).setNetworkCountryIso("in");
        Sports sports = Robolectric.buildActivity(Sports.class).setup().get();
        assertNull(((RecyclerView) sports.findViewById(R.id.recyclerview4)).getAdapter());
        Intent site = shadowOf(sports).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("https://tvapp.example/livetvandroid", site.getDataString());
        // The toast is read without idling, so it was shown during setup too.
        assertEquals("App is not supported by your country!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bangladeshiChannelsOpenTheirFixedAddresses() {
        // No database is set up: every row asserted on this screen has its address in the code.
        BangladeshChannels screen = open(BangladeshChannels.class, R.id.recyclerview6, 13, "ATN Bangla",
                R.id.banner_container2);
        assertFixed(screen, R.id.recyclerview6, 0, LiveChannel.class, "URL2",
                "http://banglaflix.com.bd:1935/atnbangla/myStreamNewStream/chunklist_w1630148331.m3u8");
        assertFixed(screen, R.id.recyclerview6, 12, LiveChannel.class, "URL2",
                "http://cdn-somoyip-bdxjag003.jagobd.com:1932/somoy/somoyt000011226615544544.stream/chunks.m3u8");
    }

    @Test
    public void hdChannelsRouteFixedAddressesNodesAndMissingStreams() throws Exception {
        nodes("BBCNews", "HBOTWO", "FoxTWO", "PressTV");
        // 115 rows; rows 0 and 100 are fixed, rows 5, 14, 20 and 95 are read from nodes.
        HDChannel hd = open(HDChannel.class, R.id.recyclerview7, 115, "Bloomberg", R.id.banner_container4);
        int list = R.id.recyclerview7;
        int loading = R.id.constrain_HDChannel;
        assertFixed(hd, list, 0, LiveChannel.class, "URL2",
                "http://cdn-videos.akamaized.net/btv/desktop/akamai/europe/live/primary.m3u8");
        assertFixed(hd, list, 100, LiveChannel.class, "URL2", "https://livedoc.cgtn.com/1000d/prog_index.m3u8");
        assertNode(hd, list, loading, 5, LiveChannel.class, "URL2", "BBCNews");
        assertNode(hd, list, loading, 14, LiveChannel.class, "URL2", "HBOTWO");
        assertNode(hd, list, loading, 20, LiveChannel.class, "URL2", "FoxTWO");
        assertNode(hd, list, loading, 95, LiveChannel.class, "URL2", "PressTV");

        // Row 6 has no stream: the tap only shows a toast, and no player intent is queued.
        tap(hd.findViewById(list), 6);
        assertEquals("Sorry channel not available", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(hd).getNextStartedActivity());
    }

    @Test
    public void arabicChannelsOpenFixedAddressesAndPressTvFromItsNode() throws Exception {
        // PressTV is also the node the HD screen reads at row 95.
        nodes("PressTV");
        ArabicChannels screen = open(ArabicChannels.class, R.id.recyclerview9, 20, "Al Hurra",
                R.id.banner_container1);
        assertFixed(screen, R.id.recyclerview9, 0, LiveChannel.class, "URL2",
                "http://mbnhls-lh.akamaihd.net/i/MBN_1@118619/master.m3u8");
        // Row 18 is the only node row on the Arabic screen that this test reads.
        assertNode(screen, R.id.recyclerview9, R.id.constrain_Arabic, 18, LiveChannel.class, "URL2", "PressTV");
    }

    /** A node that isn't there gives the player a null address; a read that fails hides the loading layout. */
    @Test
    public void missingNodeSendsNoAddressAndAFailedReadHidesLoading() throws Exception {
        // An empty folder, so every node is missing.
        database();
        HDChannel hd = open(HDChannel.class, R.id.recyclerview7, 115, "Bloomberg", R.id.banner_container4);
        tap(hd.findViewById(R.id.recyclerview7), 14);
        Intent intent = nextStarted(hd);
        assertEquals(LiveChannel.class.getName(), intent.getComponent().getClassName());
        // hasExtra is true while the value is null: the extra is put even when the node has no
        // value.
        assertTrue(intent.hasExtra("URL2"));
        assertNull(intent.getStringExtra("URL2"));
        assertEquals(View.GONE, hd.findViewById(R.id.constrain_HDChannel).getVisibility());

        // Points the database at an address whose read fails, so the next tap ends in the failure
        // path.
        System.setProperty("firebase.database.url", "http://127.0.0.1:9");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // past the double-tap timeout
        tap(hd.findViewById(R.id.recyclerview7), 14);
        assertEquals(View.VISIBLE, hd.findViewById(R.id.constrain_HDChannel).getVisibility());
        // The layout going GONE is the only sign the failed read was answered; after it no player
        // may have been queued.
        idleUntil(() -> hd.findViewById(R.id.constrain_HDChannel).getVisibility() == View.GONE);
        assertNull(shadowOf(hd).getNextStartedActivity());

        // The property still points at the failing address, so this screen's read of MakkahLiveTWO
        // fails as well.
        IslamicChannel islamic = open(IslamicChannel.class, R.id.recyclerview2, 17, "Makkah TV", 0);
        tap(islamic.findViewById(R.id.recyclerview2), 0);
        assertEquals(View.VISIBLE, islamic.findViewById(R.id.constrain_Islamic).getVisibility());
        idleUntil(() -> islamic.findViewById(R.id.constrain_Islamic).getVisibility() == View.GONE);
        assertNull(shadowOf(islamic).getNextStartedActivity());
    }

    /**
     * Reads a row's title after row has laid it out.
     */
    private static String title(RecyclerView list, int row) {
        return ((TextView) AppTestSupport.row(list, row).findViewById(R.id.main_text)).getText().toString();
    }
}
