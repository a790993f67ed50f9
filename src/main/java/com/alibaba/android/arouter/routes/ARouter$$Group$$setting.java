/*
 * Adds four settings-related activities to the caller's route map under the group "setting". Each
 * declares only jumpBundle with code 10.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.cyvirio.green.chorus.ui.activity.AboutUsActivity;
import com.cyvirio.green.chorus.ui.activity.SettingActivity;
import com.cyvirio.green.chorus.ui.activity.SettingMobileActivity;
import com.cyvirio.green.chorus.ui.activity.SettingNicknameActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$setting implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // About-us keeps Integer.MIN_VALUE as its final value, while the three settings screens below
    // all use 100. Anything reading that value can therefore tell them apart from this one.
    atlas.put("/setting/AboutUsActivity", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/setting/aboutusactivity", "setting", new HashMap<String, Integer>() {{put("jumpBundle", 10); }}, -1, -2147483648));
    atlas.put("/setting/SettingActivity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/setting/settingactivity", "setting", new HashMap<String, Integer>() {{put("jumpBundle", 10); }}, -1, 100));
    atlas.put("/setting/SettingMobileActivity", RouteMeta.build(RouteType.ACTIVITY, SettingMobileActivity.class, "/setting/settingmobileactivity", "setting", new HashMap<String, Integer>() {{put("jumpBundle", 10); }}, -1, 100));
    atlas.put("/setting/SettingNicknameActivity", RouteMeta.build(RouteType.ACTIVITY, SettingNicknameActivity.class, "/setting/settingnicknameactivity", "setting", new HashMap<String, Integer>() {{put("jumpBundle", 10); }}, -1, 100));
  }
}
