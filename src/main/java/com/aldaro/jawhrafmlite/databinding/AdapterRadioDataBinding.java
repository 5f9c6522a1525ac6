/*
 * Declares the binding of one radio row: the root LinearLayout as head, the CircleImageView
 * logoRadio, the ImageView playingNow, and a RadioData item variable. AdapterRadioDataBindingImpl
 * fills these fields and binds the item's title. The inflate and bind methods hand back that
 * subclass through the default component.
 */
package com.aldaro.jawhrafmlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldaro.jawhrafmlite.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AdapterRadioDataBinding extends ViewDataBinding {
    /**
     * head is the layout's root view, taken from slot 0, so it is set even though its id is absent
     * from the subclass's sViewsWithIds.
     */
    @NonNull
    public final LinearLayout head;
    @NonNull
    public final CircleImageView logoRadio;
    @NonNull
    public final ImageView playingNow;
    /**
     * The row's current RadioData, which may be null. setItem in the subclass writes it and marks
     * the title for rebinding.
     */
    @Bindable
    protected com.aldaro.jawhrafmlite.data.entities.RadioData mItem;

    protected AdapterRadioDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout head
        , CircleImageView logoRadio
        , ImageView playingNow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.head = head;
        this.logoRadio = logoRadio;
        this.playingNow = playingNow;
    }
    @Nullable
    public com.aldaro.jawhrafmlite.data.entities.RadioData getItem() {
        return mItem;
    }
    public abstract void setItem(@Nullable com.aldaro.jawhrafmlite.data.entities.RadioData item);
    @NonNull
    public static AdapterRadioDataBinding inflate(@NonNull LayoutInflater inflater) {
        return (AdapterRadioDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_radio_data, null, false, DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot decides whether the row is added to root right away.
     */
    @NonNull
    public static AdapterRadioDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (AdapterRadioDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_radio_data, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterRadioDataBinding bind(@NonNull View view) {
        return (AdapterRadioDataBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_radio_data);
    }
}
