package dordator.livetvtwo;

import android.view.View;

    /**
     * Drives the loading overlay from playback state changes and replays the media source it was
     * built with after an error. Every other callback does nothing.
     */
    class PlayerEventListener implements d.b.a.b.Q.b_2 {
        final ZeeNewsStreamer streamer;
        final d.b.a.b.i.t mediaSource;
        PlayerEventListener(ZeeNewsStreamer streamer, d.b.a.b.i.t mediaSource) {
            this.streamer = streamer;
            this.mediaSource = mediaSource;
        }
        @Override
        public void a(boolean b) {

        }


        /**
         * The layout, text and bar always change visibility together. The text is set again on
         * each state-2 call, and any other state hides all three.
         */
        @Override
        public void a(boolean playWhenReady, int playbackState) {
            // Show the loading views for state 2, hide them otherwise
            if (playbackState == 2) {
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
         * Uses the mediaSource captured at construction, so each error replays that same source.
         * The three calls run in a fixed order, and a repeated error repeats them each time.
         */
        @Override
        public void a(d.b.a.b.w error) {
            // On a playback error, load the same media source again
            streamer.player.x();
            streamer.player.a(mediaSource);
            streamer.player.c(true);
        }

        @Override
        public void a( d.b.a.b.i.G trackGroups, d.b.a.b.k.o trackSelections) {

        }

        @Override
        public void a( d.b.a.b.O playbackParameters) {

        }


        @Override
        public void a() {

        }

        @Override
        public void a(int reason) {

        }

        @Override
        public void a( d.b.a.b.da timeline,  Object manifest, int reason) {

        }


        @Override
        public void b(int repeatMode) {

        }

        @Override
        public void b(boolean shuffleModeEnabled) {

        }


    }
