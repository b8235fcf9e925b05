// Stand-in for the ad SDK.
package com.qq.e.ads.banner;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import com.qq.e.comm.util.AdError;

public class BannerView extends TextView {
	private AbstractBannerADListener listener;

	public BannerView(Activity activity, ADSize size, String appId, String posId) {
		super(activity);
	}

	public void setRefresh(int seconds) {
	}

	public void setADListener(AbstractBannerADListener listener) {
		this.listener = listener;
	}

	/**
	 * Answers at once from connectivity alone, unlike the SDK, which fetches an ad asynchronously.
	 */
	public void loadAD() {
		NetworkInfo info = ((ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		if (info != null && info.isConnected()) {
			setText("AD");
			listener.onADReceiv();
		} else {
			listener.onNoAD(new AdError());
		}
	}
}
