/*
 * Reacts to ExoPlayer events for a ZeeNewsStreamer. It shows the streamer's loading views while
 * the player buffers, and after an error it plays the same looping source again. It shares state
 * through the streamer's progressLayout, progressText, progressBar and player fields, which must
 * be set before events arrive. Only state changes and errors have an effect; every other callback
 * is empty.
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

    class PlayerEventListener implements Player.EventListener {
        final ZeeNewsStreamer streamer;
        /**
         * Kept so that onPlayerError can prepare the player again with the source it was playing.
         */
        final LoopingMediaSource mediaSource;
        PlayerEventListener(ZeeNewsStreamer streamer, LoopingMediaSource mediaSource) {
            this.streamer = streamer;
            this.mediaSource = mediaSource;
        }
        /**
         * Empty, like every callback apart from state changes and errors.
         */
        @Override
        public void onLoadingChanged(boolean isLoading) {

        }


        /**
         * The layout, text and bar always change visibility together. The text is set again on
         * each buffering call, and any other state hides all three.
         */
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // Show the loading views while buffering, hide them otherwise
            if (playbackState == Player.STATE_BUFFERING) {
                streamer.progressLayout.setVisibility(View.VISIBLE);
                streamer.progressText.setVisibility(View.VISIBLE);
                streamer.progressBar.setVisibility(View.VISIBLE);
                streamer.progressText.setText("Great things take time...");
            } else {
                streamer.progressLayout.setVisibility(View.GONE);
                streamer.progressText.setVisibility(View.GONE);
                streamer.progressBar.setVisibility(View.GONE);
            }

        }

        /**
         * stop resets the failed playback, prepare reloads mediaSource, and setPlayWhenReady(true)
         * lets playback start once it has buffered. No attempts are counted, so each new error
         * starts another reload.
         */
        @Override
        public void onPlayerError(ExoPlaybackException error) {
            // On a playback error, load the same media source again
            streamer.player.stop();
            streamer.player.prepare(mediaSource);
            streamer.player.setPlayWhenReady(true);
        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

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
        public void onRepeatModeChanged(int repeatMode) {

        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

        }


    }
