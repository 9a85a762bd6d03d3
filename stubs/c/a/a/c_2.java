// Stub: the shortened name bindingcollectionadapter2's BindingRecyclerViewAdapters is called under here; hands every call to me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.
package c.a.a;

import android.support.v7.widget.RecyclerView;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public final class c_2 {
    private c_2() {
    }

    /** setAdapter, with the default adapter, item ids and view holders. */
    public static <T> void a(RecyclerView view, ItemBinding<T> itemBinding, List<T> items) {
        BindingRecyclerViewAdapters.setAdapter(view, itemBinding, items, null, null, null);
    }

    /** setLayoutManager. */
    public static void a(RecyclerView view, LayoutManagers.LayoutManagerFactory factory) {
        BindingRecyclerViewAdapters.setLayoutManager(view, factory);
    }
}
