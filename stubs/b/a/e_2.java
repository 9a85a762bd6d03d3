// Stub: the shortened name RxJava's CompletableSource is called under here; it is io.reactivex.CompletableSource.
package b.a;

public interface e_2 extends io.reactivex.CompletableSource {
}
