/*
 * Binds the ban list header, made of two title includes and three setting rows, from a
 * MainViewModel. The model sits in slot 0, and each pass registers four of its observables in
 * slots 1 to 4: the message field, the loading flag, and the basic and premium state models. Each
 * change ORs one dirty bit, and executeBindings() updates only the rows whose mask meets a set
 * bit. Row one's switch follows basicState and row two's follows premiumState. Row three shows
 * while loading is true and carries a subtitle built from the message price, and static texts and
 * icons are written when bit 32 is set.
 */
package com.galtalix.cowabunga.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.galtalix.cowabunga.viewmodel.MainViewModel;
import com.galtalix.cowabunga.viewmodel.StateViewModel;

public final class BanListHeaderBinding extends ViewDataBinding {
    /**
     * Six slots: the root at 0 and the five includes at 1 to 5. sViewsWithIds is null because no
     * other view is bound.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds = null;
    private MainViewModel viewModel;
    /**
     * Bits: 1 model, 2 price field, 4 loading, 8 basicState, 16 premiumState, 32 full rebind. Bits
     * 64, 128, 256 and 512 are set only on the local copy inside executeBindings(), to record
     * loading false or true and price present or absent.
     */
    private long dirtyFlags = -1;
    public final LinearLayout rootView;
    private final BanListHeaderRowBinding rowHeaderOne;
    private final BanListHeaderRowBinding rowHeaderThree;
    private final BanListHeaderRowBinding rowHeaderTwo;
    private final BanListHeaderTitleBinding titleHeaderOne;
    private final BanListHeaderTitleBinding titleHeaderTwo;

    static {
        // All five includes are direct children of the root at index 0, in the order title, row,
        // row, row, title, at indices 1 to 5.
        sIncludes.setIncludes(0, new String[] {"ban_list_header_title", "ban_list_header_row", "ban_list_header_row", "ban_list_header_row", "ban_list_header_title"}, new int[] {1, 2, 3, 4, 5}, new int[] {com.galtalix.cowabunga.R.layout.ban_list_header_title, com.galtalix.cowabunga.R.layout.ban_list_header_row, com.galtalix.cowabunga.R.layout.ban_list_header_row, com.galtalix.cowabunga.R.layout.ban_list_header_row, com.galtalix.cowabunga.R.layout.ban_list_header_title});
    }

