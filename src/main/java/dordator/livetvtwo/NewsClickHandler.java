/*
 * Turns a tapped row of the News list into one action chosen by position. The action is one of
 * four kinds. The first is a feed load through News (loadNewsFeed, loadSecondaryFeed or
 * loadAltFeed) with one of the stored database references. The second is a LiveChannel intent
 * built here with a fixed address. The third passes a fixed address to News.openLiveChannel. The
 * fourth is a one-time read of a stored reference, whose value a listener class then opens; for
 * that kind the handler first makes news.contentLayout visible, and the listener, given this
 * handler, reaches News through its news field and hides the layout again in both callbacks.
 * Positions 0 to 34 are handled, and any other position does nothing.
 */
package dordator.livetvtwo;

import android.content.Intent;
import android.view.View;

import com.google.firebase.database.DatabaseReference;

class NewsClickHandler implements News.OnNewsClickListener {
    final News news;

    /**
     * Twenty-five references, A to Y, and each is read by exactly one case; Y is shared by
     * positions 33 and 34. The letters follow the order in which positions reach them, so A is
     * position 0, H is position 9 and N is position 20.
     */
    final DatabaseReference feedRefA;
    final DatabaseReference feedRefB;
    final DatabaseReference feedRefC;
    final DatabaseReference feedRefD;
    final DatabaseReference feedRefE;
    final DatabaseReference feedRefF;
    final DatabaseReference feedRefG;
    final DatabaseReference feedRefH;
    final DatabaseReference feedRefI;
    final DatabaseReference feedRefJ;
    final DatabaseReference feedRefK;
    final DatabaseReference feedRefL;
    final DatabaseReference feedRefM;
    final DatabaseReference feedRefN;
    final DatabaseReference feedRefO;
    final DatabaseReference feedRefP;
    final DatabaseReference feedRefQ;
    final DatabaseReference feedRefR;
    final DatabaseReference feedRefS;
    final DatabaseReference feedRefT;
    final DatabaseReference feedRefU;
    final DatabaseReference feedRefV;
    final DatabaseReference feedRefW;
    final DatabaseReference feedRefX;
    final DatabaseReference feedRefY;

    /**
     * Arguments are assigned to fields in the order given, and the switch ties each field to fixed
     * positions, so passing two references in swapped order swaps what those two rows open.
     */
    NewsClickHandler(News news,
                     DatabaseReference feedRefA,
                     DatabaseReference feedRefB,
                     DatabaseReference feedRefC,
                     DatabaseReference feedRefD,
                     DatabaseReference feedRefE,
                     DatabaseReference feedRefF,
                     DatabaseReference feedRefG,
                     DatabaseReference feedRefH,
                     DatabaseReference feedRefI,
                     DatabaseReference feedRefJ,
                     DatabaseReference feedRefK,
                     DatabaseReference feedRefL,
                     DatabaseReference feedRefM,
                     DatabaseReference feedRefN,
                     DatabaseReference feedRefO,
                     DatabaseReference feedRefP,
                     DatabaseReference feedRefQ,
                     DatabaseReference feedRefR,
                     DatabaseReference feedRefS,
                     DatabaseReference feedRefT,
                     DatabaseReference feedRefU,
                     DatabaseReference feedRefV,
                     DatabaseReference feedRefW,
                     DatabaseReference feedRefX,
                     DatabaseReference feedRefY) {
        this.news = news;
        this.feedRefA = feedRefA;
        this.feedRefB = feedRefB;
        this.feedRefC = feedRefC;
        this.feedRefD = feedRefD;
        this.feedRefE = feedRefE;
        this.feedRefF = feedRefF;
        this.feedRefG = feedRefG;
        this.feedRefH = feedRefH;
        this.feedRefI = feedRefI;
        this.feedRefJ = feedRefJ;
        this.feedRefK = feedRefK;
        this.feedRefL = feedRefL;
        this.feedRefM = feedRefM;
        this.feedRefN = feedRefN;
        this.feedRefO = feedRefO;
        this.feedRefP = feedRefP;
        this.feedRefQ = feedRefQ;
        this.feedRefR = feedRefR;
        this.feedRefS = feedRefS;
        this.feedRefT = feedRefT;
        this.feedRefU = feedRefU;
        this.feedRefV = feedRefV;
        this.feedRefW = feedRefW;
        this.feedRefX = feedRefX;
        this.feedRefY = feedRefY;
    }

