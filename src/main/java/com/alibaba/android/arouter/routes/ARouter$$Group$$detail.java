/*
 * Fills the caller's route map with nine activity routes for audio, video, word, goods and online
 * screens, all in the group "detail". Each entry pairs a path key with a RouteMeta built from the
 * class, the lower-case path, the group, the names and type codes of the extras the screen
 * accepts, priority -1 and a final value of Integer.MIN_VALUE. Every route here declares
 * jumpBundle with code 10 and also entity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.cyvirio.green.chorus.ui.activity.audio.AudioDetailActivity;
import com.cyvirio.green.chorus.ui.activity.audio.AudioListActivity;
import com.cyvirio.green.chorus.ui.activity.detail.GoodsDetailActivity;
import com.cyvirio.green.chorus.ui.activity.detail.OnlineDetailActivity;
import com.cyvirio.green.chorus.ui.activity.video.VideoDetailActivity;
import com.cyvirio.green.chorus.ui.activity.video.VideoListActivity;
import com.cyvirio.green.chorus.ui.activity.video.VideoPlayActivity;
import com.cyvirio.green.chorus.ui.activity.word.WordDetailActivity;
import com.cyvirio.green.chorus.ui.activity.word.WordListActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$detail implements IRouteGroup {
  /**
   * Uses Map.put, so an entry whose key is already in atlas is replaced. The nine keys here are
   * distinct, so their order among themselves does not matter.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each double-brace HashMap is an anonymous subclass built anew on every loadInto call,
    // mapping extra name to type code.
    atlas.put("/detail/AudioDetailActivity", RouteMeta.build(RouteType.ACTIVITY, AudioDetailActivity.class, "/detail/audiodetailactivity", "detail", new HashMap<String, Integer>() {{put("jumpBundle", 10); put("entity", 8); }}, -1, -2147483648));
    atlas.put("/detail/AudioListActivity", RouteMeta.build(RouteType.ACTIVITY, AudioListActivity.class, "/detail/audiolistactivity", "detail", new HashMap<String, Integer>() {{put("jumpBundle", 10); put("entity", 8); }}, -1, -2147483648));
    // Goods detail gives entity code 9, as does VideoPlayActivity, while the other detail routes
    // use code 8. A caller reusing one entity value across these screens has to match each route's
    // code.
    atlas.put("/detail/GoodsDetailActivity", RouteMeta.build(RouteType.ACTIVITY, GoodsDetailActivity.class, "/detail/goodsdetailactivity", "detail", new HashMap<String, Integer>() {{put("jumpBundle", 10); put("entity", 9); }}, -1, -2147483648));
    atlas.put("/detail/OnlineDetailActivity", RouteMeta.build(RouteType.ACTIVITY, OnlineDetailActivity.class, "/detail/onlinedetailactivity", "detail", new HashMap<String, Integer>() {{put("jumpBundle", 10); put("entity", 8); }}, -1, -2147483648));
    atlas.put("/detail/VideoDetailActivity", RouteMeta.build(RouteType.ACTIVITY, VideoDetailActivity.class, "/detail/videodetailactivity", "detail", new HashMap<String, Integer>() {{put("jumpBundle", 10); put("entity", 8); }}, -1, -2147483648));
    atlas.put("/detail/VideoListActivity", RouteMeta.build(RouteType.ACTIVITY, VideoListActivity.class, "/detail/videolistactivity", "detail", new HashMap<String, Integer>() {{put("jumpBundle", 10); put("entity", 8); }}, -1, -2147483648));
    atlas.put("/detail/VideoPlayActivity", RouteMeta.build(RouteType.ACTIVITY, VideoPlayActivity.class, "/detail/videoplayactivity", "detail", new HashMap<String, Integer>() {{put("jumpBundle", 10); put("entity", 9); }}, -1, -2147483648));
    atlas.put("/detail/WordDetailActivity", RouteMeta.build(RouteType.ACTIVITY, WordDetailActivity.class, "/detail/worddetailactivity", "detail", new HashMap<String, Integer>() {{put("jumpBundle", 10); put("entity", 8); }}, -1, -2147483648));
    atlas.put("/detail/WordListActivity", RouteMeta.build(RouteType.ACTIVITY, WordListActivity.class, "/detail/wordlistactivity", "detail", new HashMap<String, Integer>() {{put("jumpBundle", 10); put("entity", 8); }}, -1, -2147483648));
  }
}
