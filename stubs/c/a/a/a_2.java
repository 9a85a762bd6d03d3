// Stub: the shortened name bindingcollectionadapter2's ItemBinding is called under here; hands every call to me.tatarka.bindingcollectionadapter2.ItemBinding.
package c.a.a;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public final class a_2 {
    private a_2() {
    }

    /** ItemBinding.of. */
    public static <T> ItemBinding<T> a(f<T> onItemBind) {
        return ItemBinding.of(onItemBind);
    }
}
