/*
 * Indexes ARouter's route groups by name: each key is the first path segment of its routes, and
 * ARouter loads a group's routes when one of its paths is first used.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Keys are case-sensitive, so paths in these first two groups must begin with /Invoice and
    // /Order exactly.
    routes.put("Invoice", ARouter$$Group$$Invoice.class);
    routes.put("Order", ARouter$$Group$$Order.class);
    routes.put("detail", ARouter$$Group$$detail.class);
    routes.put("entrance", ARouter$$Group$$entrance.class);
    routes.put("home", ARouter$$Group$$home.class);
    routes.put("mine", ARouter$$Group$$mine.class);
    routes.put("open", ARouter$$Group$$open.class);
    routes.put("service", ARouter$$Group$$service.class);
    routes.put("setting", ARouter$$Group$$setting.class);
    routes.put("shopcar", ARouter$$Group$$shopcar.class);
    routes.put("spectrometer", ARouter$$Group$$spectrometer.class);
    routes.put("web", ARouter$$Group$$web.class);
  }
}
