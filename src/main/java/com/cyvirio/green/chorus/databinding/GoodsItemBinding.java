/*
 * Base binding for a goods card holding a picture, an info block with a title, two RoundButton
 * views and a like icon, plus a GoodsItemEntity variable named data. The subclass implements
 * setData so it can flag the change and rebind the title and picture from the entity, while
 * getData returns the stored entity. Inflate and bind overloads all resolve through the data
 * binding library with R.layout.goods_item, defaulting the component to
 * DataBindingUtil.getDefaultComponent().
 */
package com.cyvirio.green.chorus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyvirio.green.chorus.R;
import com.cyvirio.green.chorus.ui.entity.GoodsItemEntity;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

/**
 * Data-binding base for R.layout.goods_item.
 */
public abstract class GoodsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RoundButton rbSign1;

  @NonNull
  public final RoundButton rbSign2;

  @NonNull
  public final ImageView ivLike;

  @Bindable
  protected GoodsItemEntity mData;

  protected GoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPic, LinearLayout llInfo, TextView tvTitle, RoundButton rbSign1, RoundButton rbSign2, ImageView ivLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.llInfo = llInfo;
    this.tvTitle = tvTitle;
    this.rbSign1 = rbSign1;
    this.rbSign2 = rbSign2;
    this.ivLike = ivLike;
  }

  /**
   * Null is accepted: the next pass sets the title to null and passes a null URI for the picture.
   */
  public abstract void setData(@Nullable GoodsItemEntity data);

  @Nullable
  public GoodsItemEntity getData() {
    // Null until setData has been called.
    return mData;
  }

  @NonNull
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsItemBinding>inflateInternal(inflater, R.layout.goods_item, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GoodsItemBinding>inflateInternal(inflater, R.layout.goods_item, null, false, component);
  }

  @NonNull
  public static GoodsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a goods_item layout.
    return (GoodsItemBinding)bind(component, view, R.layout.goods_item);
  }
}
