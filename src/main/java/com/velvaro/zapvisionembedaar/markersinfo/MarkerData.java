/*
 * Keeps one shared cache of marker categories: for each category key a map from language code to
 * title, plus a size in millimetres. setMarkerData parses a JSON object with a byCode section into
 * these maps and can also write that JSON to the activity's preferences. getMarkerDataFromSave
 * reloads it from those preferences, or from the bundled categories.json when nothing is stored.
 * setActivity must be called first, since every storage step does nothing while the activity is
 * null. The lookup methods then read the cached maps, filter MarkerInfo arrays by category, and
 * fall back to the key itself, to null or to 0 when an entry is missing.
 */
package com.velvaro.zapvisionembedaar.markersinfo;

import android.content.Context;
import android.content.SharedPreferences;

import com.velvaro.zapvisionembedaar.JsonUtils;
import com.velvaro.zapvisionembedaar.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class MarkerData  {
    /**
     * Maps a marker type to its text for getMarkerText; nothing in this class fills it.
     */
    public Map<String, String> markersDict=new HashMap<>();

    /**
     * Category key, such as "5", to a map of language code to title, built by extractLocales.
     */
    public Map<String, Map<String,String>>markersCategories=new HashMap<>();
    /**
     * Category key to the sizeInMillimeters value read from the same byCode entry.
     */
    public Map<String, Integer>markersCategoriesSize=new HashMap<>();
    /**
     * Keyed as category and item code joined by a colon; see getExtendedInfo.
     */
    public Map<String,String>markersExtendedInfo=new HashMap<>();
    public String locale;
    private MainActivity mActivity;

    /**
     * volatile so that the null check outside the lock in getInstance sees a fully built instance.
     */
    private static volatile MarkerData instance = null;
    /**
     * Reads a title object such as
     * {"locale":"en","value":{"title":"Food"},"variants":{"fr":{"title":"Nourriture"}}} into
     * {en=Food, fr=Nourriture}; a variant with the base locale's code replaces the base title, and
     * a missing locale or value throws JSONException.
     */
    private HashMap<String,String> extractLocales(JSONObject titles) throws JSONException {
        HashMap<String,String>hm=new HashMap<>();
        hm.put(titles.getString("locale"),titles.getJSONObject("value").getString("title"));
        if(titles.has("variants")){
            JSONObject variants=titles.getJSONObject("variants");
            Iterator<String>keys=variants.keys();
            while (keys.hasNext()){
                String k=keys.next();
                hm.put(k,variants.getJSONObject(k).getString("title"));
            }

        }
        return hm;
    }
    private MarkerData() {

    }

    /**
     * Double-checked locking: the lock is taken only while no instance exists, and the second
     * check stops two threads from each creating one.
     */
    public static MarkerData getInstance() {
        if (instance == null) {
            synchronized (MarkerData.class) {
                if (instance == null) {
                    instance = new MarkerData() {};
                }
            }
        }
        return instance;
    }
    // Check whether category exists
    public Boolean categoryExists(Integer cv){
        String cvString=cv.toString();
        if(this.markersCategories.get(cvString)!=null){
            return true;
        }else{
            return false;
        }
    }
    /**
     * Counts markers whose category equals cat by value; Integer.equals is used, so boxed values
     * compare correctly even outside the small cached range.
     */
    public Integer getCodesPerCategory(MarkerInfo[] markerInfo,Integer cat){
        Integer countMarkers=0;
        for(int m=0;m<markerInfo.length;m++){
            if(markerInfo[m].markerCat.equals(cat)){
                countMarkers+=1;
            }
        }
        return countMarkers;
    }
    /**
     * Compares categories as strings in a set, so categories 1, 1 and 2 give 2.
     */
    public Integer getDistinctCategories(MarkerInfo[] markerInfo){
        String[] catList=new String[markerInfo.length];
        for(int i=0;i<markerInfo.length;i++){
            catList[i]=markerInfo[i].markerCat.toString();
        }
        Set<String> stringSet = new HashSet<>(Arrays.asList(catList));
        Integer distinctCategories = stringSet.size();
        return distinctCategories;
    }
    /**
     * Builds the lookup key from both parts, so category 5 and item "A1" look up "5:A1"; returns
     * null when there is no entry.
     */
    public String getExtendedInfo(Integer cat,String itemCode){
        String test=cat+":"+itemCode;
        if(this.markersExtendedInfo.containsKey(test))return markersExtendedInfo.get(test);
        return null;
    }
    public String getMarkerCategoryInt(Integer cat){
        return getMarkerCategoryText(cat.toString());
    }
    public Integer getMarkerCategorySize(String key){
        return markersCategoriesSize.get(key);
    }

    /**
     * Picks the title for the device's current language; when the category or that language is
     * missing, the key itself is returned so callers always get text to show.
     */
    public String getMarkerCategoryText(String key) {
        String lang= Locale.getDefault().getLanguage();
        if(this.markersCategories.containsKey(key)){
            String r=this.markersCategories.get(key).get(lang);
            if(r!=null)return r;
        }
        return key;
    }
    /**
     * Prefers the JSON saved earlier under marker_data_storage, and only otherwise reads
     * categories.json from the assets.
     */
    public void getMarkerDataFromSave() {

        if(this.mActivity!=null) {
            // Check for valid information in Android Storage
            SharedPreferences sharedPref = this.mActivity.getPreferences(Context.MODE_PRIVATE);
            String markerData =sharedPref.getString("marker_data_storage",null);
            // If not load from local cache
            try {
                if(markerData!=null) {
                    JSONObject markerJSON=new JSONObject(markerData);
                    // save is false because this data already came from storage or from the
                    // assets, so writing it back would add nothing.
                    setMarkerData(markerJSON,false);
                } else {
                    String loadMarkerData=JsonUtils.loadJSONFromAsset(this.mActivity.getApplicationContext(),"categories.json");
                    setMarkerData(new JSONObject(loadMarkerData),false);
                }
            } catch (JSONException e) {
                // Only creating a JSONObject from the text can throw here, since setMarkerData
                // catches its own errors; bad stored or bundled JSON therefore ends as an
                // unchecked exception.
                throw new RuntimeException(e);
            }
        }
    }
    public String getMarkerText(String type) {
        if(this.markersDict.containsKey(type)){
            return this.markersDict.get(type);
        }
        return null;
    }
    /**
     * Keeps the input order of the markers that match cat; no match gives an empty array.
     */
    public MarkerInfo[] getMarkersForCategory(MarkerInfo[] markerInfo,Integer cat) {
        ArrayList markerList=new ArrayList();
        for(int m=0;m<markerInfo.length;m++){
            MarkerInfo mi=markerInfo[m];
            if(mi.markerCat.equals(cat)){
                markerList.add(mi);
            }
        }
        MarkerInfo[] markerInfoSub=(MarkerInfo[])markerList.toArray(new MarkerInfo[markerList.size()]);
        return markerInfoSub;
    }
    /**
     * Unlike getMarkerCategorySize, which returns null for an unknown key, this returns 0.
     */
    public Integer getSizeForCategory(String key) {
        if(this.markersCategoriesSize.containsKey(key)){
            return this.markersCategoriesSize.get(key);
        }
        return 0;
    }
    /**
     * apply writes the preference in the background, so this returns before the data is on disk.
     */
    public void saveMarkerDataToDevice(JSONObject mJSON){
        if(this.mActivity!=null) {
            // Store the information in Android Storage
            SharedPreferences sharedPref = this.mActivity.getPreferences(Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putString("marker_data_storage",mJSON.toString());
            editor.apply();
        }
    }
    public void setActivity(MainActivity activity){
        this.mActivity=activity;
    }
    /**
     * Each byCode entry must have a title object and a sizeInMillimeters integer; any missing part
     * throws, the exception is printed and swallowed, and the shared maps are left unchanged.
     */
    public void setMarkerData(JSONObject categories, boolean save) {
        try {
            JSONObject codeTypes=categories.getJSONObject("byCode");
            Iterator<String> keys = codeTypes.keys();
            // Results go into local maps first, so a failure partway through never leaves the
            // shared maps half filled.
            Map<String, Map<String,String>> parsedCategories=new HashMap<>();
            Map<String, Integer> parsedSizes=new HashMap<>();
            while(keys.hasNext()) {
                String keyValue = keys.next();
                JSONObject categoryEntry = codeTypes.getJSONObject(keyValue);
                // Extract the languages from the language specific entries
                HashMap<String,String>loc=extractLocales(categoryEntry.getJSONObject("title"));
                parsedCategories.put(keyValue,loc);
                // Grab the related size which should be provided
                Integer sizeInM =Integer.valueOf(categoryEntry.getInt("sizeInMillimeters"));
                parsedSizes.put(keyValue,sizeInM);
            }
            // putAll merges rather than replaces, so categories absent from this input keep their
            // earlier titles and sizes.
            this.markersCategories.putAll(parsedCategories);
            this.markersCategoriesSize.putAll(parsedSizes);
            // The input is saved only when every entry was parsed.
            if(save) {
                this.saveMarkerDataToDevice(categories);
            }
        }catch(Exception ex){ ex.printStackTrace();}
    }
}
