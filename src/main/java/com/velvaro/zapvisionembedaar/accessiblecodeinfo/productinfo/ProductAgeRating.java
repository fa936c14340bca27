/*
 * Builds one age rating from a parsed map: system and value each come from either plain text or a
 * nested map wrapped in AccessibleString, and details is handed to ByLanguageArray; an absent key
 * leaves its field null.
 */
package com.velvaro.zapvisionembedaar.accessiblecodeinfo.productinfo;

import com.velvaro.zapvisionembedaar.accessiblecodeinfo.commonelements.AccessibleString;
import com.velvaro.zapvisionembedaar.accessiblecodeinfo.commonelements.ByLanguageArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ProductAgeRating {
    AccessibleString system;
    AccessibleString value;
    ByLanguageArray details;

    public ProductAgeRating(Map<String,Object> e){
        if(e.containsKey("system")){
            Object s=e.get("system");
            // Only a String or a Map is used here; any other type, or a null value, leaves system
            // unset even though the key is present.
            if(s instanceof String){
                this.system=new AccessibleString(s.toString());
            }
            if(s instanceof Map){
                HashMap<String,Object>hm=(HashMap<String,Object>)s;
                this.system=new AccessibleString((Map) hm);
            }
        }
        if(e.containsKey("value")){
            Object s=e.get("value");
            // Same two accepted shapes as system, so {"value": "12"} and {"value": {...}} both
            // fill this field.
            if(s instanceof String){
                this.value=new AccessibleString(s.toString());
            }
            if(s instanceof Map){
                HashMap<String,Object>hm=(HashMap<String,Object>)s;
                this.value=new AccessibleString((Map) hm);
            }
        }
        // details must arrive as a list; its elements go to ByLanguageArray unchanged.
        if(e.containsKey("details")){
            this.details=new ByLanguageArray((ArrayList<Object>) e.get("details"));
        }
    }
}
