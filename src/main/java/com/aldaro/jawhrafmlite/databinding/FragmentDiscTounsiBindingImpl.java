/*
 * Fills the tounsi disc binding from its layout. mapBindings walks the root view into a two-slot
 * array, using a static table that puts disc_rotate in slot 1. The constructor hands slot 1 to the
 * parent as a CircleImageView, keeps slot 0 as the root ConstraintLayout, and then calls
 * invalidateAll. All later state is one long of dirty flags: invalidateAll sets a bit and asks for
 * a rebind, and executeBindings resets the flags to 0.
 */
package com.aldaro.jawhrafmlite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldaro.jawhrafmlite.BR;
import com.aldaro.jawhrafmlite.R;
import com.aldaro.jawhrafmlite.presentation.home.HomeViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentDiscTounsiBindingImpl extends FragmentDiscTounsiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // disc_rotate is read back as bindings[1] in the private constructor, so the number here
        // and that index must match.
        sViewsWithIds.put(R.id.disc_rotate, 1);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentDiscTounsiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 2 is one more than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentDiscTounsiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root layout, and setRootTag then stores
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags rather than adding to them, so hasPendingBindings
                // stays true until executeBindings resets the value to 0.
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
        // Any other variable id leaves the model unchanged and returns false, which tells the
        // caller that this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression in this binding reads the view model, so the only work left is
            // resetting the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
