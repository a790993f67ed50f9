/*
 * Adds the two order-service activities to the route map passed to loadInto, keyed by mixed-case
 * path under the group "order".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.cyvirio.green.chorus.ui.activity.orderService.OrderServiceActivity;
import com.cyvirio.green.chorus.ui.activity.orderService.OrderServiceDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$Order implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The list screen declares only jumpBundle and sets the final value to 100. The detail screen
    // below also declares entity, with type code 9, and keeps Integer.MIN_VALUE.
    atlas.put("/Order/OrderServiceActivity", RouteMeta.build(RouteType.ACTIVITY, OrderServiceActivity.class, "/order/orderserviceactivity", "order", new HashMap<String, Integer>() {{put("jumpBundle", 10); }}, -1, 100));
    atlas.put("/Order/OrderServiceDetailActivity", RouteMeta.build(RouteType.ACTIVITY, OrderServiceDetailActivity.class, "/order/orderservicedetailactivity", "order", new HashMap<String, Integer>() {{put("jumpBundle", 10); put("entity", 9); }}, -1, -2147483648));
  }
}
