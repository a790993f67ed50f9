/*
 * Declares the word_list_item layout's binding: two TextView handles, a WordListEntity data
 * property and static factories that inflate the layout or bind an existing view. Storing the data
 * and updating views is left to a subclass.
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

public abstract class WordListItemBinding extends ViewDataBinding {

    /**
     * Last entity passed to setData; null until the subclass sets it.
     */
    @Bindable
    protected WordListEntity mData;
    @NonNull
    public final android.widget.TextView tvMoney;
    @NonNull
    public final android.widget.TextView tvType;

    /**
     * Views are passed positionally, so tvMoney must stay before tvType.
     */
    protected WordListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvMoney
        , android.widget.TextView tvType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMoney = tvMoney;
        this.tvType = tvType;
    }

    /**
     * Abstract so the concrete binding decides which views the entity fills.
     */
    public abstract void setData(@Nullable WordListEntity data);

    @Nullable
    public WordListEntity getData() {
        return mData;
    }

    /**
     * Uses the default component; attaches to root only when attachToRoot is true.
     */
    @NonNull
    public static WordListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WordListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WordListItemBinding>inflateInternal(inflater, R.layout.word_list_item, root, attachToRoot, component);
    }

    /**
     * No parent and no attach; the caller must add the root view.
     */
    @NonNull
    public static WordListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WordListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<WordListItemBinding>inflateInternal(inflater, R.layout.word_list_item, null, false, component);
    }

    /**
     * Wraps a view already inflated from word_list_item.
     */
    public static WordListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WordListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (WordListItemBinding)bind(component, view, R.layout.word_list_item);
    }
}
