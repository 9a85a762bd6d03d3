/*
 * Binds a list header row to a switch-state model, a header model and three strings: a title, a
 * subtitle and an icon name that picks the row's drawable. Setters and observable callbacks only
 * OR bits into dirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views whose masks match. The toggle binds both ways: a
 * checked change goes through toggleCheckedListener into the switch state's enabledState. That
 * observable is registered in slot 2, so the write sets bit 0x4 and the icon and checked state are
 * redrawn. A click on the row container reads the header item's billing repository and subscribes
 * to a Completable chain built from its helperObservable and
 * BillingManager.launchRemoveAdsPurchase.
 */
package com.galtalix.cowabunga.databinding;

import android.databinding.ObservableBoolean;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.single.SingleFlatMapCompletable;
import io.reactivex.plugins.RxJavaPlugins;

import com.galtalix.cowabunga.R;
import com.galtalix.cowabunga.billing.BillingManager;
import com.galtalix.cowabunga.iab.BanItem;
import com.galtalix.cowabunga.viewmodel.DeferredRefreshConsumer;
import com.galtalix.cowabunga.viewmodel.IdleConsumer;
import com.galtalix.cowabunga.viewmodel.MainViewModel;
import com.galtalix.cowabunga.viewmodel.StateViewModel;

public final class BanListHeaderRowBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final android.widget.ImageView icon;
    private final android.widget.LinearLayout container;
    private final android.widget.TextView titleView;
    private final android.widget.TextView subtitleView;
    private final android.support.v7.widget.SwitchCompat toggle;
    private final android.view.View.OnClickListener clickListener;
    private MainViewModel headerItem;
    private StateViewModel switchState;
    /**
     * Compared against "power", "list_bulleted" and "ad_remove". Any other value leaves the icon
     * with no drawable.
     */
    private String iconName;
    private String subtitle;
    private String title;
    // Writes the toggle's checked state back into the switch state's observable
    private android.databinding.InverseBindingListener toggleCheckedListener = new android.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // Runs when the toggle's checked state changes. The value written here then reaches
            // onChangeSwitchListener, which queues a redraw of the icon and the checked state.
            boolean checked = BanListHeaderRowBinding.this.toggle.isChecked();
            StateViewModel switchState = BanListHeaderRowBinding.this.switchState;
            if (switchState != null) {
                ObservableBoolean switchListenerEnabledState = switchState.enabledState;
                if (switchListenerEnabledState != null) {
                    switchListenerEnabledState.set(checked);
                }
            }
        }
    };
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x40, which every
     * mask in executeBindings() includes, so the first pass binds all views.
     */
    private long dirtyFlags = -1L;

    private BanListHeaderRowBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three observable slots: 0 for the header item, 1 for the switch state and 2 for its
        // enabledState. onFieldChange dispatches on these slot indices.
        super(bindingComponent, root, 3);
        // The layout has five views, looked up by index: 0 is the container, 1 the icon, 2 the
        // title, 3 the subtitle and 4 the toggle.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.icon = ((android.widget.ImageView) bindings[1]);
        this.icon.setTag(null);
        this.container = ((android.widget.LinearLayout) bindings[0]);
        this.titleView = ((android.widget.TextView) bindings[2]);
        this.titleView.setTag(null);
        this.subtitleView = ((android.widget.TextView) bindings[3]);
        this.subtitleView.setTag(null);
        this.toggle = ((android.support.v7.widget.SwitchCompat) bindings[4]);
        this.toggle.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId to _internalCallbackOnClick, which does not check it
        // because this is the only click callback created here.
        this.clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public static BanListHeaderRowBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the root's tag matches this layout, so a view inflated from another layout
        // is rejected before any view is cast.
        if (!"layout/ban_list_header_row_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BanListHeaderRowBinding(bindingComponent, view);
    }

    @Override
    public final boolean setVariable(int fieldId, Object variable) {
        boolean variableSet = true;
        switch (fieldId) {
            case 4:
                setSubtitle((String) variable);
                break;
            case 6:
                setSwitchState((StateViewModel) variable);
                break;
            case 9:
                setIconName((String) variable);
                break;
            case 12:
                setTitle((String) variable);
                break;
            case 13:
                setHeaderItem((MainViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderItem(fieldId);
            case 1 :
                return onChangeSwitchState(fieldId);
            case 2 :
                return onChangeSwitchListener(fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderItem(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSwitchState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 7) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSwitchListener(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        // Takes and clears the pending bits under the lock. A setter that runs during this pass
        // therefore sets fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StateViewModel switchState = this.switchState;
        java.lang.String subtitle = this.subtitle;
        java.lang.String title = this.title;
        android.databinding.ObservableBoolean switchListenerEnabledState = null;
        boolean switchListenerEnabledStateGet = false;
        int switchStateViewsVISIBLEViewsINVISIBLE = 0;
        java.lang.String iconName = this.iconName;

        // Mask 0x66 covers the switch state (0x2), enabledState (0x4), the icon name (0x20) and a
        // full rebind (0x40). Each of these needs the current enabled value, which the icon and
        // the toggle both use.
        if ((dirtyFlags & 0x66L) != 0) {
            if ((dirtyFlags & 0x42L) != 0) {
                boolean hasSwitchState = switchState != null;
                if ((dirtyFlags & 0x42L) != 0) {
                    if (hasSwitchState) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // With no switch state the toggle becomes INVISIBLE, so it still keeps its space
                // in the row.
                switchStateViewsVISIBLEViewsINVISIBLE = hasSwitchState ? View.VISIBLE : View.INVISIBLE;
            }
            if ((switchState) != (null)) {
                switchListenerEnabledState = switchState.enabledState;
            }
            // Moves slot 2 to the current enabledState, so later set() calls on it reach
            // onChangeSwitchListener.
            updateRegistration(2, switchListenerEnabledState);
            if ((switchListenerEnabledState) != (null)) {
                switchListenerEnabledStateGet = switchListenerEnabledState.get();
            }
        }
        if ((dirtyFlags & 0x66L) != 0) {
            ImageView icon = this.icon;
            Context context = icon.getContext();
            Resources resources = context.getResources();
            Drawable drawable = null;
            // Example: with iconName "power" and enabled true, the off-to-on animation is created;
            // with false, the on-to-off one. Below API 11 a static on or off drawable is used
            // instead.
            if ("power".compareTo(iconName) == 0) {
                if (Build.VERSION.SDK_INT >= 11) {
                    drawable = android.support.graphics.drawable.AnimatedVectorDrawableCompat.create(context,
                            switchListenerEnabledStateGet ? R.drawable.avd_power_off_to_on : R.drawable.avd_power_on_to_off);
                } else {
                    drawable = resources.getDrawable(switchListenerEnabledStateGet ? R.drawable.ic_power_on : R.drawable.ic_power_off);
                }
            } else if ("list_bulleted".compareTo(iconName) == 0) {
                if (Build.VERSION.SDK_INT >= 11) {
                    drawable = android.support.graphics.drawable.AnimatedVectorDrawableCompat.create(context,
                            switchListenerEnabledStateGet ? R.drawable.avd_list_bulleted_single_to_many
                            : R.drawable.avd_list_bulleted_many_to_single);
                } else {
                    drawable = resources.getDrawable(switchListenerEnabledStateGet ? R.drawable.ic_list_bulleted_many
                            : R.drawable.ic_list_bulleted_single);
                }
            } else if ("ad_remove".compareTo(iconName) == 0) {
                // This icon does not depend on the enabled state, yet it is rebuilt on every pass
                // that matches 0x66.
                drawable = android.support.graphics.drawable.VectorDrawableCompat.create(resources, R.drawable.ic_ad_remove, context.getTheme());
            }
            // When no name matched, drawable is still null here, so the previous image is cleared.
            icon.setImageDrawable(drawable);
            // Animated vector drawables play their transition once bound
            if (drawable != null && drawable instanceof Animatable) {
                ((Animatable) drawable).start();
            }
        }
        // Listeners are attached only on a full rebind (0x40), because they depend on no variable.
        if ((dirtyFlags & 0x40L) != 0) {
            this.container.setOnClickListener(this.clickListener);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.toggle, null, toggleCheckedListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        // Example: setSwitchState sets 0x2, which matches 0x66, 0x42 and 0x46. The icon, the
        // visibility and the checked state are all redrawn, while the title and subtitle are left
        // as they are.
        if ((dirtyFlags & 0x42L) != 0) {
            this.toggle.setVisibility(switchStateViewsVISIBLEViewsINVISIBLE);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            // With no switch state or no enabledState, the toggle is set unchecked.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggle, switchListenerEnabledStateGet);
        }
    }

    /**
     * Overwrites any pending bits instead of adding to them.
     */
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // After setHeaderItem this stays true until the next executeBindings clears bit 0x1, even
        // though no view depends on that bit.
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    public final void setSwitchState(StateViewModel switchState) {
        // Registers the new model in slot 1, so its property changes reach onChangeSwitchState.
        updateRegistration(1, switchState);
        this.switchState = switchState;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * The header item has no bit in any mask of executeBindings(). It is read only when the row
     * is clicked.
     */
    public final void setHeaderItem(MainViewModel headerItem) {
        updateRegistration(0, headerItem);
        this.headerItem = headerItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public final void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public final void setIconName(String iconName) {
        this.iconName = iconName;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    // Click on the header row: maps every ban item to its update and subscribes to the result
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the header item at click time. If none has been set, the click does nothing.
        MainViewModel headerItem = this.headerItem;
        if (headerItem != null) {
            BillingManager repository = headerItem.repository;
            Single banItems = repository.helperObservable;
            // For the item the Single emits, the mapper returns the Completable from
            // launchRemoveAdsPurchase, called with the same repository.
            Function<BanItem, CompletableSource> mapper = item -> BillingManager.launchRemoveAdsPurchase(repository, item);
            ObjectHelper.requireNonNull(mapper, "mapper is null");
            // The four arguments handle next, error, completion and subscription, in that order.
            // Errors go to IdleConsumer and completion runs an empty action.
            RxJavaPlugins.onAssembly(new SingleFlatMapCompletable(banItems, mapper)).toObservable()
                    .subscribe(DeferredRefreshConsumer.getInstance(), IdleConsumer.getInstance(), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        }
    }
}
