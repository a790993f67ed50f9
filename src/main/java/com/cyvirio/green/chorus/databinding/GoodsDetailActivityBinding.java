/*
 * Base binding for the goods detail screen: it holds four ConstraintLayout sections, a
 * RecyclerView and a VideoPlayer, plus an OrderViewModel variable that layout expressions can
 * read. Callers set the model through setVm, whose body lives in the subclass so it can mark the
 * change dirty, and read it back through getVm. The inflate and bind overloads all end in the data
 * binding library with R.layout.goods_detail_activity; those without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.cyvirio.green.chorus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cyvirio.green.chorus.R;
import com.cyvirio.green.chorus.ui.viewmodel.OrderViewModel;
import com.cyvirio.green.chorus.ui.widget.VideoPlayer;

/**
 * Data-binding base for R.layout.goods_detail_activity.
 */
public abstract class GoodsDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDoc;

  @NonNull
  public final ConstraintLayout clMp3;

  @NonNull
  public final ConstraintLayout clScreen;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final VideoPlayer videoPlayer;

  @Bindable
  protected OrderViewModel mVm;

  protected GoodsDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clDoc, ConstraintLayout clMp3, ConstraintLayout clScreen, ConstraintLayout clVideo, RecyclerView rlvList, VideoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDoc = clDoc;
    this.clMp3 = clMp3;
    this.clScreen = clScreen;
    this.clVideo = clVideo;
    this.rlvList = rlvList;
    this.videoPlayer = videoPlayer;
  }

  /**
   * The subclass implementation also raises the vm dirty bit and requests a rebind.
   */
  public abstract void setVm(@Nullable OrderViewModel vm);

  @Nullable
  public OrderViewModel getVm() {
    // Returns whatever setVm stored last, null until the first call.
    return mVm;
  }

  @NonNull
  public static GoodsDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; the returned binding is the same
    // either way.
    return ViewDataBinding.<GoodsDetailActivityBinding>inflateInternal(inflater, R.layout.goods_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GoodsDetailActivityBinding>inflateInternal(inflater, R.layout.goods_detail_activity, null, false, component);
  }

  @NonNull
  public static GoodsDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a goods_detail_activity layout.
    return (GoodsDetailActivityBinding)bind(component, view, R.layout.goods_detail_activity);
  }
}
