/*
 * Stand-in for RxHttp's FormParam (library rxhttp, which no registry serves), written for this project: a
 * form-encoded body (POST or DELETE), multipart once a file part is added.
 */
package rxhttp.wrapper.param;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;

/**
 * This stub makes the body multipart only once a part has been added; it has nothing like RxHttp's
 * setMultiForm, which forces a multipart body even when only plain fields were added.
 */
public class FormParam extends Param<FormParam> {
    private final List<KeyValuePair> bodyParam = new ArrayList<>();
    private final List<MultipartBody.Part> parts = new ArrayList<>();

    public FormParam(String url, Method method) {
        super(url, method);
    }

    @Override
    public FormParam add(String key, Object value) {
        bodyParam.add(new KeyValuePair(key, value));
        return this;
    }

    public List<KeyValuePair> getBodyParam() {
        return bodyParam;
    }

    /** A file part read from the Uri when the request is sent. */
    public FormParam addPart(Context context, String key, Uri uri) {
        String name = uri.getLastPathSegment();
        String type = context.getContentResolver().getType(uri);
        if (type == null) type = URLConnection.guessContentTypeFromName(name);
        MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
        parts.add(MultipartBody.Part.createFormData(key, name, new RequestBody() {
            @Override
            public MediaType contentType() {
                return mediaType;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    sink.writeAll(Okio.source(in));
                }
            }
        }));
        return this;
    }

    @Override
    public RequestBody getRequestBody() {
        if (parts.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (KeyValuePair p : bodyParam) form.add(p.key, String.valueOf(p.value));
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (KeyValuePair p : bodyParam) multipart.addFormDataPart(p.key, String.valueOf(p.value));
        for (MultipartBody.Part part : parts) multipart.addPart(part);
        return multipart.build();
    }
}
