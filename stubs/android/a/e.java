// Stub: the shortened name the data binding library's DataBindingUtil is called under here; hands every call to android.databinding.DataBindingUtil.
package android.a;

import android.app.Activity;
import android.databinding.DataBindingUtil;

public final class e {
    private e() {
    }

    /**
     * DataBindingUtil.setContentView.
     */
    public static p a(Activity activity, int layoutId) {
        return DataBindingUtil.<p>setContentView(activity, layoutId);
    }
}
