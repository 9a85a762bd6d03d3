// Stub: the shortened name RxJava's FuseToObservable is called under here (io.reactivex.internal.fuseable.FuseToObservable).
package b.a.e.c;

public interface a_2<T> {
    /** fuseToObservable. */
    b.a.l<T> v_();
}
