// Stub: the shortened name RxJava's ObservableObserveOn is called under here; a b.a.l built on io.reactivex.Observable.observeOn.
package b.a.e.e.c;

public final class g<T> extends b.a.l<T> {
    public g(b.a.l<T> source, b.a.o scheduler, int bufferSize) {
        super(source.d.observeOn(scheduler.d, false, bufferSize));
    }
}
