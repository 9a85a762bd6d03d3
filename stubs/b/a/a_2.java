// Stub: the shortened name RxJava's Completable is called under here; hands every call to io.reactivex.Completable.
package b.a;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;

public class a_2 implements e_2 {
    public final Completable d;

    public a_2(Completable d) {
        this.d = d;
    }

    /** fromAction. */
    public static a_2 a(b.a.d.a_2 action) {
        return new a_2(Completable.fromAction(action::a));
    }

    /** subscribe. */
    public final void a() {
        d.subscribe();
    }

    /** toObservable. */
    public final <T> l<T> b() {
        return new l<>(d.<T>toObservable());
    }

    @Override
    public final void subscribe(CompletableObserver observer) {
        d.subscribe(observer);
    }
}
