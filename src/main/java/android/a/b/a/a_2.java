// The app's generated data binding code: a click listener that hands each click to its listener's a().
package android.a.b.a;

import android.view.View;

public final class a_2 implements View.OnClickListener {
    /**
     * Receives the clicks.
     */
    public interface a_3 {
        void a();
    }

    private final a_3 listener;

    public a_2(a_3 listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.a();
    }
}
