// Stub: the shortened name RxJava's Maybe is called under here; hands every call to io.reactivex.Maybe.
package b.a;

import b.a.d.e;
import io.reactivex.Maybe;

public final class j<T> {
    private final Maybe<T> d;

    public j(Maybe<T> d) {
        this.d = d;
    }

    /** subscribe(onSuccess). */
    public final void a(e<? super T> onSuccess) {
        d.subscribe(onSuccess::a);
    }
}
