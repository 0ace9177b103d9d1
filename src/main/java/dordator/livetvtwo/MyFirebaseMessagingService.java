/*
 * Turns an incoming push message into a system notification. onMessageReceived reads the message,
 * image and link keys from the data payload and downloads the image on the calling thread. It then
 * builds a big-picture notification whose tap opens MainActivity with the link in the LINK extra.
 * MainActivity uses that extra to open the link in WebViewActivity.
 */
package dordator.livetvtwo;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Holds the bitmap from the latest message only; each message overwrites it.
     */
    Bitmap image;

    private void showNotification(String message, Bitmap bitmap, String url) {

        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP removes activities above an existing MainActivity so the link is handled by
        // that instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("LINK", url);

        // FLAG_ONE_SHOT lets the intent fire once, so a second tap on the same notification does
        // nothing.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);

        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this);

        notificationBuilder.setLargeIcon(bitmap);
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher_round);
        notificationBuilder.setContentTitle(message);
        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
        bigPictureStyle.bigPicture(bitmap);
        notificationBuilder.setStyle(bigPictureStyle);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSound(soundUri);
        notificationBuilder.setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // The fixed id 0 makes each new message replace the previous notification instead of
        // stacking.
        notificationManager.notify(0, notificationBuilder.build());


    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // A key missing from the data payload gives null here; a null image url ends in a null
        // bitmap through the catch in downloadBitmap.
        String title = remoteMessage.getData().get("message");
        String imgurl = remoteMessage.getData().get("image");
        String url = remoteMessage.getData().get("link");

        // The download finishes before the notification is built, so a slow image delays the
        // notification.
        image = downloadBitmap(imgurl);
        showNotification(title, image, url);

    }

    /**
     * Returns the decoded image, or null when the connection fails or the url is bad. decodeStream
     * also gives null when the bytes are not an image.
     */
    public Bitmap downloadBitmap(String url) {
        try {
            URL urlConnection = new URL(url);
            HttpURLConnection connection;
            connection = (HttpURLConnection) urlConnection
                    .openConnection();
            connection.setDoInput(true);
            connection.connect();
            Bitmap myBitmap;
            InputStream input = connection.getInputStream();
            myBitmap = BitmapFactory.decodeStream(input);
            input.close();
            connection.disconnect();
            return myBitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
