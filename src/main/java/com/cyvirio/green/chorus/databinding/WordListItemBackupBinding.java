/*
 * Declares typed view handles and a WordListEntity data property for the word_list_item_backup
 * layout, with static factories that either inflate the layout or bind a view already inflated
 * from it. The factories pass a given or default binding component through the ViewDataBinding
 * helpers, and the subclass supplies setData and the view updates.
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

public abstract class WordListItemBackupBinding extends ViewDataBinding {

    /**
     * Holds what setData last received; getData returns it, null until set.
     */
    @Bindable
    protected WordListEntity mData;
    /**
     * Each view handle is final and set once in the constructor.
     */
    @NonNull
    public final android.widget.ImageView ivOpen;
    @NonNull
    public final android.widget.ImageView ivPic;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llBuy;
    @NonNull
    public final com.xuexiang.xui.widget.button.roundbutton.RoundButton rbSign1;
    @NonNull
    public final com.xuexiang.xui.widget.button.roundbutton.RoundButton rbSign2;
    @NonNull
    public final android.widget.TextView tvAddShopCart;
    @NonNull
    public final android.widget.TextView tvBuy;
    @NonNull
    public final android.widget.TextView tvDownload;
    @NonNull
    public final android.widget.TextView tvIntroduction;
    @NonNull
    public final android.widget.TextView tvMoney;
    @NonNull
    public final android.widget.TextView tvPicCount;
    @NonNull
    public final android.widget.TextView tvType;

    /**
     * Views arrive positionally and most are TextViews, so this order must match the casts in the
     * subclass or handles would point at the wrong views without any compile error.
     */
    protected WordListItemBackupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivOpen
        , android.widget.ImageView ivPic
        , androidx.appcompat.widget.LinearLayoutCompat llBuy
        , com.xuexiang.xui.widget.button.roundbutton.RoundButton rbSign1
        , com.xuexiang.xui.widget.button.roundbutton.RoundButton rbSign2
        , android.widget.TextView tvAddShopCart
        , android.widget.TextView tvBuy
        , android.widget.TextView tvDownload
        , android.widget.TextView tvIntroduction
        , android.widget.TextView tvMoney
        , android.widget.TextView tvPicCount
        , android.widget.TextView tvType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivOpen = ivOpen;
        this.ivPic = ivPic;
        this.llBuy = llBuy;
        this.rbSign1 = rbSign1;
        this.rbSign2 = rbSign2;
        this.tvAddShopCart = tvAddShopCart;
        this.tvBuy = tvBuy;
        this.tvDownload = tvDownload;
        this.tvIntroduction = tvIntroduction;
        this.tvMoney = tvMoney;
        this.tvPicCount = tvPicCount;
        this.tvType = tvType;
    }

    /**
     * WordListItemBackupBindingImpl stores the entity in mData, sets a dirty bit and requests a
     * rebind.
     */
    public abstract void setData(@Nullable WordListEntity data);

    @Nullable
    public WordListEntity getData() {
        return mData;
    }

    /**
     * Uses the default binding component; the deprecated overload below does the inflation.
     */
    @NonNull
    public static WordListItemBackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WordListItemBackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WordListItemBackupBinding>inflateInternal(inflater, R.layout.word_list_item_backup, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach, leaving the caller to place the root view.
     */
    @NonNull
    public static WordListItemBackupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WordListItemBackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<WordListItemBackupBinding>inflateInternal(inflater, R.layout.word_list_item_backup, null, false, component);
    }

    /**
     * Wraps a view already inflated from word_list_item_backup rather than inflating anew.
     */
    public static WordListItemBackupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WordListItemBackupBinding bind(@NonNull View view, @Nullable Object component) {
        return (WordListItemBackupBinding)bind(component, view, R.layout.word_list_item_backup);
    }
}
