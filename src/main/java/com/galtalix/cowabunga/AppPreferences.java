/*
 * Keeps every banner it creates in one list, because a single instance serves all screens. attach
 * builds a banner from the activity and adds it to that activity's container. destroy, called from
 * an activity's onDestroy, sweeps the whole list and releases only banners whose activity is
 * finishing or changing configuration.
 */
package com.galtalix.cowabunga;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ads.AdBanner;

/**
 * Shows the ad banner in a screen's ad container. One instance serves every screen of the app.
 */
public class AppPreferences {

	/** The attached banners; each was built from its activity, which its getContext() returns. */
	private final List<AdBanner> banners = new ArrayList<>();

	/**
	 * The context is not needed by the stand-in banner, which is built from the attached activity.
	 */
	public AppPreferences(Context context) {
	}

	/**
	 * Puts a new banner into container and keeps it for destroy().
	 */
	public void attach(Activity activity, LinearLayout container) {
		AdBanner banner = new AdBanner(activity);
		banners.add(banner);
		container.addView(banner);
	}

	/**
	 * Releases the banners of the activities being destroyed (finishing or changing
	 * configurations) and takes them out of their containers.
	 */
	public void destroy() {
		for (Iterator<AdBanner> it = banners.iterator(); it.hasNext(); ) {
			AdBanner banner = it.next();
			Activity activity = (Activity) banner.getContext();
			if (!activity.isFinishing() && !activity.isChangingConfigurations()) continue;
			banner.destroy();
			if (banner.getParent() != null) ((ViewGroup) banner.getParent()).removeView(banner);
			// Removing through the iterator avoids a ConcurrentModificationException while the
			// loop is still walking the list.
			it.remove();
		}
	}
}
