/*
 * Builds lookup URLs for scanned code hashes, fetches the categories JSON document, computes
 * HMAC-SHA256 hex digests of messages and checks for an active network connection. Everything is
 * static except isNetworkAvailable, which callers reach through the shared instance because the
 * constructor is private. getDomainString can supply the domain that getURL needs for version 2
 * codes. getCategories pulls the whole response through readAll before parsing it.
 */
package com.velvaro.zapvisionembedaar;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public class ZapvisionNetwork {

    /**
     * Created eagerly. Because the constructor is private, this is how callers reach
     * isNetworkAvailable, the only instance method.
     */
    public static ZapvisionNetwork shared = new ZapvisionNetwork(); //singleton
    public static Context appContext;
    private ZapvisionNetwork() {
    }

    // HMAC-SHA256 of msg, as a hex string
    public static String hashStr(String msg) throws InvalidKeyException, NoSuchAlgorithmException {
        String secret_key = new String("HMAC_KEY_PLACEHOLDER");

        Mac hmacSHA256 = Mac.getInstance("HmacSHA256");

        SecretKeySpec keySpec = new SecretKeySpec(secret_key.getBytes(), "HmacSHA256");

        hmacSHA256.init(keySpec);
        // The message and the key are both turned into bytes with the platform default charset.
        byte[] bytes = hmacSHA256.doFinal(msg.getBytes());
        StringBuilder hash = new StringBuilder(bytes.length);
        for (byte aByte : bytes) {
            // toHexString sign-extends negative bytes: -1 gives "ffffffff", and stripping "ffffff"
            // leaves "ff". The value 0x0a gives "a" and is padded to "0a". So every byte becomes
            // two hex digits, and a 32-byte MAC gives 64 characters.
            final String hashInternal = Integer.toHexString(aByte);
            if (hashInternal.length() == 1) {
                hash.append('0');
            }
            hash.append(hashInternal.replace("ffffff", ""));
        }

        return hash.toString();

    }

    public static String getDenseURL(String qrHash) {
        return "https://aci-data.codeinfo.example/d3dense/"+qrHash;
    }

    public static String getDomainString(String url) {
        url=url.replaceAll("https://","").replaceAll("http://","");
        String[] urls=url.split("/");
        return urls[0];
    }

    /**
     * Version 1 uses the fixed host and version 2 builds the host from domain. Any other version
     * returns the initial empty string.
     */
    public static String getURL(String qrHash, int version, String domain) {
        String url = new String();
        switch (version) {
            case 1: {
                url = "https://aci-data.codeinfo.example/d3qr/" + qrHash;
                break;
            }
            case 2: {
                url= "https://aci-data."+domain+"/d3qr/"+qrHash;
                break;
            }
        }
        return url;
    }

    /**
     * Opens the fixed categories URL, reads the whole body as UTF-8 via readAll and parses it. Any
     * failure, whether network or JSON, is printed and yields null. The finally block closes the
     * stream on both paths.
     */
    static JSONObject getCategories()  {
        JSONObject json = null;
        InputStream is = null;
         try {
            is = new URL("https://aci-data.codeinfo.example/d3qr/categories.json").openStream();
           BufferedReader rd = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
            String jsonText = readAll(rd);
            json = new JSONObject(jsonText);
            return json;
        } catch (Exception e) {
            e.printStackTrace();
            return json;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Returns false when the connectivity service is missing, when there is no active network, or
     * when that network is not connected. The context is only logged and used to look up the
     * service.
     */
    public boolean isNetworkAvailable(Context context) {
        Log.d("ZapvisionAndroid", "Context is : " + context);
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = null;
        if (cm != null) {
            activeNetworkInfo = cm.getActiveNetworkInfo();
        }
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Reads one char at a time until read returns -1, so it blocks until the stream ends.
     */
    private static String readAll(Reader rd) throws IOException {
        StringBuilder sb = new StringBuilder();
        int cp;
        while ((cp = rd.read()) != -1) {
            sb.append((char) cp);
        }
        return sb.toString();
    }
}
