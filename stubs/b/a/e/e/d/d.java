// Stub: the shortened name RxJava's SingleFlatMapCompletable is called under here; a b.a.a_2 built on io.reactivex.Single.flatMapCompletable.
package b.a.e.e.d;

import b.a.e_2;

public final class d<T> extends b.a.a_2 {
    public d(b.a.p<T> source, b.a.d.f<? super T, ? extends e_2> mapper) {
        super(source.d.flatMapCompletable(mapper::a));
    }
}
