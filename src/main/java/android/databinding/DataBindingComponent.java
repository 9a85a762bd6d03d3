// The app's generated data binding code: the component interface DataBindingUtil takes (this app's layouts need no instance adapters).
package android.databinding;

/**
 * Declares no methods; getDataBinder passes whatever instance it gets straight to each binding's
 * bind.
 */
public interface DataBindingComponent {
}
