// Stub: the shortened name RxJava's ObservableSubscribeOn is called under here; a b.a.l built on io.reactivex.Observable.subscribeOn.
package b.a.e.e.c;

public final class i<T> extends b.a.l<T> {
    public i(b.a.l<T> source, b.a.o scheduler) {
        super(source.d.subscribeOn(scheduler.d));
    }
}
