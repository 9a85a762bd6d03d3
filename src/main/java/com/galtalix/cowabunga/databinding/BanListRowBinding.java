/*
 * Binds one list row to an ItemViewModel: its info supplies the icon and app name, and its
 * expanded ObservableBoolean drives the toggle in both directions. The item is observed in slot 1
 * and its expanded flag in slot 0. Changes from either slot set dirty bits that executeBindings
 * consumes, and toggle changes are written back through toggleCheckedListener. The item can only
 * be set through setVariable with field id 2.
 */
package com.galtalix.cowabunga.databinding;

import android.databinding.ObservableBoolean;
import android.view.View;

import com.galtalix.cowabunga.viewmodel.ItemViewModel;

public final class BanListRowBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout root;
    private final android.widget.ImageView icon;
    private final android.widget.TextView title;
    private final android.support.v7.widget.SwitchCompat toggle;
    private com.galtalix.cowabunga.viewmodel.ItemViewModel item;
    // Writes the toggle's checked state back into the item's observable
    private android.databinding.InverseBindingListener toggleCheckedListener = new android.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // Example: flipping the switch sets expanded, so slot 0 sets 0x1. In the next pass
            // only the 0x7 mask matches, so setChecked runs with the new value and nothing else is
            // redrawn.
            boolean checked = BanListRowBinding.this.toggle.isChecked();
            ItemViewModel item = BanListRowBinding.this.item;
            if (item != null) {
                ObservableBoolean itemState = item.expanded;
                if (itemState != null) {
                    itemState.set(checked);
                }
            }
        }
    };
    private long dirtyFlags = -1L;

    private BanListRowBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for item.expanded and 1 for the item itself.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.root = ((android.widget.LinearLayout) bindings[0]);
        this.icon = ((android.widget.ImageView) bindings[1]);
        this.icon.setTag(null);
        this.title = ((android.widget.TextView) bindings[2]);
        this.title.setTag(null);
        this.toggle = ((android.support.v7.widget.SwitchCompat) bindings[3]);
        this.toggle.setTag(null);
        setRootTag(root);
        // There is no invalidateAll here. Setting 0x4 directly replaces the all-ones start value,
        // and every mask in executeBindings() includes it.
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public static BanListRowBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/ban_list_row_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BanListRowBinding(bindingComponent, view);
    }

    @Override
    public final boolean setVariable(int fieldId, Object variable) {
        boolean variableSet = true;
        switch (fieldId) {
            case 2: {
                ItemViewModel item = (ItemViewModel) variable;
                // Registers the new item in slot 1, so its property changes reach onChangeItem.
                // Its expanded flag is re-registered in slot 0 during executeBindings.
                updateRegistration(1, item);
                this.item = item;
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(2);
                super.requestRebind();
                break;
            }
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemState(fieldId);
            case 1 :
                return onChangeItem(fieldId);
        }
        return false;
    }

    /**
     * A change of the expanded flag sets 0x1, which updates only the toggle's checked state.
     */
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
    protected final void executeBindings() {
        // Snapshot and clear under the lock, so changes made during this pass set bits for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.databinding.ObservableBoolean itemState = null;
        boolean itemStateGet = false;
        com.galtalix.cowabunga.viewmodel.ItemViewModel item = this.item;
        android.graphics.drawable.Drawable itemInfoIcon = null;
        java.lang.String itemInfoName = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // With no item, updateRegistration receives null for slot 0 and the toggle is left
            // unchecked.
            itemState = ((item) != (null)) ? item.expanded : null;
            updateRegistration(0, itemState);
            if ((itemState) != (null)) {
                itemStateGet = itemState.get();
            }
            // The icon and name are read only when the item itself changed (0x2) or on a full
            // rebind (0x4). A flag change (0x1) skips them.
            if ((dirtyFlags & 0x6L) != 0) {
                if (item != null) {
                    itemInfoIcon = item.info.icon;
                    itemInfoName = item.info.appName;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With no item, both values stay null, so the icon and title receive null.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, itemInfoIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemInfoName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggle, itemStateGet);
        }
        // Listeners are attached only on a full rebind, because they do not depend on the item.
        if ((dirtyFlags & 0x4L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.toggle, null, toggleCheckedListener);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
}
