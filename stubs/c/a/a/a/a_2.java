// Stub: the shortened name bindingcollectionadapter2's MergeObservableList is called under here; it is me.tatarka.bindingcollectionadapter2.collections.MergeObservableList.
package c.a.a.a;

import android.databinding.ObservableList;

import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

public class a_2<T> extends MergeObservableList<T> {
    /** insertItem. */
    public a_2<T> a(T item) {
        insertItem(item);
        return this;
    }

    /** insertList. */
    public a_2<T> a(ObservableList<? extends T> list) {
        insertList(list);
        return this;
    }
}
