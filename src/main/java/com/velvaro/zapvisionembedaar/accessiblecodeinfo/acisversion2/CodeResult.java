/*
 * Turns a parsed map of string keys to objects into a typed code result. Each optional key is
 * copied into its field only when present. Nested values are handed to the ByLanguage, GPC,
 * ProductIdentifiers and InformationItems constructors, so those keys must hold HashMap or
 * ArrayList values, or the casts throw ClassCastException. After parsing, the standard values
 * found anywhere in the information tree are merged into standardAttr, and each value is kept
 * once. The query methods use only what the constructor filled in: brand checks scan the top-level
 * information items, and the size lookup scans the identifiers.
 */
package com.velvaro.zapvisionembedaar.accessiblecodeinfo.acisversion2;

import com.velvaro.zapvisionembedaar.accessiblecodeinfo.commonelements.ByLanguage;
import com.velvaro.zapvisionembedaar.accessiblecodeinfo.commonelements.GPC;
import com.velvaro.zapvisionembedaar.accessiblecodeinfo.productinfo.ProductIdentifier;
import com.velvaro.zapvisionembedaar.accessiblecodeinfo.productinfo.ProductIdentifiers;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;

public class CodeResult {
    public String codeResultUuid;
    public Number category;
    public GPC crClassification;
    public  ProductIdentifiers identifiers;
    public ArrayList<String> standardAttr;
    public ByLanguage codeResultTitle;
    public ByLanguage crDescription;
    public InformationItems infoItems;
    public Number minVersion;
    /**
     * Set to the moment this object is built, not read from the map.
     */
    public Date lastSeen = new Date();

    public CodeResult (Map<String, Object> codeResultmap) {

        if(codeResultmap.containsKey("uuid")){
            this.codeResultUuid = codeResultmap.get("uuid").toString();
        }

        if(codeResultmap.containsKey("minVersion")){
            // The value must be an Integer; a Long or Double in the map would throw
            // ClassCastException here.
            Integer mv = (Integer) codeResultmap.get("minVersion");
            mv.intValue();
            this.minVersion = mv;
        }

        if(codeResultmap.containsKey("title")){
            HashMap<String, Object> titleMap = (HashMap<String, Object>) codeResultmap.get("title");
            codeResultTitle = new ByLanguage(titleMap);

        }

        if(codeResultmap.containsKey("description")){
            HashMap<String, Object> descriptionMap = (HashMap<String, Object>) codeResultmap.get("description");
            crDescription = new ByLanguage(descriptionMap);

        }

        if(codeResultmap.containsKey("category")) {
            // Parsing the string form accepts both 7 and "7" as 7, while a value such as "7.0"
            // throws NumberFormatException.
            category = Integer.parseInt(codeResultmap.get("category").toString());
        }


        if(codeResultmap.containsKey("classification")){
            HashMap<String,Object> gpcmap = (HashMap<String, Object>) codeResultmap.get("classification");
            crClassification = new GPC(gpcmap);
        }


        if(codeResultmap.containsKey("identifiers")){
            identifiers = new ProductIdentifiers((ArrayList<Object>) codeResultmap.get("identifiers"));
        }

        if(codeResultmap.containsKey("information")){
            infoItems = new InformationItems((ArrayList<Object>) codeResultmap.get("information"));
        }


        // A key that is present but holds null still yields an empty list rather than a null
        // field.
        if(codeResultmap.containsKey("standardValue")){
            standardAttr = new ArrayList<>();
            ArrayList<String> saval = (ArrayList<String>) codeResultmap.get("standardValue");
            if(saval != null && saval.size() > 0) {
                for (int j=0; j < saval.size(); j++){
                    standardAttr.add(saval.get(j));
                }
            }
        }

        if(infoItems != null){
            // Created here so the merged values have a list to go into when the map gave no
            // standardValue.
            if(standardAttr == null){
                standardAttr = new ArrayList<>();
            }

            ArrayList<String> resolvedInfoStandardValues = new ArrayList<>();
            // The walk recurses into children, so tags on nested items end up in standardAttr too.
            resolvedInfoStandardValues = infoItems.resolveStandardAttributesToArray(infoItems);

            if(resolvedInfoStandardValues != null) {
                standardAttr.addAll(resolvedInfoStandardValues);

                //since this could have inherit concatenated further down, we have to remove duplicates.
                HashSet hs = new HashSet();
                hs.addAll(standardAttr);
                // Rebuilding from the HashSet removes duplicates but also drops the original
                // order, so standardAttr ends in set iteration order.
                standardAttr.removeAll(standardAttr);
                standardAttr.addAll(hs);
            }

        }
    }

    /**
     * Returns the first top-level item tagged "valuetype-brand", or null. The standardAttr check
     * is only a quick filter: it also holds tags from nested items, which this loop does not
     * visit.
     */
    public InformationItem getBrand (){

        String languageCode = Locale.getDefault().getLanguage();

        if(standardAttr != null && infoItems != null && standardAttr.contains("valuetype-brand")) {

            for (int j = 0; j < this.infoItems.informationItems.length; j++) {
                InformationItem ii = infoItems.informationItems[j];

                if(ii != null && ii.infoStandardValue != null && !ii.infoStandardValue.equals("") && ii.infoStandardValue.equals("valuetype-brand")){
                    return ii;
                }
            }
        }

        return null;

    }


    /**
     * Returns the first identifier size that is not -1, for example 25 for sizes [-1, 25, 40]. It
     * returns -1 when there are no identifiers or none has a size.
     */
    public int getSizeInMillimeters(){

        if(identifiers ==null){
            return -1;
        }

        int identifiersArraySize = identifiers.identifiers.length;
        if(identifiersArraySize >0) {
            for (int identifiersArrayIndex = 0; identifiersArrayIndex < identifiersArraySize; identifiersArrayIndex++) {
                ProductIdentifier pid = identifiers.identifiers[identifiersArrayIndex];
                if (pid.sizeInMillimetres != -1) {
                    return pid.sizeInMillimetres;
                }
            }
        }
        return -1;
    }

    /**
     * Compares each brand item's value title, in the default language, with varBrand using exact,
     * case-sensitive equality. It keeps scanning past brand items that do not match.
     */
    public Boolean isCodeResultThisBrand(String varBrand){

        String languageCode = Locale.getDefault().getLanguage();

        if(standardAttr != null && infoItems != null && standardAttr.contains("valuetype-brand")) {
            for (int j = 0; j < this.infoItems.informationItems.length; j++) {
                InformationItem ii = infoItems.informationItems[j];
                if(ii != null && ii.infoStandardValue != null && !ii.infoStandardValue.equals("") && ii.infoStandardValue.equals("valuetype-brand")){
                    if(ii.infoValue.getTitleStringByLocale(languageCode).equals(varBrand)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }


    /**
     * Each space-separated term must appear as a substring of the lowercased title. For example,
     * "red app" matches "Red Apple Juice", because both "red" and "app" are found. With no title
     * every non-empty term fails, and an empty query always matches.
     */
    public boolean isValidQuery(String query){
        if(query.length() == 0){
            return true;
        }
        String languageCode = Locale.getDefault().getLanguage();
        String verifyTitle = this.codeResultTitle == null ? "" : this.codeResultTitle.getTitleStringByLocale(languageCode).toLowerCase();
        String[] queryTerms = query.toLowerCase().split(" ");
        for(int k = 0; k < queryTerms.length; k++){
            if(!verifyTitle.contains(queryTerms[k])){
                return false;
            }
        }
        return true;
    }

}
