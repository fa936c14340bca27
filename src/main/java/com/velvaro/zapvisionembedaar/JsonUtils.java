/*
 * Converts org.json trees into nested HashMap and ArrayList values by recursing through toValue.
 * It also reads an asset file into a UTF-8 string. The conversions are instance methods; the asset
 * read is static.
 */
package com.velvaro.zapvisionembedaar;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns org.json trees into the plain HashMap / ArrayList trees that the code-information model
 * classes read, and reads JSON text from the app's assets.
 */
public class JsonUtils {

    /**
     * A HashMap keeps no key order, so iterating the result may not follow the order of the JSON
     * text.
     */
    public Map<String, Object> toMap(JSONObject object) throws JSONException {
        HashMap<String, Object> map = new HashMap<>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, toValue(object.get(key)));
        }
        return map;
    }

    private ArrayList<Object> toList(JSONArray array) throws JSONException {
        ArrayList<Object> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(toValue(array.get(i)));
        }
        return list;
    }

    /**
     * JSONObject.NULL becomes a real null, so {"a":null} yields key a mapped to null. Scalars pass
     * through as org.json parsed them.
     */
    private Object toValue(Object value) throws JSONException {
        if (value instanceof JSONObject) return toMap((JSONObject) value);
        if (value instanceof JSONArray) return toList((JSONArray) value);
        if (value == JSONObject.NULL) return null;
        return value;
    }

    /**
     * Returns null when the asset can't be read.
     */
    public static String loadJSONFromAsset(Context context, String fileName) {
        try (InputStream is = context.getAssets().open(fileName)) {
            // The array is sized by available(). One read may return fewer bytes, so the loop
            // reads until the array is full or the stream ends.
            byte[] buffer = new byte[is.available()];
            int read = 0;
            while (read < buffer.length) {
                int n = is.read(buffer, read, buffer.length - read);
                if (n < 0) break;
                read += n;
            }
            // Decodes only the bytes actually read.
            return new String(buffer, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
