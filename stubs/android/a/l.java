// Stub: the shortened name the data binding library's ObservableList is called under here; it is android.databinding.ObservableList.
package android.a;

public interface l<T> extends android.databinding.ObservableList<T> {
}
