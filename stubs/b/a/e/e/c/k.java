// Stub: the shortened name RxJava's ObservableToListSingle is called under here; a b.a.p built on io.reactivex.Observable.toList.
package b.a.e.e.c;

import java.util.List;

public final class k<T> extends b.a.p<List<T>> {
    public k(b.a.l<T> source) {
        super(source.d.toList());
    }
}
