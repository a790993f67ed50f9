/*
 * Finds UPnP media renderers on the local network and tells them to play a URL. initControlPoint
 * must run before start. It builds the control point over every network interface and registers a
 * listener that passes only devices whose type contains "MediaRenderer" to the one
 * DiscoverDevicesListener. stop tears the control point down and nulls it, so start does nothing
 * until initControlPoint runs again. Sending a URL invokes SetAVTransportURI and, after any
 * successful response, Play.
 */
package com.cyvirio.green.chorus.uitls;

import android.text.TextUtils;

import com.cyvirio.green.chorus.txad.ToastUtil;

import java.io.IOException;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.mm2d.log.Logger;
import net.mm2d.upnp.Action;
import net.mm2d.upnp.ControlPoint;
import net.mm2d.upnp.ControlPointFactory;
import net.mm2d.upnp.Device;

public class DeviceDiscoveryHelper {
    private ControlPoint controlPoint;
    /**
     * Created lazily on the first getInstance call and kept in a static field, so later calls
     * share one helper.
     */
    private static DeviceDiscoveryHelper instance;

    /**
     * May be null or replaced at any time, and each callback reads the current value, so devices
     * seen while it is null are not reported.
     */
    private DiscoverDevicesListener discoverDevicesListener;

    private ControlPoint.DiscoveryListener discoveryListener;

    public static DeviceDiscoveryHelper getInstance() {
        if (instance == null) {
            instance = new DeviceDiscoveryHelper();
        }
        return instance;
    }

    public void setDiscoverDevicesListener(DiscoverDevicesListener discoverDevicesListener) {
        this.discoverDevicesListener = discoverDevicesListener;
    }

    public void initControlPoint() {

        discoveryListener = new ControlPoint.DiscoveryListener() {
            @Override
            public void onDiscover(Device device) {
                String deviceType = device.getDeviceType();
                if (!TextUtils.isEmpty(deviceType) && deviceType.contains("MediaRenderer")) {
                    if (discoverDevicesListener != null) {
                        discoverDevicesListener.onDiscoverLost(device, true);
                    }
                }
            }

            @Override
            public void onLost(Device device) {
                String deviceType = device.getDeviceType();
                if (!TextUtils.isEmpty(deviceType) && deviceType.contains("MediaRenderer")) {
                    if (discoverDevicesListener != null) {
                        discoverDevicesListener.onDiscoverLost(device, false);
                    }
                }
            }
        };

        controlPoint = ControlPointFactory.builder()
                .setInterfaces(new Iterable<NetworkInterface>() {
                    @Override
                    public Iterator<NetworkInterface> iterator() {
                        final List<NetworkInterface> list = new ArrayList<>();
                        try {
                            final Enumeration<NetworkInterface> interfaces;
                            interfaces = NetworkInterface.getNetworkInterfaces();
                            list.addAll(Collections.list(interfaces));
                        } catch (final Exception e) {
                            e.printStackTrace();
                        }
                        return list.iterator();
                    }
                }).setCallbackHandler(new Function1<Runnable, Boolean>() {
                    @Override
                    public Boolean invoke(Runnable runnable) {
                        runnable.run();
                        return true;
                    }
                }).build();

        controlPoint.addDiscoveryListener(discoveryListener);
    }

    public void start() {
        if (controlPoint != null) {
            controlPoint.start(); // 使用SSDP搜索
            // ssdp:all asks every device to answer, and the MediaRenderer check in the listener
            // drops all other device types.
            controlPoint.search("ssdp:all");
        }
    }

    public void stop() {
        if (controlPoint != null) {
            controlPoint.removeDiscoveryListener(discoveryListener);
            controlPoint.stop();
            controlPoint = null;
        }
    }

    /**
     * 发送到设备
     */
    public void sendToDevice(Device device, String url) {
        if (device == null) {
            return;
        }
        // A renderer without SetAVTransportURI gets a toast and no request.
        Action action = device.findAction("SetAVTransportURI");
        if (action == null) {
            ToastUtil.l("设备不支持");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("InstanceID", "0"); // 设备实例ID，通常为0
        map.put("CurrentURI", url); // 设置播放 URL
        map.put("CurrentURIMetaData", ""); // 可以为空

        // Any response triggers Play, while an IOException only prints its stack trace, so the
        // caller is never told the send failed.
        action.invoke(map, false, new Function1<Map<String, String>, Unit>() {
            @Override
            public Unit invoke(Map<String, String> response) {
                playMedia(device);
                return null;
            }
        }, new Function1<IOException, Unit>() {
            @Override
            public Unit invoke(IOException e) {
                e.printStackTrace();
                return null;
            }
        });
    }


    public void sendVideoUrl(Device device, String videoUrl) {
        // Unlike sendToDevice, this has no null check and reports an unsupported device only to
        // the log, not to the user.
        Action action = device.findAction("SetAVTransportURI");
        if (action == null) {
            Logger.d("设备不支持 SetAVTransportURI");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("InstanceID", "0"); // 设备实例ID，通常为0
        map.put("CurrentURI", videoUrl); // 设置播放 URL
        map.put("CurrentURIMetaData", ""); // 可以为空
        // As in sendToDevice, Play follows any successful response; SetAVTransportURI answers
        // no output arguments. device must not be null.
        action.invoke(map, false, response -> {
            Logger.d("播放 URL 设置成功: " + response);
            playMedia(device);
            return null;
        }, e -> {
            Logger.d("播放 URL 设置失败", e);
            return null;
        });
    }

    private void playMedia(Device device) {
        if (device == null) {
            return;
        }
        // Play is looked up on its own because a renderer may have SetAVTransportURI without Play;
        // in that case only a log line results.
        Action action = device.findAction("Play");
        if (action == null) {
            Logger.d("设备不支持 Play 操作");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("InstanceID", "0"); // 设备实例ID，通常为0
        // A Speed of "1" asks for playback at normal rate.
        map.put("Speed", "1"); // 播放速度
        action.invoke(map, false, response -> {
            Logger.d("播放成功");
            return null;
        }, exception -> {
            Logger.d("播放失败", exception);
            return null;
        });
    }


    /**
     * One callback serves both events: isDiscover is true when a renderer appears and false when
     * it is lost.
     */
    public interface DiscoverDevicesListener {
        void onDiscoverLost(Device device, boolean isDiscover);
    }
}
