// Stub: the shortened name RxJava's SingleObserveOn is called under here; a b.a.p built on io.reactivex.Single.observeOn.
package b.a.e.e.d;

public final class h<T> extends b.a.p<T> {
    public h(b.a.p<T> source, b.a.o scheduler) {
        super(source.d.observeOn(scheduler.d));
    }
}
