// Stub: the shortened name the data binding library's Observable is called under here; extends android.databinding.Observable.
package android.a;

public interface h extends android.databinding.Observable {
    /**
     * OnPropertyChangedCallback: onPropertyChanged is handed on to a(h, int).
     */
    abstract class a_2 extends android.databinding.Observable.OnPropertyChangedCallback {
        public abstract void a(h sender, int propertyId);

        @Override
        public final void onPropertyChanged(android.databinding.Observable sender, int propertyId) {
            a((h) sender, propertyId);
        }
    }
}
