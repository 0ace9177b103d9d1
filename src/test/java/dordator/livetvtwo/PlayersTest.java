/*
 * Exercises each player activity under Robolectric, starting every one through start with the
 * single intent extra it reads. serveAStream runs before every test. It calls remoteConfig() with
 * no flags and serves one fixed HLS playlist for any path ending in .m3u8, answering every other
 * path with 404. It records each request path, and tests count those paths to detect a reload.
 * adLog turns the log lines of the two ad SDKs into an exact list of calls, so ad behaviour is
 * checked call by call. stopServer ends the server and clears stored settings so that no test
 * carries config into the next.
 */
package dordator.livetvtwo;

import static dordator.livetvtwo.AppTestSupport.idleUntil;
import static dordator.livetvtwo.AppTestSupport.remoteConfig;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.ui.PlayerView;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

/** Each player, started with an address of the test's own on this machine. */
@RunWith(RobolectricTestRunner.class)
public class PlayersTest {
    /**
     * The server's handler thread adds to this list while the test thread reads it, so it has to
     * be a thread-safe list.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private HttpServer server;
    private String stream;

    /** A live HLS playlist whose segments the server refuses, so playback fails after buffering. */
    @Before
    public void serveAStream() throws Exception {
        remoteConfig();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().getPath());
            // The same two-segment playlist is sent for every .m3u8 path, and the segment names
            // resolve to paths that get 404, so the player buffers and then fails.
            byte[] body = ("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:2\n#EXT-X-MEDIA-SEQUENCE:0\n"
                    + "#EXTINF:2.0,\nseg0.ts\n#EXTINF:2.0,\nseg1.ts\n#EXT-X-ENDLIST\n").getBytes(StandardCharsets.UTF_8);
            boolean playlist = exchange.getRequestURI().getPath().endsWith(".m3u8");
            // A length of -1 tells HttpServer that no body follows, which fits the 404 branch
            // because it writes nothing.
            exchange.sendResponseHeaders(playlist ? 200 : 404, playlist ? body.length : -1);
            if (playlist) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        stream = "http://127.0.0.1:" + server.getAddress().getPort() + "/live.m3u8";
    }

    @After
    public void stopServer() {
        server.stop(0);
        // Settings are cleared after each test, so the next test starts only from what
        // serveAStream sets.
        AppTestSupport.clearSettings();
    }

    /**
     * setup() takes the activity through create, start and resume before returning it, so the
     * players have already read their extra and started loading.
     */
    private static <T extends Activity> T start(Class<T> player, String extra, String address) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), player).putExtra(extra, address);
        return Robolectric.buildActivity(player, intent).setup().get();
    }

    /**
     * Keeps only messages tagged AudienceNetwork or AppLovinSdk, in log order. Calling
     * ShadowLog.clear() before an action limits the list to what that action logged.
     */
    private static List<String> adLog() {
        return ShadowLog.getLogs().stream().filter(log -> log.tag.equals("AudienceNetwork") || log.tag.equals("AppLovinSdk"))
                .map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void liveChannelPlaysTheStreamShowsBufferingAndReplaysAfterAnError() throws Exception {
        LiveChannel channel = start(LiveChannel.class, "URL2", stream);
        // Only needs to become non-empty, which shows that the stream's loads reach the bandwidth
        // estimate.
        List<Long> measured = new CopyOnWriteArrayList<>();
        channel.player.addAnalyticsListener(new AnalyticsListener() {
            @Override
            public void onBandwidthEstimate(EventTime time, int loadMs, long bytes, long bitrate) {
                measured.add(bytes);
            }
        });
        assertTrue(channel.player.getPlayWhenReady());
        assertEquals(channel.player, ((PlayerView) channel.findViewById(R.id.player_view)).getPlayer());
        // Buffering starts only after prepare, so the test waits for the overlay instead of
        // asserting it at once.
        idleUntil(() -> channel.progressLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, channel.progressBar.getVisibility());
        assertEquals("Great things take time...", channel.progressText.getText().toString());
        // The refused segment fails playback; the listener prepares the same source again.
        idleUntil(() -> requests.stream().filter("/live.m3u8"::equals).count() >= 2);
        // After the retry, playWhenReady is still true, so playback resumes without any user
        // action.
        assertTrue(channel.player.getPlayWhenReady());
        // What the stream's loads transfer is measured by the meter the player selects tracks with.
        idleUntil(() -> !measured.isEmpty());
        // With no ad flags set by remoteConfig(), back only finishes the activity.
        channel.onBackPressed();
        assertTrue(channel.isFinishing());
    }

    @Test
    public void zeeNewsStreamerPlaysTheSportsStreamAndShowsBuffering() throws Exception {
        ZeeNewsStreamer streamer = start(ZeeNewsStreamer.class, "SPORTS", stream);
        assertEquals(streamer.player, ((PlayerView) streamer.findViewById(R.id.player_view1)).getPlayer());
        idleUntil(() -> streamer.progressLayout.getVisibility() == View.VISIBLE);
        assertEquals("Great things take time...", streamer.progressText.getText().toString());
        idleUntil(() -> requests.stream().filter("/live.m3u8"::equals).count() >= 2);
        streamer.onBackPressed();
        assertTrue(streamer.isFinishing());
    }

    /** Other states hide the buffering views, for both stream players' listeners. */
    @Test
    public void stateOtherThanBufferingHidesTheOverlay() {
        LiveChannel channel = start(LiveChannel.class, "URL2", stream);
        // The listener is driven by hand rather than by the player, so each state arrives exactly
        // as given.
        ChannelPlayerListener listener = new ChannelPlayerListener(channel, null);
        listener.onPlayerStateChanged(true, Player.STATE_BUFFERING);
        assertEquals(View.VISIBLE, channel.progressLayout.getVisibility());
        listener.onPlayerStateChanged(true, Player.STATE_READY);
        assertEquals(View.GONE, channel.progressLayout.getVisibility());
        assertEquals(View.GONE, channel.progressText.getVisibility());
        assertEquals(View.GONE, channel.progressBar.getVisibility());
        channel.onBackPressed();

        ZeeNewsStreamer streamer = start(ZeeNewsStreamer.class, "SPORTS", stream);
        PlayerEventListener zeeListener = new PlayerEventListener(streamer, null);
        zeeListener.onPlayerStateChanged(true, Player.STATE_BUFFERING);
        assertEquals(View.VISIBLE, streamer.progressBar.getVisibility());
        // STATE_ENDED with playWhenReady false also hides the bar, just as STATE_READY hid the
        // overlay above.
        zeeListener.onPlayerStateChanged(false, Player.STATE_ENDED);
        assertEquals(View.GONE, streamer.progressBar.getVisibility());
        streamer.onBackPressed();
    }

    @Test
    public void adFlagsLoadInterstitialsAtStartAndBackShowsThemThenReleases() throws Exception {
        // remoteConfig takes key and value pairs; here FBADS, ONBACKPRESS and ONBACKPRESSFBADS are
        // all set to 1.
        remoteConfig("FBADS", "1", "ONBACKPRESS", "1", "ONBACKPRESSFBADS", "1");
        LiveChannel channel = start(LiveChannel.class, "URL2", stream);
        // Expected order at start: the first interstitial loads and is shown right away, AppLovin
        // loads its next ad, and a second interstitial is loaded, which back shows later.
        assertEquals(List.of("interstitial loadAd YOUR_FACEBOOK_PLACEMENT_ID",
                "interstitial show YOUR_FACEBOOK_PLACEMENT_ID loaded=true",
                "loadNextAd INTER",
                "interstitial loadAd YOUR_FACEBOOK_PLACEMENT_ID"), adLog());
        // The AppLovin load is answered before setup returns, so the ad is already stored here.
        assertNotNull(channel.applovinAd);
        ShadowLog.clear();
        channel.onBackPressed();
        // Back shows the AppLovin ad and then the preloaded interstitial, and it also releases the
        // player, leaving it in STATE_IDLE.
        assertEquals(List.of("showAndRender ad", "interstitial show YOUR_FACEBOOK_PLACEMENT_ID loaded=true"), adLog());
        assertEquals(Player.STATE_IDLE, channel.player.getPlaybackState());
        assertTrue(channel.isFinishing());

        // With no flags, neither starting nor going back makes any ad call.
        remoteConfig();
        ShadowLog.clear();
        LiveChannel plain = start(LiveChannel.class, "URL2", stream);
        plain.onBackPressed();
        assertEquals(List.of(), adLog());
        assertTrue(plain.isFinishing());

        // FBADS alone makes ZeeNewsStreamer load and show its interstitial at start, under a
        // different placement ID.
        remoteConfig("FBADS", "1");
        ShadowLog.clear();
        ZeeNewsStreamer streamer = start(ZeeNewsStreamer.class, "SPORTS", stream);
        assertEquals(List.of("interstitial loadAd YOUR_INTERSTITIAL_PLACEMENT_ID",
                "interstitial show YOUR_INTERSTITIAL_PLACEMENT_ID loaded=true"), adLog());
        streamer.onBackPressed();
    }

    @Test
    public void pauseEntersPictureInPictureAndLeavingItRestartsMainOnFinish() {
        for (Class<? extends Activity> type : List.of(LiveChannel.class, ZeeNewsStreamer.class)) {
            // Both extras are set so that one intent serves either class, and pause() by itself
            // must put the activity into picture-in-picture.
            Activity player = Robolectric.buildActivity(type,
                    new Intent(RuntimeEnvironment.getApplication(), type).putExtra("URL2", stream)
                            .putExtra("SPORTS", stream)).setup().pause().get();
            assertTrue(player.isInPictureInPictureMode());
            // The two layouts give their close buttons different ids.
            View close = player.findViewById(type == LiveChannel.class ? R.id.exo_close : R.id.exo_close1);
            // Entering picture-in-picture hides the close button, and leaving it shows the button
            // again.
            player.onPictureInPictureModeChanged(true, new Configuration());
            assertEquals(View.GONE, close.getVisibility());
            player.onPictureInPictureModeChanged(false, new Configuration());
            assertEquals(View.VISIBLE, close.getVisibility());

            player.finish();
            assertTrue(player.isFinishing());
            // Finishing after picture-in-picture relaunches MainActivity with CLEAR_TASK. A plain
            // close, as in the next test, starts nothing.
            Intent restart = shadowOf(player).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
            assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        }
    }

    @Test
    public void closeButtonClosesThePlayerAsBackDoes() {
        LiveChannel channel = start(LiveChannel.class, "URL2", stream);
        channel.findViewById(R.id.exo_close).performClick();
        assertTrue(channel.isFinishing());
        assertNull(shadowOf(channel).getNextStartedActivity());
        // The close button also releases the player, just as back does.
        assertEquals(Player.STATE_IDLE, channel.player.getPlaybackState());
    }

    /** However a stream player ends, it leaves no playback thread behind; with no address it closes. */
    @Test
    public void streamPlayersReleaseWhatTheyBuildAndCloseWithoutAnAddress() throws Exception {
        for (Class<? extends Activity> type : List.of(LiveChannel.class, ZeeNewsStreamer.class)) {
            // Counting threads before each build means threads left from other tests don't matter;
            // destroy must bring the count back to this number.
            long before = playbackThreads();
            Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)
                    .putExtra("URL2", stream).putExtra("SPORTS", stream)).setup().destroy();
            idleUntil(() -> playbackThreads() == before);

            // Only create() runs: without an address extra the activity finishes itself during
            // onCreate, and its player threads must still go away.
            ActivityController<? extends Activity> noAddress = Robolectric.buildActivity(type).create();
            assertTrue(noAddress.get().isFinishing());
            noAddress.destroy();
            idleUntil(() -> playbackThreads() == before);
        }
    }

    /**
     * Counts threads named ExoPlayer:Playback, so a player that was never released leaves the
     * count raised.
     */
    private static long playbackThreads() {
        return Thread.getAllStackTraces().keySet().stream()
                .filter(thread -> thread.getName().equals("ExoPlayer:Playback")).count();
    }

    @Test
    public void liveChannelWebPlaysTheVideoChromelessAndBackShowsTheLoadedAd() {
        // URL3 carries a video id rather than a URL.
        LiveChannelWeb web = start(LiveChannelWeb.class, "URL3", "dQw4w9WgXcQ");
        TextView youTube = web.findViewById(R.id.youtube_player_view);
        assertEquals("YouTube video dQw4w9WgXcQ (CHROMELESS)", youTube.getText().toString());
        // Only the load happens at start; showing the ad is left to back.
        assertEquals(List.of("interstitial loadAd YOUR_FACEBOOK_PLACEMENT_ID"), adLog());
        ShadowLog.clear();
        web.onBackPressed();
        assertTrue(web.isFinishing());
        assertEquals(List.of("interstitial show YOUR_FACEBOOK_PLACEMENT_ID loaded=true"), adLog());
    }

    @Test
    public void liveWebViewLoadsThePageWithProgressAndShowsItsAd() {
        // ShadowWebView records the URL without fetching it, so the 404 this path would get has no
        // effect.
        String page = "http://127.0.0.1:" + server.getAddress().getPort() + "/page";
        LiveWebView live = start(LiveWebView.class, "URL4", page);
        WebView webView = live.findViewById(R.id.webview7);
        assertEquals(page, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals(List.of("interstitial loadAd YOUR_FACEBOOK_PLACEMENT_ID",
                "interstitial show YOUR_FACEBOOK_PLACEMENT_ID loaded=true"), adLog());
        assertProgress(webView, live.findViewById(R.id.progressBar));
    }

    @Test
    public void worldCupStreamLoadsWithProgressAndBackWalksHistoryThenShowsTheAd() {
        String page = "http://127.0.0.1:" + server.getAddress().getPort() + "/match";
        WorldCupStream stream = start(WorldCupStream.class, "WORLDCUP", page);
        WebView webView = stream.findViewById(R.id.webview8);
        assertEquals(page, shadowOf(webView).getLastLoadedUrl());
        assertProgress(webView, stream.findViewById(R.id.progressBar1));

        // setCanGoBack fakes history: the first back key goes back in the page, and the second,
        // with no history left, shows the ad and finishes.
        shadowOf(webView).setCanGoBack(true);
        // A true result means the activity consumed the key instead of passing it on.
        assertTrue(stream.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(stream.isFinishing());
        shadowOf(webView).setCanGoBack(false);
        ShadowLog.clear();
        stream.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(List.of("interstitial show YOUR_INTERSTITIAL_PLACEMENT_ID loaded=true"), adLog());
        assertTrue(stream.isFinishing());
    }

    @Test
    public void worldCupSceduleLoadsWithBannerAndProgressAndBackWalksHistoryThenCloses() {
        String page = "http://127.0.0.1:" + server.getAddress().getPort() + "/schedule";
        WorldCupScedule schedule = start(WorldCupScedule.class, "SHEDULE", page);
        WebView webView = schedule.findViewById(R.id.webview1);
        assertEquals(page, shadowOf(webView).getLastLoadedUrl());
        // The banner container's first child must be the AdView that the activity added.
        assertTrue(((android.view.ViewGroup) schedule.findViewById(R.id.banner_container7)).getChildAt(0)
                instanceof com.facebook.ads.AdView);
        assertProgress(webView, schedule.findViewById(R.id.progressBar3));

        shadowOf(webView).setCanGoBack(true);
        schedule.onBackPressed();
        assertFalse(schedule.isFinishing());
        shadowOf(webView).setCanGoBack(false);
        schedule.onBackPressed();
        assertTrue(schedule.isFinishing());
    }

    @Test
    public void everyPlayerWarnsWithoutANetworkAndGoesOn() {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network makes every player see no connection; each one must still open,
        // show the toast and stay unfinished.
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Object[][] players = {{LiveChannel.class, "URL2", stream}, {ZeeNewsStreamer.class, "SPORTS", stream},
                {LiveChannelWeb.class, "URL3", "dQw4w9WgXcQ"}, {LiveWebView.class, "URL4", stream},
                {WorldCupStream.class, "WORLDCUP", stream}, {WorldCupScedule.class, "SHEDULE", stream}};
        for (Object[] player : players) {
            ShadowToast.reset();
            @SuppressWarnings("unchecked")
            Activity activity = start((Class<Activity>) player[0], (String) player[1], (String) player[2]);
            assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
            assertFalse(activity.isFinishing());
            activity.onBackPressed();
        }
    }

    /** The page's progress bar shows at page start, follows progress, and goes at 100. */
    private static void assertProgress(WebView webView, ProgressBar bar) {
        // Calls the clients that the activity installed directly, because ShadowWebView fires no
        // page events by itself.
        shadowOf(webView).getWebViewClient().onPageStarted(webView, "http://127.0.0.1/", null);
        assertEquals(View.VISIBLE, bar.getVisibility());
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 40);
        // A progress of 40 is copied onto the bar and keeps it visible; only 100 hides it.
        assertEquals(40, bar.getProgress());
        assertEquals(View.VISIBLE, bar.getVisibility());
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(View.GONE, bar.getVisibility());
    }
}
