/*
 * Declares the typed view handles and the WordListEntity data property for the
 * word_detail_activity layout, plus static factories that inflate that layout or attach to a view
 * already inflated from it. Each factory goes through the ViewDataBinding helpers with a given or
 * default binding component, and the concrete subclass supplies setData and the view updates.
 */
package com.cyvirio.green.chorus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvirio.green.chorus.R;
import com.cyvirio.green.chorus.ui.activity.word.WordListEntity;

public abstract class WordDetailActivityBinding extends ViewDataBinding {

    /**
     * Last entity handed to setData; the subclass stores it here before scheduling a rebind, and
     * it stays null until first set.
     */
    @Bindable
    protected WordListEntity mData;
    /**
     * Every view field is final and assigned once in the constructor, so these handles stay fixed
     * for the life of the binding.
     */
    @NonNull
    public final android.widget.TextView content;
    @NonNull
    public final android.widget.ImageView ivOpen;
    @NonNull
    public final android.widget.ImageView ivPic;
    /**
     * This field is filled from the view whose id is layout, not layout.
     */
    @NonNull
    public final android.widget.LinearLayout layout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llBuy;
    @NonNull
    public final com.xuexiang.xui.widget.layout.XUILinearLayout llDownload;
    @NonNull
    public final com.xuexiang.xui.widget.button.roundbutton.RoundButton rbSign1;
    @NonNull
    public final com.xuexiang.xui.widget.button.roundbutton.RoundButton rbSign2;
    @NonNull
    public final android.widget.TextView tvAddShopCart;
    @NonNull
    public final android.widget.TextView tvBuy;
    @NonNull
    public final android.widget.TextView tvMemberMoney;
    @NonNull
    public final android.widget.TextView tvMoney;
    @NonNull
    public final android.widget.TextView tvPicCount;
    @NonNull
    public final android.widget.TextView tvSubmit;
    @NonNull
    public final android.widget.TextView tvType;

    /**
     * Views are passed positionally and many share a type, so this order must match the casts in
     * the subclass; a swap would still compile but bind the wrong view.
     */
    protected WordDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView content
        , android.widget.ImageView ivOpen
        , android.widget.ImageView ivPic
        , android.widget.LinearLayout layout
        , androidx.appcompat.widget.LinearLayoutCompat llBuy
        , com.xuexiang.xui.widget.layout.XUILinearLayout llDownload
        , com.xuexiang.xui.widget.button.roundbutton.RoundButton rbSign1
        , com.xuexiang.xui.widget.button.roundbutton.RoundButton rbSign2
        , android.widget.TextView tvAddShopCart
        , android.widget.TextView tvBuy
        , android.widget.TextView tvMemberMoney
        , android.widget.TextView tvMoney
        , android.widget.TextView tvPicCount
        , android.widget.TextView tvSubmit
        , android.widget.TextView tvType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.ivOpen = ivOpen;
        this.ivPic = ivPic;
        this.layout = layout;
        this.llBuy = llBuy;
        this.llDownload = llDownload;
        this.rbSign1 = rbSign1;
        this.rbSign2 = rbSign2;
        this.tvAddShopCart = tvAddShopCart;
        this.tvBuy = tvBuy;
        this.tvMemberMoney = tvMemberMoney;
        this.tvMoney = tvMoney;
        this.tvPicCount = tvPicCount;
        this.tvSubmit = tvSubmit;
        this.tvType = tvType;
    }

    /**
     * WordDetailActivityBindingImpl stores the entity in mData, sets a dirty bit and requests a
     * rebind.
     */
    public abstract void setData(@Nullable WordListEntity data);

    @Nullable
    public WordListEntity getData() {
        return mData;
    }

    /**
     * Inflates under root when one is given, attaching only if attachToRoot is true, with the
     * default binding component.
     */
    @NonNull
    public static WordDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads do the actual inflation; the others only add the default component.
     */
    @Deprecated
    @NonNull
    public static WordDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WordDetailActivityBinding>inflateInternal(inflater, R.layout.word_detail_activity, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and never attaches, so the caller must add the root view itself.
     */
    @NonNull
    public static WordDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WordDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<WordDetailActivityBinding>inflateInternal(inflater, R.layout.word_detail_activity, null, false, component);
    }

    /**
     * Binds a view already inflated from word_detail_activity instead of inflating a new one.
     */
    public static WordDetailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WordDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (WordDetailActivityBinding)bind(component, view, R.layout.word_detail_activity);
    }
}
