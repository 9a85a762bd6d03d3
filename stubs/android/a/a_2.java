// Stub: the shortened name the data binding library's BaseObservable is called under here; it is android.databinding.BaseObservable.
package android.a;

public class a_2 extends android.databinding.BaseObservable implements h {
}
