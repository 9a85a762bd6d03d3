// Stub: the shortened name RxJava's Function is called under here; the stubs adapt it to io.reactivex.functions.Function.
package b.a.d;

public interface f<T, R> {
    R a(T t) throws Exception;
}
