// Stub: the shortened name RxJava's Single is called under here; hands every call to io.reactivex.Single.
package b.a;

import b.a.d.e;
import b.a.d.f;
import b.a.d.h;
import io.reactivex.Single;

import java.util.concurrent.Callable;

public class p<T> {
    public final Single<T> d;

    public p(Single<T> d) {
        this.d = d;
    }

    /** fromCallable. */
    public static <T> p<T> a(Callable<? extends T> callable) {
        return new p<>(Single.fromCallable(callable));
    }

    /** subscribeOn. */
    public final p<T> a(o scheduler) {
        return new p<>(d.subscribeOn(scheduler.d));
    }

    /** cache. */
    public final p<T> a() {
        return new p<>(d.cache());
    }

    /** map. */
    public final <R> p<R> a(f<? super T, ? extends R> mapper) {
        return new p<>(d.map(mapper::a));
    }

    /** map. */
    public final <R> p<R> b(f<? super T, ? extends R> mapper) {
        return new p<>(d.map(mapper::a));
    }

    /** filter. */
    public final j<T> a(h<? super T> predicate) {
        return new j<>(d.filter(predicate::a));
    }

    /** subscribe(onSuccess). */
    public final void a(e<? super T> onSuccess) {
        d.subscribe(onSuccess::a);
    }

    /** subscribe(onSuccess, onError). */
    public final void a(e<? super T> onSuccess, e<? super Throwable> onError) {
        d.subscribe(onSuccess::a, onError::a);
    }

    /** subscribe. */
    public final void b() {
        d.subscribe();
    }
}
