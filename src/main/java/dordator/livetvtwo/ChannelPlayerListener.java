package dordator.livetvtwo;

import android.view.View;

class ChannelPlayerListener implements d.b.a.b.Q.b_2 {
    final LiveChannel channel;
    final d.b.a.b.i.t mediaSource;

    ChannelPlayerListener(LiveChannel liveChannel, d.b.a.b.i.t source) {
        this.channel = liveChannel;
        this.mediaSource = source;
    }

    @Override
    public void a() {

    }

    @Override
    public void a(int i) {

    }

    @Override
    public void a(d.b.a.b.da data, Object payload, int i) {

    }

    @Override
    public void b(boolean z) {

    }

    @Override
    public void a(d.b.a.b.O parameters) {

    }

    @Override
    public void a(d.b.a.b.i.G groups, d.b.a.b.k.o selections) {

    }

    @Override
    public void a(d.b.a.b.w exoPlaybackException) {
        channel.player.x();
        channel.player.a(mediaSource);
        channel.player.c(true);
    }

    @Override
    public void a(boolean z, int playbackState) {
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
    public void b(int i) {

    }

    @Override
    public void a(boolean z) {
    }
}
