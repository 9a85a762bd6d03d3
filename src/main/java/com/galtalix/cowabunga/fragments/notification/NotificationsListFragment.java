/*
 * Shows the stored notifications in a list. The loader queries the notification provider sorted by
 * timestamp, and every cursor it delivers is wrapped in SkipFirstCursor before the adapter gets
 * it. onLoaderReset hands the adapter null, so it drops the cursor the loader is releasing.
 */
package com.galtalix.cowabunga.fragments.notification;

import android.database.Cursor;
import android.database.CursorWrapper;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galtalix.cowabunga.R;
import com.galtalix.cowabunga.db.NotificationListProvider;
import com.galtalix.cowabunga.db.NotificationListAdapter;

/**
 * Lists the stored notifications, newest first, leaving out the most recent one.
 */
public class NotificationsListFragment extends ListFragment implements LoaderManager.LoaderCallbacks {

    NotificationListAdapter adapter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Uses the activity's loader manager rather than the fragment's, so id 1 is shared across
        // the whole activity.
        getActivity().getSupportLoaderManager().initLoader(1, null, this);
        // Create an empty adapter we will use to display the loaded data.
        adapter = new NotificationListAdapter(getActivity());
        setListAdapter(adapter);
    }

    @Override
    public Loader<Cursor> onCreateLoader(final int id,
                                         final Bundle args) {
        // Null selection and arguments select every row; "timestamp DESC" puts the newest row
        // first, and that is the row SkipFirstCursor hides.
        return new CursorLoader(getActivity(),
                                NotificationListProvider.CONTENT_URI,
                                NotificationListProvider.PROJECTION,
                                null, null, "timestamp DESC");
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        // ListFragment needs this layout to contain a ListView with id android.R.id.list, and the
        // framework attaches the view itself.
        return inflater.inflate(R.layout.element_list, container, false);
    }

    @Override
    public void onLoadFinished(final Loader loader,
                               final Object data) {
        adapter.swapCursor(new NotificationsListFragment.SkipFirstCursor((Cursor) data));
    }

    @Override
    public void onLoaderReset(Loader loader) {
        adapter.swapCursor(null);
    }


    /**
     * A cursor which hides the first row of the wrapped cursor.
     */
    final class SkipFirstCursor extends CursorWrapper {
        public SkipFirstCursor(final Cursor cursor) {
            super(cursor);
        }

        @Override
        public final int getCount() {
            // One less than the wrapped count, never below 0: 5 stored rows show as 4, none as 0.
            return Math.max(super.getCount() - 1, 0);
        }

        @Override
        public final boolean moveToFirst() {
            // Goes through moveToPosition(0), so it lands on wrapped row 1, not on the hidden row
            // 0.
            return moveToPosition(0);
        }

        @Override
        public final boolean moveToPosition(int position) {
            // With 3 wrapped rows, visible positions 0 and 1 map to wrapped rows 1 and 2; position
            // 2 gives 2+1=3 >= 3, so it returns false without moving.
            if (position + 1>= super.getCount()) {
                return false;
            }
            return super.moveToPosition(position + 1);
        }
    }
}
