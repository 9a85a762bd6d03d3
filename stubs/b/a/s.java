// Stub: the shortened name RxJava's SingleOnSubscribe is called under here; b.a.e.e.d.b_2 adapts it to io.reactivex.SingleOnSubscribe.
package b.a;

public interface s<T> {
    void a(q<T> emitter) throws Exception;
}
