// Stub: the shortened name the data binding adapters' TextViewBindingAdapter is called under here; hands every call to android.databinding.adapters.TextViewBindingAdapter.
package android.a.a;

import android.databinding.adapters.TextViewBindingAdapter;
import android.widget.TextView;

public final class c_2 {
    private c_2() {
    }

    /** setText. */
    public static void a(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
