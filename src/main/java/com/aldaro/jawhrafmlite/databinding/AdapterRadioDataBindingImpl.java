/*
 * Binds one radio row to a RadioData item, showing its title in a TextView that has no field of
 * its own here. The constructor maps four slots, clears the mapping tags on the root and the
 * TextView, and queues a first pass. setItem stores the item and sets dirty bit 0x1.
 * executeBindings clears the flags and rewrites the text whenever 0x1 or the full-rebind bit 0x2
 * is set.
 */
package com.aldaro.jawhrafmlite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldaro.jawhrafmlite.BR;
import com.aldaro.jawhrafmlite.R;
import com.aldaro.jawhrafmlite.data.entities.RadioData;

import de.hdodenhof.circleimageview.CircleImageView;

public class AdapterRadioDataBindingImpl extends AdapterRadioDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 is the TextView, which has no id and is found by its
        // binding tag. So only the logo and playing-now views are listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo_radio, 2);
        sViewsWithIds.put(R.id.playing_now, 3);
    }
    @NonNull
    private final TextView mboundView1;

    public AdapterRadioDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterRadioDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (CircleImageView) bindings[2]
            , (ImageView) bindings[3]
            );
        // Clears the mapping tags on the root and the TextView once both are held in fields.
        this.head.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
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
        // Any id other than BR.item returns false and leaves mItem unchanged.
        if (BR.item == variableId) {
            setItem((RadioData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable RadioData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and reset together under the lock, so a setItem that arrives during
            // this pass queues a new one.
            mDirtyFlags = 0;
        }
        RadioData item = mItem;
        // android:text="@{item.title}"
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item sets the text to null, leaving the TextView empty.
            this.mboundView1.setText(item != null ? item.getTitle() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
