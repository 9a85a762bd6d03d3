package com.galtalix.cowabunga;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import ads.AdBanner;

/**
 * Shows the ad banner in a screen's ad container.
 */
public class AppPreferences {

	private AdBanner banner;

	/**
	 * The context is not needed by the stand-in banner, which is built from the attached activity.
	 */
	public AppPreferences(Context context) {
	}

	/**
	 * Puts a new banner into container. Only the latest banner is kept for destroy().
	 */
	public void attach(Activity activity, LinearLayout container) {
		banner = new AdBanner(activity);
		container.addView(banner);
	}

	/**
	 * Releases the banner of the last attach and takes it out of its container.
	 */
	public void destroy() {
		if (banner == null) return;
		banner.destroy();
		if (banner.getParent() != null) ((ViewGroup) banner.getParent()).removeView(banner);
		banner = null;
	}
}
