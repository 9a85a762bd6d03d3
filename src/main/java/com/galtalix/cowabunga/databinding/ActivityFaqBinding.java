/*
 * Binds the FAQ screen's views to a ReferenceViewModel using dirty-flag bits. The constructor maps
 * nine views, marks bit 2 and requests a rebind. executeBindings() then writes fixed question and
 * answer strings into the three included FaqItemBinding cards, attaches the button listener and
 * runs each card's own bindings. setViewModel() or setVariable(13, ...) stores the model and marks
 * bit 1, but the model is read only when the contact button is clicked, to open a configured URL
 * through its ActivityNavigator.
 */
package com.galtalix.cowabunga.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.galtalix.cowabunga.ActivityNavigator;
import com.galtalix.cowabunga.viewmodel.ReferenceViewModel;

/**
 * Binds activity_faq, which has three included FAQ cards with fixed texts and a contact button.
 * Clicks on the button reach _internalCallbackOnClick().
 */
public final class ActivityFaqBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(9);
    private static final SparseIntArray sViewsWithIds;
    private ReferenceViewModel viewModel;
    /**
     * Bit 1 marks a new or changed view model, and bit 2 requests the static bindings. The
     * constructor replaces the -1 start value with 2.
     */
    private long dirtyFlags = -1;
    public final LinearLayout adContainer;
    public final AppBarLayout appBarLayout;
    private final LinearLayout rootView;
    private final LinearLayout faqContainer;
    private final Button contactButton;
    private final FaqItemBinding faqCardOne;
    private final FaqItemBinding faqCardThree;
    private final FaqItemBinding faqCardTwo;
    private final View.OnClickListener clickListener;
    public final Toolbar toolbar;

    static {
        // The three faq_item includes sit inside view 1, faqContainer, at binding indices 3, 4 and
        // 5, which the constructor casts to FaqItemBinding. Nine slots match the nine objects
        // mapBindings() returns.
        sIncludes.setIncludes(1, new String[] {"faq_item", "faq_item", "faq_item"}, new int[] {3, 4, 5}, new int[] {com.galtalix.cowabunga.R.layout.faq_item, com.galtalix.cowabunga.R.layout.faq_item, com.galtalix.cowabunga.R.layout.faq_item});
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no binding expressions take indices 6 to 8. Indices 0 to 2 are
        // the root, faqContainer and contactButton.
        sViewsWithIds.put(com.galtalix.cowabunga.R.id.app_bar_layout, 6);
        sViewsWithIds.put(com.galtalix.cowabunga.R.id.toolbar, 7);
        sViewsWithIds.put(com.galtalix.cowabunga.R.id.ad_container, 8);
    }

    private ActivityFaqBinding(DataBindingComponent bindingComponent, View view) {
        // One observable slot, and only slot 0, the view model, is ever registered in it.
        super(bindingComponent, view, 1);
        Object[] bindings = mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds);
        this.adContainer = (LinearLayout) bindings[8];
        this.appBarLayout = (AppBarLayout) bindings[6];
        this.rootView = (LinearLayout) bindings[0];
        this.faqContainer = (LinearLayout) bindings[1];
        this.faqContainer.setTag(null);
        this.faqCardOne = (FaqItemBinding) bindings[3];
        setContainedBinding(this.faqCardOne);
        this.faqCardThree = (FaqItemBinding) bindings[5];
        setContainedBinding(this.faqCardThree);
        this.faqCardTwo = (FaqItemBinding) bindings[4];
        setContainedBinding(this.faqCardTwo);
        this.contactButton = (Button) bindings[2];
        this.contactButton.setTag(null);
        this.toolbar = (Toolbar) bindings[7];
        setRootTag(view);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick(), which ignores it
        // because only one view is clickable.
        this.clickListener = new OnClickListener(this, 1);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // Each card is marked dirty too, so the executeBindingsOn() calls in the first pass bind
        // its views.
        this.faqCardOne.invalidateAll();
        this.faqCardTwo.invalidateAll();
        this.faqCardThree.invalidateAll();
        requestRebind();
    }

    public static ActivityFaqBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged layout/activity_faq_0. Any other tag, null included, throws a
        // RuntimeException that names the tag.
        if ("layout/activity_faq_0".equals(view.getTag())) {
            return new ActivityFaqBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Only field id 0 of the view model counts as a change and marks bit 1. Any other id returns
     * false and schedules nothing.
     */
    private boolean onLocalChanged(int localFieldId) {
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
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
            default:
                return false;
        }
    }

    public void setViewModel(ReferenceViewModel viewModel) {
        // Registering in slot 0 routes the model's change events to onFieldChange() with
        // localFieldId 0.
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
            case 13:
                // A value of another type fails this cast with a ClassCastException. Other ids
                // return false, so the caller learns that this layout has no such variable.
                setViewModel((ReferenceViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 2 is only set on construction: the static card texts and the click listener are bound once.
        if ((2 & dirtyFlags) != 0) {
            this.faqCardOne.setAnswer(getRoot().getResources().getString(com.galtalix.cowabunga.R.string.faq_card_1_title));
            this.faqCardOne.setQuestion(getRoot().getResources().getString(com.galtalix.cowabunga.R.string.faq_card_1_body));
            this.faqCardTwo.setAnswer(getRoot().getResources().getString(com.galtalix.cowabunga.R.string.faq_card_2_title));
            this.faqCardTwo.setQuestion(getRoot().getResources().getString(com.galtalix.cowabunga.R.string.faq_card_2_body));
            this.faqCardThree.setAnswer(getRoot().getResources().getString(com.galtalix.cowabunga.R.string.faq_card_3_title));
            this.faqCardThree.setQuestion(getRoot().getResources().getString(com.galtalix.cowabunga.R.string.faq_card_3_body));
            this.contactButton.setOnClickListener(this.clickListener);
        }
        // Cards run after their texts are set above, so new strings reach their views in this same
        // pass. Bit 1 has no branch here because the model is read only on click.
        executeBindingsOn(this.faqCardOne);
        executeBindingsOn(this.faqCardTwo);
        executeBindingsOn(this.faqCardThree);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 2 alone redoes the card texts and the listener. Bit 1 would add nothing
            // to a pass.
            this.dirtyFlags = 2;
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
        return this.faqCardOne.hasPendingBindings() || this.faqCardTwo.hasPendingBindings() || this.faqCardThree.hasPendingBindings();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean z;
        // With no view model set, the click is ignored.
        ReferenceViewModel referenceViewModel = this.viewModel;
        if (referenceViewModel != null) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            ActivityNavigator activity = referenceViewModel.source;
            try {
                // Sends the configured contact URL as an ACTION_VIEW intent from the navigator's
                // activity. If no installed app handles it, ActivityNotFoundException is swallowed
                // and the click does nothing.
                activity.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(activity.activity.getString(com.galtalix.cowabunga.R.string.config_contact_url))));
            } catch (ActivityNotFoundException e) {
            }
        }
    }
}
