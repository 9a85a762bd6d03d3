// Stub: the shortened name RxJava's ObjectHelper is called under here; hands every call to io.reactivex.internal.functions.ObjectHelper.
package b.a.e.b;

import io.reactivex.internal.functions.ObjectHelper;

public final class b_2 {
    private b_2() {
    }

    /** requireNonNull. */
    public static <T> T a(T object, String message) {
        return ObjectHelper.requireNonNull(object, message);
    }

    /** verifyPositive. */
    public static int a(int value, String paramName) {
        return ObjectHelper.verifyPositive(value, paramName);
    }
}
