/*
 * Adds the home fragment and the search activity to the route map given to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.cyvirio.green.chorus.ui.activity.search.SearchActivity;
import com.cyvirio.green.chorus.ui.fragment.home.HomeFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This is a FRAGMENT route with a null extras map, so no named extras are declared for it.
    atlas.put("/home/HomeFragment", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/home/homefragment", "home", null, -1, -2147483648));
    // Search declares id and entity, both with code 8, alongside jumpBundle.
    atlas.put("/home/SearchActivity", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/home/searchactivity", "home", new HashMap<String, Integer>() {{put("id", 8); put("jumpBundle", 10); put("entity", 8); }}, -1, -2147483648));
  }
}
