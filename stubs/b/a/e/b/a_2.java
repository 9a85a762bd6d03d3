// Stub: the shortened name RxJava's Functions is called under here; hands every call to io.reactivex.internal.functions.Functions.
package b.a.e.b;

import b.a.d.e;
import b.a.d.f;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;

import java.util.Comparator;
import java.util.List;

public final class a_2 {
    /** EMPTY_ACTION. */
    public static final b.a.d.a_2 c = Functions.EMPTY_ACTION::run;
    /** ON_ERROR_MISSING. */
    public static final e<Throwable> f = Functions.ON_ERROR_MISSING::accept;

    private a_2() {
    }

    /** castFunction. */
    public static <T, U> f<T, U> a(Class<U> target) {
        Function<T, U> function = Functions.castFunction(target);
        return function::apply;
    }

    /** listSorter. */
    public static <T> f<List<T>, List<T>> a(Comparator<? super T> comparator) {
        Function<List<T>, List<T>> sorter = Functions.listSorter(comparator);
        return sorter::apply;
    }

    /** identity. */
    public static <T> f<T, T> a() {
        return Functions.<T>identity()::apply;
    }

    /** emptyConsumer. */
    public static <T> e<T> b() {
        return Functions.<T>emptyConsumer()::accept;
    }
}
