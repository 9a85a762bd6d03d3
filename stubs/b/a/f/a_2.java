// Stub: the shortened name RxJava's RxJavaPlugins is called under here; passes each delegate through io.reactivex.plugins.RxJavaPlugins.
package b.a.f;

import b.a.l;
import b.a.p;
import io.reactivex.plugins.RxJavaPlugins;

public final class a_2 {
    private a_2() {
    }

    /** onAssembly(Single). */
    public static <T> p<T> a(p<T> source) {
        return new p<>(RxJavaPlugins.onAssembly(source.d));
    }

    /** onAssembly(Observable). */
    public static <T> l<T> a(l<T> source) {
        return new l<>(RxJavaPlugins.onAssembly(source.d));
    }

    /** onAssembly(Completable). */
    public static b.a.a_2 a(b.a.a_2 source) {
        return new b.a.a_2(RxJavaPlugins.onAssembly(source.d));
    }
}
