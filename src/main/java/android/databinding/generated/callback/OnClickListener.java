// The app's generated data binding code: a click listener that hands each click to its listener.
package android.databinding.generated.callback;

import android.view.View;

/**
 * Ties one fixed source id to a shared Listener, so a single listener can serve several views and
 * tell their clicks apart by that id.
 */
public final class OnClickListener implements View.OnClickListener {
    /**
     * Receives the clicks.
     */
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }

    private final Listener listener;
    /**
     * Set once in the constructor and reported with every click from this instance.
     */
    private final int sourceId;

    public OnClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener._internalCallbackOnClick(sourceId, view);
    }
}
