// Stub: the shortened name the data binding adapters' CompoundButtonBindingAdapter is called under here; hands every call to android.databinding.adapters.CompoundButtonBindingAdapter.
package android.a.a;

import android.a.f;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.widget.CompoundButton;

public final class a_2 {
    private a_2() {
    }

    /** setChecked. */
    public static void a(CompoundButton view, boolean checked) {
        CompoundButtonBindingAdapter.setChecked(view, checked);
    }

    /** setListeners: each checked change calls the listener. */
    public static void a(CompoundButton view, f listener) {
        CompoundButtonBindingAdapter.setListeners(view, null, listener);
    }
}
