/*
 * Registers four activities under the group "open" in the route map supplied to loadInto. Each
 * accepts jumpBundle with code 10 and entity with code 9.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.cyvirio.green.chorus.ui.activity.open.DownloadFileActivity;
import com.cyvirio.green.chorus.ui.activity.open.OpenAudioActivity;
import com.cyvirio.green.chorus.ui.activity.open.OpenDocActivity;
import com.cyvirio.green.chorus.ui.activity.open.OpenVideoActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$open implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Download is the only route in this group with 100 as its final value. The three viewer
    // routes keep Integer.MIN_VALUE.
    atlas.put("/open/DownloadFileActivity", RouteMeta.build(RouteType.ACTIVITY, DownloadFileActivity.class, "/open/downloadfileactivity", "open", new HashMap<String, Integer>() {{put("jumpBundle", 10); put("entity", 9); }}, -1, 100));
    atlas.put("/open/OpenAudioActivity", RouteMeta.build(RouteType.ACTIVITY, OpenAudioActivity.class, "/open/openaudioactivity", "open", new HashMap<String, Integer>() {{put("jumpBundle", 10); put("entity", 9); }}, -1, -2147483648));
    atlas.put("/open/OpenDocActivity", RouteMeta.build(RouteType.ACTIVITY, OpenDocActivity.class, "/open/opendocactivity", "open", new HashMap<String, Integer>() {{put("jumpBundle", 10); put("entity", 9); }}, -1, -2147483648));
    // Keys here use the lower-case group name as their prefix, matching the group argument. The
    // rest of each key keeps the class name's capitals.
    atlas.put("/open/OpenVideoActivity", RouteMeta.build(RouteType.ACTIVITY, OpenVideoActivity.class, "/open/openvideoactivity", "open", new HashMap<String, Integer>() {{put("jumpBundle", 10); put("entity", 9); }}, -1, -2147483648));
  }
}
