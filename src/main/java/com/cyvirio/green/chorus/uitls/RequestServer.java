/*
 * Supplies the HTTP layer's server settings: a fixed base host, with request bodies sent as forms.
 */
package com.cyvirio.green.chorus.uitls;

import com.cyvirio.green.chorus.http.config.IRequestBodyStrategy;
import com.cyvirio.green.chorus.http.config.IRequestServer;
import com.cyvirio.green.chorus.http.model.RequestBodyType;

public class RequestServer implements IRequestServer {

    @Override
    public String getHost() {
        return "https://www.api-host.example";
    }

    /**
     * 设置请求body体的类型
     */
    @Override
    public IRequestBodyStrategy getBodyType() {
        // Every request built against this server sends its body form-encoded.
        return RequestBodyType.FORM;
    }
}
