/*
 * Parses another result shape from a map. Here id, minVersion, type and title are required: a
 * missing key makes get return null, and toString or the ByLanguage constructor then throws
 * NullPointerException. idDerivation, category and description are optional, while product info is
 * always built, even from a null map. A debug log line records the parsed type, derivation key and
 * description title.
 */
package com.velvaro.zapvisionembedaar.accessiblecodeinfo.basecode;

import android.util.Log;

import com.velvaro.zapvisionembedaar.accessiblecodeinfo.commonelements.ByLanguage;
import com.velvaro.zapvisionembedaar.accessiblecodeinfo.productinfo.ProductInfo;

import java.util.HashMap;
import java.util.Map;

public class BaseCodeResult {
    ByLanguage bcDescription;
    Number category;
    String baseCodeId;
    String type;
    ByLanguage bcTitle;
    Number minVersion;
    ProductInfo productInfo;
    String idDerivationKey;
    String idDerivationData;

    public BaseCodeResult(Map<String,Object> codeResultmap){
        this.baseCodeId = codeResultmap.get("id").toString();
        Map<String,Object> idD = (HashMap<String, Object>)codeResultmap.get("idDerivation");

        if(idD != null) {
            // When idDerivation is present, both its key and its data must be present too.
            this.idDerivationKey = idD.get("key").toString();
            this.idDerivationData = idD.get("data").toString();
        }

        // Parsing the string form turns either 3 or "3" into 3.
        this.minVersion = Integer.valueOf(codeResultmap.get("minVersion").toString());
        this.type = codeResultmap.get("type").toString();

        Map<String,Object> btMap = (HashMap<String,Object>)codeResultmap.get("title");
        this.bcTitle = new ByLanguage(btMap);

        if(codeResultmap.containsKey("category")) {
            this.category = Integer.valueOf(codeResultmap.get("category").toString());
        }
        if(codeResultmap.containsKey("description")) {
            Map<String,Object> descriptionMap = (HashMap<String,Object>)codeResultmap.get("description");
            bcDescription = new ByLanguage(descriptionMap);
        }

        // Receives null when the map has no product key.
        productInfo  = new ProductInfo((Map<String,Object>) codeResultmap.get("product"));

        // description is optional, so it may be missing here
        Log.d("ZVEmbed", "type:" + this.type + " idDerivationKey: " + this.idDerivationKey + " bcDescription:" + (bcDescription != null && bcDescription.value != null ? bcDescription.value.title : null) );

    }

}
