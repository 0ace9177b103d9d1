package dordator.livetvtwo;

import android.view.View;

class ChannelPlayerListener implements com.google.android.exoplayer2.Player.EventListener {
    final LiveChannel channel;
    final com.google.android.exoplayer2.source.LoopingMediaSource mediaSource;

    ChannelPlayerListener(LiveChannel liveChannel, com.google.android.exoplayer2.source.LoopingMediaSource source) {
        this.channel = liveChannel;
        this.mediaSource = source;
    }

    @Override
    public void onSeekProcessed() {

    }

    @Override
    public void onPositionDiscontinuity(int i) {

    }

    @Override
    public void onTimelineChanged(com.google.android.exoplayer2.Timeline data, Object payload, int i) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean z) {

    }

    @Override
    public void onPlaybackParametersChanged(com.google.android.exoplayer2.PlaybackParameters parameters) {

    }

    @Override
    public void onTracksChanged(com.google.android.exoplayer2.source.TrackGroupArray groups, com.google.android.exoplayer2.trackselection.TrackSelectionArray selections) {

    }

    @Override
    public void onPlayerError(com.google.android.exoplayer2.ExoPlaybackException exoPlaybackException) {
        channel.player.stop();
        channel.player.prepare(mediaSource);
        channel.player.setPlayWhenReady(true);
    }

    @Override
    public void onPlayerStateChanged(boolean z, int playbackState) {
        if (playbackState == 2) {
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
    public void onRepeatModeChanged(int i) {

    }

    @Override
    public void onLoadingChanged(boolean z) {
    }
}
