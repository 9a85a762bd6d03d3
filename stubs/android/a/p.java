// Stub: the shortened name the data binding library's ViewDataBinding is called under here; hands every call to android.databinding.ViewDataBinding.
package android.a;

import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public abstract class p extends ViewDataBinding {
    /**
     * IncludedLayouts: a(...) is setIncludes.
     */
    public static class b_2 extends ViewDataBinding.IncludedLayouts {
        public b_2(int bindingCount) {
            super(bindingCount);
        }

        public final void a(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            setIncludes(index, layouts, indexes, layoutIds);
        }
    }

    protected p(d bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** mapBindings. */
    protected static Object[] a(d bindingComponent, View root, int numBindings, b_2 includes,
            SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    /** setRootTag. */
    protected final void a(View view) {
        setRootTag(view);
    }

    /** requestRebind. */
    protected final void f() {
        requestRebind();
    }

    /** notifyPropertyChanged. */
    public final void a(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    /** updateRegistration of an Observable. */
    protected final boolean a(int localFieldId, h observable) {
        return updateRegistration(localFieldId, observable);
    }

    /** updateRegistration of an ObservableList. */
    protected final boolean a(int localFieldId, ObservableList observable) {
        return updateRegistration(localFieldId, observable);
    }

    /** setVariable. */
    public abstract boolean a(int variableId, Object value);

    /** onFieldChange, without the changed object. */
    protected abstract boolean a(int localFieldId, int fieldId);

    /** executeBindings. */
    protected abstract void c();

    /** hasPendingBindings. */
    public abstract boolean d();

    /** executePendingBindings. */
    public final void b() {
        executePendingBindings();
    }

    /** getRoot. */
    public final View e() {
        return getRoot();
    }

    /** setContainedBinding. */
    protected final void b(p binding) {
        setContainedBinding(binding);
    }

    /** executeBindingsOn an included binding. */
    protected static void a(p binding) {
        executeBindingsOn(binding);
    }

    /** invalidateAll. */
    public final void j() {
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return a(variableId, value);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return a(localFieldId, fieldId);
    }

    @Override
    protected final void executeBindings() {
        c();
    }

    @Override
    public final boolean hasPendingBindings() {
        return d();
    }

    /**
     * Bindings that keep no invalidateAll of their own just rebind.
     */
    @Override
    public void invalidateAll() {
        requestRebind();
    }
}
