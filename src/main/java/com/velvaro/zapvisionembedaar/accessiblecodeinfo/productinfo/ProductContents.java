/*
 * Builds a product's contents section from a parsed map, passing the allergens and attributes
 * lists to their list wrappers, ingredients to ByLanguageArray and nutritionalInformation to
 * ByLanguage. Every key is optional, and an absent one leaves its field null.
 */
package com.velvaro.zapvisionembedaar.accessiblecodeinfo.productinfo;

import com.velvaro.zapvisionembedaar.accessiblecodeinfo.commonelements.ByLanguage;
import com.velvaro.zapvisionembedaar.accessiblecodeinfo.commonelements.ByLanguageArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ProductContents {
    ProductAllergens allergens;
    ByLanguageArray ingredients;
    ByLanguage nutritionalInformation;
    ProductAttributes attributes;
    public ProductContents(Map<String,Object> c){
        // Lists must arrive as ArrayList and maps as HashMap, the types these casts expect from
        // the parser.
        if(c.containsKey("allergens")){
            this.allergens=new ProductAllergens((ArrayList<Object>) c.get("allergens"));
        }
        if(c.containsKey("ingredients")){
            this.ingredients=new ByLanguageArray((ArrayList) c.get("ingredients"));
        }
        if(c.containsKey("nutritionalInformation")){
            HashMap<String,Object>hm=(HashMap<String,Object>) c.get("nutritionalInformation");
            this.nutritionalInformation=new ByLanguage(hm);
        }
        if(c.containsKey("attributes")){
            this.attributes=new ProductAttributes((ArrayList)c.get("attributes"));
        }
    }
}
