// Stub: the shortened name RxJava's SingleEmitter is called under here; hands every call to io.reactivex.SingleEmitter.
package b.a;

import io.reactivex.SingleEmitter;

public final class q<T> {
    private final SingleEmitter<T> d;

    public q(SingleEmitter<T> d) {
        this.d = d;
    }

    /** onSuccess. */
    public void a(T value) {
        d.onSuccess(value);
    }

    /** onError. */
    public void a(Throwable error) {
        d.onError(error);
    }
}
