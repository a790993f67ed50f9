/*
 * Two separate helpers: one parses JSON text into a map with Gson, the other reads an asset file
 * into a string.
 */
package com.braravo.data;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class JsonUtil {

    /** A JSON object's keys and values (numbers as Double, nested objects as maps); null for null. */
    public static Map<String, Object> jsonToMap(String json) {
        // The anonymous TypeToken subclass keeps the Map<String, Object> type at runtime; a fresh
        // Gson is built on every call.
        return new Gson().fromJson(json, new TypeToken<Map<String, Object>>() {}.getType());
    }

    /** The text of an asset file, "" when it can't be read. */
    public static String getJson(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Bytes are collected whole and decoded once, so a UTF-8 character split across two 8
            // KB reads still decodes.
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
