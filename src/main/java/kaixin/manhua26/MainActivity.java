/*
 * Launch screen that shows an empty RelativeLayout, hands it to Constants for a banner ad, then
 * requests an interstitial ad.
 */
package kaixin.manhua26;

import android.app.Activity;
import android.os.Bundle;
import android.widget.RelativeLayout;

import zenlevel.Constants;

public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		RelativeLayout layout = new RelativeLayout(this);
		setContentView(layout);
		Constants constants = new Constants(this);
		constants.showBannerAD(layout);
		constants.showInterstitialAd();
	}
}
