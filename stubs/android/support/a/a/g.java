// Stub: the shortened name the support library's VectorDrawableCompat is called under here; hands every call to android.support.graphics.drawable.VectorDrawableCompat.
package android.support.a.a;

import android.content.res.Resources;
import android.support.graphics.drawable.VectorDrawableCompat;

public final class g {
    private g() {
    }

    /** VectorDrawableCompat.create. */
    public static VectorDrawableCompat a(Resources resources, int resId, Resources.Theme theme) {
        return VectorDrawableCompat.create(resources, resId, theme);
    }
}
