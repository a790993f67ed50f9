/*
 * Registers two services with ARouter under their full class names, so a lookup by service type
 * finds the route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.braravo.data.arouter.service.LoadingService;
import com.braravo.data.arouter.service.LogoutService;

import java.util.Map;

public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Both routes sit in the "service" group, the first segment of their paths, which the root
    // index maps to its group class.
    providers.put("com.braravo.data.arouter.service.LoadingService", RouteMeta.build(RouteType.PROVIDER, LoadingService.class, "/service/loadingChangeService", "service", null, -1, -2147483648));
    providers.put("com.braravo.data.arouter.service.LogoutService", RouteMeta.build(RouteType.PROVIDER, LogoutService.class, "/service/logoutService", "service", null, -1, -2147483648));
  }
}
