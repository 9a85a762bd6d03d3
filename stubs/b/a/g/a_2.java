// Stub: the shortened name RxJava's Schedulers is called under here; hands every call to io.reactivex.schedulers.Schedulers.
package b.a.g;

import b.a.o;
import io.reactivex.schedulers.Schedulers;

public final class a_2 {
    private a_2() {
    }

    /** Schedulers.trampoline: runs on the caller's thread. */
    public static o a() {
        return new o(Schedulers.trampoline());
    }

    /** Schedulers.io. */
    public static o b() {
        return new o(Schedulers.io());
    }
}
