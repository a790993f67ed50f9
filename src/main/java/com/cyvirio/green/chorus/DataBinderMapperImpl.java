/*
 * Resolves data binding requests for this module's layouts to the matching generated binding
 * classes. A layout resource ID from R.layout is first narrowed through a sparse lookup to a dense
 * local number from 1 to 62. getDataBinder then switches on that number, checks the root view's
 * tag against the expected "layout/<name>_0" string and constructs the binding. getLayoutId runs
 * the other way, from such a tag string back to the R.layout ID, and convertBrIdToString turns
 * small numeric binding-variable IDs into their names, while collectDependencies hands out the
 * mappers of other modules. All tables are static, filled once in static initializers and only
 * read afterwards by the methods shown.
 */
package com.cyvirio.green.chorus;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvirio.green.chorus.databinding.AboutUsActivityBindingImpl;
import com.cyvirio.green.chorus.databinding.AudioDetailActivityBindingImpl;
import com.cyvirio.green.chorus.databinding.AudioListItemBackupBindingImpl;
import com.cyvirio.green.chorus.databinding.AudioListItemBindingImpl;
import com.cyvirio.green.chorus.databinding.BannerLayoutBindingImpl;
import com.cyvirio.green.chorus.databinding.CollectionItemBindingImpl;
import com.cyvirio.green.chorus.databinding.ConfirmOrderActivityBindingImpl;
import com.cyvirio.green.chorus.databinding.CustomerActivityBindingImpl;
import com.cyvirio.green.chorus.databinding.DownloadFileActivityBindingImpl;
import com.cyvirio.green.chorus.databinding.GoodsDetailActivityBindingImpl;
import com.cyvirio.green.chorus.databinding.GoodsDetailRlvItemBindingImpl;
import com.cyvirio.green.chorus.databinding.GoodsItemBindingImpl;
import com.cyvirio.green.chorus.databinding.HomeFragmentBindingImpl;
import com.cyvirio.green.chorus.databinding.HomeItemRlvItemBackupBindingImpl;
import com.cyvirio.green.chorus.databinding.HomeItemRlvItemBindingImpl;
import com.cyvirio.green.chorus.databinding.HomeTopRlvItemBindingImpl;
import com.cyvirio.green.chorus.databinding.InvoiceProgressActivityBindingImpl;
import com.cyvirio.green.chorus.databinding.InvoiceProgressItemBindingImpl;
import com.cyvirio.green.chorus.databinding.InvoiceProgressItemListBindingImpl;
import com.cyvirio.green.chorus.databinding.InvoiceServiceActivityBindingImpl;
import com.cyvirio.green.chorus.databinding.InvoiceServiceItemBindingImpl;
import com.cyvirio.green.chorus.databinding.LoginActivityBindingImpl;
import com.cyvirio.green.chorus.databinding.MemberDetailActivityBindingImpl;
import com.cyvirio.green.chorus.databinding.MineFragmentBindingImpl;
import com.cyvirio.green.chorus.databinding.OnlineDetailActivityBindingImpl;
import com.cyvirio.green.chorus.databinding.OpenAudioActivityBindingImpl;
import com.cyvirio.green.chorus.databinding.OpenDocActivityBindingImpl;
import com.cyvirio.green.chorus.databinding.OpenInvoiceActivityBindingImpl;
import com.cyvirio.green.chorus.databinding.OpenMemberActivityBindingImpl;
import com.cyvirio.green.chorus.databinding.OpenMemberRlvItemBindingImpl;
import com.cyvirio.green.chorus.databinding.OpenPowerOfAttorneyActivityBindingImpl;
import com.cyvirio.green.chorus.databinding.OpenVideoActivityBindingImpl;
import com.cyvirio.green.chorus.databinding.OrderCompleteActivityBindingImpl;
import com.cyvirio.green.chorus.databinding.OrderServiceDetailActivityBindingImpl;
import com.cyvirio.green.chorus.databinding.OrderServiceDetailRlvItemBindingImpl;
import com.cyvirio.green.chorus.databinding.OrderServiceItemBindingImpl;
import com.cyvirio.green.chorus.databinding.OrderServiceListItemBindingImpl;
import com.cyvirio.green.chorus.databinding.PlatformActivityBindingImpl;
import com.cyvirio.green.chorus.databinding.PurchasedFragmentBindingImpl;
import com.cyvirio.green.chorus.databinding.SearchActivityBindingImpl;
import com.cyvirio.green.chorus.databinding.SearchClassItemBindingImpl;
import com.cyvirio.green.chorus.databinding.SearchTopbarLayoutBindingImpl;
import com.cyvirio.green.chorus.databinding.SettingActivityBindingImpl;
import com.cyvirio.green.chorus.databinding.SettingMobileActivityBindingImpl;
import com.cyvirio.green.chorus.databinding.SettingNicknameActivityBindingImpl;
import com.cyvirio.green.chorus.databinding.ShopcarConfirmOrderActivityBindingImpl;
import com.cyvirio.green.chorus.databinding.ShopcarConfirmOrderRlvItemBindingImpl;
import com.cyvirio.green.chorus.databinding.ShoppingCartFragmentBindingImpl;
import com.cyvirio.green.chorus.databinding.ShoppingCartRlvItemBindingImpl;
import com.cyvirio.green.chorus.databinding.SpectrometerChildSearchActivityBindingImpl;
import com.cyvirio.green.chorus.databinding.SpectrometerChildSearchItemBindingImpl;
import com.cyvirio.green.chorus.databinding.SpectrometerFragmentBindingImpl;
import com.cyvirio.green.chorus.databinding.SpectrometerSearchActivityBindingImpl;
import com.cyvirio.green.chorus.databinding.SpectrometerSearchItemBindingImpl;
import com.cyvirio.green.chorus.databinding.VideoDetailActivityBindingImpl;
import com.cyvirio.green.chorus.databinding.VideoListItemBackupBindingImpl;
import com.cyvirio.green.chorus.databinding.VideoListItemBindingImpl;
import com.cyvirio.green.chorus.databinding.VideoPlayActivityBindingImpl;
import com.cyvirio.green.chorus.databinding.WelcomeActivityBindingImpl;
import com.cyvirio.green.chorus.databinding.WordDetailActivityBindingImpl;
import com.cyvirio.green.chorus.databinding.WordListItemBackupBindingImpl;
import com.cyvirio.green.chorus.databinding.WordListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every override reads only the static tables, so any number of instances
 * answer identically. Four structures must stay in step for each layout: its local constant, its
 * entry in INTERNAL_LAYOUT_ID_LOOKUP, its switch case in getDataBinder and its tag entry in
 * InnerLayoutIdLookup. A layout missing from any one of them either yields null, throws, or is not
 * found by getLayoutId.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers, one per layout in alphabetical order of the layout name, running from 1
   * to 62 with no gaps. They serve only as switch keys in getDataBinder. Zero is unused, which
   * matters because SparseIntArray.get returns 0 for a missing key, so a 0 result can only mean
   * the layout ID is not one of these. A new layout needs a new positive, unused number here.
   */
  private static final int LAYOUT_ABOUTUSACTIVITY = 1;

  private static final int LAYOUT_AUDIODETAILACTIVITY = 2;

  private static final int LAYOUT_AUDIOLISTITEM = 3;

  private static final int LAYOUT_AUDIOLISTITEMBACKUP = 4;

  private static final int LAYOUT_BANNERLAYOUT = 5;

  private static final int LAYOUT_COLLECTIONITEM = 6;

  private static final int LAYOUT_CONFIRMORDERACTIVITY = 7;

  private static final int LAYOUT_CUSTOMERACTIVITY = 8;

  private static final int LAYOUT_DOWNLOADFILEACTIVITY = 9;

  private static final int LAYOUT_GOODSDETAILACTIVITY = 10;

  private static final int LAYOUT_GOODSDETAILRLVITEM = 11;

  private static final int LAYOUT_GOODSITEM = 12;

  private static final int LAYOUT_HOMEFRAGMENT = 13;

  private static final int LAYOUT_HOMEITEMRLVITEM = 14;

  private static final int LAYOUT_HOMEITEMRLVITEMBACKUP = 15;

  private static final int LAYOUT_HOMETOPRLVITEM = 16;

  private static final int LAYOUT_INVOICEPROGRESSACTIVITY = 17;

  private static final int LAYOUT_INVOICEPROGRESSITEM = 18;

  private static final int LAYOUT_INVOICEPROGRESSITEMLIST = 19;

  private static final int LAYOUT_INVOICESERVICEACTIVITY = 20;

  private static final int LAYOUT_INVOICESERVICEITEM = 21;

  private static final int LAYOUT_LOGINACTIVITY = 22;

  private static final int LAYOUT_MEMBERDETAILACTIVITY = 23;

  private static final int LAYOUT_MINEFRAGMENT = 24;

  private static final int LAYOUT_ONLINEDETAILACTIVITY = 25;

  private static final int LAYOUT_OPENAUDIOACTIVITY = 26;

  private static final int LAYOUT_OPENDOCACTIVITY = 27;

  private static final int LAYOUT_OPENINVOICEACTIVITY = 28;

  private static final int LAYOUT_OPENMEMBERACTIVITY = 29;

  private static final int LAYOUT_OPENMEMBERRLVITEM = 30;

  private static final int LAYOUT_OPENPOWEROFATTORNEYACTIVITY = 31;

  private static final int LAYOUT_OPENVIDEOACTIVITY = 32;

  private static final int LAYOUT_ORDERCOMPLETEACTIVITY = 33;

  private static final int LAYOUT_ORDERSERVICEDETAILACTIVITY = 34;

  private static final int LAYOUT_ORDERSERVICEDETAILRLVITEM = 35;

  private static final int LAYOUT_ORDERSERVICEITEM = 36;

  private static final int LAYOUT_ORDERSERVICELISTITEM = 37;

  private static final int LAYOUT_PLATFORMACTIVITY = 38;

  private static final int LAYOUT_PURCHASEDFRAGMENT = 39;

  private static final int LAYOUT_SEARCHACTIVITY = 40;

  private static final int LAYOUT_SEARCHCLASSITEM = 41;

  private static final int LAYOUT_SEARCHTOPBARLAYOUT = 42;

  private static final int LAYOUT_SETTINGACTIVITY = 43;

  private static final int LAYOUT_SETTINGMOBILEACTIVITY = 44;

  private static final int LAYOUT_SETTINGNICKNAMEACTIVITY = 45;

  private static final int LAYOUT_SHOPCARCONFIRMORDERACTIVITY = 46;

  private static final int LAYOUT_SHOPCARCONFIRMORDERRLVITEM = 47;

  private static final int LAYOUT_SHOPPINGCARTFRAGMENT = 48;

  private static final int LAYOUT_SHOPPINGCARTRLVITEM = 49;

  private static final int LAYOUT_SPECTROMETERCHILDSEARCHACTIVITY = 50;

  private static final int LAYOUT_SPECTROMETERCHILDSEARCHITEM = 51;

  private static final int LAYOUT_SPECTROMETERFRAGMENT = 52;

  private static final int LAYOUT_SPECTROMETERSEARCHACTIVITY = 53;

  private static final int LAYOUT_SPECTROMETERSEARCHITEM = 54;

  private static final int LAYOUT_VIDEODETAILACTIVITY = 55;

  private static final int LAYOUT_VIDEOLISTITEM = 56;

  private static final int LAYOUT_VIDEOLISTITEMBACKUP = 57;

  private static final int LAYOUT_VIDEOPLAYACTIVITY = 58;

  private static final int LAYOUT_WELCOMEACTIVITY = 59;

  private static final int LAYOUT_WORDDETAILACTIVITY = 60;

  private static final int LAYOUT_WORDLISTITEM = 61;

  /**
   * Highest local number; 62 is also the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP and
   * to InnerLayoutIdLookup.sKeys, one slot per layout.
   */
  private static final int LAYOUT_WORDLISTITEMBACKUP = 62;

  /**
   * Maps real R.layout resource IDs, which are large arbitrary ints, to the small local numbers
   * above. SparseIntArray stores its keys in a sorted int array and finds them by binary search
   * without boxing to Integer; with capacity 62 for 62 puts, its arrays need no growth while the
   * static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(62);

  static {
    // Runs once during class initialisation, before any getDataBinder call can read the table.
    // Each put pairs a layout resource with the constant of the same name. A crossed pairing would
    // not fail here: layout X would be sent to the case for Y, whose tag check compares against
    // "layout/Y_0", and the call would throw IllegalArgumentException instead of returning a
    // binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_us_activity, LAYOUT_ABOUTUSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_detail_activity, LAYOUT_AUDIODETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_list_item, LAYOUT_AUDIOLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_list_item_backup, LAYOUT_AUDIOLISTITEMBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_layout, LAYOUT_BANNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collection_item, LAYOUT_COLLECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirm_order_activity, LAYOUT_CONFIRMORDERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customer_activity, LAYOUT_CUSTOMERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_file_activity, LAYOUT_DOWNLOADFILEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_detail_activity, LAYOUT_GOODSDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_detail_rlv_item, LAYOUT_GOODSDETAILRLVITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item, LAYOUT_GOODSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_rlv_item, LAYOUT_HOMEITEMRLVITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_rlv_item_backup, LAYOUT_HOMEITEMRLVITEMBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_top_rlv_item, LAYOUT_HOMETOPRLVITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoice_progress_activity, LAYOUT_INVOICEPROGRESSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoice_progress_item, LAYOUT_INVOICEPROGRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoice_progress_item_list, LAYOUT_INVOICEPROGRESSITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoice_service_activity, LAYOUT_INVOICESERVICEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoice_service_item, LAYOUT_INVOICESERVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity, LAYOUT_LOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_detail_activity, LAYOUT_MEMBERDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment, LAYOUT_MINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.online_detail_activity, LAYOUT_ONLINEDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_audio_activity, LAYOUT_OPENAUDIOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_doc_activity, LAYOUT_OPENDOCACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_invoice_activity, LAYOUT_OPENINVOICEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_member_activity, LAYOUT_OPENMEMBERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_member_rlv_item, LAYOUT_OPENMEMBERRLVITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_power_of_attorney_activity, LAYOUT_OPENPOWEROFATTORNEYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_video_activity, LAYOUT_OPENVIDEOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_complete_activity, LAYOUT_ORDERCOMPLETEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_service_detail_activity, LAYOUT_ORDERSERVICEDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_service_detail_rlv_item, LAYOUT_ORDERSERVICEDETAILRLVITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_service_item, LAYOUT_ORDERSERVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_service_list_item, LAYOUT_ORDERSERVICELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.platform_activity, LAYOUT_PLATFORMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchased_fragment, LAYOUT_PURCHASEDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_activity, LAYOUT_SEARCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_class_item, LAYOUT_SEARCHCLASSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_topbar_layout, LAYOUT_SEARCHTOPBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_activity, LAYOUT_SETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_mobile_activity, LAYOUT_SETTINGMOBILEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_nickname_activity, LAYOUT_SETTINGNICKNAMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopcar_confirm_order_activity, LAYOUT_SHOPCARCONFIRMORDERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopcar_confirm_order_rlv_item, LAYOUT_SHOPCARCONFIRMORDERRLVITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_cart_fragment, LAYOUT_SHOPPINGCARTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_cart_rlv_item, LAYOUT_SHOPPINGCARTRLVITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spectrometer_child_search_activity, LAYOUT_SPECTROMETERCHILDSEARCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spectrometer_child_search_item, LAYOUT_SPECTROMETERCHILDSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spectrometer_fragment, LAYOUT_SPECTROMETERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spectrometer_search_activity, LAYOUT_SPECTROMETERSEARCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spectrometer_search_item, LAYOUT_SPECTROMETERSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_detail_activity, LAYOUT_VIDEODETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_list_item, LAYOUT_VIDEOLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_list_item_backup, LAYOUT_VIDEOLISTITEMBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_play_activity, LAYOUT_VIDEOPLAYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welcome_activity, LAYOUT_WELCOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.word_detail_activity, LAYOUT_WORDDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.word_list_item, LAYOUT_WORDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.word_list_item_backup, LAYOUT_WORDLISTITEMBACKUP);
  }

  /**
   * Returns the binding for one root view inflated from layoutId. When layoutId is not one of this
   * module's 62 layouts it returns null, telling the caller this mapper has no binding for it.
   * component is passed unchanged into the binding constructor, and the view itself becomes the
   * binding's root.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown ID makes get fall back to its default of 0, which no constant uses, so 0 doubles
    // as the not-found marker.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The view is dereferenced only inside this branch, so an unknown layoutId returns null
    // without reading view at all, even if that view has no tag.
    if(localizedLayoutId > 0) {
      // The tag carries the layout's name and acts as proof that view really came from the layout
      // named by layoutId; the two inputs are checked against each other instead of trusting
      // layoutId alone.
      final Object tag = view.getTag();
      // A tagless root cannot be matched to any layout and is reported as a plain
      // RuntimeException, unlike the IllegalArgumentException each case below throws for a present
      // but wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern. It compares the tag with the single string its layout
      // produces, builds that layout's BindingImpl from component and view on a match, and
      // otherwise throws with the received tag in the message. No case falls through, because each
      // branch either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ABOUTUSACTIVITY: {
          // equals is called on the string literal, so the comparison is defined for a tag of any
          // type. A non-String tag, or another layout's tag, is simply unequal and reaches the
          // throw.
          if ("layout/about_us_activity_0".equals(tag)) {
            return new AboutUsActivityBindingImpl(component, view);
          }
          // The tag's toString is appended to the message. For example, passing a view tagged
          // "layout/login_activity_0" together with R.layout.about_us_activity ends here with
          // "Received: layout/login_activity_0".
          throw new IllegalArgumentException("The tag for about_us_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_AUDIODETAILACTIVITY: {
          if ("layout/audio_detail_activity_0".equals(tag)) {
            return new AudioDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audio_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_AUDIOLISTITEM: {
          if ("layout/audio_list_item_0".equals(tag)) {
            return new AudioListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audio_list_item is invalid. Received: " + tag);
        }
        // The _backup layouts are separate resources with their own constants, tags and binding
        // classes. A backup view passed with the plain audio_list_item ID reaches case 3, fails
        // its tag check and throws.
        case  LAYOUT_AUDIOLISTITEMBACKUP: {
          if ("layout/audio_list_item_backup_0".equals(tag)) {
            return new AudioListItemBackupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audio_list_item_backup is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNERLAYOUT: {
          if ("layout/banner_layout_0".equals(tag)) {
            return new BannerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COLLECTIONITEM: {
          if ("layout/collection_item_0".equals(tag)) {
            return new CollectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for collection_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIRMORDERACTIVITY: {
          if ("layout/confirm_order_activity_0".equals(tag)) {
            return new ConfirmOrderActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for confirm_order_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMERACTIVITY: {
          if ("layout/customer_activity_0".equals(tag)) {
            return new CustomerActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for customer_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DOWNLOADFILEACTIVITY: {
          if ("layout/download_file_activity_0".equals(tag)) {
            return new DownloadFileActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for download_file_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSDETAILACTIVITY: {
          if ("layout/goods_detail_activity_0".equals(tag)) {
            return new GoodsDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSDETAILRLVITEM: {
          if ("layout/goods_detail_rlv_item_0".equals(tag)) {
            return new GoodsDetailRlvItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_detail_rlv_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSITEM: {
          if ("layout/goods_item_0".equals(tag)) {
            return new GoodsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENT: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMRLVITEM: {
          if ("layout/home_item_rlv_item_0".equals(tag)) {
            return new HomeItemRlvItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_rlv_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMRLVITEMBACKUP: {
          if ("layout/home_item_rlv_item_backup_0".equals(tag)) {
            return new HomeItemRlvItemBackupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_rlv_item_backup is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMETOPRLVITEM: {
          if ("layout/home_top_rlv_item_0".equals(tag)) {
            return new HomeTopRlvItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_top_rlv_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INVOICEPROGRESSACTIVITY: {
          if ("layout/invoice_progress_activity_0".equals(tag)) {
            return new InvoiceProgressActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invoice_progress_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_INVOICEPROGRESSITEM: {
          if ("layout/invoice_progress_item_0".equals(tag)) {
            return new InvoiceProgressItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invoice_progress_item is invalid. Received: " + tag);
        }
        // invoice_progress_item_list and invoice_progress_item (case 18) differ only by a suffix,
        // but their tags are distinct strings, so a view from one passed with the other's ID still
        // fails the equals check.
        case  LAYOUT_INVOICEPROGRESSITEMLIST: {
          if ("layout/invoice_progress_item_list_0".equals(tag)) {
            return new InvoiceProgressItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invoice_progress_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_INVOICESERVICEACTIVITY: {
          if ("layout/invoice_service_activity_0".equals(tag)) {
            return new InvoiceServiceActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invoice_service_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_INVOICESERVICEITEM: {
          if ("layout/invoice_service_item_0".equals(tag)) {
            return new InvoiceServiceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invoice_service_item is invalid. Received: " + tag);
        }
        // Worked example: R.layout.login_activity maps to 22 in INTERNAL_LAYOUT_ID_LOOKUP, so a
        // view tagged "layout/login_activity_0" lands here and yields a LoginActivityBindingImpl.
        // The same view passed with R.layout.welcome_activity would reach case 59 instead and
        // throw there.
        case  LAYOUT_LOGINACTIVITY: {
          if ("layout/login_activity_0".equals(tag)) {
            return new LoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERDETAILACTIVITY: {
          if ("layout/member_detail_activity_0".equals(tag)) {
            return new MemberDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAGMENT: {
          if ("layout/mine_fragment_0".equals(tag)) {
            return new MineFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ONLINEDETAILACTIVITY: {
          if ("layout/online_detail_activity_0".equals(tag)) {
            return new OnlineDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for online_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_OPENAUDIOACTIVITY: {
          if ("layout/open_audio_activity_0".equals(tag)) {
            return new OpenAudioActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for open_audio_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_OPENDOCACTIVITY: {
          if ("layout/open_doc_activity_0".equals(tag)) {
            return new OpenDocActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for open_doc_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_OPENINVOICEACTIVITY: {
          if ("layout/open_invoice_activity_0".equals(tag)) {
            return new OpenInvoiceActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for open_invoice_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_OPENMEMBERACTIVITY: {
          if ("layout/open_member_activity_0".equals(tag)) {
            return new OpenMemberActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for open_member_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_OPENMEMBERRLVITEM: {
          if ("layout/open_member_rlv_item_0".equals(tag)) {
            return new OpenMemberRlvItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for open_member_rlv_item is invalid. Received: " + tag);
        }
        case  LAYOUT_OPENPOWEROFATTORNEYACTIVITY: {
          if ("layout/open_power_of_attorney_activity_0".equals(tag)) {
            return new OpenPowerOfAttorneyActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for open_power_of_attorney_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_OPENVIDEOACTIVITY: {
          if ("layout/open_video_activity_0".equals(tag)) {
            return new OpenVideoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for open_video_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERCOMPLETEACTIVITY: {
          if ("layout/order_complete_activity_0".equals(tag)) {
            return new OrderCompleteActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_complete_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERSERVICEDETAILACTIVITY: {
          if ("layout/order_service_detail_activity_0".equals(tag)) {
            return new OrderServiceDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_service_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERSERVICEDETAILRLVITEM: {
          if ("layout/order_service_detail_rlv_item_0".equals(tag)) {
            return new OrderServiceDetailRlvItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_service_detail_rlv_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERSERVICEITEM: {
          if ("layout/order_service_item_0".equals(tag)) {
            return new OrderServiceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_service_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERSERVICELISTITEM: {
          if ("layout/order_service_list_item_0".equals(tag)) {
            return new OrderServiceListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_service_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PLATFORMACTIVITY: {
          if ("layout/platform_activity_0".equals(tag)) {
            return new PlatformActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for platform_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PURCHASEDFRAGMENT: {
          if ("layout/purchased_fragment_0".equals(tag)) {
            return new PurchasedFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for purchased_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHACTIVITY: {
          if ("layout/search_activity_0".equals(tag)) {
            return new SearchActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHCLASSITEM: {
          if ("layout/search_class_item_0".equals(tag)) {
            return new SearchClassItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_class_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHTOPBARLAYOUT: {
          if ("layout/search_topbar_layout_0".equals(tag)) {
            return new SearchTopbarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_topbar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGACTIVITY: {
          if ("layout/setting_activity_0".equals(tag)) {
            return new SettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGMOBILEACTIVITY: {
          if ("layout/setting_mobile_activity_0".equals(tag)) {
            return new SettingMobileActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_mobile_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGNICKNAMEACTIVITY: {
          if ("layout/setting_nickname_activity_0".equals(tag)) {
            return new SettingNicknameActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_nickname_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPCARCONFIRMORDERACTIVITY: {
          if ("layout/shopcar_confirm_order_activity_0".equals(tag)) {
            return new ShopcarConfirmOrderActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shopcar_confirm_order_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPCARCONFIRMORDERRLVITEM: {
          if ("layout/shopcar_confirm_order_rlv_item_0".equals(tag)) {
            return new ShopcarConfirmOrderRlvItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shopcar_confirm_order_rlv_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPPINGCARTFRAGMENT: {
          if ("layout/shopping_cart_fragment_0".equals(tag)) {
            return new ShoppingCartFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shopping_cart_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPPINGCARTRLVITEM: {
          if ("layout/shopping_cart_rlv_item_0".equals(tag)) {
            return new ShoppingCartRlvItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shopping_cart_rlv_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECTROMETERCHILDSEARCHACTIVITY: {
          if ("layout/spectrometer_child_search_activity_0".equals(tag)) {
            return new SpectrometerChildSearchActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spectrometer_child_search_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECTROMETERCHILDSEARCHITEM: {
          if ("layout/spectrometer_child_search_item_0".equals(tag)) {
            return new SpectrometerChildSearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spectrometer_child_search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECTROMETERFRAGMENT: {
          if ("layout/spectrometer_fragment_0".equals(tag)) {
            return new SpectrometerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spectrometer_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECTROMETERSEARCHACTIVITY: {
          if ("layout/spectrometer_search_activity_0".equals(tag)) {
            return new SpectrometerSearchActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spectrometer_search_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECTROMETERSEARCHITEM: {
          if ("layout/spectrometer_search_item_0".equals(tag)) {
            return new SpectrometerSearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spectrometer_search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEODETAILACTIVITY: {
          if ("layout/video_detail_activity_0".equals(tag)) {
            return new VideoDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOLISTITEM: {
          if ("layout/video_list_item_0".equals(tag)) {
            return new VideoListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOLISTITEMBACKUP: {
          if ("layout/video_list_item_backup_0".equals(tag)) {
            return new VideoListItemBackupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_list_item_backup is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOPLAYACTIVITY: {
          if ("layout/video_play_activity_0".equals(tag)) {
            return new VideoPlayActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_play_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WELCOMEACTIVITY: {
          if ("layout/welcome_activity_0".equals(tag)) {
            return new WelcomeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welcome_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WORDDETAILACTIVITY: {
          if ("layout/word_detail_activity_0".equals(tag)) {
            return new WordDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for word_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WORDLISTITEM: {
          if ("layout/word_list_item_0".equals(tag)) {
            return new WordListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for word_list_item is invalid. Received: " + tag);
        }
        // Last case. INTERNAL_LAYOUT_ID_LOOKUP only yields 0 or a value from 1 to 62, and 0 never
        // enters the switch, so every value that enters has a case here.
        case  LAYOUT_WORDLISTITEMBACKUP: {
          if ("layout/word_list_item_backup_0".equals(tag)) {
            return new WordListItemBackupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for word_list_item_backup is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is unmapped, since every case of the switch above returns or
    // throws.
    return null;
  }

  /**
   * Variant taking several root views inflated together for one layout. It returns null in every
   * case that does not throw. A null or empty array returns early, and a mapped layout whose first
   * view carries a tag also ends at the final return, since no switch follows the tag check.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This early exit runs before any lookup, so views[0] below always has an element to read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same narrowing from resource ID to local number as the single-view method; 0 again means the
    // layout is not this module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other elements of views are not inspected.
      final Object tag = views[0].getTag();
      // As in the single-view path, a tagless first view of a known layout throws rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Unknown layouts and known layouts with a tagged first view both arrive here.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout ID. A null tag or any string that
   * is not one of this module's tags returns 0. For example, "layout/goods_item_0" gives
   * R.layout.goods_item, while "layout/goods_item_1" or "goods_item" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes before the map access, so a null tag neither reads nor initialises
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys triggers class initialisation of InnerLayoutIdLookup, which builds
    // its map exactly once; later calls reuse the finished map. HashMap.get returns null for an
    // absent key.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null result is mapped to 0 before unboxing, so auto-unboxing never sees null, and
    // callers get the same 0 for unknown that the other lookups use.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable for its numeric ID. IDs 0 to 3 are known here, so 2
   * yields "viewModel" and 3 yields "vm". Any other ID, negative ones included, gives null, which
   * is what SparseArray.get returns for a missing key. The first call initialises InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns six mappers for the framework to consult beside this one. Each call builds a new list
   * and new mapper instances, so callers may keep or change the returned list without affecting
   * later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six adds below, so the list does not resize while it is being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The base adapters mapper from the androidx data binding library is added first. The other
    // five are each another package's own DataBinderMapperImpl. Each is written with its fully
    // qualified name because they all share this class's simple name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.next.easynavigation.DataBinderMapperImpl());
    result.add(new com.braravo.data.DataBinderMapperImpl());
    result.add(new com.braravo.lib_common.DataBinderMapperImpl());
    result.add(new com.braravo.network.DataBinderMapperImpl());
    result.add(new com.yc.toollib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for binding-variable names. Keeping it in a nested class means its array is built only
   * when convertBrIdToString first reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Four entries with capacity 4, keyed by int so lookups need no boxing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // ID 0 is the _all entry, the data binding ID used to signal that every property changed,
      // rather than a real variable. IDs 1 to 3 are variable names, and convertBrIdToString
      // resolves each to its string exactly as put here.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "viewModel");
      sKeys.put(3, "vm");
    }
  }

  /**
   * Tag-to-resource map behind getLayoutId, the inverse of the tag checks in getDataBinder. Like
   * InnerBrLookup it is initialised lazily on first access to sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 62 entries, one per local layout constant, with String keys because the lookup input
     * is a tag string.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(62);

    static {
      // Each key must match, character for character, the string compared in the corresponding
      // getDataBinder case, and each value must be the same R.layout ID used in
      // INTERNAL_LAYOUT_ID_LOOKUP. Then tag, resource ID, local number and binding class form a
      // consistent round trip. Every key ends in _0, the same suffix the case checks expect.
      sKeys.put("layout/about_us_activity_0", R.layout.about_us_activity);
      sKeys.put("layout/audio_detail_activity_0", R.layout.audio_detail_activity);
      sKeys.put("layout/audio_list_item_0", R.layout.audio_list_item);
      sKeys.put("layout/audio_list_item_backup_0", R.layout.audio_list_item_backup);
      sKeys.put("layout/banner_layout_0", R.layout.banner_layout);
      sKeys.put("layout/collection_item_0", R.layout.collection_item);
      sKeys.put("layout/confirm_order_activity_0", R.layout.confirm_order_activity);
      sKeys.put("layout/customer_activity_0", R.layout.customer_activity);
      sKeys.put("layout/download_file_activity_0", R.layout.download_file_activity);
      sKeys.put("layout/goods_detail_activity_0", R.layout.goods_detail_activity);
      sKeys.put("layout/goods_detail_rlv_item_0", R.layout.goods_detail_rlv_item);
      sKeys.put("layout/goods_item_0", R.layout.goods_item);
      sKeys.put("layout/home_fragment_0", R.layout.home_fragment);
      sKeys.put("layout/home_item_rlv_item_0", R.layout.home_item_rlv_item);
      sKeys.put("layout/home_item_rlv_item_backup_0", R.layout.home_item_rlv_item_backup);
      sKeys.put("layout/home_top_rlv_item_0", R.layout.home_top_rlv_item);
      sKeys.put("layout/invoice_progress_activity_0", R.layout.invoice_progress_activity);
      sKeys.put("layout/invoice_progress_item_0", R.layout.invoice_progress_item);
      sKeys.put("layout/invoice_progress_item_list_0", R.layout.invoice_progress_item_list);
      sKeys.put("layout/invoice_service_activity_0", R.layout.invoice_service_activity);
      sKeys.put("layout/invoice_service_item_0", R.layout.invoice_service_item);
      sKeys.put("layout/login_activity_0", R.layout.login_activity);
      sKeys.put("layout/member_detail_activity_0", R.layout.member_detail_activity);
      sKeys.put("layout/mine_fragment_0", R.layout.mine_fragment);
      sKeys.put("layout/online_detail_activity_0", R.layout.online_detail_activity);
      sKeys.put("layout/open_audio_activity_0", R.layout.open_audio_activity);
      sKeys.put("layout/open_doc_activity_0", R.layout.open_doc_activity);
      sKeys.put("layout/open_invoice_activity_0", R.layout.open_invoice_activity);
      sKeys.put("layout/open_member_activity_0", R.layout.open_member_activity);
      sKeys.put("layout/open_member_rlv_item_0", R.layout.open_member_rlv_item);
      sKeys.put("layout/open_power_of_attorney_activity_0", R.layout.open_power_of_attorney_activity);
      sKeys.put("layout/open_video_activity_0", R.layout.open_video_activity);
      sKeys.put("layout/order_complete_activity_0", R.layout.order_complete_activity);
      sKeys.put("layout/order_service_detail_activity_0", R.layout.order_service_detail_activity);
      sKeys.put("layout/order_service_detail_rlv_item_0", R.layout.order_service_detail_rlv_item);
      sKeys.put("layout/order_service_item_0", R.layout.order_service_item);
      sKeys.put("layout/order_service_list_item_0", R.layout.order_service_list_item);
      sKeys.put("layout/platform_activity_0", R.layout.platform_activity);
      sKeys.put("layout/purchased_fragment_0", R.layout.purchased_fragment);
      sKeys.put("layout/search_activity_0", R.layout.search_activity);
      sKeys.put("layout/search_class_item_0", R.layout.search_class_item);
      sKeys.put("layout/search_topbar_layout_0", R.layout.search_topbar_layout);
      sKeys.put("layout/setting_activity_0", R.layout.setting_activity);
      sKeys.put("layout/setting_mobile_activity_0", R.layout.setting_mobile_activity);
      sKeys.put("layout/setting_nickname_activity_0", R.layout.setting_nickname_activity);
      sKeys.put("layout/shopcar_confirm_order_activity_0", R.layout.shopcar_confirm_order_activity);
      sKeys.put("layout/shopcar_confirm_order_rlv_item_0", R.layout.shopcar_confirm_order_rlv_item);
      sKeys.put("layout/shopping_cart_fragment_0", R.layout.shopping_cart_fragment);
      sKeys.put("layout/shopping_cart_rlv_item_0", R.layout.shopping_cart_rlv_item);
      sKeys.put("layout/spectrometer_child_search_activity_0", R.layout.spectrometer_child_search_activity);
      sKeys.put("layout/spectrometer_child_search_item_0", R.layout.spectrometer_child_search_item);
      sKeys.put("layout/spectrometer_fragment_0", R.layout.spectrometer_fragment);
      sKeys.put("layout/spectrometer_search_activity_0", R.layout.spectrometer_search_activity);
      sKeys.put("layout/spectrometer_search_item_0", R.layout.spectrometer_search_item);
      sKeys.put("layout/video_detail_activity_0", R.layout.video_detail_activity);
      sKeys.put("layout/video_list_item_0", R.layout.video_list_item);
      sKeys.put("layout/video_list_item_backup_0", R.layout.video_list_item_backup);
      sKeys.put("layout/video_play_activity_0", R.layout.video_play_activity);
      sKeys.put("layout/welcome_activity_0", R.layout.welcome_activity);
      sKeys.put("layout/word_detail_activity_0", R.layout.word_detail_activity);
      sKeys.put("layout/word_list_item_0", R.layout.word_list_item);
      // Last entry. All 62 keys are distinct strings, so no put overwrites another, and the map
      // ends with exactly 62 mappings.
      sKeys.put("layout/word_list_item_backup_0", R.layout.word_list_item_backup);
    }
  }
}
