/*
 * Robolectric tests of the launcher screen. start builds MainActivity from the package's launch
 * intent, which also checks the manifest points there, and idles the looper once. Tests cover the
 * nine rows, banner and dynamic shortcuts; taps that open category screens, the share chooser and
 * the feedback mail flow; the remote-config keys SPORTSCHANNELS and DORDATOR, which send Sports
 * through a database read and bring up the discontinued dialog; the LINK extra; and what happens
 * when reads fail. Remote config is emptied before each test and both Firebase properties are
 * cleared after it.
 */
package dordator.livetvtwo;

import static dordator.livetvtwo.AppTestSupport.database;
import static dordator.livetvtwo.AppTestSupport.idleUntil;
import static dordator.livetvtwo.AppTestSupport.nextStarted;
import static dordator.livetvtwo.AppTestSupport.remoteConfig;
import static dordator.livetvtwo.AppTestSupport.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void emptyRemoteConfig() throws Exception {
        // An empty fetch, so SPORTSCHANNELS and DORDATOR are unset unless a test sets them.
        remoteConfig();
    }

    @After
    public void clearSettings() {
        AppTestSupport.clearSettings();
    }

    private static MainActivity start() {
        Context context = RuntimeEnvironment.getApplication();
        // Resolving the launcher intent proves the manifest's launcher entry is MainActivity, not
        // merely that the class can be built.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void startsFromTheManifestWithRowsBannerAndShortcuts() throws Exception {
        MainActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.recyclerview20);
        // Nine rows: the first seven open category screens, while Share ME! and Report or Feedback
        // start actions.
        String[] titles = {"News", "Islamic Channels", "Entertainment", "Sports", "Bangladeshi Channels",
                "HD Channels", "Arabic Channels", "Share ME!", "Report or Feedback"};
        assertEquals(titles.length, list.getAdapter().getItemCount());
        for (int i = 0; i < titles.length; i++) {
            View row = AppTestSupport.row(list, i);
            assertEquals(titles[i], ((TextView) row.findViewById(R.id.main_text)).getText().toString());
            assertNotNull(((ImageView) row.findViewById(R.id.main_img)).getDrawable());
        }
        // Waits out the background fetch, so a dialog shown late would already be there for the
        // null check.
        AppTestSupport.settle();
        assertNull("DORDATOR is empty", ShadowAlertDialog.getLatestAlertDialog());
        LinearLayout banner = activity.findViewById(R.id.banner_container);
        assertTrue(banner.getChildAt(0) instanceof AdView);

        List<ShortcutInfo> shortcuts = activity.getSystemService(ShortcutManager.class).getDynamicShortcuts();
        // Shortcuts are compared as label to target class, so their order is not asserted, but
        // exactly these four must exist.
        Map<String, String> targets = new HashMap<>();
        for (ShortcutInfo shortcut : shortcuts) {
            targets.put(shortcut.getShortLabel().toString(), shortcut.getIntent().getComponent().getClassName());
        }
        assertEquals(Map.of("News", News.class.getName(), "Sports", Sports.class.getName(),
                "Entertainment", Entertainment.class.getName(), "HD Channels", HDChannel.class.getName()), targets);
    }

    @Test
    public void tapOnRowsZeroToSixOpensTheirScreens() {
        MainActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.recyclerview20);
        Class<?>[] screens = {News.class, IslamicChannel.class, Entertainment.class, Sports.class,
                BangladeshChannels.class, HDChannel.class, ArabicChannels.class};
        for (int i = 0; i < screens.length; i++) {
            // Each tap's intent is popped before the next tap, so the check for i always sees row
            // i's intent.
            tap(list, i);
            assertEquals(screens[i].getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void sportsRowWithSportsChannelsOpensTheStoredAddressInAnotherApp() throws Exception {
        database("SportsAppNew", "http://127.0.0.1:9/sports-app");
        // SPORTSCHANNELS set to yes makes row 3 read SportsAppNew instead of opening Sports
        // directly, which failedReadsKeepTheDefaults shows for the unset case.
        remoteConfig("SPORTSCHANNELS", "yes");
        MainActivity activity = start();
        tap(activity.findViewById(R.id.recyclerview20), 3);

        // The progress dialog is already up right after the tap, before the read answers.
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Hold on there!", shadowOf(dialog).getMessage().toString());
        // The answer opens the stored address as ACTION_VIEW and dismisses the dialog; both have
        // happened by the time nextStarted returns.
        Intent view = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://127.0.0.1:9/sports-app", view.getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void shareRowOffersTheFixedTextInAChooser() {
        MainActivity activity = start();
        tap(activity.findViewById(R.id.recyclerview20), 7);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Shearing Option", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The fixed share text is checked only by its opening words.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Experience Real TV like feelings"));
    }

    @Test
    public void feedbackRowOpensTheMailAppElseAChooserElseToasts() {
        MainActivity activity = start();
        tap(activity.findViewById(R.id.recyclerview20), 8);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals("Send mail...", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertArrayEquals(new String[] {"feedback@tvapp.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Report or Feedback for Live TV Pak", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        // checkActivities(true) makes a start fail when no activity resolves the intent, standing
        // for a device with no mail app; the screen then shows a toast instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(activity.findViewById(R.id.recyclerview20), 8);
        assertEquals("There is no email client installed.", ShadowToast.getTextOfLatestToast());

        // A mail app that takes the intent opens once, with no chooser after it.
        ComponentName mailApp = new ComponentName("mail.app", "mail.app.Compose");
        // SENDTO with the default category and the mailto scheme matches the screen's mail intent,
        // so the package manager resolves it to this activity.
        IntentFilter mailto = new IntentFilter(Intent.ACTION_SENDTO);
        mailto.addCategory(Intent.CATEGORY_DEFAULT);
        mailto.addDataScheme("mailto");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(mailApp);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(mailApp, mailto);
        // Checking is turned off again and earlier intents are cleared, so whatever follows comes
        // from this tap alone.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        shadowOf(activity).clearNextStartedActivities();
        tap(activity.findViewById(R.id.recyclerview20), 8);
        assertEquals(Intent.ACTION_SENDTO, shadowOf(activity).getNextStartedActivity().getAction());
        // A second pop returning null shows the SENDTO intent was the only start.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void discontinuedAppShowsTheDialogWhoseButtonUninstallsAndOpensTheNewApp() throws Exception {
        database("NewApp", "http://127.0.0.1:9/new-app");
        // remoteConfigSource rather than remoteConfig, so only the app's own fetch activates
        // DORDATOR and the dialog must come from the app's startup path.
        AppTestSupport.remoteConfigSource("DORDATOR", "old.package");
        MainActivity activity = start();
        // The dialog appears only after that fetch answers, so the test waits for it.
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("THIS APP IS DISCONTINUED \uD83D\uDCF5!", shadowOf(dialog).getTitle().toString());
        assertEquals("Uninstall this App, download new one for more channels and bug fixes.",
                shadowOf(dialog).getMessage().toString());
        assertEquals("Yes, give me new!", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Map<String, String> opened = new HashMap<>();
        // The two intents go into a map keyed by action, so the order they were started in is not
        // asserted.
        for (int i = 0; i < 2; i++) {
            Intent intent = nextStarted(activity);
            opened.put(intent.getAction(), intent.getDataString());
        }
        // The uninstall target is the package named by DORDATOR, and the view address is NewApp's
        // value.
        assertEquals(Map.of(Intent.ACTION_UNINSTALL_PACKAGE, "package:old.package",
                Intent.ACTION_VIEW, "http://127.0.0.1:9/new-app"), opened);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void linkExtraOpensTheWebViewAndFinishes() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("LINK", "http://127.0.0.1:9/page");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // No idling: the web view intent is queued and finish is called during setup.
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1:9/page", web.getStringExtra("link"));
        assertTrue(activity.isFinishing());
    }

    /** The rules the main screen rests on when remote config or the database can't be read. */
    @Test
    public void failedReadsKeepTheDefaults() throws Exception {
        // A fetch that fails keeps the defaults: no discontinued dialog, and Sports opens directly.
        System.setProperty("firebase.remoteconfig.url", "file:/nonexistent/config.json");
        MainActivity activity = start();
        AppTestSupport.settle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        tap(activity.findViewById(R.id.recyclerview20), 3);
        assertEquals(Sports.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A database read that fails, or a node with no value, takes the "Hold on there!" dialog
        // down and opens nothing.
        remoteConfig("SPORTSCHANNELS", "yes");
        // An address whose read fails, so this tap takes the failure path.
        System.setProperty("firebase.database.url", "http://127.0.0.1:9");
        tap(activity.findViewById(R.id.recyclerview20), 3);
        // The latest dialog is the Hold on there dialog from this tap; waiting for it to close is
        // how the failed read's answer is seen.
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Now an empty database, so SportsAppNew is missing, the second failure case.
        database();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // past the double-tap timeout
        tap(activity.findViewById(R.id.recyclerview20), 3);
        // The dialog is back up, so this second tap was taken as a new tap.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Checked once after both taps, so it covers the failed read and the missing value
        // together.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
