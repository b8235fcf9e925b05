/*
 * Robolectric tests of Constants' ad handling against the stub SDK, whose banner loads only while
 * the shadowed ConnectivityManager reports a connected network. Each test removes or restores the
 * active network, then advances the main looper by simulated time so that delayed retries posted
 * by Constants run. It then checks the layout's children, showstatus, the current iad and the
 * dialogs the stub interstitial has shown.
 */
package zenlevel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qq.e.ads.interstitial.InterstitialAD;

import java.time.Duration;

import kaixin.manhua26.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ConstantsTest {
	private final ShadowLooper looper = shadowOf(Looper.getMainLooper());
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private final ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
	/**
	 * Kept so a test can put the original connected network back after setting the active network
	 * to null.
	 */
	private final NetworkInfo network = connectivity.getActiveNetworkInfo();

	@Test
	public void start() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The content frame's first child is MainActivity's RelativeLayout; the stub banner is a
		// TextView inside it.
		ViewGroup layout = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("AD", ((TextView) layout.getChildAt(0)).getText());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void bannerIsAttachedByTheRetryWithoutNetwork() {
		shadowOf(connectivity).setActiveNetworkInfo(null);
		RelativeLayout layout = new RelativeLayout(activity);
		Constants constants = new Constants(activity);
		constants.showBannerAD(layout);
		// Without network the stub banner reports no ad, so nothing is attached until three
		// seconds of looper time let the retry run.
		assertEquals(0, layout.getChildCount());
		looper.idleFor(Duration.ofSeconds(3));
		assertEquals(1, layout.getChildCount());
		shadowOf(connectivity).setActiveNetworkInfo(network);
		looper.idleFor(Duration.ofSeconds(3));
		assertTrue(constants.showstatus);
	}

	@Test
	public void bannerRetriesUntilAnAdArrives() {
		RelativeLayout layout = new RelativeLayout(activity);
		Constants constants = new Constants(activity);
		constants.showBannerAD(layout);
		shadowOf(connectivity).setActiveNetworkInfo(null);
		looper.idleFor(Duration.ofSeconds(3));
		assertTrue(constants.showstatus);
		// Refreshed while still offline, so the ad must come from a retry after the network
		// returns.
		constants.doRefreshBanner(layout);
		shadowOf(connectivity).setActiveNetworkInfo(network);
		looper.idleFor(Duration.ofSeconds(3));
		assertTrue(constants.showstatus);
		// No task left on the looper means retries stop once an ad has arrived.
		assertEquals(Duration.ZERO, looper.getNextScheduledTaskTime());
	}

	@Test
	public void interstitialIsShownAgainUntilClosed() {
		Constants constants = new Constants(activity);
		constants.showInterstitialAd();
		InterstitialAD first = constants.iad;
		constants.showInterstitialAd();
		// A second call before closing reuses the same InterstitialAD yet shows another dialog.
		assertSame(first, constants.iad);
		assertEquals(2, ShadowDialog.getShownDialogs().size());
		ShadowDialog.getLatestDialog().dismiss();
		// Runs the dismiss callback, which the stub maps to onADClosed.
		looper.idle();
		constants.showInterstitialAd();
		assertNotSame(first, constants.iad);
		assertEquals(3, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void interstitialNeedsNetwork() {
		shadowOf(connectivity).setActiveNetworkInfo(null);
		new Constants(activity).showInterstitialAd();
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void networkCheck() {
		assertTrue(Constants.isNetworkAvailable(activity));
		shadowOf(connectivity).setActiveNetworkInfo(null);
		assertFalse(Constants.isNetworkAvailable(activity));
	}
}
