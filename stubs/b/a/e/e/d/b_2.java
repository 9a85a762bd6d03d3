// Stub: the shortened name RxJava's SingleCreate is called under here; a b.a.p built on io.reactivex.Single.create.
package b.a.e.e.d;

import b.a.q;
import b.a.s;
import io.reactivex.Single;

public final class b_2<T> extends b.a.p<T> {
    public b_2(s<T> source) {
        super(Single.create(emitter -> source.a(new q<>(emitter))));
    }
}
