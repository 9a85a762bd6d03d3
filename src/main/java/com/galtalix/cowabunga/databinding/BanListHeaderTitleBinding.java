/*
 * Binds one title string to the text view of a header-title row. Nothing is observed, so a rebind
 * is queued only when the title is set or everything is invalidated.
 */
package com.galtalix.cowabunga.databinding;

import android.view.View;

/**
 * Binds a single title string. Bit 0x1 is the title and 0x2 a full rebind; executeBindings()
 * redraws on either.
 */
public final class BanListHeaderTitleBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout container;
    private final android.widget.TextView titleView;
    private String title;
    private long dirtyFlags = -1L;

    private BanListHeaderTitleBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.container = ((android.widget.LinearLayout) bindings[0]);
        this.titleView = ((android.widget.TextView) bindings[1]);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static BanListHeaderTitleBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root whose tag does not match this layout before casting its views.
        if (!"layout/ban_list_header_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BanListHeaderTitleBinding(bindingComponent, view);
    }

    @Override
    public final boolean setVariable(int fieldId, Object variable) {
        boolean variableSet = true;
        switch (fieldId) {
            // Only field id 12 is accepted. Any other id returns false and leaves the binding
            // unchanged.
            case 12:
                setTitle((String) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setTitle during this pass is kept for the
            // next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = this.title;
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    /**
     * Overwrites pending flags with 0x2 alone, which the mask 0x3 in executeBindings() still covers.
     */
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * The new text is not shown here. It is applied on the next executeBindings, whose mask 0x3
     * matches bit 0x1.
     */
    public final void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
}
