/*
 * Fills the caller's route map with the spectrometer fragment and five activities for search,
 * order confirmation and order completion, all under the group "spectrometer". Each activity
 * declares jumpBundle with code 10 and an entity extra whose code varies by screen.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.cyvirio.green.chorus.ui.activity.order.ConfirmOrderActivity;
import com.cyvirio.green.chorus.ui.activity.order.OrderCompleteActivity;
import com.cyvirio.green.chorus.ui.activity.order.shopcar.ShoppingCarConfirmOrderActivity;
import com.cyvirio.green.chorus.ui.activity.spectrometerSearch.SpectrometerChildSearchActivity;
import com.cyvirio.green.chorus.ui.activity.spectrometerSearch.SpectrometerSearchActivity;
import com.cyvirio.green.chorus.ui.fragment.spectrometer.SpectrometerFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$spectrometer implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/spectrometer/ConfirmOrderActivity", RouteMeta.build(RouteType.ACTIVITY, ConfirmOrderActivity.class, "/spectrometer/confirmorderactivity", "spectrometer", new HashMap<String, Integer>() {{put("jumpBundle", 10); put("entity", 8); }}, -1, -2147483648));
    atlas.put("/spectrometer/OrderCompleteActivity", RouteMeta.build(RouteType.ACTIVITY, OrderCompleteActivity.class, "/spectrometer/ordercompleteactivity", "spectrometer", new HashMap<String, Integer>() {{put("jumpBundle", 10); put("entity", 8); }}, -1, -2147483648));
    // The cart-based confirm screen is keyed ShopCarConfirmOrderActivity, though its class is
    // ShoppingCarConfirmOrderActivity. It adds an id extra with code 8 next to entity, which also
    // has code 8.
    atlas.put("/spectrometer/ShopCarConfirmOrderActivity", RouteMeta.build(RouteType.ACTIVITY, ShoppingCarConfirmOrderActivity.class, "/spectrometer/shopcarconfirmorderactivity", "spectrometer", new HashMap<String, Integer>() {{put("id", 8); put("jumpBundle", 10); put("entity", 8); }}, -1, -2147483648));
    // Child search takes four extras: id and title with code 8, jumpBundle with code 10, and
    // entity with code 3. That entity code matches SpectrometerSearchActivity below but not the
    // order screens, which use 8.
    atlas.put("/spectrometer/SpectrometerChildSearchActivity", RouteMeta.build(RouteType.ACTIVITY, SpectrometerChildSearchActivity.class, "/spectrometer/spectrometerchildsearchactivity", "spectrometer", new HashMap<String, Integer>() {{put("id", 8); put("title", 8); put("jumpBundle", 10); put("entity", 3); }}, -1, -2147483648));
    // The fragment route has a null extras map.
    atlas.put("/spectrometer/SpectrometerFragment", RouteMeta.build(RouteType.FRAGMENT, SpectrometerFragment.class, "/spectrometer/spectrometerfragment", "spectrometer", null, -1, -2147483648));
    atlas.put("/spectrometer/SpectrometerSearchActivity", RouteMeta.build(RouteType.ACTIVITY, SpectrometerSearchActivity.class, "/spectrometer/spectrometersearchactivity", "spectrometer", new HashMap<String, Integer>() {{put("jumpBundle", 10); put("entity", 3); }}, -1, -2147483648));
  }
}
