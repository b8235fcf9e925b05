// Stand-in for the ad SDK.
package com.qq.e.ads.banner;

public enum ADSize {
	BANNER
}
