// Stub: the shortened name bindingcollectionadapter2's OnItemBindClass is called under here; it is me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass.
package c.a.a.b;

import c.a.a.f;

import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public class a_2<T> extends OnItemBindClass<T> implements f<T> {
    /** map(class, variableId, layoutRes). */
    public a_2<T> a(Class<? extends T> itemClass, int variableId, int layoutRes) {
        map(itemClass, variableId, layoutRes);
        return this;
    }
}
