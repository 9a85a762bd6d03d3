// Stub: the shortened name bindingcollectionadapter2's LayoutManagers is called under here; hands every call to me.tatarka.bindingcollectionadapter2.LayoutManagers.
package c.a.a;

import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public final class e {
    private e() {
    }

    /** LayoutManagers.linear. */
    public static LayoutManagers.LayoutManagerFactory a() {
        return LayoutManagers.linear();
    }
}
