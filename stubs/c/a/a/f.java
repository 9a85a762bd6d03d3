// Stub: the shortened name bindingcollectionadapter2's OnItemBind is called under here; it is me.tatarka.bindingcollectionadapter2.OnItemBind.
package c.a.a;

public interface f<T> extends me.tatarka.bindingcollectionadapter2.OnItemBind<T> {
}
