/*
 * Static helpers that fetch data over HTTP with OkHttp and feed the results into shared objects.
 * doGetRequest looks up one code and fills a MarkerStruct, getCategories fills MarkerData, and
 * getDigest replaces the Digest. Each request is enqueued, so the methods return at once and the
 * results are processed later on OkHttp's callback thread. The failure callbacks post their
 * logging, and for categories the saved-data fallback, to the main looper. The per-code lookup
 * falls back to the local digest both when no network is available and when the request fails.
 */
package com.velvaro.zapvisionembedaar;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;

import com.velvaro.zapvisionembedaar.accessiblecodeinfo.acisversion2.CodeResult;
import com.velvaro.zapvisionembedaar.markersinfo.MarkerData;
import com.velvaro.zapvisionembedaar.markersinfo.MarkerStruct;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ZapvisionAsynchNetwork {

    public static final int ZVLOOKUP_FULL = 0;
    public static final int ZVLOOKUP_TOQUERY = 1;
    public static final int ZVLOOKUP_TOGTIN = 2;

    // Fetches the code result for urlStr, falling back to the local digest when offline.
    static public void doGetRequest(final Context context, String scan, MarkerStruct m, String urlStr) throws MalformedURLException {
        Log.d("ZapvisionAndroid","doGetRequest for " + scan + ":" + urlStr);

        // When offline, the digest is looked up with the full URL string as key and no request is
        // made. If the URL has no entry, the marker is left unchanged.
        if (!ZapvisionNetwork.shared.isNetworkAvailable(context)) {
            Log.d("ZapvisionAndroid","Network is not available");

            Digest digest = Digest.getUserDigest(context);
            final CodeResult codeResult = digest.getDigestEntry(urlStr);
            if (codeResult != null) {
                Log.d("ZapvisionAndroid","Got code result!");
                m.updateCodeResult(codeResult);

                ZapvisionResult zapvisionResult = new ZapvisionResult(codeResult, "", m.getQrCode());
                // A result that carries errorStr is replaced by an error-only result built from
                // that string, so the marker gets either a complete result or just the error.
                if(zapvisionResult.errorStr!=null)
                {
                    m.updateZvr(new ZapvisionResult(zapvisionResult.errorStr));
                } else
                {
                    m.updateZvr(zapvisionResult);
                }



            } else
            {
                Log.d("ZapvisionAndroid","Didn't find digest entry for "+urlStr);

            }
            return;
        }




        OkHttpClient client;



        client = new OkHttpClient();

        Request request;

        // new URL throws MalformedURLException to the caller before any request is made.
        URL umm = new URL(urlStr);
        request = new Request.Builder().url(umm).build();
        Log.d("ZapvisionAndroid","going to newCall for urlStr");

        // The call runs asynchronously, so context, m and urlStr are captured and used later from
        // OkHttp's callback thread.
        client.newCall(request).enqueue( new Callback() {
            @Override
            public synchronized void onFailure(Call hc1, IOException exception) {

                // The failure path applies the same digest fallback as the offline path, but on
                // the callback thread. The main-thread post only logs.
                Digest digest = Digest.getUserDigest(context);
                CodeResult codeResult = digest.getDigestEntry(urlStr);
                if (codeResult != null) {
                    m.updateCodeResult(codeResult);
                    ZapvisionResult zapvisionResult = new ZapvisionResult(codeResult, "", m.getQrCode());
                    m.updateZvr(zapvisionResult.errorStr != null ? new ZapvisionResult(zapvisionResult.errorStr) : zapvisionResult);
                }

                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Log.d("ZapvisionAndroid","Error in network call");
                    }
                });

            }

            @Override
            public synchronized void onResponse(Call hc1, Response hr) throws IOException {
                // OkHttp calls onResponse for any HTTP status, so an error page also reaches this
                // point and is then treated as JSON.
                String responseData = hr.body().string();

                Log.d("ZapvisionAndroid","response is:" + responseData);

                JSONObject js = null;

                try {
                    js = new JSONObject(responseData.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A body that is not JSON ends processing here. The marker stays unchanged,
                    // and no digest fallback is tried.
                    return;                }

                JsonUtils jsu = new JsonUtils();

                try {
                    Map<String, Object> map = jsu.toMap(js);
                    CodeResult codeResult = new CodeResult(map);

                    // The code result is stored on the marker before the checks below, even when
                    // the result object turns out to be an error.
                    m.updateCodeResult(codeResult);

                    ZapvisionResult zapvisionResult = new ZapvisionResult(codeResult, responseData, m.getQrCode());
                    if (zapvisionResult.errorStr != null) {
                        m.updateZvr(new ZapvisionResult(zapvisionResult.errorStr));
                    } else if ((codeResult.codeResultUuid!=null) && (codeResult.minVersion!=null))
                    {
                        m.updateZvr(zapvisionResult);
                    }
                    String language = Locale.getDefault().getLanguage();



                    // This log line reads codeResultTitle. Any exception here or above is caught
                    // and logged, after any marker updates already made.
                    Log.d("ZapvisionAndroid", "We got information! length=" + responseData.length() + " code:" + codeResult.codeResultTitle.getTitleStringByLocale(language));

                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("ZapvisionAndroid", "Error:" + e.getMessage());
                }

            }
        } );



    }




    /**
     * A successful response is parsed and passed to setMarkerData with true. A network failure
     * loads saved marker data on the main thread, while an unparsable body loads it on the
     * callback thread.
     */
    static public void getCategories(MarkerData markerData) throws MalformedURLException {
        OkHttpClient client = new OkHttpClient();
        Request request;

        URL umm = new URL("https://data.codeinfo.example/d3qr/categories.json");
        request = new Request.Builder()
                .url(umm)
                .build();

        client.newCall(request).enqueue( new Callback() {
            @Override
            public synchronized void onFailure(Call hc1, IOException exception) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        markerData.getMarkerDataFromSave();
                        Log.e("ZapvisionAndroid","Error in categories call");
                    }
                });


            }

            @Override
            public synchronized void onResponse(Call hc1, Response hr) throws IOException {
                String responseData = hr.body().string();
                try {
                    final JSONObject jo = new JSONObject(responseData);
                    markerData.setMarkerData(jo, true);
                    Log.d("ZapvisionAndroid","Categories setup (data length " + responseData.length() + ")");

                } catch (JSONException e) {
                    Log.e("ZapvisionAndroid","Error in categories data");

                    markerData.getMarkerDataFromSave();
                    e.printStackTrace();
                }



            }
        } );



    }

    /**
     * The parsed response is handed to Digest.setUserDigest on the callback thread. A failed
     * request or bad JSON only logs, leaving the current digest in place.
     */
    static public void getDigest(final Context context) throws MalformedURLException {
        Log.d("ZapvisionAndroid","getDigest");

        boolean bCategoriesStage =  PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("settings-staging-categories", false);

        OkHttpClient client = new OkHttpClient();
        Request request;

        URL umm = new URL("https://data.codeinfo.example/all.json");
        request = new Request.Builder()
                .url(umm)
                .build();

        client.newCall(request).enqueue( new Callback() {
            @Override
            public synchronized void onFailure(Call hc1, IOException exception) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("Zapvision","No response from digest.");
                    }
                });


            }

            @Override
            public synchronized void onResponse(Call hc1, Response hr) throws IOException {
                String responseData = hr.body().string();
                try {
                    final JSONObject jo = new JSONObject(responseData.toString());

                    Digest.setUserDigest(jo);

                } catch (JSONException e) {
                    Log.e("ZapvisionAndroid","Error in digest data");

                    e.printStackTrace();
                }



            }
        } );



    }

}
