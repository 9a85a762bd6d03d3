// Stub: the shortened name RxJava's Consumer is called under here; the stubs adapt it to io.reactivex.functions.Consumer.
package b.a.d;

public interface e<T> {
    void a(T t) throws Exception;
}
