// Stand-in for the interstitial ad service, which is not rebuilt here: no ad ever loads, so none is shown.
package com.prironex.flowerphotoframes;

import android.app.Activity;

public class AdManager {

	public AdManager(Activity activity) {
	}

	public void loadAd() {
	}

	public boolean isAdLoaded() {
		return false;
	}

	public void showAd() {
	}
}
