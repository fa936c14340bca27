package com.velvaro.zapvisionembedaar.markersinfo;

import android.content.Context;
import android.util.Log;

import com.velvaro.zapvisionembedaar.ZCVAppContext;
import com.velvaro.zapvisionembedaar.ZapvisionAsynchNetwork;
import com.velvaro.zapvisionembedaar.ZapvisionNetwork;
import com.velvaro.zapvisionembedaar.ZapvisionResult;
import com.velvaro.zapvisionembedaar.accessiblecodeinfo.acisversion2.CodeResult;

import java.net.URL;
import java.util.HashMap;

/**
 * One tracked marker, either dense (numeric id) or angular QR (category). It holds pose, age, QR
 * data and background lookup results.
 */
public class MarkerStruct {
    public static final Integer MTIME_RECENT = 0;    //marker seen recently
    public static final Integer MTIME_OLD = 1;       //marker seen a while ago
    public static final Integer MTIME_VERYOLD = 2;   //marker seen a long time ago
    public static final Integer MTIME_TOREMOVE = 3;  // Marker to be removed


    /**
     * Age thresholds are compared against time since last seen. Keep them increasing: OLD <
     * VERYOLD < GONETIME.
     */
    public static final Integer MTIMECONFIG_OLD = 1900;      //Marker is old if last seen more than this length of time
    public static final Integer MTIMECONFIG_VERYOLD = 5000;  //Marker is very old if last seen more than this length of time
    public static final Integer MTIMECONFIG_GONETIME = 9000;

    /**
     * These reuse the MTIME values 0, 1 and 2, so an equals check between the two sets matches.
     * Keep the sets apart by meaning.
     */
    public static final Integer MARKERADD_FAIL = MTIME_RECENT;  //Marker isn't added/updated
    public static final Integer MARKERADD_OK = MTIME_OLD;       //Marker is added/updated
    public static final Integer MARKERADD_OKQR = MTIME_VERYOLD; //Marker is added/updated with new QR

    /**
     * The marker types also alias 0 and 1, so AQR equals RECENT and MARKERADD_FAIL by value.
     */
    public static final Integer MTYPE_AQR = MARKERADD_FAIL; //marker type is angular qr
    public static final Integer MTYPE_DENSE = MARKERADD_OK; //marker type is dense

    Long denseCode; //an ID number of this marker, if type is dense
    public Integer category; //the UUID category of this marker
    ZapvisionResult zapvisionInformation; //the result from Zapvision
    /**
     * This is a 16-float matrix. Elements 12, 13 and 14 are read as the x, y, z translation by
     * distanceToX.
     */
    float[] pose = new float[16]; //the pose information of this marker
    Integer lastFrame; //what frame this marker was last seen
    Integer markerType = MTYPE_AQR; //the type of marker
    Integer markerAge; // 'age' of the marker, {RECENT, OLD, VERYOLD}
    ZapQR qrCode = null; //Zapvision QR object
    Long msLastSeen; // the time the marker was last seen
    String extendedInfoFile =null; //the presence of any extended (text) info
    String detailedCategory =null; //details based on the UUID category
    String detailedQrInfo =null; //details based on QR code
    CodeResult codeResult = null; // the current CodeResult for this marker
    /**
     * When set, this skips the one-time lookups in updateDense and updateQr. Later ids or QR text
     * then get no repeat of those requests.
     */
    Boolean hasRequested; //have we send a background request to find out about this?
    Float distanceFromScreenCentre; //distance in screen coordinates from the centre of the screen to the marker
    String qrScheme; //the URL scheme of the QR
    String qrDomain; //the URL domain of the QR

    /**
     * Dense marker with no category text. msLastSeen and markerAge stay null until updated, so
     * their getters can return null.
     */
    public MarkerStruct(long denseId)
    {
        lastFrame = 0;
        denseCode = denseId;
        markerType = MTYPE_DENSE;
        category = 0;
        detailedCategory = null;
        detailedQrInfo =null; //details based on QR code
        codeResult = null; // the current CodeResult for this marker
        qrScheme = "";
        qrDomain = "";
        hasRequested = false;
        distanceFromScreenCentre = 0.0f;
    }

    /**
     * Angular QR marker. category must not be null because toString is called on it. A denseCode
     * of -1 means no dense id.
     */
    public MarkerStruct(Integer category)
    {
        lastFrame = 0;
        denseCode = -1L;
        markerType = MTYPE_AQR;
        this.category = category;
        detailedCategory = MarkerData.getInstance().getMarkerCategoryText(category.toString());
        detailedQrInfo =null; //details based on QR code
        codeResult = null; // the current CodeResult for this marker
        qrScheme = "";
        qrDomain = "";
        hasRequested = false;
        distanceFromScreenCentre = 0.0f;
    }

