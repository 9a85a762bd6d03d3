package com.galtalix.cowabunga.databinding;

import android.a.j;
import android.view.View;

import com.galtalix.cowabunga.viewmodel.ItemViewModel;

/**
 * Binds one ban item row: its icon, its name and a toggle tied to item.expanded. Bits: 0x1
 * expanded flag, 0x2 item replaced, 0x4 full rebind set by the constructor.
 */
public final class BanListRowBinding extends android.a.p {
    private static final android.a.p.b_2 sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout root;
    private final android.widget.ImageView icon;
    private final android.widget.TextView title;
    private final android.support.v7.widget.SwitchCompat toggle;
    private com.galtalix.cowabunga.viewmodel.ItemViewModel item;
    // Writes the toggle's checked state back into the item's observable
    private android.a.f toggleCheckedListener = new android.a.f() {
        @Override
        public final void a() {
            boolean checked = BanListRowBinding.this.toggle.isChecked();
            ItemViewModel item = BanListRowBinding.this.item;
            if (item != null) {
                j itemState = item.expanded;
                if (itemState != null) {
                    itemState.a(checked);
                }
            }
        }
    };
    private long dirtyFlags = -1L;

    private BanListRowBinding(android.a.d bindingComponent, View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = a(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.root = ((android.widget.LinearLayout) bindings[0]);
        this.icon = ((android.widget.ImageView) bindings[1]);
        this.icon.setTag(null);
        this.title = ((android.widget.TextView) bindings[2]);
        this.title.setTag(null);
        this.toggle = ((android.support.v7.widget.SwitchCompat) bindings[3]);
        this.toggle.setTag(null);
        a(root);
        // There is no invalidateAll here. Setting 0x4 directly replaces the all-ones start value,
        // and every mask in c() includes it.
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        f();
    }

    public static BanListRowBinding bind(View view, android.a.d bindingComponent) {
        if (!"layout/ban_list_row_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BanListRowBinding(bindingComponent, view);
    }

    @Override
    public final boolean a(int fieldId, Object variable) {
        boolean variableSet = true;
        switch (fieldId) {
            case 2: {
                ItemViewModel item = (ItemViewModel) variable;
                a(1, item);
                this.item = item;
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                a(2);
                super.f();
                break;
            }
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected final boolean a(int localFieldId, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemState(fieldId);
            case 1 :
                return onChangeItem(fieldId);
        }
        return false;
    }

    private boolean onChangeItemState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItem(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 8) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void c() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.a.j itemState = null;
        boolean itemStateGet = false;
        com.galtalix.cowabunga.viewmodel.ItemViewModel item = this.item;
        android.graphics.drawable.Drawable itemInfoIcon = null;
        java.lang.String itemInfoName = null;

        // The expanded flag is read on any bit, so replacing the item also rebinds the toggle.
        if ((dirtyFlags & 0x7L) != 0) {
            itemState = ((item) != (null)) ? item.expanded : null;
            a(0, itemState);
            if ((itemState) != (null)) {
                itemStateGet = itemState.b();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // item.info is read without a check, so any item set here must carry info.
                if (item != null) {
                    itemInfoIcon = item.info.icon;
                    itemInfoName = item.info.appName;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.a.a.b_2.a(this.icon, itemInfoIcon);
            android.a.a.c_2.a(this.title, itemInfoName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            android.a.a.a_2.a(this.toggle, itemStateGet);
        }
        // The checked listener is attached once, on the constructor's pass.
        if ((dirtyFlags & 0x4L) != 0) {
            android.a.a.a_2.a(this.toggle, toggleCheckedListener);
        }
    }

    @Override
    public final boolean d() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
}
