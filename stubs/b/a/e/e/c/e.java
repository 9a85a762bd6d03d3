// Stub: the shortened name RxJava's ObservableFromCallable is called under here; a b.a.l built on io.reactivex.Observable.fromCallable.
package b.a.e.e.c;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

public final class e<T> extends b.a.l<T> {
    public e(Callable<? extends T> callable) {
        super(Observable.fromCallable(callable));
    }
}
