/*
 * Registers the login, main and welcome activities under the group "entrance" in the route map
 * passed to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.cyvirio.green.chorus.MainActivity;
import com.cyvirio.green.chorus.ui.activity.LoginActivity;
import com.cyvirio.green.chorus.ui.activity.WelcomeActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$entrance implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Login accepts two extra names beyond jumpBundle. DestinationPath has code 8, and
    // DestinationBundle has code 10, the same code jumpBundle uses.
    atlas.put("/entrance/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/entrance/loginactivity", "entrance", new HashMap<String, Integer>() {{put("DestinationPath", 8); put("DestinationBundle", 10); put("jumpBundle", 10); }}, -1, -2147483648));
    // MainActivity declares "open" with code 0, a code no other route in this table uses.
    atlas.put("/entrance/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/entrance/mainactivity", "entrance", new HashMap<String, Integer>() {{put("jumpBundle", 10); put("open", 0); }}, -1, -2147483648));
    atlas.put("/entrance/WelcomeActivity", RouteMeta.build(RouteType.ACTIVITY, WelcomeActivity.class, "/entrance/welcomeactivity", "entrance", new HashMap<String, Integer>() {{put("jumpBundle", 10); }}, -1, -2147483648));
  }
}
