/*
 * Shows a banner and an interstitial ad for one Activity through the ad SDK. showBannerAD loads a
 * banner when a network is up and queues message 1 on the handler three seconds later. The handler
 * calls doRefreshBanner while showstatus is false, and each failed banner load queues message 1
 * again, so retries repeat every three seconds until a banner arrives. showInterstitialAd shows an
 * interstitial that was already received, or else starts a load whose receive callback shows it
 * straight away.
 */
package zenlevel;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.RelativeLayout;

import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.AbstractBannerADListener;
import com.qq.e.ads.banner.BannerView;
import com.qq.e.ads.interstitial.InterstitialAD;
import com.qq.e.ads.interstitial.InterstitialADListener;
import com.qq.e.comm.util.AdError;

public class Constants {
	public static final String APPID = "YOUR_APP_ID";
	//BANNER条广告位
	public static final String BannerPosID = "YOUR_BANNER_POS_ID";
	//插屏广告位
	public static final String InterteristalPosID = "YOUR_INTERSTITIAL_POS_ID";
	//开屏广告位
	public static final String SplashPosID = "YOUR_SPLASH_POS_ID";
	//原生广告位ID。
	public static final String NativePosID = "";
	//APP推荐位
	public static final String APPWallPosID = "";
	//应用墙底部广告位
	public static final String GridAppWallPosID = "";

	/**
	 * The banner listener sets this true when a banner is received and false when none is; the
	 * handler reads it to decide whether to retry.
	 */
	boolean showstatus = false;

	private Activity ativity;
	BannerView bv ;
	//插屏广告
	InterstitialAD iad;
	/**
	 * True from an interstitial's receipt until it is closed, so showInterstitialAd can reuse the
	 * loaded ad.
	 */
	boolean interstitial = false;
	RelativeLayout mbanner;

	Activity activity;

	public Constants(Activity activity){
		this.ativity =activity;
		this.showstatus=false;

	}

	public void showBannerAD(RelativeLayout banner){
		// Stored so the delayed retry knows which container a new banner view goes into.
		mbanner =banner;
		if(isNetworkAvailable(ativity)) {
			initBanner(banner);

			// bv is created only when the network check passes; if it is still null on a retry,
			// doRefreshBanner creates it.
			bv.loadAD();
		}

		// Retry the banner after 3 seconds if nothing has been received yet
		handler.sendMessageDelayed(handler.obtainMessage(1),3000);
	}

	private void initBanner(RelativeLayout banner){
		// 创建Banner广告组件
		bv = new BannerView(ativity, ADSize.BANNER, APPID, BannerPosID);
		bv.setRefresh(30);
		bv.setADListener(new AbstractBannerADListener() {

			@Override
			public void onNoAD(AdError error) {
				Log.i(
						"AD_DEMO",
						"BannerNoAD\u95c1\u630e\u7a11\u9423\u7996ode="
								+ error);
				Constants.this.showstatus =false;
				handler.sendMessageDelayed(handler.obtainMessage(1),3000);

			}


			@Override
			public void onADReceiv() {
				Constants.this.showstatus=true;

				Log.i("AD_DEMO", "ONBannerReceive");
			}
		});

		// Every call to initBanner adds another BannerView to the container.
		banner.addView(bv);
	}

	public void doRefreshBanner(RelativeLayout banner){
		// With no banner yet this creates and attaches the view before loading it.
		if(bv == null){
			initBanner(banner);
		}

		bv.loadAD();


	}

	/**
	 * Message 1 is the banner retry; any other code is ignored.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 1:
					if(!Constants.this.showstatus) {
						doRefreshBanner(mbanner);
					}

					break;

				default:
					break;
			}
		}
	};

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager connectivity = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivity != null) {
			NetworkInfo info = connectivity.getActiveNetworkInfo();
			// Returns true only when the active network reports both isConnected and state
			// CONNECTED; a missing service or no active network gives false.
			if (info != null && info.isConnected()) {
				if (info.getState() == NetworkInfo.State.CONNECTED) {
					return true;
				}
			}
		}
		return false;
	}

	public void showInterstitialAd() {

		if(isNetworkAvailable(ativity)) {
			if (interstitial) {
				iad.showAsPopupWindow();
			} else {
				loadInterstitialAd();
			}
		}
	}

	public void loadInterstitialAd(){
		// Each call replaces iad with a new instance; the interstitial flag keeps its value until
		// the new ad is received.
		iad = new InterstitialAD(ativity, APPID, InterteristalPosID);
		iad.setADListener(new InterstitialADListener() {

			@Override
			public void onADReceive() {
				interstitial = true;
				iad.show();
			}

			@Override
			public void onNoAD(AdError error) {
			}

			@Override
			public void onADOpened() {
			}

			@Override
			public void onADExposure() {
			}

			@Override
			public void onADClosed() {
				// Clearing the flag makes the next showInterstitialAd call load a fresh ad instead
				// of showing the closed one again.
				interstitial = false;
			}

			@Override
			public void onADClicked() {

			}

			@Override
			public void onADLeftApplication() {

			}
		});
		iad.loadAD();
	}
}
