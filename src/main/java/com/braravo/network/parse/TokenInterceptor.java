/*
 * Intercepts OkHttp calls and handles POST requests that fail with the server's decryption error
 * or are sent while no AES key or IV is stored: it fetches encryption parameters and resends the
 * request. The original parameters are recovered from the form body, or from the JSON body's obj
 * field after decrypting it, and then rebuilt through RxHttp. refreshToken stores the fetched key
 * and IV in MmkvUtil, where EncryptionUtils reads them on its next call. If an exception is thrown
 * anywhere in the retry path, the first response is kept as the result.
 */
package com.braravo.network.parse;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.braravo.data.EncryptionEntity;
import com.braravo.data.JsonUtil;
import com.braravo.data.MmkvUtil;
import com.braravo.network.BuildConfig;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import rxhttp.wrapper.param.RxHttp;

public class TokenInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The request always goes out first; whether to retry is decided from its response.
        Response response = chain.proceed(request);
        int code = response.code();
        String message = response.message();
        // 判断token无效的情况
        boolean isPostRequest = "POST".equals(response.request().method());
        // Example: a POST answered with 500 and that message is retried, and so is any POST while
        // the key or IV is empty, but a GET with no stored key passes through unchanged.
        boolean isRepeat = (500 == code && "解密错误请稍后重试".equals(message))|| MmkvUtil.INSTANCE.getAesKey().isEmpty() || MmkvUtil.INSTANCE.getAesIV().isEmpty();
        if (isPostRequest && isRepeat) {
            try {
                // 刷新token
                return handleTokenInvalid(response, chain, request);
            } catch (Exception e) {
                // 处理刷新token失败的情况
                e.printStackTrace();
            }
        }
        return response;
    }

    private Response handleTokenInvalid(Response response, Chain chain, Request request) throws IOException {
        // 保存原参数
        String bodySubtype = request.body().contentType().subtype();
        Map<String, Object> paramsFormBodyValue = new HashMap<>();
        // Form fields are copied by name, so a repeated name keeps only its last value.
        if(request.body() instanceof FormBody){
            FormBody formBody=(FormBody)request.body();
            for (int i = 0; i < formBody.size(); i++) {
                paramsFormBodyValue.put(formBody.name(i),formBody.value(i));
            }
        }else if(request.body() instanceof RequestBody){
            // Any other body is read as text in the default charset and only its obj field is
            // kept, so other top-level JSON fields are not resent.
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            String body = buffer.readString(Charset.defaultCharset());
            String objParams = JsonUtils.getString(body, "obj");
            Map<String, Object> map;
            if (MmkvUtil.INSTANCE.getAesKey()==null||MmkvUtil.INSTANCE.getAesKey().equals("")){
                map = JsonUtil.jsonToMap(objParams);
            }else{
                // The stored key is still the old one at this point; if decrypting fails, obj is
                // parsed as plain JSON instead.
                try {
                    map = JsonUtil.jsonToMap(EncryptionUtils.decryptAES(objParams));
                } catch (Exception e) {
                    map = JsonUtil.jsonToMap(objParams);
                }
            }
            paramsFormBodyValue.putAll(map);
        }
        // 使用同步块，确保在其他线程刷新token时，不会重复执行
        Request requestNew=null;
        // bodySubtype is the part after the slash, so application/json gives json and is resent as
        // encrypted JSON, while every other type is resent as a form.
        if (refreshToken()) {
            // 刷新token成功，用新的token重新发起请求
            // 创建一个新的请求，使用新的token
            if("json".equals(bodySubtype)){
                // 添加加密参数
                requestNew=RxHttp.postEncryptJson(request.url().toString()).addAll(paramsFormBodyValue).buildRequest();
            }else{
                // 添加加密参数
                requestNew=RxHttp.postForm(request.url().toString()).addAll(paramsFormBodyValue).buildRequest();
            }
        }else{
            // If fetching fails, the original request is sent again unchanged.
            requestNew=request;
        }
        // A plain OkHttpClient has no interceptors, so the resent call does not pass through
        // intercept again and cannot retry a second time.
        OkHttpClient client = new OkHttpClient();
        // 执行新的请求并返回响应
        return client.newCall(requestNew).execute();
    }

    /**
     * Returns true without any request when both key and IV are already stored, so a 500
     * decryption error with a key present only rebuilds and resends the request. The check is
     * repeated inside the lock so that threads waiting on it skip the fetch once the first thread
     * has stored the values.
     */
    private boolean refreshToken() {
        if (MmkvUtil.INSTANCE.getAesKey().isEmpty() || MmkvUtil.INSTANCE.getAesIV().isEmpty()){
            synchronized (this) {
                if (MmkvUtil.INSTANCE.getAesKey().isEmpty() || MmkvUtil.INSTANCE.getAesIV().isEmpty()){
                    // 发起刷新token的请求
                    try {
                        Map<String,String> params=new HashMap<>();
                        params.put("param", RequestParams.INSTANCE.publicRsaKey());
                        // 将Map转换为JSON字符串
                        String requestBody = GsonUtils.toJson(params);
                        // 创建RequestBody对象
                        RequestBody body = RequestBody.create(
                                MediaType.parse("application/json; charset=utf-8"),
                                requestBody
                        );
                        Request request = new Request.Builder()
                                .url(BuildConfig.baseUrl+ "/api/encryption/getEncryptionParameters")
                                .post(body)
                                .build();

                        OkHttpClient client = new OkHttpClient();
                        Response response = client.newCall(request).execute();
                        // A non-200 code, a missing body or any exception gives false.
                        if (response.code()==200) {
                            ResponseBody responseBody = response.body();
                            if (responseBody != null) {
                                String data = JsonUtils.getString(responseBody.string(), "data");
                                EncryptionEntity encryption = GsonUtils.fromJson(data, GsonUtils.getType(EncryptionEntity.class));
                                // Each value is passed through RequestParams.decode2Str and is
                                // written only when it is non-empty; true is returned even if
                                // neither value was written.
                                if (!encryption.getAESKey().isEmpty()){
                                    MmkvUtil.INSTANCE.setAesKey(RequestParams.INSTANCE.decode2Str(encryption.getAESKey()));
                                }
                                if (!encryption.getIv().isEmpty()){
                                    MmkvUtil.INSTANCE.setAesIV(RequestParams.INSTANCE.decode2Str(encryption.getIv()));
                                }
                                return true;
                            }
                            return false;
                        } else {
                            // 刷新token失败
                            return false;
                        }
                    } catch (Exception e) {
                        // 处理刷新token的异常情况
                        return false;
                    }
                }else{
                    return true;
                }
            }
        }else{
            return true;
        }
    }
}
