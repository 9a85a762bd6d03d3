// Stub: the shortened name the data binding adapters' ImageViewBindingAdapter is called under here; hands every call to android.databinding.adapters.ImageViewBindingAdapter.
package android.a.a;

import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class b_2 {
    private b_2() {
    }

    /** setImageDrawable. */
    public static void a(ImageView view, Drawable drawable) {
        ImageViewBindingAdapter.setImageDrawable(view, drawable);
    }
}
