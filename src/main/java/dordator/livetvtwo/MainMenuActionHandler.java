/*
 * Turns a tap on the main menu into an action chosen only by the tapped item's position. Positions
 * 0 to 6 open channel category screens. Position 3 first asks remote config whether sports data
 * should come from the database instead. Position 7 shares a store link through a chooser, and 8
 * writes a feedback email. Any other position, including an invalid one, does nothing.
 */
package dordator.livetvtwo;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class MainMenuActionHandler implements MainActivity.OnChannelClickListener {

    final MainActivity activity;

    MainMenuActionHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent;
        // Each case number stands for the item at that adapter position, so reordering the menu
        // list means renumbering these cases.
        switch (position) {
            case 0:
                intent = new Intent(activity, News.class);
                activity.startActivity(intent);
                break;
            case 1:
                intent = new Intent(activity, IslamicChannel.class);
                activity.startActivity(intent);
                break;
            case 2:
                intent = new Intent(activity, Entertainment.class);
                activity.startActivity(intent);
                break;
            case 3:
                // getString gives an empty string when the key has no value, so an unset key falls
                // back to the built-in Sports screen. Any non-empty value makes the activity read
                // the sports database node instead.
                final String SPORTS_CHANNELS = activity.remoteConfig.getString("SPORTSCHANNELS");
                if (SPORTS_CHANNELS.isEmpty()) {
                    intent = new Intent(activity, Sports.class);
                    activity.startActivity(intent);
                }else {
                   activity.waitForData(activity.sportsRef);
                }
                break;
            case 4:
                intent = new Intent(activity, BangladeshChannels.class);
                activity.startActivity(intent);
                break;
            case 5:
                intent = new Intent(activity, HDChannel.class);
                activity.startActivity(intent);
                break;
            case 6:
                intent = new Intent(activity, ArabicChannels.class);
                activity.startActivity(intent);
                break;
            case 7:
                // ACTION_SEND with text/plain lets any app that accepts shared text take the
                // message. The chooser makes the user pick one each time.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                String shareBody = "Experience Real TV like feelings in your pocket! \n https://play.google.com/store/apps/details?id=dordator.livetvtwo";
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                activity.startActivity(Intent.createChooser(shareIntent, "Shearing Option"));
                break;
            case 8:
                String[] recipients={"feedback@tvapp.example"};
                Intent intentsend = new Intent(Intent.ACTION_SENDTO);
                intentsend.setData(Uri.parse("mailto:")); // only email apps should handle this
                // EXTRA_EMAIL takes an array of addresses, so the single recipient is wrapped in a
                // one-element array.
                intentsend.putExtra(Intent.EXTRA_EMAIL, recipients);
                intentsend.putExtra(Intent.EXTRA_SUBJECT, "Report or Feedback for Live TV Pak");

                // A mail app that takes the intent opens it directly; otherwise the chooser runs,
                // and only its start is guarded against ActivityNotFoundException.
                if (intentsend.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(intentsend);
                } else {
                    try {
                        activity.startActivity(Intent.createChooser(intentsend, "Send mail..."));

                    } catch (android.content.ActivityNotFoundException ex) {
                        Toast.makeText(activity,
                                "There is no email client installed.", Toast.LENGTH_SHORT).show();
                    }
                }

                break;
            default:
                break;
        }

    }
}
