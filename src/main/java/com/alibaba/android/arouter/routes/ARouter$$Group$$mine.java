/*
 * Registers six routes in the group "mine" through loadInto adding to the caller's map. Five are
 * activities, one of them FindFilesActivity from a separate library package, and one is a
 * fragment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.braravo.lib_common.activity.FindFilesActivity;
import com.cyvirio.green.chorus.ui.activity.CustomerActivity;
import com.cyvirio.green.chorus.ui.activity.PlatformActivity;
import com.cyvirio.green.chorus.ui.activity.member.MemberDetailActivity;
import com.cyvirio.green.chorus.ui.activity.member.OpenMemberActivity;
import com.cyvirio.green.chorus.ui.fragment.MineFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Every activity in this group declares only jumpBundle with code 10.
    atlas.put("/mine/CustomerActivity", RouteMeta.build(RouteType.ACTIVITY, CustomerActivity.class, "/mine/customeractivity", "mine", new HashMap<String, Integer>() {{put("jumpBundle", 10); }}, -1, -2147483648));
    atlas.put("/mine/FindFilesActivity", RouteMeta.build(RouteType.ACTIVITY, FindFilesActivity.class, "/mine/findfilesactivity", "mine", new HashMap<String, Integer>() {{put("jumpBundle", 10); }}, -1, -2147483648));
    // MemberDetailActivity and OpenMemberActivity carry 100 as the final value. The other routes
    // in this group keep Integer.MIN_VALUE (-2147483648).
    atlas.put("/mine/MemberDetailActivity", RouteMeta.build(RouteType.ACTIVITY, MemberDetailActivity.class, "/mine/memberdetailactivity", "mine", new HashMap<String, Integer>() {{put("jumpBundle", 10); }}, -1, 100));
    // The fragment route has a null extras map, so it declares no named extras.
    atlas.put("/mine/MineFragment", RouteMeta.build(RouteType.FRAGMENT, MineFragment.class, "/mine/minefragment", "mine", null, -1, -2147483648));
    atlas.put("/mine/OpenMemberActivity", RouteMeta.build(RouteType.ACTIVITY, OpenMemberActivity.class, "/mine/openmemberactivity", "mine", new HashMap<String, Integer>() {{put("jumpBundle", 10); }}, -1, 100));
    atlas.put("/mine/PlatformActivity", RouteMeta.build(RouteType.ACTIVITY, PlatformActivity.class, "/mine/platformactivity", "mine", new HashMap<String, Integer>() {{put("jumpBundle", 10); }}, -1, -2147483648));
  }
}
