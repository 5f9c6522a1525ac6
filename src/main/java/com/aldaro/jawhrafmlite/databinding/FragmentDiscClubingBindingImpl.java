/*
 * Binds the clubing disc layout, which has no binding expressions. The constructor maps two slots,
 * the root ConstraintLayout at 0 and disc_rotate at 1, hands the image view to the parent, clears
 * the root's mapping tag and calls invalidateAll to queue a pass. setViewModel only keeps the
 * reference and executeBindings only resets mDirtyFlags, so this class writes nothing to the
 * views.
 */
package com.aldaro.jawhrafmlite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldaro.jawhrafmlite.BR;
import com.aldaro.jawhrafmlite.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentDiscClubingBindingImpl extends FragmentDiscClubingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.disc_rotate, 1);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDiscClubingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the slot count: the root plus the one id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentDiscClubingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because executeBindings ignores the bits, any non-zero value here only makes
                // hasPendingBindings true until the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is taken; a mismatched id returns false without touching mViewModel.
        if (BR.viewModel == variableId) {
            setViewModel((com.aldaro.jawhrafmlite.presentation.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.aldaro.jawhrafmlite.presentation.home.HomeViewModel ViewModel) {
        // Neither a dirty bit nor a rebind request follows, so this call leaves the pending state
        // unchanged.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones and becomes 0x2 when the constructor calls invalidateAll. The field
     * initializer runs after super returns and before that call.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
