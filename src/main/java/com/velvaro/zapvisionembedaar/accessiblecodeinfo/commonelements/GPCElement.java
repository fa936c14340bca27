/*
 * Holds one classification level: a code that must be present, or toString throws
 * NullPointerException, and an optional localized title.
 */
package com.velvaro.zapvisionembedaar.accessiblecodeinfo.commonelements;

import java.util.HashMap;
import java.util.Map;

public class GPCElement {
    String code;
    ByLanguage title;

    public GPCElement (Map<String,Object> gpcelement) {
        this.code = gpcelement.get("code").toString();

        if(gpcelement.containsKey("title")){
            HashMap<String,Object> titleMap = (HashMap<String,Object>)gpcelement.get("title");
            this.title = new ByLanguage(titleMap);
        }
    }
}
