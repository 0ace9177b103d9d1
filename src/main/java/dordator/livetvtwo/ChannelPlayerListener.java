/*
 * Keeps one LiveChannel's ExoPlayer running and its loading overlay in step with playback. The
 * player calls onPlayerStateChanged on each state change, which shows the progress views while
 * buffering and hides them otherwise. It calls onPlayerError on failure, which restarts playback
 * from the same looping source held here. All other callbacks are accepted and ignored.
 */
package dordator.livetvtwo;

import android.view.View;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

class ChannelPlayerListener implements Player.EventListener {
    final LiveChannel channel;
    /**
     * The source that is prepared again after an error, so a restart plays the same stream the
     * channel was opened with.
     */
    final LoopingMediaSource mediaSource;

    ChannelPlayerListener(LiveChannel liveChannel, LoopingMediaSource source) {
        this.channel = liveChannel;
        this.mediaSource = source;
    }

    @Override
    public void onSeekProcessed() {

    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // Stop first to drop the failed state, then prepare again and resume; every error starts
        // this full restart, with no count or delay between attempts.
        channel.player.stop();
        channel.player.prepare(mediaSource);
        channel.player.setPlayWhenReady(true);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Only STATE_BUFFERING shows the overlay; IDLE, READY and ENDED all fall to the else
        // branch and hide all three views together.
        if (playbackState == Player.STATE_BUFFERING) {
            channel.progressLayout.setVisibility(View.VISIBLE);
            channel.progressText.setVisibility(View.VISIBLE);
            channel.progressBar.setVisibility(View.VISIBLE);
            channel.progressText.setText("Great things take time...");
        } else {
            channel.progressLayout.setVisibility(View.GONE);
            channel.progressText.setVisibility(View.GONE);
            channel.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }
}
