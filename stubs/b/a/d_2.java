// Stub: the shortened name RxJava's CompletableOnSubscribe is called under here; b.a.e.e.a.a_2 adapts it to io.reactivex.CompletableOnSubscribe.
package b.a;

public interface d_2 {
    void a(b_2 emitter) throws Exception;
}
