// Stub: the shortened name the data binding library's ObservableArrayList is called under here; it is android.databinding.ObservableArrayList.
package android.a;

public class i<T> extends android.databinding.ObservableArrayList<T> implements l<T> {
}
