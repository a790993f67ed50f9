// Stand-in for mmupnp (net.mm2d.upnp), which no registry serves; written for this project.
// A device read from its description XML and its services' SCPDs (all fetched over HTTP).
package net.mm2d.upnp;

import net.mm2d.log.Logger;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

public class Device {
    private final String deviceType, friendlyName;
    private final List<Action> actions;

    private Device(String deviceType, String friendlyName, List<Action> actions) {
        this.deviceType = deviceType;
        this.friendlyName = friendlyName;
        this.actions = actions;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    /** The action of that name in any of the device's services, or null. */
    public Action findAction(String name) {
        for (Action action : actions) if (action.getName().equals(name)) return action;
        return null;
    }

    static Device load(String location, ControlPoint controlPoint) throws IOException {
        URL base = new URL(location);
        Element root = fetch(base);
        if (!text(root, "URLBase").isEmpty()) base = new URL(text(root, "URLBase"));
        Element device = child(root, "device");
        List<Action> actions = new ArrayList<>();
        // Only the root device's serviceList is read here; embedded devices under its deviceList
        // are not loaded, while mmupnp keeps them as sub-devices with their own services.
        for (Element service : children(child(device, "serviceList"), "service")) {
            String type = text(service, "serviceType");
            try {
                URL control = new URL(base, text(service, "controlURL"));
                Element scpd = fetch(new URL(base, text(service, "SCPDURL")));
                for (Element action : children(child(scpd, "actionList"), "action")) {
                    List<String> in = new ArrayList<>();
                    for (Element argument : children(child(action, "argumentList"), "argument")) {
                        if ("in".equals(text(argument, "direction"))) in.add(text(argument, "name"));
                    }
                    actions.add(new Action(text(action, "name"), type, control, in, controlPoint));
                }
            } catch (IOException e) {
                Logger.d("upnp: service " + type + " left out", e);
            }
        }
        return new Device(text(device, "deviceType"), text(device, "friendlyName"), actions);
    }

    private static Element fetch(URL url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        if (connection.getResponseCode() != 200) throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
        try (InputStream in = connection.getInputStream()) {
            return parse(in);
        }
    }

    static Element parse(InputStream in) throws IOException {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            return factory.newDocumentBuilder().parse(in).getDocumentElement();
        } catch (Exception e) {
            throw e instanceof IOException ? (IOException) e : new IOException(e);
        }
    }

    static String name(Node node) {
        return node.getLocalName() != null ? node.getLocalName() : node.getNodeName().replaceFirst(".*:", "");
    }

    static List<Element> children(Element parent, String name) {
        List<Element> list = new ArrayList<>();
        if (parent == null) return list;
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && (name == null || name.equals(name(n)))) list.add((Element) n);
        }
        return list;
    }

    static Element child(Element parent, String name) {
        List<Element> list = children(parent, name);
        return list.isEmpty() ? null : list.get(0);
    }

    static String text(Element parent, String name) {
        Element e = child(parent, name);
        return e == null ? "" : e.getTextContent().trim();
    }
}
