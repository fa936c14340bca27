/*
 * Wraps a scanned QR string and, at construction, extracts its GS1 Digital Link key-value pairs,
 * using GS1DigitalLink to split the URL and classify each element.
 */
package com.velvaro.zapvisionembedaar.markersinfo;

import android.util.Log;

import com.velvaro.zapvisionembedaar.accessiblecodeinfo.GS1.GS1DigitalLink;

import java.util.HashMap;

public class ZapQR {
    public String qrFullUrl;
    /**
     * The constructor leaves this null.
     */
    public String qrBaseUrl;
    public HashMap<String, String> gs1Elements;

    public ZapQR(String fullUrl) {
        qrFullUrl = fullUrl;
        qrBaseUrl = null;
        gs1Elements = getGS1Elements(fullUrl);
    }

    public HashMap<String, String> getGS1Elements(String fullUrl) {
        int i;
        GS1DigitalLink proc = new GS1DigitalLink();
        HashMap<String, String> newHashMap = new HashMap<>();
        String[] arr = proc.splitGS1Url(fullUrl);
        // The loop walks the split elements as key-value pairs. A recognised and retained key
        // stores the next element as its value, and the loop then skips past that value. Any other
        // element advances the loop by one, so the following element is tried as a key. Fewer than
        // two elements yields an empty map.
        if (arr != null && arr.length > 1) // and if we have things that are GS1 url elements
        {
            // split the elements up.
            for (i = 0; i < arr.length - 1; i++) {
                String keyname = proc.GS1getKeyType(arr[i]);
                if (keyname != null) {
                    Integer codetype = proc.GS1getCodeType(arr[i]);
                    if (codetype != -1 && proc.checkRetain(codetype)) {
                        String name = proc.GS1getString(keyname);
                        newHashMap.put(arr[i], arr[i + 1]);
                        Log.d("ZapvisionAndroid", "GS1: " + arr[i] + " " + codetype + " " + keyname + " (" + name + ") " + arr[i + 1] );
                        i = i + 1;
                    }
                }
            }
        }
        return newHashMap;
    }
}
