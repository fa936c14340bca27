/*
 * Builds one product warning from a parsed map: standard is read through toString, so a number is
 * accepted too, and title is a language map passed to ByLanguage; absent keys stay null.
 */
package com.velvaro.zapvisionembedaar.accessiblecodeinfo.productinfo;

import com.velvaro.zapvisionembedaar.accessiblecodeinfo.commonelements.ByLanguage;

import java.util.HashMap;
import java.util.Map;

public class ProductWarning {
    String standard;
    ByLanguage title;
    public ProductWarning(Map<String,Object> w){
        if(w.containsKey("standard")){
            this.standard=w.get("standard").toString();
        }
        if(w.containsKey("title")){
            HashMap<String,Object>hm=(HashMap<String,Object>) w.get("title");
            this.title=new ByLanguage(hm);
        }
    }
}
