/*
 * Builds one allergen entry from a parsed map: standard is read through toString, so a number is
 * accepted too, and title is a language map passed to ByLanguage; absent keys stay null.
 */
package com.velvaro.zapvisionembedaar.accessiblecodeinfo.productinfo;

import com.velvaro.zapvisionembedaar.accessiblecodeinfo.commonelements.ByLanguage;

import java.util.HashMap;
import java.util.Map;

public class ProductAllergen {
    String standard;
    ByLanguage title;

    public ProductAllergen(Map<String,Object> a){
        if(a.containsKey("standard")){
            this.standard=a.get("standard").toString();
        }
        if(a.containsKey("title")){
            HashMap<String,Object>hm=(HashMap<String,Object>) a.get("title");
            this.title=new ByLanguage(hm);
        }
    }
}
