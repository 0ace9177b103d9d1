/*
 * Turns a tap on a numbered list item into one of four actions: playing a fixed stream URL in
 * place through HDChannel.load, opening a separate LiveChannel screen with the URL in the "URL2"
 * extra, showing a short "not available" toast, or reading a Firebase Realtime Database node and
 * handing the snapshot to one of the WindowLiveChannelListener classes. The constructor takes the
 * screen and eight database references and only stores them. Every click then reads those final
 * fields and nothing else. The listener classes get this object back so they can reach the same
 * screen and references.
 */
package dordator.livetvtwo;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

/**
 * Implements HDChannel's item-click callback. Every branch finishes its work before returning,
 * except the database reads, whose results arrive later through the handler objects.
 */
class ChannelClickListener implements HDChannel.HDChannelItemListener
{
	/**
	 * The owning screen. It is the Android context for toasts and intents, the activity that
	 * launches LiveChannel, and the player behind load and startTvChannel.
	 */
	final HDChannel channel;
	/**
	 * One database location per remote branch. A and H go straight to startTvChannel, while B
	 * through G are each read once when their position is tapped. The fields are package-visible,
	 * so the WindowLiveChannelListener instances built below, which receive this object, can reach
	 * them.
	 */
	final com.google.firebase.database.DatabaseReference channelQueryA, channelQueryB,channelQueryC,channelQueryD,channelQueryE,channelQueryF,channelQueryG,channelQueryH;
	
	/**
	 * Nothing is read or checked here. A null reference fails only when its position is tapped;
	 * for example, a null channelQueryB throws a NullPointerException on position 14.
	 */
	ChannelClickListener(final HDChannel channel, final com.google.firebase.database.DatabaseReference channelQueryA, final com.google.firebase.database.DatabaseReference channelQueryB, final com.google.firebase.database.DatabaseReference channelQueryC, final com.google.firebase.database.DatabaseReference channelQueryD, final com.google.firebase.database.DatabaseReference channelQueryE, final com.google.firebase.database.DatabaseReference channelQueryF, final com.google.firebase.database.DatabaseReference channelQueryG, final com.google.firebase.database.DatabaseReference channelQueryH)
	{
		this.channel = channel;
		this.channelQueryA = channelQueryA;
		this.channelQueryB = channelQueryB;
		this.channelQueryC = channelQueryC;
		this.channelQueryD = channelQueryD;
		this.channelQueryE = channelQueryE;
		this.channelQueryF = channelQueryF;
		this.channelQueryG = channelQueryG;
		this.channelQueryH = channelQueryH;
	}
		
