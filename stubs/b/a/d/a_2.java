// Stub: the shortened name RxJava's Action is called under here; the stubs adapt it to io.reactivex.functions.Action.
package b.a.d;

public interface a_2 {
    void a() throws Exception;
}
