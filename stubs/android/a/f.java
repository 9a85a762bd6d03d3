// Stub: the shortened name the data binding library's InverseBindingListener is called under here; onChange is handed on to a().
package android.a;

public interface f extends android.databinding.InverseBindingListener {
    void a();

    @Override
    default void onChange() {
        a();
    }
}
