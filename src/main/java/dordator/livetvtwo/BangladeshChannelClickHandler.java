/*
 * Turns a tapped row in the Bangladesh channel list into playback. Positions 0 to 2 build the
 * LiveChannel intent here, putting the address in the "URL2" extra and starting it with request
 * code 1. The other handled positions hand their address to channels.openLiveChannel. Positions 8
 * and 10 share one address. Positions above 12 or below 0 match no case, so such a tap does
 * nothing.
 */
package dordator.livetvtwo;

import android.content.Intent;
import android.view.View;

class BangladeshChannelClickHandler implements BangladeshChannels.BangladeshChannelClickListener {
    final BangladeshChannels channels;

    BangladeshChannelClickHandler(BangladeshChannels channels) {
        this.channels = channels;
    }

    @Override
    public void onItemClick(View view, int position) {
        switch (position) {
            case 0:
                // Built inline rather than through openLiveChannel; each of the first three cases
                // repeats this same intent shape, and only the address changes.
                Intent startLiveC0 = new Intent(channels.getApplicationContext(), LiveChannel.class);
                startLiveC0.putExtra("URL2", "http://banglaflix.com.bd:1935/atnbangla/myStreamNewStream/chunklist_w1630148331.m3u8");
                channels.startActivityForResult(startLiveC0,1);
                break;
            case 1:
                Intent startLiveC1 = new Intent(channels.getApplicationContext(), LiveChannel.class);
                startLiveC1.putExtra("URL2", "http://banglaflix.com.bd:1935/ntv/myStreamNewStream/chunklist_w585371067.m3u8");
                channels.startActivityForResult(startLiveC1,1);
                break;
            case 2:
                Intent startLiveC2 = new Intent(channels.getApplicationContext(), LiveChannel.class);
                startLiveC2.putExtra("URL2", "http://peacetv.ashttp22.visionip.tv/live/peacetv-peacetv-peacetv-bangla-hsslive-25f-16x9-SDh/chunklist.m3u8");
                channels.startActivityForResult(startLiveC2,1);
                break;
            case 3:
                channels.openLiveChannel("http://mhms9.airtel.tv/wh7f454c46tw4163224253_611767333/PLTV/88888888/224/3221226374/02.m3u8");
                break;
            case 4:
                channels.openLiveChannel("http://banglaflix.com.bd:1935/ekattortv/myStreamNewStream/chunklist_w232534271.m3u8");
                break;
            case 5:
                channels.openLiveChannel("http://ooyalahd2-f.akamaihd.net/i/mtaurdu_delivery@350117/master.m3u8");
                break;
            case 6:
                channels.openLiveChannel("http://nandansyst.com/hls/nandan.m3u8");
                break;
            case 7:
                channels.openLiveChannel("http://vod.beeiptv.com:8081/vod/probashibangla/playlist.m3u8");
                break;
            // The case labels are not in numeric order, and switch matching does not depend on
            // their order; 8 is handled together with 10 at the end.
            case 9:
                channels.openLiveChannel("http://mhms10.airtel.tv/wh7f454c46tw3557803401_1431050255/PLTV/88888888/224/3221226493/03.m3u8");
                break;
            case 11:
                channels.openLiveChannel("http://svs.itworkscdn.net/madanitvbalive/mdtvb.smil/playlist.m3u8");
                break;
            case 12:
                channels.openLiveChannel("http://cdn-somoyip-bdxjag003.jagobd.com:1932/somoy/somoyt000011226615544544.stream/chunks.m3u8");
                break;
            // Both positions fall through to one address, so rows 8 and 10 open the same stream.
            case 8:
            case 10:
                channels.openLiveChannel("http://cdn02.iqbroadcast.tv/1345/iqb/ad4e11a583b062d0039b0f1f96769c4b.sdp/tracks-v1a1/index.m3u8");
                break;
        }
    }
}
