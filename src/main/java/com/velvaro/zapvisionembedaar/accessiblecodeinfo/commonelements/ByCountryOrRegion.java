/*
 * Copies a map of country or region keys to URLs into a new HashMap owned by this object. A null
 * map gives an empty one.
 */
package com.velvaro.zapvisionembedaar.accessiblecodeinfo.commonelements;

import java.util.HashMap;
import java.util.Map;

public class ByCountryOrRegion {
    public Map<String,String> urlCountryRegion;

    public ByCountryOrRegion (Map<String,String> countryRegionUrls){
        this.urlCountryRegion = new HashMap<>();
        if (countryRegionUrls != null) {
            for (Map.Entry<String, String> entry : countryRegionUrls.entrySet()) {
                this.urlCountryRegion.put(entry.getKey(),entry.getValue());
            }
        }
    }

}
