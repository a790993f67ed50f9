/*
 * Binds the include_tx_ad_video_pre_post_id layout, whose root is a NativeAdContainer, to typed
 * fields for the ad's media view, images, text, buttons and containers. Both inflate overloads
 * inflate without attaching, add the view to the parent if asked, and then hand the root to bind.
 * bind looks up each required child by ID in a fixed order inside a labeled block. The first
 * lookup that returns null breaks out, and a NullPointerException is thrown that names that ID's
 * resource. Only when every lookup succeeds is the private constructor called, so a returned
 * binding has no null field.
 */
package com.cyvirio.green.chorus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvirio.green.chorus.R;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

/**
 * Instances come only from bind, so each public field holds a view found under this binding's
 * root.
 */
public final class IncludeTxAdVideoPrePostIdBinding implements ViewBinding {
  /**
   * The inflated root; the same object is also stored in nativeAdContainer, because bind casts
   * rootView for both.
   */
  @NonNull
  private final NativeAdContainer rootView;

  @NonNull
  public final RelativeLayout adInfoContainer;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final AppCompatTextView closeButton;

  @NonNull
  public final FrameLayout customContainer;

  @NonNull
  public final MediaView gdtMediaView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final LinearLayout native3imgAdContainer;

  @NonNull
  public final NativeAdContainer nativeAdContainer;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final AppCompatTextView tvCountDownCloseAd;

  /**
   * Private so that bind, which has already checked every view for null, is the only way to create
   * a binding.
   */
  private IncludeTxAdVideoPrePostIdBinding(@NonNull NativeAdContainer rootView,
      @NonNull RelativeLayout adInfoContainer, @NonNull Button btnDownload,
      @NonNull AppCompatTextView closeButton, @NonNull FrameLayout customContainer,
      @NonNull MediaView gdtMediaView, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull ImageView imgLogo, @NonNull ImageView imgPoster,
      @NonNull LinearLayout native3imgAdContainer, @NonNull NativeAdContainer nativeAdContainer,
      @NonNull TextView textDesc, @NonNull TextView textTitle,
      @NonNull AppCompatTextView tvCountDownCloseAd) {
    this.rootView = rootView;
    this.adInfoContainer = adInfoContainer;
    this.btnDownload = btnDownload;
    this.closeButton = closeButton;
    this.customContainer = customContainer;
    this.gdtMediaView = gdtMediaView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.imgLogo = imgLogo;
    this.imgPoster = imgPoster;
    this.native3imgAdContainer = native3imgAdContainer;
    this.nativeAdContainer = nativeAdContainer;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
    this.tvCountDownCloseAd = tvCountDownCloseAd;
  }

  @Override
  @NonNull
  public NativeAdContainer getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given layout params from a parent, so the
   * caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static IncludeTxAdVideoPrePostIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTxAdVideoPrePostIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root rather than
    // the parent, which is what bind needs; attaching by hand afterwards keeps that. If
    // attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.include_tx_ad_video_pre_post_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTxAdVideoPrePostIdBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor and falling through to
    // the throw below.
    missingId: {
      id = R.id.ad_info_container;
      // findChildViewById searches the views under rootView and returns null when none has this
      // ID.
      RelativeLayout adInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (adInfoContainer == null) {
        break missingId;
      }

      id = R.id.btn_download;
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatTextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.custom_container;
      FrameLayout customContainer = ViewBindings.findChildViewById(rootView, id);
      if (customContainer == null) {
        break missingId;
      }

      id = R.id.gdt_media_view;
      MediaView gdtMediaView = ViewBindings.findChildViewById(rootView, id);
      if (gdtMediaView == null) {
        break missingId;
      }

      id = R.id.img_1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_poster;
      ImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.native_3img_ad_container;
      LinearLayout native3imgAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (native3imgAdContainer == null) {
        break missingId;
      }

      // Not looked up: the root itself serves as this field, so this step cannot break out, but
      // the cast throws ClassCastException if the root is not a NativeAdContainer.
      NativeAdContainer nativeAdContainer = (NativeAdContainer) rootView;

      id = R.id.text_desc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tvCountDownCloseAd;
      AppCompatTextView tvCountDownCloseAd = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownCloseAd == null) {
        break missingId;
      }

      return new IncludeTxAdVideoPrePostIdBinding((NativeAdContainer) rootView, adInfoContainer,
          btnDownload, closeButton, customContainer, gdtMediaView, img1, img2, img3, imgLogo,
          imgPoster, native3imgAdContainer, nativeAdContainer, textDesc, textTitle,
          tvCountDownCloseAd);
    }
    // getResourceName turns the int ID into a readable name; for example, a missing btn_download
    // gives a message ending in "id/btn_download".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
