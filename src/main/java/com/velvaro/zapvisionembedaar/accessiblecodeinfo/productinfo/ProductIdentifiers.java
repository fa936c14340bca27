/*
 * Turns a parsed identifier list into an array of ProductIdentifier, with one slot per list
 * element.
 */
package com.velvaro.zapvisionembedaar.accessiblecodeinfo.productinfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ProductIdentifiers {
    public ProductIdentifier[] identifiers;
    public ProductIdentifiers(ArrayList ds){
        if(ds!=null){
            // The array length equals the list size, so an element that is neither a String nor a
            // HashMap leaves a null slot at its index; a null list leaves identifiers null.
            this.identifiers=new ProductIdentifier[ds.size()];
            for(int i=0;i<ds.size();i++){
                if(ds.get(i) instanceof String){
                    // Substitute plain text into a template map
                    Map<String,Object>tmpMap=new HashMap<>();
                    // A bare "123" becomes {value: "123"}, so its type stays null and its size
                    // stays -1.
                    tmpMap.put("value",ds.get(i).toString());
                    this.identifiers[i]=new ProductIdentifier(tmpMap);
                }
                if(ds.get(i) instanceof HashMap){
                    Map<String,Object>tmpO=new HashMap<>();
                    tmpO=(Map<String,Object>)ds.get(i);
                    this.identifiers[i]=new ProductIdentifier(tmpO);
                }
            }
        }
    }
}
