// Stand-in for the YouTube Android Player API (a video renderer, not rebuilt): initialization succeeds
// at once, each call logs a line, and the view shows the video id and player style it was told to play.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

public class YouTubePlayerView extends TextView implements YouTubePlayer.Provider {
    private String videoId;
    private YouTubePlayer.PlayerStyle style = YouTubePlayer.PlayerStyle.DEFAULT;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        Log.i("YouTubePlayer", "initialize");
        // The developer key is ignored and success is reported at once, on the calling thread,
        // with wasRestored false; the real view first connects to the YouTube service and can
        // report failure.
        listener.onInitializationSuccess(this, new YouTubePlayer() {
            @Override
            public void loadVideo(String id) {
                Log.i("YouTubePlayer", "loadVideo " + id);
                videoId = id;
                show();
            }

            @Override
            public void setPlayerStyle(PlayerStyle playerStyle) {
                Log.i("YouTubePlayer", "setPlayerStyle " + playerStyle);
                style = playerStyle;
                show();
            }
        }, false);
    }

    private void show() {
        setText("YouTube video " + videoId + " (" + style + ")");
    }
}
