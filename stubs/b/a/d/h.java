// Stub: the shortened name RxJava's Predicate is called under here; the stubs adapt it to io.reactivex.functions.Predicate.
package b.a.d;

public interface h<T> {
    boolean a(T t) throws Exception;
}