    @Override
    public void onItemClick(View view, int position) {
        switch (position) {
            // Only position 0 goes through loadNewsFeed. Every other reference-backed row that
            // News loads uses loadSecondaryFeed, except position 24, which uses loadAltFeed.
            case 0:
                news.loadNewsFeed(feedRefA);
                break;
            case 1:
                news.loadSecondaryFeed(feedRefB);
                break;
            case 2:
                news.loadSecondaryFeed(feedRefC);
                break;
            case 3:
                news.loadSecondaryFeed(feedRefD);
                break;
            case 4:
                news.loadSecondaryFeed(feedRefE);
                break;
            case 5:
                news.loadSecondaryFeed(feedRefF);
                break;
            case 6:
                news.loadSecondaryFeed(feedRefG);
                break;
            case 7:
                // The fixed-address rows 7, 8, 10, 11 and 17 to 19 build the LiveChannel intent
                // here with the "URL2" extra and request code 1. This is the same shape
                // NewsStreamListenerA builds from a database value.
                Intent startLiveC7 = new Intent(news.getApplicationContext(), LiveChannel.class);
                startLiveC7.putExtra("URL2", "https://dcunilive38-lh.akamaihd.net/i/dclive_1@692677/index_150_av-p.m3u8?sd=10&rebase=on");
                news.startActivityForResult(startLiveC7, 1);
                break;
            case 8:
                Intent startLiveC8 = new Intent(news.getApplicationContext(), LiveChannel.class);
                startLiveC8.putExtra("URL2", "https://rt-news.secure.footprint.net/1103-inadv-qidx-1k_v3.m3u8");
                news.startActivityForResult(startLiveC8, 1);
                break;
            case 9:
                news.loadSecondaryFeed(feedRefH);
                break;
            case 10:
                Intent startLiveC10 = new Intent(news.getApplicationContext(), LiveChannel.class);
                startLiveC10.putExtra("URL2", "http://aljazeera-eng-hd-live.hls.adaptive.level3.net/aljazeera/english2/index2073.m3u8");
                news.startActivityForResult(startLiveC10, 1);
                break;
            case 11:
                Intent startLiveC11 = new Intent(news.getApplicationContext(), LiveChannel.class);
                startLiveC11.putExtra("URL2", "http://www.cbsnews.com/common/video/dai_prod.m3u8");
                news.startActivityForResult(startLiveC11, 1);
                break;
            case 12:
                news.loadSecondaryFeed(feedRefI);
                break;
            case 13:
                news.loadSecondaryFeed(feedRefJ);
                break;
            case 14:
                news.loadSecondaryFeed(feedRefK);
                break;
            case 15:
                news.loadSecondaryFeed(feedRefL);
                break;
            case 16:
                news.loadSecondaryFeed(feedRefM);
                break;
            case 17:
                Intent startLiveC17 = new Intent(news.getApplicationContext(), LiveChannel.class);
                startLiveC17.putExtra("URL2", "http://tnntv.flashmediacast.com:1935/TNNTV/livestream/chunklist.m3u8");
                news.startActivityForResult(startLiveC17, 1);
                break;
            case 18:
                Intent startLiveC18 = new Intent(news.getApplicationContext(), LiveChannel.class);
                startLiveC18.putExtra("URL2", "https://59aeddfe9f01c.streamlock.net/live/8090/chunklist_w329582958.m3u8");
                news.startActivityForResult(startLiveC18, 1);
                break;
            case 19:
                Intent startLiveC19 = new Intent(news.getApplicationContext(), LiveChannel.class);
                startLiveC19.putExtra("URL2", "http://stream.jeem.tv/geo/geonews/playlist.m3u8");
                news.startActivityForResult(startLiveC19, 1);
                break;
            case 20:
                // Shown before the read starts; NewsWebStreamListenerA sets it back to GONE
                // whether the read succeeds or is cancelled.
                news.contentLayout.setVisibility(View.VISIBLE);
                feedRefN.addListenerForSingleValueEvent(new NewsWebStreamListenerA(this));
                break;
            case 21:
                news.contentLayout.setVisibility(View.VISIBLE);
                // Position 21 is the only read here that ends in LiveChannel with "URL2".
                // Positions 20, 28, 30, 33 and 34 end in LiveChannelWeb with "URL3".
                feedRefO.addListenerForSingleValueEvent(new NewsStreamListenerA(this));
                break;
            case 22:
                news.loadSecondaryFeed(feedRefP);
                break;
            case 23:
                // Positions 23 and 26 hand their fixed address to News.openLiveChannel instead of
                // building the intent here.
                news.openLiveChannel("http://wpc.785f5.zetacdn.net/24785F5/urdu/urduStream.m3u8");
                break;
            case 24:
                news.loadAltFeed(feedRefQ);
                break;
            case 25:
                news.loadSecondaryFeed(feedRefR);
                break;
            case 26:
                news.openLiveChannel("http://mlive.lahorenews.tv/lahorelive/lnews_1/chunklist_w882876064_DVR.m3u8");
                break;
            case 27:
                news.loadSecondaryFeed(feedRefS);
                break;
            case 28:
                news.contentLayout.setVisibility(View.VISIBLE);
                // The listener letters do not follow the positions: 28 uses NewsWebStreamListenerC
                // and 30 uses NewsWebStreamListenerB. The four web listeners have the same body,
                // so the choice does not change what opens.
                feedRefT.addListenerForSingleValueEvent(new NewsWebStreamListenerC(this));
                break;
            case 29:
                news.loadSecondaryFeed(feedRefU);
                break;
            case 30:
                news.contentLayout.setVisibility(View.VISIBLE);
                feedRefV.addListenerForSingleValueEvent(new NewsWebStreamListenerB(this));
                break;
            case 31:
                news.loadSecondaryFeed(feedRefW);
                break;
            case 32:
                news.loadSecondaryFeed(feedRefX);
                break;
            case 33:
            case 34:
                news.contentLayout.setVisibility(View.VISIBLE);
                // Both positions read feedRefY through a new NewsWebStreamListenerD, so rows 33
                // and 34 open whatever single value that reference holds.
                feedRefY.addListenerForSingleValueEvent(new NewsWebStreamListenerD(this));
                break;
        }
    }
}
