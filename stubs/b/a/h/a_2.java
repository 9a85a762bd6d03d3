// Stub: the shortened name RxJava's PublishSubject is called under here; hands every call to io.reactivex.subjects.PublishSubject.
package b.a.h;

import io.reactivex.subjects.PublishSubject;

public final class a_2<T> extends b_2<T> {
    private a_2(PublishSubject<T> subject) {
        super(subject);
    }

    /** PublishSubject.create. */
    public static <T> a_2<T> b() {
        return new a_2<>(PublishSubject.<T>create());
    }
}
