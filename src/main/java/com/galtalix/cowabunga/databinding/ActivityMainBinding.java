/*
 * Binds the main screen's RecyclerView to a MainViewModel and an OnItemBind item binder. Setting
 * either variable, or a change to the model or to its navigator list, sets a dirty bit and
 * requests a rebind. executeBindings() then re-reads the model's navigator list, re-registers it
 * in slot 1, and resets the adapter with that list and the binder. The linear layout manager is
 * applied only when bit 8 is set, which the constructor and invalidateAll() do.
 */
package com.galtalix.cowabunga.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.galtalix.cowabunga.viewmodel.MainViewModel;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

public final class ActivityMainBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private MainViewModel viewModel;
    private OnItemBind items;
    /**
     * Bit 1 means the model was set or changed, and bit 2 means the navigator list or model field
     * 5 changed. Bit 4 means items was set, and bit 8 means an initial or full rebind. Mask 15
     * covers all four.
     */
    private long dirtyFlags = -1;
    public final LinearLayout adContainer;
    public final AppBarLayout appBarLayout;
    private final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    static {
        sViewsWithIds.put(com.galtalix.cowabunga.R.id.app_bar_layout, 2);
        sViewsWithIds.put(com.galtalix.cowabunga.R.id.toolbar, 3);
        sViewsWithIds.put(com.galtalix.cowabunga.R.id.ad_container, 4);
    }

    private ActivityMainBinding(DataBindingComponent bindingComponent, View view) {
        // Two observable slots: 0 for the view model and 1 for its navigator list.
        super(bindingComponent, view, 2);
        Object[] bindings = mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds);
        this.adContainer = (LinearLayout) bindings[4];
        this.appBarLayout = (AppBarLayout) bindings[2];
        this.rootView = (LinearLayout) bindings[0];
        // Only recyclerView, at index 1, has a binding expression. Indices 2 to 4 come from
        // sViewsWithIds, and the root is 0.
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.toolbar = (Toolbar) bindings[3];
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    public static ActivityMainBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root tag other than layout/activity_main_0, null included, throws a
        // RuntimeException.
        if ("layout/activity_main_0".equals(view.getTag())) {
            return new ActivityMainBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    private boolean onLocalChanged(int localFieldId) {
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            // Field id 5 of the model sets the list bit, the same bit that a change inside the
            // navigator list sets.
            case 5:
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Receives events from slot 1, the navigator list. Field id 0 marks bit 2.
     */
    private boolean onItemsChanged(int localFieldId) {
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLocalChanged(fieldId);
            case 1:
                return onItemsChanged(fieldId);
            default:
                return false;
        }
    }

    /**
     * The binder is not registered in any slot, so only this setter schedules a rebind for it.
     */
    public void setItems(OnItemBind items) {
        this.items = items;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public void setViewModel(MainViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 10:
                setItems((OnItemBind) variable);
                return true;
            case 13:
                setViewModel((MainViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MainViewModel mainViewModel = this.viewModel;
        MergeObservableList navigator = null;
        OnItemBind items = this.items;
        // Every pass with any bit set re-reads the list, so if the model replaces its navigator
        // field, slot 1 follows the new list. With no model the list stays null.
        if ((dirtyFlags & 15) != 0) {
            if (mainViewModel != null) {
                navigator = mainViewModel.navigator;
            }
            updateRegistration(1, navigator);
        }
        // Bit 8 is only set on construction, so the layout manager is applied once.
        if ((8 & dirtyFlags) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((15 & dirtyFlags) != 0) {
            // Example: setItems() alone leaves flags at 4. 4 & 15 is non-zero, so the list is
            // re-read and the adapter reset. 4 & 8 is zero, so the layout manager is left as it
            // was.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(items), navigator, null, null, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included layouts, so only this binding's own flags count.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
