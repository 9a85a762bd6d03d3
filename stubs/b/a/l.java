// Stub: the shortened name RxJava's Observable is called under here; hands every call to io.reactivex.Observable.
package b.a;

import b.a.d.e;
import b.a.d.f;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class l<T> {
    public final Observable<T> d;

    public l(Observable<T> d) {
        this.d = d;
    }

    /** flatMapIterable. */
    public final <U> l<U> b(f<? super T, ? extends Iterable<? extends U>> mapper) {
        return new l<>(d.flatMapIterable(mapper::a));
    }

    /** map. */
    public final <R> l<R> c(f<? super T, ? extends R> mapper) {
        return new l<>(d.map(mapper::a));
    }

    /** flatMap. */
    public final <R> l<R> a(f<? super T, ? extends l<? extends R>> mapper) {
        return new l<>(d.flatMap(t -> mapper.a(t).d));
    }

    /** subscribe. */
    public final void a() {
        d.subscribe();
    }

    /** subscribe(onNext, onError, onComplete, onSubscribe). */
    public final void a(e<? super T> onNext, e<? super Throwable> onError, b.a.d.a_2 onComplete,
                        e<? super Disposable> onSubscribe) {
        d.subscribe(onNext::a, onError::a, onComplete::a, onSubscribe::a);
    }
}