    public void updateDistance(Float misc)
    {
        distanceFromScreenCentre = misc;
    }

    public float[] getPose(){
        return pose;
    }

    /**
     * Builds the string used as a lookup key. Type 0 returns the URL unchanged, even if null. Type
     * 1 keeps the text before the first '?'. Type 2 cuts after the 14 digits following "/01/". Any
     * other type, or no match, returns "". Types 1 and 2 throw on a null URL.
     */
    public static String prepareGS1RequestString(Integer reqType, String reqUrl)
    {
        switch (reqType) {
            case 0: // we just pass URL (as long as it isn't null)
            {
                return reqUrl;
            }
            case 1: // we just pass the URL up to a question mark
            {
                // split never returns null. A URL starting with '?' yields "" as its first
                // element, so "" is returned.
                String[] urlElements = reqUrl.split("\\?");
                if (urlElements != null && urlElements.length > 0) // we take the first element
                {
                    return urlElements[0];
                }
                break;
            }
            case 2: // we remove everything after the Company Prefix.
            {
                String physcomp = "/01/";
                int pcpos = reqUrl.indexOf(physcomp);
                if (pcpos != -1) {
                    // 18 is the 4 characters of "/01/" plus 14 GTIN digits. For example,
                    // "h/x/01/09506000134352/10/A" keeps "h/x/01/09506000134352/". A URL ending
                    // exactly after the digits is not longer than cppos and gives "".
                    int cppos = pcpos + 18;
                    if (reqUrl.length() > cppos) {
                        boolean isslash = reqUrl.charAt(cppos) =='/';
                        // A slash right after the digits is kept, so both forms of the key end the
                        // same way.
                        return reqUrl.substring(0, pcpos + 18 + (isslash ? 1:0));
                    }
                }
                break;
            }
        }
        return "";

    }

    /**
     * Euclidean distance from (x, y, z) to the translation stored in pose.
     */
    public Float distanceToX(Float x, Float y, Float z)
    {
        float pdiffx = x-pose[12],pdiffy = y-pose[13],pdiffz = z-pose[14];
        return (float) Math.sqrt((pdiffx*pdiffx) + (pdiffy*pdiffy) + (pdiffz*pdiffz));
    }

    public Integer getCategory(){
        return category;
    }

    public CodeResult getCodeResult(){
        return codeResult;
    }

    public long getDenseCode(){
        return denseCode;
    }

    public String getDetailCategory(){
        return detailedCategory;
    }

    public String getDetailedQrInfo(){
        return detailedQrInfo;
    }

    public Integer getLastFoundFrame(){
        return lastFrame;
    }

    public Long getLastSeenTime(){
        return msLastSeen;
    }

    public Integer getMarkerAge() { return markerAge; }

    public int getMarkerType(){
        return markerType;
    }

    public ZapQR getQrCode(){ return qrCode; }

    /**
     * This is the full distance from the origin, not only the z component.
     */
    public float getZPose(){
        return distanceToX(0.0f, 0.0f, 0.0f);
    }

    public ZapvisionResult getZapvisionInformation(){
        return zapvisionInformation;
    }

    /**
     * A null result is ignored so the earlier CodeResult is kept.
     */
    public void updateCodeResult(CodeResult cr){
        if (cr == null) return;
        codeResult = cr;
    }

    /**
     * The id is always stored, but the network lookup runs only on the first call while
     * hasRequested is false. Any exception is logged and swallowed.
     */
    public void updateDense(long newValue){
        denseCode = newValue;
        try {
            String codeId = Long.toString(denseCode);
             if (!hasRequested) {
                 hasRequested = true;
                 String dense_url = ZapvisionNetwork.getDenseURL(ZapvisionNetwork.hashStr(codeId));
                 Log.d("ZapvisionAndroid", "Dense URL is : " + dense_url);
                 ZCVAppContext.getInstance();
                 ZapvisionAsynchNetwork.doGetRequest(ZCVAppContext.getZCVAppContext(),codeId, this, dense_url);
             }
        }
        catch (Exception e){
            e.printStackTrace();
            Log.d("ZapvisionAndroid", "[updateDense]Error:" + e.getMessage());
        }
    }

    public void updateLastFoundFrame(Integer newValue){
        lastFrame = newValue;
    }

    public void updateLastSeenTime(Long l){
        msLastSeen = l;
    }

    public void updateMarkerAge(Integer i) { markerAge = i; }

    /**
     * vec needs at least 16 elements or this throws. Values are copied, so the caller may reuse
     * its array.
     */
    public void updatePose(float[] vec){
        for(int i=0; i<16; i++)
            pose[i] = vec[i];
    }

