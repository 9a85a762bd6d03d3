// Stub: the shortened name RxJava's CompletableEmitter is called under here; hands every call to io.reactivex.CompletableEmitter.
package b.a;

import io.reactivex.CompletableEmitter;

public final class b_2 {
    private final CompletableEmitter d;

    public b_2(CompletableEmitter d) {
        this.d = d;
    }

    /** onError. */
    public void a(Throwable error) {
        d.onError(error);
    }

    /** onComplete. */
    public void t_() {
        d.onComplete();
    }
}
