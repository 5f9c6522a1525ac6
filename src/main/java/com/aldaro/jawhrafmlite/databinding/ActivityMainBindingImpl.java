/*
 * Wires the main layout to a HomeViewModel. The constructor maps the root's views into an 11-slot
 * array, hands ten of them to the parent, then calls invalidateAll so a first pass is queued.
 * setViewModel and invalidateAll set bits in mDirtyFlags under the instance lock. executeBindings
 * takes and clears those bits, then attaches four button listeners and passes the model to
 * BindingAdapters.radioData for the radio list.
 */
package com.aldaro.jawhrafmlite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.aldaro.jawhrafmlite.BR;
import com.aldaro.jawhrafmlite.R;
import com.aldaro.jawhrafmlite.presentation.dataBinding.BindingAdapters;
import com.aldaro.jawhrafmlite.presentation.home.HomeViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so slots 1 to
        // 10 hold the ten views with ids, which gives the count of 11 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_timer, 1);
        sViewsWithIds.put(R.id.btn_settings, 2);
        sViewsWithIds.put(R.id.btn_volume, 3);
        sViewsWithIds.put(R.id.btn_close, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
        sViewsWithIds.put(R.id.dots_indicator, 6);
        sViewsWithIds.put(R.id.btn_play, 7);
        sViewsWithIds.put(R.id.shimmer_view_container, 8);
        sViewsWithIds.put(R.id.list_radios, 9);
        sViewsWithIds.put(R.id.mAdView, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent field order differs from slot order; for example, btnClose is slot 4 and btnTimer
        // is slot 1. Each cast therefore uses the slot that sViewsWithIds gave that id.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (ImageView) bindings[7]
            , (Button) bindings[2]
            , (Button) bindings[1]
            , (Button) bindings[3]
            , (DotsIndicator) bindings[6]
            , (RecyclerView) bindings[9]
            , (AdView) bindings[10]
            , (ShimmerFrameLayout) bindings[8]
            , (ViewPager) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the root carried for mapping; setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind and bit 0x1 for a new view model;
                // executeBindings acts on either.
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
        // Only BR.viewModel is accepted. Any other id returns false, telling the caller the
        // variable does not belong to this layout.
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
        synchronized(this) {
            // Sets bit 0x1 so the next executeBindings reattaches the listeners to this model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change made while the bindings run
        // sets fresh bits and queues another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeViewModel viewModel = mViewModel;
        // app:radio_data="@{viewModel}" on list_radios, and the bar buttons' android:onClick.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            this.btnTimer.setOnClickListener(v -> viewModel.toTimeur());
            this.btnSettings.setOnClickListener(v -> viewModel.toSettings());
            this.btnVolume.setOnClickListener(v -> viewModel.toVolume());
            this.btnClose.setOnClickListener(v -> viewModel.toClose());
            BindingAdapters.radioData(this.listRadios, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
