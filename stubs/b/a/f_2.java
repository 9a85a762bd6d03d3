// Stub: the shortened name RxJava's Flowable is called under here; hands every call to io.reactivex.Flowable.
package b.a;

public final class f_2 {
    private f_2() {
    }

    /** Flowable.bufferSize. */
    public static int a() {
        return io.reactivex.Flowable.bufferSize();
    }
}
