// Stand-in for the ad SDK.
package com.qq.e.ads.interstitial;

import android.app.Activity;
import android.app.Dialog;

public class InterstitialAD {
	private final Activity activity;
	private InterstitialADListener listener;

	public InterstitialAD(Activity activity, String appId, String posId) {
		this.activity = activity;
	}

	public void setADListener(InterstitialADListener listener) {
		this.listener = listener;
	}

	/**
	 * Reports success at once, even offline, unlike the SDK, which fetches an ad.
	 */
	public void loadAD() {
		listener.onADReceive();
	}

	public void show() {
		Dialog dialog = new Dialog(activity);
		dialog.setTitle("AD");
		dialog.setOnDismissListener(d -> listener.onADClosed());
		dialog.show();
	}

	public void showAsPopupWindow() {
		show();
	}
}
