package com.galtalix.cowabunga.databinding;

import android.view.View;

/**
 * Binds a single title string. Bit 0x1 is the title and 0x2 a full rebind; c() redraws on either.
 */
public final class BanListHeaderTitleBinding extends android.a.p {
    private static final android.a.p.b_2 sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout container;
    private final android.widget.TextView titleView;
    private String title;
    private long dirtyFlags = -1L;

    private BanListHeaderTitleBinding(android.a.d bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = a(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.container = ((android.widget.LinearLayout) bindings[0]);
        this.titleView = ((android.widget.TextView) bindings[1]);
        this.titleView.setTag(null);
        a(root);
        invalidateAll();
    }

    public static BanListHeaderTitleBinding bind(View view, android.a.d bindingComponent) {
        if (!"layout/ban_list_header_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BanListHeaderTitleBinding(bindingComponent, view);
    }

    @Override
    public final boolean a(int fieldId, Object variable) {
        boolean variableSet = true;
        switch (fieldId) {
            case 12:
                setTitle((String) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected final boolean a(int localFieldId, int fieldId) {
        return false;
    }

    @Override
    protected final void c() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = this.title;
        if ((dirtyFlags & 0x3L) != 0) {
            android.a.a.c_2.a(this.titleView, title);
        }
    }

    /**
     * Overwrites pending flags with 0x2 alone, which the mask 0x3 in c() still covers.
     */
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        f();
    }

    @Override
    public final boolean d() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    public final void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        a(12);
        super.f();
    }
}