    /**
     * Null or empty text is ignored. qrCode and detailedQrInfo are set before URL parsing, so
     * non-URL text is still stored. A malformed URL then skips every request, and scheme and
     * domain stay "".
     */
    public void updateQr(String newValue){
        Context appCon = ZCVAppContext.getZCVAppContext();
        if (newValue == null || newValue.length() == 0) return; // can't do anything
        qrCode = new ZapQR(newValue);
        detailedQrInfo = MarkerData.getInstance().getMarkerText(qrCode.qrFullUrl);
        try {
            URL aURL = new URL(newValue);
            qrScheme = aURL.getProtocol();
            qrDomain = aURL.getHost();
            // One-time requests of type 1 go out for the full URL and, when GS1 elements exist,
            // for its GTIN-cut and query-stripped forms.
            if (!hasRequested) {
                hasRequested = true;
                String urlStringQ1 = ZapvisionNetwork.getURL(
                        ZapvisionNetwork.hashStr(qrCode.qrFullUrl),
                        1, ZapvisionNetwork.getDomainString(qrCode.qrFullUrl)
                );
                Log.d("ZapvisionAndroid", "URL is : " + urlStringQ1);
                Log.d("ZapvisionAndroid", "URL is : " + urlStringQ1);
                ZapvisionAsynchNetwork.doGetRequest(appCon, qrCode.qrFullUrl, this, urlStringQ1);
                if (qrCode.gs1Elements != null && qrCode.gs1Elements.size() > 0) {
                    String reqString = prepareGS1RequestString(2, qrCode.qrFullUrl);
                    if (reqString.length() > 0) {
                        Log.d("ZapvisionAndroid", "1 Request GTIN : " + reqString);
                        String urlStringGS1 = ZapvisionNetwork.getURL(
                                ZapvisionNetwork.hashStr(reqString),
                                1, ZapvisionNetwork.getDomainString(reqString)
                        );
                        Log.d("ZapvisionAndroid", "URL is : " + urlStringQ1);
                        ZapvisionAsynchNetwork.doGetRequest(appCon, reqString, this, urlStringGS1);
                    }
                    reqString = prepareGS1RequestString(1, qrCode.qrFullUrl);
                    if (reqString.length() > 0) {
                        Log.d("ZapvisionAndroid", "1 Request Query : " + reqString);
                        String urlStringGS1Q = ZapvisionNetwork.getURL(
                                ZapvisionNetwork.hashStr(reqString),
                                1, ZapvisionNetwork.getDomainString(reqString)
                        );
                        Log.d("ZapvisionAndroid", "URL is : " + urlStringQ1);
                        ZapvisionAsynchNetwork.doGetRequest(appCon, reqString, this, urlStringGS1Q);
                    }
                }
            }
            // This type 2 request, and the GS1 requests after it, run on every call, not only the
            // first.
            String urlStringZCVCodeData = ZapvisionNetwork.getURL(
                    ZapvisionNetwork.hashStr(qrCode.qrFullUrl),
                    2, ZapvisionNetwork.getDomainString(qrCode.qrFullUrl)
            );
            Log.d("ZapvisionAndroid", "URL2 is : " + urlStringZCVCodeData);
            ZapvisionAsynchNetwork.doGetRequest(appCon,qrCode.qrFullUrl, this, urlStringZCVCodeData);
            if (qrCode.gs1Elements != null && qrCode.gs1Elements.size() > 0) {
                String reqString = prepareGS1RequestString(2, qrCode.qrFullUrl);
                if (reqString.length() > 0) {
                    Log.d("ZapvisionAndroid", "2 Request2 GTIN : " + reqString);
                    String urlStringGS1 = ZapvisionNetwork.getURL(
                            ZapvisionNetwork.hashStr(reqString),
                            2, ZapvisionNetwork.getDomainString(reqString)
                    );
                    Log.d("ZapvisionAndroid", "2 URL is : " + urlStringZCVCodeData);
                    ZapvisionAsynchNetwork.doGetRequest(appCon, reqString, this, urlStringGS1);
                }
                reqString = prepareGS1RequestString(1, qrCode.qrFullUrl);
                if (reqString.length() > 0) {
                    Log.d("ZapvisionAndroid", "3 Request2 Query : " + reqString);
                    String urlStringGS1Q = ZapvisionNetwork.getURL(
                            ZapvisionNetwork.hashStr(reqString),
                            2, ZapvisionNetwork.getDomainString(reqString)
                    );
                    Log.d("ZapvisionAndroid", "3 URL is : " + urlStringZCVCodeData);
                    ZapvisionAsynchNetwork.doGetRequest(appCon, reqString, this, urlStringGS1Q);
                }
            }
        }
        catch (Exception e){
            e.printStackTrace();
            Log.d("ZapvisionAndroid", "[updateQR]Error:" + e.getMessage());
        }
    }

    public void updateZvr(ZapvisionResult zvr)
    {
        zapvisionInformation = zvr;
    }
}
