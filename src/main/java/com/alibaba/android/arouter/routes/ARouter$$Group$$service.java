/*
 * Registers two PROVIDER routes, a loading service and a logout service, in the map passed to
 * loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.braravo.data.arouter.service.LoadingService;
import com.braravo.data.arouter.service.LogoutService;

import java.util.Map;

public class ARouter$$Group$$service implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Provider routes pass null for extras. The key's capital letters differ from the lower-case
    // stored path, so lookups need the key as written.
    atlas.put("/service/loadingChangeService", RouteMeta.build(RouteType.PROVIDER, LoadingService.class, "/service/loadingchangeservice", "service", null, -1, -2147483648));
    atlas.put("/service/logoutService", RouteMeta.build(RouteType.PROVIDER, LogoutService.class, "/service/logoutservice", "service", null, -1, -2147483648));
  }
}
