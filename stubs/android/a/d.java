// Stub: the shortened name the data binding DataBindingComponent is called under here; it is android.databinding.DataBindingComponent.
package android.a;

public interface d extends android.databinding.DataBindingComponent {
}
