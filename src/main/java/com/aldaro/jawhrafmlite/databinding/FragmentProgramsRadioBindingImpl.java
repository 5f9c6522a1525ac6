/*
 * Connects the programs radio layout to its binding. A static table numbers seven views from slot
 * 1 to slot 7, and mapBindings fills an eight-slot array with the root layout in slot 0. The
 * constructor casts each slot to its widget type and passes the views to the parent in its
 * parameter order. It then keeps the root, moves the binding tag onto it and marks the binding
 * dirty. The view model is stored but not applied, and executeBindings only clears the flags.
 */
package com.aldaro.jawhrafmlite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldaro.jawhrafmlite.BR;
import com.aldaro.jawhrafmlite.R;

public class FragmentProgramsRadioBindingImpl extends FragmentProgramsRadioBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order of this table. For example, lecteur gets slot 1 and date_prog
        // gets slot 7, and the constructor casts each slot to the widget type it expects.
        sViewsWithIds.put(R.id.lecteur, 1);
        sViewsWithIds.put(R.id.img_prog, 2);
        sViewsWithIds.put(R.id.title_now, 3);
        sViewsWithIds.put(R.id.name_program, 4);
        sViewsWithIds.put(R.id.auteur_program, 5);
        sViewsWithIds.put(R.id.time_prog, 6);
        sViewsWithIds.put(R.id.date_prog, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentProgramsRadioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 covers the root in slot 0 plus the seven slots from 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentProgramsRadioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order and not the slot order. auteur_program
        // from slot 5 comes first and title_now from slot 3 comes last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so the new binding reports pending work until
        // that rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            // The cast expects a HomeViewModel and throws ClassCastException for any other
            // non-null object, while null is stored as is.
            setViewModel((com.aldaro.jawhrafmlite.presentation.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.aldaro.jawhrafmlite.presentation.home.HomeViewModel ViewModel) {
        // No dirty bit is set and no rebind is requested, so the seven views are never updated
        // from the model here.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are reset to 0 without touching any view, which makes hasPendingBindings
            // return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
