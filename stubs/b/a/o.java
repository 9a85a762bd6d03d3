// Stub: the shortened name RxJava's Scheduler is called under here; holds the io.reactivex.Scheduler it stands for.
package b.a;

public final class o {
    public final io.reactivex.Scheduler d;

    public o(io.reactivex.Scheduler d) {
        this.d = d;
    }
}
