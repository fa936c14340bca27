/*
 * Holds one product identifier, with its type, its value and an optional physical size read from a
 * nested additional map.
 */
package com.velvaro.zapvisionembedaar.accessiblecodeinfo.productinfo;

import java.util.Map;

public class ProductIdentifier {
    /**
     * Stays -1 when there is no additional map; when that map lacks a sizeInMillimeters entry the
     * field becomes null instead.
     */
    public Integer sizeInMillimetres=-1;
    String type;
    String value;
    public ProductIdentifier(Map <String,Object> pi){
        if(pi.containsKey("additional")){
            this.sizeInMillimetres=(Integer)((Map<String,Object>)pi.get("additional")).get("sizeInMillimeters");
        }
        if(pi.containsKey("type")){
            this.type=pi.get("type").toString();
        }
        if(pi.containsKey("value")){
            this.value=pi.get("value").toString();
        }
    }
}
