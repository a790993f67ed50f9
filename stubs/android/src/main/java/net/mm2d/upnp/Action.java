// Stand-in for mmupnp (net.mm2d.upnp), which no registry serves; written for this project.
// A UPnP action, invoked by SOAP POST to its service's control URL.
package net.mm2d.upnp;

import org.w3c.dom.Element;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class Action {
    private final String name, serviceType;
    private final URL controlUrl;
    private final List<String> inArguments;
    private final ControlPoint controlPoint;

    Action(String name, String serviceType, URL controlUrl, List<String> inArguments, ControlPoint controlPoint) {
        this.name = name;
        this.serviceType = serviceType;
        this.controlUrl = controlUrl;
        this.inArguments = inArguments;
        this.controlPoint = controlPoint;
    }

    public String getName() {
        return name;
    }

    /**
     * Sends the action with the given argument values (in the order the service lists its arguments) on a worker
     * thread. onResult gets the response's values by name; an error answer goes to onError, or with
     * returnErrorResponse its fault values go to onResult.
     */
    public void invoke(Map<String, String> argumentValues, boolean returnErrorResponse,
                       Function1<Map<String, String>, Unit> onResult, Function1<IOException, Unit> onError) {
        ControlPoint.EXECUTOR.execute(() -> {
            try {
                Map<String, String> result = post(argumentValues, returnErrorResponse);
                if (onResult != null) controlPoint.post(() -> onResult.invoke(result));
            } catch (IOException e) {
                if (onError != null) controlPoint.post(() -> onError.invoke(e));
            }
        });
    }

    private Map<String, String> post(Map<String, String> values, boolean returnErrorResponse) throws IOException {
        StringBuilder body = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\r\n<s:Envelope")
                .append(" xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"")
                .append(" s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body><u:").append(name)
                .append(" xmlns:u=\"").append(serviceType).append("\">");
        // With no input arguments listed, this stub sends every key of the given map, in hash
        // order; mmupnp sends only the action's input arguments, so it sends none here.
        for (String argument : inArguments.isEmpty() ? new ArrayList<>(values.keySet()) : inArguments) {
            // In this stub, a missing value goes out as empty text; mmupnp instead uses the
            // default value of the argument's related state variable.
            String value = values.get(argument) == null ? "" : values.get(argument);
            body.append('<').append(argument).append('>').append(escape(value)).append("</").append(argument).append('>');
        }
        body.append("</u:").append(name).append("></s:Body></s:Envelope>");
        HttpURLConnection connection = (HttpURLConnection) controlUrl.openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(10000);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "text/xml; charset=\"utf-8\"");
        connection.setRequestProperty("SOAPACTION", "\"" + serviceType + "#" + name + "\"");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        int code = connection.getResponseCode();
        if (code != 200 && !returnErrorResponse) throw new IOException(name + ": HTTP " + code);
        Map<String, String> result = new HashMap<>();
        try (InputStream in = code == 200 ? connection.getInputStream() : connection.getErrorStream()) {
            if (in == null) throw new IOException(name + ": HTTP " + code);
            collect(Device.child(Device.parse(in), "Body"), result);
        }
        return result;
    }

    private static void collect(Element element, Map<String, String> into) {
        for (Element child : Device.children(element, null)) {
            if (Device.children(child, null).isEmpty()) into.put(Device.name(child), child.getTextContent());
            else collect(child, into);
        }
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
                .replace("'", "&apos;");
    }
}
