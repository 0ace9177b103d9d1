/*
 * Turns a tapped row in the Arabic channel list into playback. Nineteen of the twenty handled
 * positions pass a fixed stream address to channels.openLiveChannel. Position 18 instead calls
 * channels.loadChannels with the stored database reference, so that row's address is read when the
 * row is tapped rather than written here. Positions outside 0 to 19 match no case and the tap is
 * ignored. Both fields are set once by the constructor and are only read by onItemClick.
 */
package dordator.livetvtwo;

import android.view.View;

import com.google.firebase.database.DatabaseReference;

class ArabicChannelClickHandler implements ArabicChannels.ChannelClickListener {
    final ArabicChannels channels;
    /**
     * Used only by position 18 and passed on unchanged; the rows with hard-coded addresses never
     * touch it.
     */
    final DatabaseReference reference;

    ArabicChannelClickHandler(ArabicChannels channels,
                              DatabaseReference reference) {
        this.channels = channels;
        this.reference = reference;
    }

    /**
     * The view argument is ignored and only the adapter position picks the action, so the case
     * numbers must match the row order of the list. Example: tapping the twentieth row gives
     * position 19 and opens the last address below.
     */
    @Override
    public void onItemClick(View view, int position) {
        switch (position) {
            case 0:
                channels.openLiveChannel("http://mbnhls-lh.akamaihd.net/i/MBN_1@118619/master.m3u8");
                break;
            case 1:
                channels.openLiveChannel("http://bbcwshdlive01-lh.akamaihd.net/i/atv_1@61433/master.m3u8");
                break;
            case 2:
                channels.openLiveChannel("http://live.mediaforall.net:1935/liveorigin/livestream_480p/playlist.m3u8");
                break;
            case 3:
                channels.openLiveChannel("http://ns8.indexforce.com:1935/ann/ann/playlist.m3u8");
                break;
            case 4:
                channels.openLiveChannel("http://live.aqsatv.ps:1935/aqsatv/live/tv/playlist.m3u8");
                break;
            case 5:
                channels.openLiveChannel("http://ns8.indexforce.com:1935/alsharqiyalive/mystream/playlist.m3u8");
                break;
            case 6:
                channels.openLiveChannel("http://www.elahmad.com/tv/m3u8/arabiya.m3u8?id=aa");
                break;
            case 7:
                channels.openLiveChannel("http://www.elahmad.com/tv/m3u8/adtv.m3u8?id=abudhabi_alemarat");
                break;
            case 8:
                channels.openLiveChannel("http://www.elahmad.com/tv/m3u8/dubaitv.m3u8?id=dubaitv");
                break;
            case 9:
                channels.openLiveChannel("http://www.elahmad.com/tv/m3u8/dubaitv.m3u8?id=dubaione");
                break;
            case 10:
                channels.openLiveChannel("http://www.elahmad.com/tv/m3u8/dubaitv.m3u8?id=dubaizaman");
                break;
            case 11:
                channels.openLiveChannel("https://svs.itworkscdn.net/ktv1live/ktv1.smil/playlist.m3u8");
                break;
            case 12:
                channels.openLiveChannel("https://svs.itworkscdn.net/ktv2live/ktv2.smil/playlist.m3u8");
                break;
            case 13:
                channels.openLiveChannel("https://svs.itworkscdn.net/ktvpluslive/kplus.smil/playlist.m3u8");
                break;
            case 14:
                channels.openLiveChannel("https://svs.itworkscdn.net/ktvalmajlislive/kalmajlis.smil/playlist.m3u8");
                break;
            case 15:
                channels.openLiveChannel("http://rfe-lh.akamaihd.net/i/rfe_tvmc1@383622/master.m3u8");
                break;
            case 16:
                channels.openLiveChannel("http://voa-lh.akamaihd.net/i/voapnn_7@72817/master.m3u8");
                break;
            case 17:
                channels.openLiveChannel("https://rt-arab.secure.footprint.net/1104-inadv-qidx-1k_v3.m3u8?stream_start_offset=14000000&stream_dvr_window=0");
                break;
            // The one row with no fixed address; after handing the reference to loadChannels this
            // handler does nothing further.
            case 18:
                channels.loadChannels(reference);
                break;
            case 19:
                channels.openLiveChannel("http://www.elahmad.com/tv/m3u8/syriatv.m3u8?id=syria_news");
                break;
        }
    }
}
