/*
 * Binds a question and an answer string to the two text views of an FAQ row. Each setter sets its
 * own bit (0x1 for the question, 0x2 for the answer) and requests a rebind. executeBindings then
 * redraws only the text whose mask matches. Nothing is observed, so onFieldChange has no work.
 */
package com.galtalix.cowabunga.databinding;

import android.view.View;

public final class FaqItemBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.FrameLayout root;
    private final android.widget.TextView answerView;
    private final android.widget.TextView questionView;
    private String question;
    private String answer;
    private long dirtyFlags = -1L;

    private FaqItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, so no model change can mark this binding dirty.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.root = ((android.widget.FrameLayout) bindings[0]);
        this.answerView = ((android.widget.TextView) bindings[1]);
        this.answerView.setTag(null);
        this.questionView = ((android.widget.TextView) bindings[2]);
        this.questionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static FaqItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root whose tag does not match this layout before casting its views.
        if (!"layout/faq_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FaqItemBinding(bindingComponent, view);
    }

    @Override
    public final boolean setVariable(int fieldId, Object variable) {
        boolean variableSet = true;
        // Field id 4 goes to the question and 12 to the answer. Any other id returns false.
        switch (fieldId) {
            case 4:
                setQuestion((String) variable);
                break;
            case 12:
                setAnswer((String) variable);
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
            // Snapshot and clear under the lock, so a setter called during this pass sets bits for
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String question = this.question;
        java.lang.String answer = this.answer;
        // Example: after setAnswer alone the bits are 0x2, so only the answer text is set, because
        // 0x5 does not match 0x2.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.answerView, answer);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.questionView, question);
        }
    }

    /**
     * Replaces pending bits with 0x4, which both masks in executeBindings() include, so both
     * texts are redrawn.
     */
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after any setter until
        // the next pass.
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    public final void setQuestion(String question) {
        this.question = question;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public final void setAnswer(String answer) {
        this.answer = answer;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
}
