// Stub: the shortened name RxAndroid's AndroidSchedulers is called under here; hands every call to io.reactivex.android.schedulers.AndroidSchedulers.
package b.a.a.b;

import b.a.o;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class a_2 {
    private a_2() {
    }

    /** AndroidSchedulers.mainThread. */
    public static o a() {
        return new o(AndroidSchedulers.mainThread());
    }
}
