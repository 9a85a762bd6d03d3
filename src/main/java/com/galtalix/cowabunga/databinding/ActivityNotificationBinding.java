/*
 * Binds the notification layout, which has no variables and no binding expressions. The
 * constructor only maps seven views and exposes six of them as fields. Each rebind does nothing
 * except clear the single dirty bit that the constructor or invalidateAll() sets.
 */
package com.galtalix.cowabunga.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ActivityNotificationBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;
    public final LinearLayout adContainer;
    private final LinearLayout container;
    public final TextView notificationAppName;
    public final LinearLayout notificationContainer;
    public final ImageView notificationIcon;
    public final TextView notificationText;
    public final LinearLayout rootView;

    static {
        sViewsWithIds.put(com.galtalix.cowabunga.R.id.root_view, 1);
        sViewsWithIds.put(com.galtalix.cowabunga.R.id.notification_container, 2);
        sViewsWithIds.put(com.galtalix.cowabunga.R.id.notification_icon, 3);
        sViewsWithIds.put(com.galtalix.cowabunga.R.id.notification_appname, 4);
        sViewsWithIds.put(com.galtalix.cowabunga.R.id.notification_text, 5);
        sViewsWithIds.put(com.galtalix.cowabunga.R.id.ad_container, 6);
    }

    private ActivityNotificationBinding(DataBindingComponent bindingComponent, View view) {
        // Zero observable slots, so onFieldChange() has nothing to route and returns false.
        super(bindingComponent, view, 0);
        // Indices 1 to 6 come from the ids in sViewsWithIds, and index 0 is the root container.
        Object[] bindings = mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds);
        this.adContainer = (LinearLayout) bindings[6];
        this.container = (LinearLayout) bindings[0];
        this.notificationAppName = (TextView) bindings[4];
        this.notificationContainer = (LinearLayout) bindings[2];
        this.notificationIcon = (ImageView) bindings[3];
        this.notificationText = (TextView) bindings[5];
        this.rootView = (LinearLayout) bindings[1];
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public static ActivityNotificationBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is anything other than layout/activity_notification_0, null included,
        // throws a RuntimeException.
        if ("layout/activity_notification_0".equals(view.getTag())) {
            return new ActivityNotificationBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, telling callers that this layout declares no variable with
        // that id.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind. Clearing the flag makes hasPendingBindings() report no pending
        // work after the first pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used. Setting it makes hasPendingBindings() return true until
            // the next pass clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
