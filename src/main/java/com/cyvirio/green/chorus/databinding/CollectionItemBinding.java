/*
 * Exposes the like icon, picture, two RoundButtons and title of the collection_item layout as
 * public fields, and holds the bindable GoodsItemEntity in mData. setData is left to the concrete
 * subclass, which stores the entity and schedules the views' refresh; getData only returns the
 * stored value. The static inflate and bind overloads resolve to ViewDataBinding.inflateInternal
 * or bind with R.layout.collection_item. Their short forms supply DataBindingUtil's default
 * component.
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
import com.cyvirio.green.chorus.ui.entity.GoodsItemEntity;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

/**
 * Data-binding base for R.layout.collection_item.
 */
public abstract class CollectionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RoundButton rbSign1;

  @NonNull
  public final RoundButton rbSign2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass's setData and read during its binding pass; it stays null until a
   * caller sets an entity.
   */
  @Bindable
  protected GoodsItemEntity mData;

  /**
   * Views are positional: the subclass must pass them in this parameter order, or the fields end
   * up pointing at the wrong widgets.
   */
  protected CollectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLike, ImageView ivPic, RoundButton rbSign1, RoundButton rbSign2, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLike = ivLike;
    this.ivPic = ivPic;
    this.rbSign1 = rbSign1;
    this.rbSign2 = rbSign2;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store the entity and request a rebind so the views reflect it.
   */
  public abstract void setData(@Nullable GoodsItemEntity data);

  @Nullable
  public GoodsItemEntity getData() {
    return mData;
  }

  @NonNull
  public static CollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, adding the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CollectionItemBinding>inflateInternal(inflater, R.layout.collection_item, root, attachToRoot, component);
  }

  @NonNull
  public static CollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller places the root view.
    return ViewDataBinding.<CollectionItemBinding>inflateInternal(inflater, R.layout.collection_item, null, false, component);
  }

  @NonNull
  public static CollectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from collection_item.
    return (CollectionItemBinding)bind(component, view, R.layout.collection_item);
  }
}
