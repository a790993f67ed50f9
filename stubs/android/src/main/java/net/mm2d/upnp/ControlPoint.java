// Stand-in for mmupnp (net.mm2d.upnp), which no registry serves; written for this project.
// SSDP control point: per usable IPv4 interface a socket that sends M-SEARCH to 239.255.255.250:1900 (on a loopback
// interface also straight to its own address, port 1900) and reads the answers; one socket on the group hears
// NOTIFY alive/byebye. Each new device's description (LOCATION) is fetched over HTTP before onDiscover.
package net.mm2d.upnp;

import net.mm2d.log.Logger;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function1;

public class ControlPoint {
    public interface DiscoveryListener {
        void onDiscover(Device device);

        void onLost(Device device);
    }

    static final String SSDP_ADDRESS = "239.255.255.250";
    static final int SSDP_PORT = 1900;
    static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "mmupnp");
        t.setDaemon(true);
        return t;
    });

    private final Iterable<NetworkInterface> interfaces;
    private final Function1<Runnable, Boolean> callbackHandler;
    private final List<DiscoveryListener> listeners = new CopyOnWriteArrayList<>();
    private final List<MulticastSocket> searchSockets = new CopyOnWriteArrayList<>();
    private final Map<String, Device> devices = new ConcurrentHashMap<>();
    private final Set<String> loading = ConcurrentHashMap.newKeySet();
    private MulticastSocket notifySocket;
    private volatile boolean started;

    ControlPoint(Iterable<NetworkInterface> interfaces, Function1<Runnable, Boolean> callbackHandler) {
        this.interfaces = interfaces;
        this.callbackHandler = callbackHandler;
    }

    public void addDiscoveryListener(DiscoveryListener listener) {
        listeners.add(listener);
    }

    public void removeDiscoveryListener(DiscoveryListener listener) {
        listeners.remove(listener);
    }

    public synchronized void start() {
        if (started) return;
        started = true;
        InetSocketAddress group = new InetSocketAddress(SSDP_ADDRESS, SSDP_PORT);
        try {
            notifySocket = new MulticastSocket(group);
        } catch (IOException e) {
            Logger.d("ssdp: no NOTIFY socket", e);
        }
        Iterable<NetworkInterface> all = interfaces;
        try {
            if (all == null) all = Collections.list(NetworkInterface.getNetworkInterfaces());
        } catch (IOException e) {
            all = Collections.emptyList();
        }
        for (NetworkInterface ni : all) {
            try {
                InetAddress address = null;
                for (InetAddress a : Collections.list(ni.getInetAddresses())) if (a instanceof Inet4Address) address = a;
                if (!ni.isUp() || address == null) continue;
                MulticastSocket socket = new MulticastSocket(new InetSocketAddress(address, 0));
                try {
                    socket.setNetworkInterface(ni);
                    if (notifySocket != null) notifySocket.joinGroup(group, ni);
                } catch (IOException e) {
                    Logger.d("ssdp: no multicast on " + ni.getName());
                }
                socket.setTimeToLive(4);
                searchSockets.add(socket);
                receive(socket);
            } catch (IOException e) {
                Logger.d("ssdp: " + ni.getName(), e);
            }
        }
        if (notifySocket != null) receive(notifySocket);
    }

    public synchronized void stop() {
        started = false;
        for (MulticastSocket socket : searchSockets) socket.close();
        searchSockets.clear();
        if (notifySocket != null) notifySocket.close();
        notifySocket = null;
        // Devices are dropped here without any onLost call; mmupnp's stop reports each known
        // device as lost before clearing them.
        devices.clear();
    }

    /** Sends M-SEARCH for the search target (e.g. "ssdp:all") on every interface. */
    public void search(String st) {
        // In this stub a null target goes out as the text "null", while mmupnp searches for
        // ssdp:all when given null.
        byte[] message = ("M-SEARCH * HTTP/1.1\r\nHOST: " + SSDP_ADDRESS + ":" + SSDP_PORT
                + "\r\nMAN: \"ssdp:discover\"\r\nMX: 1\r\nST: " + st + "\r\n\r\n").getBytes(StandardCharsets.UTF_8);
        for (MulticastSocket socket : searchSockets) {
            send(socket, message, new InetSocketAddress(SSDP_ADDRESS, SSDP_PORT));
            InetAddress local = socket.getLocalAddress();
            if (local.isLoopbackAddress()) send(socket, message, new InetSocketAddress(local, SSDP_PORT));
        }
    }

    private static void send(MulticastSocket socket, byte[] message, InetSocketAddress to) {
        try {
            socket.send(new DatagramPacket(message, message.length, to));
        } catch (IOException e) {
            Logger.d("ssdp: M-SEARCH to " + to + " failed", e);
        }
    }

    private void receive(MulticastSocket socket) {
        EXECUTOR.execute(() -> {
            byte[] buffer = new byte[4096];
            while (!socket.isClosed()) {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                try {
                    socket.receive(packet);
                } catch (IOException e) {
                    return;
                }
                onMessage(new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8));
            }
        });
    }

    private void onMessage(String message) {
        String[] lines = message.split("\r?\n");
        boolean notify = lines[0].startsWith("NOTIFY");
        if (!notify && !lines[0].startsWith("HTTP/")) return;   // others' M-SEARCH
        Map<String, String> headers = new HashMap<>();
        for (String line : lines) {
            int colon = line.indexOf(':');
            if (colon > 0) headers.put(line.substring(0, colon).trim().toUpperCase(), line.substring(colon + 1).trim());
        }
        String usn = headers.get("USN");
        if (usn == null) return;
        String uuid = usn.split("::")[0];
        // In this stub a device is lost only on byebye or stop; mmupnp also drops a device and
        // calls onLost once its CACHE-CONTROL max-age runs out.
        if (notify && "ssdp:byebye".equals(headers.get("NTS"))) {
            Device lost = devices.remove(uuid);
            if (lost != null) post(() -> { for (DiscoveryListener l : listeners) l.onLost(lost); });
            return;
        }
        String location = headers.get("LOCATION");
        if (location == null || devices.containsKey(uuid) || !loading.add(uuid)) return;
        EXECUTOR.execute(() -> {
            try {
                Device device = Device.load(location, this);
                if (started && devices.putIfAbsent(uuid, device) == null) {
                    post(() -> { for (DiscoveryListener l : listeners) l.onDiscover(device); });
                }
            } catch (Exception e) {
                Logger.d("upnp: description at " + location + " failed", e);
            } finally {
                loading.remove(uuid);
            }
        });
    }

    void post(Runnable runnable) {
        if (callbackHandler == null || !callbackHandler.invoke(runnable)) runnable.run();
    }
}
