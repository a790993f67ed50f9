/*
 * Registers one fragment route, ShoppingCartFragment, in the route map passed to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.cyvirio.green.chorus.ui.fragment.shoppingcart.ShoppingCartFragment;

import java.util.Map;

public class ARouter$$Group$$shopcar implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and path say ShopCarFragment although the class is ShoppingCartFragment, so callers
    // must use the key string, not the class name.
    atlas.put("/shopcar/ShopCarFragment", RouteMeta.build(RouteType.FRAGMENT, ShoppingCartFragment.class, "/shopcar/shopcarfragment", "shopcar", null, -1, -2147483648));
  }
}
