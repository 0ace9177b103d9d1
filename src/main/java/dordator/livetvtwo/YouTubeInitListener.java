/*
 * Starts the video on a LiveChannelWeb screen once the YouTube player is ready, taking the video
 * from the URL3 extra of that screen's intent. If initialisation fails, nothing is shown or
 * logged.
 */
package dordator.livetvtwo;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

class YouTubeInitListener implements YouTubePlayer.OnInitializedListener {
    final LiveChannelWeb web;

    YouTubeInitListener(LiveChannelWeb web) {
        this.web = web;
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
        // loadVideo starts playback at once, unlike cueVideo, which only prepares the video.
        youTubePlayer.loadVideo(this.web.getIntent().getStringExtra("URL3"));
        // CHROMELESS hides all player controls, so the viewer cannot pause or seek.
        youTubePlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.CHROMELESS);
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {


    }
}
