/*
 * Checks what the messaging service does with one incoming data message, using a local HTTP server
 * that serves the app's own news.png. serveAnImage starts that server on a free port before each
 * test, and stopServer shuts it down afterwards. receive builds a message with message, image and
 * link keys and hands it to a freshly created service. It then returns the single notification
 * that the shadowed NotificationManager holds. The two tests differ only in whether the image path
 * exists, so a picture download that fails must still post the notification, only without a
 * picture.
 */
package dordator.livetvtwo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    private HttpServer server;
    private String base;

    @Before
    public void serveAnImage() throws Exception {
        // The path is resolved against the working directory, so the tests must run from the
        // module root.
        byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable/news.png"));
        // Port 0 lets the system pick any free port, and base is then built from the port that was
        // actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Only /image.png is mapped, so /missing.png gets the server's default 404 and its body
        // cannot be read as an image.
        server.createContext("/image.png", exchange -> {
            exchange.sendResponseHeaders(200, png.length);
            exchange.getResponseBody().write(png);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private Notification receive(String image) {
        Bundle data = new Bundle();
        data.putString("message", "New channel added");
        data.putString("image", image);
        // Port 9 is never served here; the test only checks the link as the LINK extra of the
        // intent.
        data.putString("link", "http://127.0.0.1:9/news");
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification is expected per message, so a second post fails here before
        // anything is returned.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        return shadowOf(manager).getAllNotifications().get(0);
    }

    @Test
    public void messagePostsANotificationWithTheDownloadedPictureThatOpensTheLink() {
        Notification notification = receive(base + "/image.png");
        assertEquals("New channel added", notification.extras.getString(Notification.EXTRA_TITLE));
        assertNotNull(notification.extras.getParcelable(Notification.EXTRA_PICTURE));
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertEquals(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), notification.sound);
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("http://127.0.0.1:9/news", open.getStringExtra("LINK"));
    }

    @Test
    public void anImageThatCannotBeReadStillPostsTheNotification() {
        Notification notification = receive(base + "/missing.png");
        assertEquals("New channel added", notification.extras.getString(Notification.EXTRA_TITLE));
        assertNull(notification.extras.getParcelable(Notification.EXTRA_PICTURE));
    }
}
