/*
 * Typed view holder for the home_item_rlv_item layout, with the same shape as the backup variant:
 * public ivPic and tvTitle views, one bindable HomeItemEntity, and factories that inflate or wrap
 * the layout. All inflate overloads go through inflateInternal with R.layout.home_item_rlv_item,
 * and both bind overloads go through ViewDataBinding.bind. The subclass implements setData and the
 * view update. A caller obtains a binding, assigns the entity with setData, and relies on the
 * scheduled rebind to refresh the row.
 */
package com.cyvirio.green.chorus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyvirio.green.chorus.R;
import com.cyvirio.green.chorus.ui.fragment.home.HomeItemEntity;

/**
 * Data-binding base for R.layout.home_item_rlv_item.
 */
public abstract class HomeItemRlvItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  /**
   * Final title view, taken from slot 2 of the mapped view array.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Backing field for getData. Only setData in the subclass writes it, so each write is paired
   * with a dirty flag and a rebind request.
   */
  @Bindable
  protected HomeItemEntity mData;

  protected HomeItemRlvItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPic, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.tvTitle = tvTitle;
  }

  /**
   * Accepts null; the subclass then clears the title and passes a null picture on the next rebind.
   */
  public abstract void setData(@Nullable HomeItemEntity data);

  @Nullable
  public HomeItemEntity getData() {
    return mData;
  }

  @NonNull
  public static HomeItemRlvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component held by DataBindingUtil; the deprecated four-argument overload
    // does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemRlvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeItemRlvItemBinding>inflateInternal(inflater, R.layout.home_item_rlv_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemRlvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-less overload below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemRlvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the root is not added to any container here.
    return ViewDataBinding.<HomeItemRlvItemBinding>inflateInternal(inflater, R.layout.home_item_rlv_item, null, false, component);
  }

  @NonNull
  public static HomeItemRlvItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemRlvItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of home_item_rlv_item; the binding is created or found
    // by ViewDataBinding.bind.
    return (HomeItemRlvItemBinding)bind(component, view, R.layout.home_item_rlv_item);
  }
}
