/*
 * Holds one activity and answers each click by calling its onBackPressed, whichever view was
 * clicked.
 */
package dordator.livetvtwo;

import android.app.Activity;
import android.view.View;

/**
 * The player's close button: the other way out beside back, so a click does what back does.
 */
class CloseButtonListener implements View.OnClickListener {
    final Activity player;

    CloseButtonListener(Activity player) {
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        player.onBackPressed();
    }
}
