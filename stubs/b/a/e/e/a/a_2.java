// Stub: the shortened name RxJava's CompletableCreate is called under here; a b.a.a_2 built on io.reactivex.Completable.create.
package b.a.e.e.a;

import b.a.d_2;
import io.reactivex.Completable;

public final class a_2 extends b.a.a_2 {
    public a_2(d_2 source) {
        super(Completable.create(emitter -> source.a(new b.a.b_2(emitter))));
    }
}