    private BanListHeaderBinding(DataBindingComponent bindingComponent, View view) {
        // Five observable slots: 0 model, 1 message field, 2 loading, 3 basicState, 4
        // premiumState.
        super(bindingComponent, view, 5);
        Object[] bindings = mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds);
        this.titleHeaderOne = (BanListHeaderTitleBinding) bindings[1];
        setContainedBinding(this.titleHeaderOne);
        this.rowHeaderOne = (BanListHeaderRowBinding) bindings[2];
        setContainedBinding(this.rowHeaderOne);
        this.rowHeaderTwo = (BanListHeaderRowBinding) bindings[3];
        setContainedBinding(this.rowHeaderTwo);
        this.rowHeaderThree = (BanListHeaderRowBinding) bindings[4];
        setContainedBinding(this.rowHeaderThree);
        this.titleHeaderTwo = (BanListHeaderTitleBinding) bindings[5];
        setContainedBinding(this.titleHeaderTwo);
        this.rootView = (LinearLayout) bindings[0];
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        // The children are invalidated too, so the executeBindingsOn() calls in the first pass
        // bind their views.
        this.titleHeaderOne.invalidateAll();
        this.rowHeaderOne.invalidateAll();
        this.rowHeaderTwo.invalidateAll();
        this.rowHeaderThree.invalidateAll();
        this.titleHeaderTwo.invalidateAll();
        requestRebind();
    }

    public static BanListHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root tag other than layout/ban_list_header_0, null included, throws a
        // RuntimeException.
        if ("layout/ban_list_header_0".equals(view.getTag())) {
            return new BanListHeaderBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Model field ids map to bits as follows: 0 to bit 1, which every mask includes; 1 to the
     * price bit 2; and 11 to the loading bit 4. Any other field schedules nothing.
     */
    private boolean onLocalChanged(int localFieldId) {
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 11:
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 1 is priceField, registered in executeBindings(). Its changes mark bit 2.
     */
    private boolean onPriceFieldChanged(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 2, the loading flag. Field id 0 marks bit 4, which drives row three's visibility.
     */
    private boolean onLoadingChanged(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 3. Bit 8 passes basicState to row one again.
     */
    private boolean onBasicStateChanged(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 4. Bit 16 passes premiumState to row two again.
     */
    private boolean onPremiumStateChanged(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 16;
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
                return onPriceFieldChanged(fieldId);
            case 2:
                return onLoadingChanged(fieldId);
            case 3:
                return onBasicStateChanged(fieldId);
            case 4:
                return onPremiumStateChanged(fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 13:
                // Works as an inline setter: it registers the model in slot 0, marks bit 1 and
                // requests a rebind. A value of another type fails this cast.
                MainViewModel variable2 = (MainViewModel) variable;
                updateRegistration(0, variable2);
                this.viewModel = variable2;
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                notifyPropertyChanged(13);
                super.requestRebind();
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
        String price = null;
        ObservableField<String> priceField = null;
        StateViewModel basicState = null;
        int noPrice = 0;
        StateViewModel premiumState = null;
        int removeAdsVisibility;
        // Mask 63 covers bits 1 to 32. With none of them set, the else branch leaves price null,
        // and no view is written below except through the children's own passes.
        if ((63 & dirtyFlags) != 0) {
            // Mask 35 (1|2|32) means model, message field or full rebind. The field is re-read and
            // re-registered in slot 1, so a new field on the model is followed.
            if ((35 & dirtyFlags) != 0) {
                if (mainViewModel != null) {
                    priceField = mainViewModel.message;
                }
                updateRegistration(1, priceField);
                if (priceField != null) {
                    price = priceField.get();
                }
                // A null model, a null field and a null value all count as no price.
                if (price == null) {
                    noPrice = 1;
                } else {
                    noPrice = 0;
                }
                if ((35 & dirtyFlags) != 0) {
                    if (noPrice != 0) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
            }
            if ((37 & dirtyFlags) != 0) {
                ObservableBoolean loading;
                if (mainViewModel != null) {
                    loading = mainViewModel.loading;
                } else {
                    loading = null;
                }
                updateRegistration(2, loading);
                boolean showRemoveAds;
                if (loading != null) {
                    showRemoveAds = loading.get();
                } else {
                    showRemoveAds = false;
                }
                if ((37 & dirtyFlags) != 0) {
                    if (showRemoveAds) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
                // The remove-ads row shows only while
                // loading holds true, and false or null hides it.
                removeAdsVisibility = showRemoveAds ? View.VISIBLE : View.GONE;
            } else {
                // A default only: visibility is written below only under the same mask 37, so this
                // value never reaches a view.
                removeAdsVisibility = View.VISIBLE;
            }
            // Mask 41 (1|8|32) re-reads basicState and mask 49 (1|16|32) re-reads premiumState.
            // Each is registered so that its own changes arrive through onFieldChange().
            if ((41 & dirtyFlags) != 0) {
                if (mainViewModel != null) {
                    basicState = mainViewModel.basicState;
                } else {
                    basicState = null;
                }
                updateRegistration(3, basicState);
            }
            if ((49 & dirtyFlags) != 0) {
                if (mainViewModel != null) {
                    premiumState = mainViewModel.premiumState;
                } else {
                    premiumState = null;
                }
                updateRegistration(4, premiumState);
            }
        } else {
            noPrice = 0;
            price = null;
            removeAdsVisibility = View.VISIBLE;
        }
        // Example: a message holding "$0.99" sets bit 256, so the subtitle is
        // settings_remove_ads_body formatted with "$0.99". A null message sets bit 512, and the
        // block below swaps in settings_remove_ads_body_no_price.
        String subtitle = (256 & dirtyFlags) != 0 ? getRoot().getResources().getString(com.galtalix.cowabunga.R.string.settings_remove_ads_body, price) : null;
        if ((35 & dirtyFlags) != 0) {
            if (noPrice != 0) {
                subtitle = getRoot().getResources().getString(com.galtalix.cowabunga.R.string.settings_remove_ads_body_no_price);
            }
        } else {
            // Outside mask 35 the subtitle is not applied below, so this null never reaches a
            // view.
            subtitle = null;
        }
        // Bit 32 is only set on construction: the static header texts are bound once.
        if ((32 & dirtyFlags) != 0) {
            this.titleHeaderOne.setTitle(getRoot().getResources().getString(com.galtalix.cowabunga.R.string.settings_options));
            this.rowHeaderOne.setIconName("list_bulleted");
            this.rowHeaderOne.setTitle(getRoot().getResources().getString(com.galtalix.cowabunga.R.string.settings_recent_notifications_title));
            this.rowHeaderOne.setSubtitle(getRoot().getResources().getString(com.galtalix.cowabunga.R.string.settings_recent_notifications_body));
            this.rowHeaderTwo.setIconName("power");
            this.rowHeaderTwo.setTitle(getRoot().getResources().getString(com.galtalix.cowabunga.R.string.settings_energy_saving_title));
            this.rowHeaderTwo.setSubtitle(getRoot().getResources().getString(com.galtalix.cowabunga.R.string.settings_energy_saving_body));
            this.rowHeaderThree.setIconName("ad_remove");
            this.rowHeaderThree.setTitle(getRoot().getResources().getString(com.galtalix.cowabunga.R.string.settings_remove_ads_title));
            // Row three gets no switch state. It is shown or hidden by loading instead.
            this.rowHeaderThree.setSwitchState((StateViewModel) null);
            this.titleHeaderTwo.setTitle(getRoot().getResources().getString(com.galtalix.cowabunga.R.string.settings_apps_enabled));
        }
        // Each row update runs only when its mask meets a set bit. For example, a loading change
        // (bit 4) touches only row three's visibility.
        if ((41 & dirtyFlags) != 0) {
            this.rowHeaderOne.setSwitchState(basicState);
        }
        if ((49 & dirtyFlags) != 0) {
            this.rowHeaderTwo.setSwitchState(premiumState);
        }
        if ((37 & dirtyFlags) != 0) {
            this.rowHeaderThree.getRoot().setVisibility(removeAdsVisibility);
        }
        if ((33 & dirtyFlags) != 0) {
            // Row three receives the whole model under mask 33, meaning model or full rebind.
            this.rowHeaderThree.setHeaderItem(mainViewModel);
        }
        if ((35 & dirtyFlags) != 0) {
            this.rowHeaderThree.setSubtitle(subtitle);
        }
        // Children run after their variables are set, so the new values reach their views in this
        // pass.
        executeBindingsOn(this.titleHeaderOne);
        executeBindingsOn(this.rowHeaderOne);
        executeBindingsOn(this.rowHeaderTwo);
        executeBindingsOn(this.rowHeaderThree);
        executeBindingsOn(this.titleHeaderTwo);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone is enough, because every mask above includes 32 and so each step of the
            // pass runs.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any of the five includes counts as pending for the header.
        if (this.titleHeaderOne.hasPendingBindings() || this.rowHeaderOne.hasPendingBindings() || this.rowHeaderTwo.hasPendingBindings() || this.rowHeaderThree.hasPendingBindings() || this.titleHeaderTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
