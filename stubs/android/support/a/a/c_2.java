// Stub: the shortened name the support library's AnimatedVectorDrawableCompat is called under here; hands every call to android.support.graphics.drawable.AnimatedVectorDrawableCompat.
package android.support.a.a;

import android.content.Context;
import android.support.graphics.drawable.AnimatedVectorDrawableCompat;

public final class c_2 {
    private c_2() {
    }

    /** AnimatedVectorDrawableCompat.create. */
    public static AnimatedVectorDrawableCompat a(Context context, int resId) {
        return AnimatedVectorDrawableCompat.create(context, resId);
    }
}