	@Override
	public void onItemClick(View view, int position)
	{
			// The labels are in no particular order. Java rejects a duplicate label at compile
			// time, so each position maps to exactly one block. There is no default, so a position
			// without a label, such as 115 or -1, leaves the switch with no effect.
			switch(position)
			{
				
				case 88:
				{
					// Most positions play inside the current screen. load receives the playlist
					// URL as a plain string, so changing a channel's stream means editing only
					// that literal.
					channel.load("http://b2everyrai-lh.akamaihd.net/i/raimovie_1@67348/master.m3u8");
					// Every block ends with break. Without it, control would run into the next
					// block and a second stream or action would replace the first.
					break;
				}
				case 79:
				{
					channel.load("http://195.29.70.84/PLTV/88888888/224/3221226139/04.m3u8");
					break;
				}
				case 80:
				{
					channel.load("http://195.29.70.82/PLTV/88888888/224/3221226140/04.m3u8");
					break;
				}
				case 81:
				{
					channel.load("http://195.29.70.67/PLTV/88888888/224/3221226280/04.m3u8");
					break;
				}
				case 82:
				{
					channel.load("http://195.29.70.89/PLTV/88888888/224/3221226281/04.m3u8");
					break;
				}
				case 83:
				{
					channel.load("http://195.29.70.84/PLTV/88888888/224/3221226027/04.m3u8");
					break;
				}
				case 84:
				{
					channel.load("http://170.178.189.66:1935/live/Stream1/playlist.m3u8");
					break;
				}
				case 85:
				{
					channel.load("http://tv.portalfoxmix.club:1935/portalfoxmix/portalfoxmix/playlist.m3u8");
					break;
				}
				case 86:
				{
					channel.load("https://ooyalahd2-f.akamaihd.net/i/mtaorigin_delivery@353498/index_2400_av-p.m3u8");
					break;
				}
				case 89:
				{
					channel.load("http://aldirect.hls.huya.com/huyalive/30765679-2504742278-10757786168918540288-3049003128-10057-A-0-1_1200.m3u8");
					break;
				}
				case 90:
				{
					channel.load("http://cdn.elsalvadordigital.com:1935/wowtv/wowtv/playlist.m3u8");
					break;
				}
				case 91:
				{
					channel.load("https://nimble.dashmedia.tv/onestudio/movee4u/playlist.m3u8");
					break;
				}
				case 92:
				{
					channel.load("http://cdn-01.bonus-tv.ru:8080/1HDmusic/tracks-v3a1/index.m3u8");
					break;
				}
				case 93:
				{
					channel.load("http://ott-cdn.ucom.am/s37/index.m3u8");
					break;
				}
				case 94:
				{
					channel.load("http://109.236.85.100:8081/SilenceTV/live/playlist.m3u8");
					break;
				}
				case 106:
				{
					channel.load("http://210.210.155.35/uq2663/h/h37/index2.m3u8");
					break;
				}
				case 107:
				{
					channel.load("http://210.210.155.35/x6bnqe/s/s31/S4/mnf.m3u8");
					break;
				}
				case 108:
				{
					channel.load("http://210.210.155.35/session/c8a974dc-7e3d-11e8-bf09-b82a72d63267/qwr9ew/s/s34/01.m3u8");
					break;
				}
				case 109:
				{
					channel.load("http://210.210.155.35/session/c8a974dc-7e3d-11e8-bf09-b82a72d63267/qwr9ew/s/s34/02.m3u8");
					break;
				}
				case 111:
				{
					channel.load("http://186.155.200.118:1935/live/MelodyChannel/playlist.m3u8");
					break;
				}
				case 110:
				{
					channel.load("http://playbackn20.aotg-video.astro.com.my/CH2/master_HELLO_8_05.m3u8");
					break;
				}
				case 112:
				{
					channel.load("http://95.67.47.115/hls/hdfashion_ua_hi/index.m3u8");
					break;
				}
				case 113:
				{
					channel.load("http://de1se01.v2beat.live/playlist.m3u8");
					break;
				}
				case 114:
				{
					channel.load("http://uni5rtmp.tulix.tv:1935/betterlife/betterlife/playlist.m3u8");
					break;
				}
				
				
				
				
				case 103:
				{
					channel.load("http://80.80.160.168/live/4/live.m3u8");
					break;
				}
				case 101:
				{
					channel.load("http://80.80.160.168/live/5/live.m3u8");
					break;
				}
				case 102:
				{
					channel.load("http://80.80.160.168/live/5/500000/live.m3u8");
					break;
				}
				// Stacked labels share one block, so positions 21 and 105 load the same stream.
				// Removing one label changes only that position.
				case 21:
				case 105:
				{
					channel.load("http://80.80.160.168/live/8/live.m3u8");
					break;
				}
				case 22:
				case 75:
				{
					channel.load("http://80.80.160.168/live/9/live.m3u8");
					break;
				}
				// Three positions (77, 26 and 104) share this single stream.
				case 77:
				case 26:
				case 104:
				{
					channel.load("http://80.80.160.168/live/7/live.m3u8");
					break;
				}
				case 25:
				{
					channel.load("http://80.80.160.168/live/3/live.m3u8");
					break;
				}
				case 24:
				{
					channel.load("http://80.80.160.168/live/1/live.m3u8");
					break;
				}
				case 23:
				{
					channel.load("http://80.80.160.168/live/2/live.m3u8");
					break;
				}
				
				
				// These positions still appear in the list but have no stream. Tapping any of them
				// only shows a toast and loads nothing.
				case 37:
				case 38:
				case 28:
				case 33:
				case 59:
				case 60:
				case 61:
				case 9:
				case 78:
				case 15:
				case 6:
				case 13:
				case 32:
				case 87:
				case 76:
				case 31:
				case 10:
				case 11:
				case 12:
				{
					// channel serves as the Activity context, so the toast is shown for this
					// screen and nothing else changes.
					Toast.makeText(channel, "Sorry channel not available", Toast.LENGTH_SHORT).show();
					break;
				}
				case 7:
				{
					// These positions open a separate LiveChannel screen instead of loading in
					// place. The intent is built from the application context but started from the
					// activity itself, so no new-task flag is needed.
					Intent newIntent0To = new Intent(channel.getApplicationContext(), LiveChannel.class);
					// The stream URL travels under the key "URL2". LiveChannel has to read that
					// exact key, or it receives no URL.
					newIntent0To.putExtra("URL2", "http://toronto3.live247stream.com/toronto360/tv/playlist.m3u8");
					// Every such launch uses request code 1. When LiveChannel returns, HDChannel's
					// result callback therefore cannot tell from the code alone which position
					// opened it.
					channel.startActivityForResult(newIntent0To, 1);
					break;
				}
				case 8:
				{
					Intent newIntent0To = new Intent(channel.getApplicationContext(), LiveChannel.class);
					newIntent0To.putExtra("URL2", "http://stream.swamiji.tv/YogaIPTV/smil:YogaStream.smil/playlist.m3u8");
					channel.startActivityForResult(newIntent0To, 1);
					break;
				}
				case 3:
				{
					Intent newIntent0To = new Intent(channel.getApplicationContext(), LiveChannel.class);
					newIntent0To.putExtra("URL2", "http://edge.music-choice-play-chaina1.top.comcast.net/PlayMetadataInserter/play/chunklist.m3u8");
					channel.startActivityForResult(newIntent0To, 1);
					break;
				}
				
				case 35:
				{
					channel.load("https://voa-lh.akamaihd.net/i/voa_mpls_tvmc6@320298/master.m3u8");
					break;
				}
				case 66:
				{
					// The whole query string is part of the fixed literal and is sent unchanged;
					// none of its values is filled in at click time.
					channel.load("http://stitcher.pluto.tv/stitch/hls/channel/5873fc21cad696fb37aa9054/master.m3u8?deviceType=web&deviceMake=Chrome&deviceModel=Chrome&sid=6e360db0-724b-11e8-be77-bf4d1417b012&deviceId=889540f0-712d-11e8-b9ec-8ba319deeadf&deviceVersion=37.0.2049.0&appVersion=2.0.0&deviceDNT=0");
					break;
				}
				case 69:
				{
					channel.load("http://stitcher.pluto.tv/stitch/hls/channel/5b64a245a202b3337f09e51d/master.m3u8?deviceType=web&deviceMake=Chrome&deviceModel=Chrome&sid=6e360db0-724b-11e8-be77-bf4d1417b012&deviceId=889540f0-712d-11e8-b9ec-8ba319deeadf&deviceVersion=37.0.2049.0&appVersion=2.0.0&deviceDNT=0");
					break;
				}
				case 70:
				{
					channel.load("http://stitcher.pluto.tv/stitch/hls/channel/5a4d3a00ad95e4718ae8d8db/master.m3u8?deviceType=web&deviceMake=Chrome&deviceModel=Chrome&sid=6e360db0-724b-11e8-be77-bf4d1417b012&deviceId=889540f0-712d-11e8-b9ec-8ba319deeadf&deviceVersion=37.0.2049.0&appVersion=2.0.0&deviceDNT=0");
					break;
				}
				case 71:
				{
					channel.load("http://stitcher.pluto.tv/stitch/hls/channel/5b4e92e4694c027be6ecece1/master.m3u8?deviceType=web&deviceMake=Chrome&deviceModel=Chrome&sid=6e360db0-724b-11e8-be77-bf4d1417b012&deviceId=889540f0-712d-11e8-b9ec-8ba319deeadf&deviceVersion=37.0.2049.0&appVersion=2.0.0&deviceDNT=0");
					break;
				}
				case 72:
				{
					channel.load("http://trtcanlitv-lh.akamaihd.net/i/TRTMUZIK_1@181845/master.m3u8");
					break;
				}
				case 67:
				{
					channel.load("http://stitcher.pluto.tv/stitch/hls/channel/56171fafada51f8004c4b40f/master.m3u8?deviceType=web&deviceMake=Chrome&deviceModel=Chrome&sid=6e360db0-724b-11e8-be77-bf4d1417b012&deviceId=889540f0-712d-11e8-b9ec-8ba319deeadf&deviceVersion=37.0.2049.0&appVersion=2.0.0&deviceDNT=0");
					break;
				}
				case 68:
				{
					channel.load("http://stitcher.pluto.tv/stitch/hls/channel/56283c8769ba54637dea0464/master.m3u8?deviceType=web&deviceMake=Chrome&deviceModel=Chrome&sid=6e360db0-724b-11e8-be77-bf4d1417b012&deviceId=889540f0-712d-11e8-b9ec-8ba319deeadf&deviceVersion=37.0.2049.0&appVersion=2.0.0&deviceDNT=0");
					break;
				}
				case 65:
				{
					channel.load("http://stitcher.pluto.tv/stitch/hls/channel/5812bcc8237a6ff45d16c407/master.m3u8?deviceType=web&deviceMake=Chrome&deviceModel=Chrome&sid=6e360db0-724b-11e8-be77-bf4d1417b012&deviceId=889540f0-712d-11e8-b9ec-8ba319deeadf&deviceVersion=37.0.2049.0&appVersion=2.0.0&deviceDNT=0");
					break;
				}
				case 64:
				{
					channel.load("http://stitcher.pluto.tv/stitch/hls/channel/580e87ff497c73ba2f321dd3/master.m3u8?deviceType=web&deviceMake=Chrome&deviceModel=Chrome&sid=6e360db0-724b-11e8-be77-bf4d1417b012&deviceId=889540f0-712d-11e8-b9ec-8ba319deeadf&deviceVersion=37.0.2049.0&appVersion=2.0.0&deviceDNT=0");
					break;
				}
				case 63:
				{
					channel.load("http://stitcher.pluto.tv/stitch/hls/channel/51c75f7bb6f26ba1cd00002f/master.m3u8?deviceType=web&deviceMake=Chrome&deviceModel=Chrome&sid=6e360db0-724b-11e8-be77-bf4d1417b012&deviceId=889540f0-712d-11e8-b9ec-8ba319deeadf&deviceVersion=37.0.2049.0&appVersion=2.0.0&deviceDNT=0");
					break;
				}
				case 62:
				{
					channel.load("http://stitcher.pluto.tv/stitch/hls/channel/561c5f613286e48904fb2677/master.m3u8?deviceType=web&deviceMake=Chrome&deviceModel=Chrome&sid=6e360db0-724b-11e8-be77-bf4d1417b012&deviceId=889540f0-712d-11e8-b9ec-8ba319deeadf&deviceVersion=37.0.2049.0&appVersion=2.0.0&deviceDNT=0");
					break;
				}
				case 41:
				{
					channel.load("https://vcnleomarkstudios.teleosmedia.com/stream/leomarkstudios/screamfest/seglist_720p.m3u8");
					break;
				}
				case 43:
				{
					channel.load("https://stitcher.pluto.tv/stitch/hls/channel/561d7d484dc7c8770484914a/master.m3u8?deviceType=web&deviceMake=Chrome&deviceModel=Chrome&sid=cb6766b0-8b86-11e8-828e-357f3c4bb5d0&deviceId=3fab0050-8b86-11e8-a44b-996a399dacd8&deviceVersion=67.0.3396.99&appVersion=2.0.0&deviceDNT=0&userId=&advertisingId=&deviceLat=38.8177&deviceLon=-77.1527&app_name=&appName=&appStoreUrl=&serverSideAds=true");
					break;
				}
				case 44:
				{
					channel.load("https://stitcher.pluto.tv/stitch/hls/channel/569546031a619b8f07ce6e25/master.m3u8?deviceType=web&deviceMake=Chrome&deviceModel=Chrome&sid=6e360db0-724b-11e8-be77-bf4d1417b012&deviceId=889540f0-712d-11e8-b9ec-8ba319deeadf&deviceVersion=37.0.2049.0&appVersion=2.0.0&deviceDNT=0&userId=&advertisingId=&deviceLat=38.5783&deviceLon=-90.6666&app_name=&appName=&appStoreUrl=&serverSideAds=true");
					break;
				}
				
				case 42:
				{
					channel.load("https://stitcher.pluto.tv/stitch/hls/channel/564b9ed65fbbbca07e8d09d2/master.m3u8?deviceType=web&deviceMake=Chrome&deviceModel=Chrome&sid=cb6766b0-8b86-11e8-828e-357f3c4bb5d0&deviceId=3fab0050-8b86-11e8-a44b-996a399dacd8&deviceVersion=67.0.3396.99&appVersion=2.0.0&deviceDNT=0&userId=&advertisingId=&deviceLat=38.8177&deviceLon=-77.1527&app_name=&appName=&appStoreUrl=&serverSideAds=true");
					break;
				}
				case 36:
				{
					channel.load("http://1mstream.digicable.hu/hitmusic/hitmusic.m3u8");
					break;
				}
				case 58:
				{
					channel.load("https://dcunilive2-lh.akamaihd.net/i/dclive_1@390829/master.m3u8");
					break;
				}
				case 57:
				{
					channel.load("https://fash1043.cloudycdn.services/slive/_definst_/ftv_ftv_midnite_k1y_27049_midnite_secr_108_hls.smil/chunklist_b2800000_t64NzIwcA==.m3u8");
					break;
				}
				case 49:
				{
					channel.load("http://stitcher.pluto.tv/stitch/hls/channel/58ed63525e2c798008323a1c/master.m3u8?deviceType=&deviceMake=&deviceModel=&sid=b4c19bad-f2ee-41c2-8e28-fbd87d36e3a3&deviceId=&deviceVersion=&appVersion=&deviceDNT=&userId=&advertisingId=&deviceLat=&deviceLon=-&app_name=&appName=&appStoreUrl=&profileLimit=high");
					break;
				}
				
				case 56:
				{
					channel.load("http://fash1043.cloudycdn.services/slive/_definst_/ftv_paris_adaptive.smil/chunklist.m3u8?xtreamiptv.m3u8");
					break;
				}
				case 54:
				{
					channel.load("http://weather-lh.akamaihd.net/i/twc_1@92006/master.m3u8");
					break;
				}
				case 55:
				{
					channel.load("http://trtcanlitv-lh.akamaihd.net/i/TRTWORLD_1@321783/master.m3u8");
					break;
				}
				case 53:
				{
					channel.load("https://stitcher.pluto.tv/stitch/hls/channel/56403d822d2719107d948cb9/master.m3u8?deviceType=web&deviceMake=Chrome&deviceModel=Chrome&sid=6e360db0-724b-11e8-be77-bf4d1417b012&deviceId=889540f0-712d-11e8-b9ec-8ba319deeadf&deviceVersion=37.0.2049.0&appVersion=2.0.0&deviceDNT=0");
					break;
				}
				
				case 52:
				{
					channel.load("https://nhkwtvglobal-i.akamaihd.net/hls/live/263941/nhkwtvglobal/index_1180.m3u8");
					break;
				}
				case 51:
				{
					channel.load("https://nimble.dashmedia.tv/onestudio/western4u/playlist.m3u8");
					break;
				}
				case 50:
				{
					channel.load("http://dlhls.cdn.zhanqi.tv/zqlive/49427_jmACJ.m3u8");
					break;
				}
				case 48:
				{
					channel.load("http://js.hls.huya.com/huyalive/30765679-2478268764-10644083292078342144-2847699106-10057-A-0-1_1200.m3u8");
					break;
				}
				case 47:
				{
					channel.load("http://247retrotv.com:1935/live/smil:247retro.smil/playlist.m3u8");
					break;
				}
				case 4:
				{
					// Position 4 takes the same LiveChannel path as positions 0 to 3, 7 and 8,
					// differing only in the URL it passes.
					Intent newIntent0To = new Intent(channel.getApplicationContext(), LiveChannel.class);
					newIntent0To.putExtra("URL2", "https://fnurtmp-f.akamaihd.net/i/FNRADIO_1@92141/master.m3u8");
					channel.startActivityForResult(newIntent0To, 1);
					break;
				}
				case 46:
				{
					channel.load("http://dlhls.cdn.zhanqi.tv/zqlive/102444_ZGmRp.m3u8");
					break;
				}
				case 45:
				{
					channel.load("http://dlhls.cdn.zhanqi.tv/zqlive/35180_KUDhx.m3u8");
					break;
				}
				case 73:
				{
					channel.load("http://84.43.207.130:80/btvcinema/btvcinema.m3u8 ");
					break;
				}
				case 74:
				{
					channel.load("http://persik.by/stream/8682/252987/45.m3u8");
					break;
				}
				case 34:
				{
					channel.load("https://zoomweblive-lh.akamaihd.net/i/Zoomweb_1@348071/index_480_av-p.m3u8");
					break;
				}
				
				case 29:
				{
					channel.load("http://aldirect.hls.huya.com/huyalive/29169025-2686219962-11537226886652362752-2710080226-10057-A-0-1_1200.m3u8");
					break;
				}
				case 30:
				{
					channel.load("http://aldirect.hls.huya.com/huyalive/29169025-2686221528-11537233612571148288-2847687610-10057-A-1523932939-1_1200.m3u8");
					break;
				}
				case 27:
				{
					channel.load("http://aldirect.hls.huya.com/huyalive/29106097-2689406818-11550914328949424128-2789274560-10057-A-1525417691-1_1200.m3u8");
					break;
				}
				case 5:
				{
					// Here a database reference is passed instead of a URL, so
					// HDChannel.startTvChannel decides what to play. Position 95 does the same
					// with channelQueryH.
					channel.startTvChannel(channelQueryA);
					break;
				}
				
				case 95:
				{
					channel.startTvChannel(channelQueryH);
					break;
				}
				case 96:
				{
					channel.load("http://mediaworks-i.akamaihd.net/hls/live/220435/3812193411001/3news_live/master.m3u8");
					break;
				}
				case 97:
				{
					channel.load("http://tvsn-i.akamaihd.net/hls/live/261837/expo/expo_750.m3u8");
					break;
				}
				case 98:
				{
					channel.load("https://abc-iview-mediapackagestreams-1.akamaized.net/out/v1/50345bf35f664739912f0b255c172ae9/index_1.m3u8");
					break;
				}
				case 99:
				{
					channel.load("http://cdn20.liveonlineservices.com/hls/eye95tv.m3u8");
					break;
				}
				case 100:
				{
					channel.load("https://livedoc.cgtn.com/1000d/prog_index.m3u8");
					break;
				}
				case 18:
				{
					//Show content layout
					channel.contentLayout.setVisibility(View.VISIBLE);
					// The content layout is made visible first because the read below is
					// asynchronous: its callback runs only after onItemClick has returned.
					// addListenerForSingleValueEvent delivers one snapshot and then detaches, so
					// every tap starts a fresh read with a new handler object.
					channelQueryE.addListenerForSingleValueEvent(new WindowLiveChannelListenerD(ChannelClickListener.this));
					break;
				}
				case 39:
				{
					channel.load("http://aldirect.hls.huya.com/huyalive/29169025-2686221304-11537232650498473984-2789253854-10057-A-0-1_1200.m3u8");
					break;
				}
				case 40:
				{
					channel.load("http://aldirect.hls.huya.com/huyalive/28466698-2689659358-11551998979990355968-2789274580-10057-A-0-1_1200.m3u8");
					break;
				}
				
				case 2:
				{
					Intent newIntent0To = new Intent(channel.getApplicationContext(), LiveChannel.class);
					newIntent0To.putExtra("URL2", "http://live.field59.com/wwsb/ngrp:wwsb1_all/playlist.m3u8");
					channel.startActivityForResult(newIntent0To, 1);
					break;
				}
				case 1:
				{
					Intent newIntent0To = new Intent(channel.getApplicationContext(), LiveChannel.class);
					newIntent0To.putExtra("URL2", "http://iphone-streaming.ustream.tv/uhls/1524/streams/live/iphone/playlist.m3u8");
					channel.startActivityForResult(newIntent0To, 1);
					break;
				}
				case 0:
				{
					Intent newIntent0To = new Intent(channel.getApplicationContext(), LiveChannel.class);
					newIntent0To.putExtra("URL2", "http://cdn-videos.akamaized.net/btv/desktop/akamai/europe/live/primary.m3u8");
					channel.startActivityForResult(newIntent0To, 1);
					break;
				}
				
				
				
				
				case 19:
				{
					//Show content layout
					channel.contentLayout.setVisibility(View.VISIBLE);
					// Positions 19 and 20 share the WindowLiveChannelListenerE handler but read
					// different nodes (channelQueryF here, channelQueryG below). That handler gets
					// the same ChannelClickListener either way, so the snapshot it receives is the
					// only thing that differs.
					channelQueryF.addListenerForSingleValueEvent(new WindowLiveChannelListenerE(ChannelClickListener.this));
					break;
				}
				case 20:
				{
					//Show content layout
					channel.contentLayout.setVisibility(View.VISIBLE);
					// Same handler class as position 19; only the database node differs.
					channelQueryG.addListenerForSingleValueEvent(new WindowLiveChannelListenerE(ChannelClickListener.this));
					break;
				}
				case 16:
				{
					//Show content layout
					channel.contentLayout.setVisibility(View.VISIBLE);
					// Each remote branch pairs one reference with one handler class: C with B, D
					// with C, E with D, F and G with E, and B with the plain
					// WindowLiveChannelListener at position 14.
					channelQueryC.addListenerForSingleValueEvent(new WindowLiveChannelListenerB(ChannelClickListener.this));
					break;
				}
				case 17:
				{
					//Show content layout
					channel.contentLayout.setVisibility(View.VISIBLE);
					channelQueryD.addListenerForSingleValueEvent(new WindowLiveChannelListenerC(ChannelClickListener.this));
					break;
				}
				case 14:
				{
					//Show content layout
					channel.contentLayout.setVisibility(View.VISIBLE);
					// The handler is given ChannelClickListener.this rather than the screen, which
					// gives it both channel and all eight references through one object.
					channelQueryB.addListenerForSingleValueEvent(new WindowLiveChannelListener(ChannelClickListener.this));
					break;
				}
			}
	}
}
