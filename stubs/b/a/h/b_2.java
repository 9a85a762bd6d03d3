// Stub: the shortened name RxJava's Subject is called under here; hands every call to io.reactivex.subjects.Subject.
package b.a.h;

import io.reactivex.subjects.Subject;

public abstract class b_2<T> extends b.a.l<T> {
    private final Subject<T> subject;

    protected b_2(Subject<T> subject) {
        super(subject);
        this.subject = subject;
    }

    /** onNext. */
    public final void a_(T value) {
        subject.onNext(value);
    }
}
