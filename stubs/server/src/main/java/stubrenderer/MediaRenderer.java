/*
 * Stand-in for a TV (a UPnP MediaRenderer), which is a device that can't be had here; written for this project.
 * It answers SSDP M-SEARCH on UDP port 1900 of this machine (and on the multicast group where it can join it),
 * serves its device description and its AVTransport service description over HTTP on 127.0.0.1, accepts the
 * SOAP actions SetAVTransportURI and Play, and records what it was asked to play.
 */
package stubrenderer;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MediaRenderer {
    private static final String TYPE = "urn:schemas-upnp-org:device:MediaRenderer:1";
    private static final String AV_TRANSPORT = "urn:schemas-upnp-org:service:AVTransport:1";

    private final String name;
    private final String uuid = "uuid:" + UUID.randomUUID();
    private final HttpServer http;
    private final MulticastSocket ssdp;
    private final List<String> actions = new CopyOnWriteArrayList<>();
    private volatile String currentUri;

    private MediaRenderer(String name) throws IOException {
        this.name = name;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/desc.xml", exchange -> reply(exchange, description()));
        http.createContext("/AVTransport.xml", exchange -> reply(exchange, scpd()));
        http.createContext("/control/AVTransport", this::control);
        http.start();
        ssdp = new MulticastSocket(null);
        ssdp.setReuseAddress(true);
        ssdp.bind(new InetSocketAddress(1900));
        try {
            ssdp.joinGroup(InetAddress.getByName("239.255.255.250"));
        } catch (IOException e) {
            // Without multicast here it still hears the M-SEARCH sent straight to this machine's port 1900.
        }
        // It answers searches only: it never multicasts the NOTIFY ssdp:alive or ssdp:byebye
        // messages a UPnP device sends, so control points find it only by M-SEARCH.
        Thread listener = new Thread(this::listen, "renderer-ssdp");
        listener.setDaemon(true);
        listener.start();
    }

    /** Starts a renderer with that friendly name. */
    public static MediaRenderer start(String friendlyName) throws IOException {
        return new MediaRenderer(friendlyName);
    }

    public void stop() {
        ssdp.close();
        http.stop(0);
    }

    /** The actions it was asked to run, in order (e.g. SetAVTransportURI, Play). */
    public List<String> actions() {
        return actions;
    }

    /** The URI SetAVTransportURI gave it, or null. */
    public String currentUri() {
        return currentUri;
    }

    private void listen() {
        byte[] buffer = new byte[2048];
        while (!ssdp.isClosed()) {
            try {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                ssdp.receive(packet);
                String request = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
                if (!request.startsWith("M-SEARCH")) continue;
                Matcher st = Pattern.compile("(?im)^ST:\\s*(.+?)\\s*$").matcher(request);
                String target = st.find() ? st.group(1) : "ssdp:all";
                // A UPnP device echoes the searched target in ST and answers ssdp:all once per
                // root, uuid, device and service type; this one sends a single reply, always with
                // its device type, and ignores uuid and service-type searches.
                if (!target.equals("ssdp:all") && !target.equals(TYPE) && !target.equals("upnp:rootdevice")) continue;
                String answer = "HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\nEXT:\r\n"
                        + "LOCATION: http://127.0.0.1:" + http.getAddress().getPort() + "/desc.xml\r\n"
                        + "SERVER: stub/1.0 UPnP/1.0\r\nST: " + TYPE + "\r\nUSN: " + uuid + "::" + TYPE + "\r\n\r\n";
                byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
                ssdp.send(new DatagramPacket(bytes, bytes.length, packet.getSocketAddress()));
            } catch (IOException e) {
                if (ssdp.isClosed()) return;
            }
        }
    }

    private String description() {
        // Unlike a UPnP MediaRenderer:1 description, this has no specVersion and no
        // ConnectionManager or RenderingControl service, and nothing serves its eventSubURL.
        return "<?xml version=\"1.0\"?><root xmlns=\"urn:schemas-upnp-org:device-1-0\"><device>"
                + "<deviceType>" + TYPE + "</deviceType><friendlyName>" + name + "</friendlyName><UDN>" + uuid + "</UDN>"
                + "<serviceList><service><serviceType>" + AV_TRANSPORT + "</serviceType>"
                + "<serviceId>urn:upnp-org:serviceId:AVTransport</serviceId><SCPDURL>/AVTransport.xml</SCPDURL>"
                + "<controlURL>/control/AVTransport</controlURL><eventSubURL>/event/AVTransport</eventSubURL>"
                + "</service></serviceList></device></root>";
    }

    private static String scpd() {
        // Unlike UPnP service descriptions, it has no serviceStateTable and its arguments have no
        // relatedStateVariable.
        return "<?xml version=\"1.0\"?><scpd xmlns=\"urn:schemas-upnp-org:service-1-0\"><actionList>"
                + action("SetAVTransportURI", "InstanceID", "CurrentURI", "CurrentURIMetaData")
                + action("Play", "InstanceID", "Speed") + "</actionList></scpd>";
    }

    private static String action(String name, String... arguments) {
        StringBuilder xml = new StringBuilder("<action><name>" + name + "</name><argumentList>");
        for (String argument : arguments) {
            xml.append("<argument><name>").append(argument).append("</name><direction>in</direction></argument>");
        }
        return xml.append("</argumentList></action>").toString();
    }

    private void control(HttpExchange exchange) throws IOException {
        String soapAction = String.valueOf(exchange.getRequestHeaders().getFirst("SOAPACTION"));
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String name = soapAction.replaceAll(".*#|\"", "");
        if (name.equals("SetAVTransportURI")) {
            Matcher uri = Pattern.compile("<CurrentURI>(.*?)</CurrentURI>", Pattern.DOTALL).matcher(body);
            if (!uri.find()) {
                reply(exchange, 500, fault());
                return;
            }
            currentUri = uri.group(1).replace("&amp;", "&").replace("&lt;", "<").replace("&gt;", ">");
        } else if (!name.equals("Play")) {
            reply(exchange, 500, fault());
            return;
        }
        actions.add(name);
        reply(exchange, 200, "<?xml version=\"1.0\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                + "<s:Body><u:" + name + "Response xmlns:u=\"" + AV_TRANSPORT + "\"/></s:Body></s:Envelope>");
    }

    private static String fault() {
        // UPnP control faults also carry a detail element with UPnPError and errorCode; this one
        // has none.
        return "<?xml version=\"1.0\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body>"
                + "<s:Fault><faultcode>s:Client</faultcode><faultstring>UPnPError</faultstring></s:Fault></s:Body></s:Envelope>";
    }

    private static void reply(HttpExchange exchange, String xml) throws IOException {
        reply(exchange, 200, xml);
    }

    private static void reply(HttpExchange exchange, int status, String xml) throws IOException {
        byte[] bytes = xml.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=\"utf-8\"");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
