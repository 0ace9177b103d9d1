/*
 * Opens WebViewActivity with a link extra and checks that the WebView loads that link with
 * JavaScript enabled. It then checks that back steps through page history while any remains, and
 * finishes the activity once none is left.
 */
package dordator.livetvtwo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void loadsTheLinkWithJavaScriptAndBackWalksHistoryThenCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("link", "http://127.0.0.1:9/first");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        assertEquals("http://127.0.0.1:9/first", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());

        // Two entries leave one step to go back, so the second back press finds no history and
        // closes the activity.
        shadowOf(webView).pushEntryToHistory("http://127.0.0.1:9/first");
        shadowOf(webView).pushEntryToHistory("http://127.0.0.1:9/second");
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
