// Stub: a stand-in for the ad network's banner view (the ad library is not rebuilt); shows the word "Ad".
package ads;

import android.content.Context;
import android.widget.TextView;

public class AdBanner extends TextView {
	public AdBanner(Context context) {
		super(context);
		setText("Ad");
	}

	/** Releases the banner; the stand-in holds nothing. */
	public void destroy() {
	}
}
