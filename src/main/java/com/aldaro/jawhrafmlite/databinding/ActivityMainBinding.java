/*
 * Declares the binding of the main activity layout: the ten views that carry ids, held as final
 * fields, and a HomeViewModel variable. This abstract class only stores what its subclass
 * constructor passes in. ActivityMainBindingImpl finds the views and implements setViewModel.
 * Callers get an instance from the static inflate or bind methods, which go through the default
 * data-binding component and cast the result.
 */
package com.aldaro.jawhrafmlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.aldaro.jawhrafmlite.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final Button btnClose;
    @NonNull
    public final ImageView btnPlay;
    @NonNull
    public final Button btnSettings;
    @NonNull
    public final Button btnTimer;
    @NonNull
    public final Button btnVolume;
    @NonNull
    public final DotsIndicator dotsIndicator;
    @NonNull
    public final RecyclerView listRadios;
    @NonNull
    public final AdView mAdView;
    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Read by getViewModel and written only by the subclass's setViewModel, which also marks the
     * bindings dirty.
     */
    @Bindable
    protected com.aldaro.jawhrafmlite.presentation.home.HomeViewModel mViewModel;

    /**
     * The view arguments arrive in alphabetical field order, not layout order. The subclass picks
     * each one out of the mapped bindings array by its slot index.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnClose
        , ImageView btnPlay
        , Button btnSettings
        , Button btnTimer
        , Button btnVolume
        , DotsIndicator dotsIndicator
        , RecyclerView listRadios
        , AdView mAdView
        , ShimmerFrameLayout shimmerViewContainer
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnPlay = btnPlay;
        this.btnSettings = btnSettings;
        this.btnTimer = btnTimer;
        this.btnVolume = btnVolume;
        this.dotsIndicator = dotsIndicator;
        this.listRadios = listRadios;
        this.mAdView = mAdView;
        this.shimmerViewContainer = shimmerViewContainer;
        this.viewPager = viewPager;
    }
    @Nullable
    public com.aldaro.jawhrafmlite.presentation.home.HomeViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * The implementation stores the model and schedules a rebind of the button listeners and the
     * radio list.
     */
    public abstract void setViewModel(@Nullable com.aldaro.jawhrafmlite.presentation.home.HomeViewModel viewModel);
    /**
     * Inflates without a parent view, so no container supplies layout params for the root.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot decides whether the inflated tree is added to root right away.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already inflated view. The cast holds because the mapper builds an
     * ActivityMainBindingImpl for R.layout.activity_main and throws when the view's tag does not
     * match.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return (ActivityMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
    }
}
