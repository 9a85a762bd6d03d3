// Stub: the shortened name RxJava's SingleJust is called under here; a b.a.p built on io.reactivex.Single.just.
package b.a.e.e.d;

import io.reactivex.Single;

public final class f<T> extends b.a.p<T> {
    public f(T value) {
        super(Single.just(value));
    }
}
