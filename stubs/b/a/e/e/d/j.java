// Stub: the shortened name RxJava's SingleToObservable is called under here; a b.a.l built on io.reactivex.Single.toObservable.
package b.a.e.e.d;

public final class j<T> extends b.a.l<T> {
    public j(b.a.p<T> source) {
        super(source.d.toObservable());
    }
}
