/*
 * Builds the full description of a product from one parsed map, with one optional key per field.
 * Scalar text is read through toString; language maps go to ByLanguage, the classification to GPC,
 * per-region values to ByCountryOrRegion, and lists to ByLanguageArray or to the product list
 * wrappers. The contents map is handed on whole to ProductContents, which parses its own keys the
 * same way. A key that is absent leaves its field null, so readers must check each field before
 * use.
 */
package com.velvaro.zapvisionembedaar.accessiblecodeinfo.productinfo;

import com.velvaro.zapvisionembedaar.accessiblecodeinfo.commonelements.ByCountryOrRegion;
import com.velvaro.zapvisionembedaar.accessiblecodeinfo.commonelements.ByLanguage;
import com.velvaro.zapvisionembedaar.accessiblecodeinfo.commonelements.ByLanguageArray;
import com.velvaro.zapvisionembedaar.accessiblecodeinfo.commonelements.GPC;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ProductInfo {
    /**
     * Read through toString, so a numeric uuid is kept as its decimal text.
     */
    String uuid;
    ByLanguage title;
    ByLanguage description;
    GPC classification;
    ProductIdentifiers identifiers;
    ByLanguage brand;
    ByLanguage manufacturer;
    /**
     * Keyed by country or region rather than by language, like complaints below.
     */
    ByCountryOrRegion moreInformationURL;
    ByLanguage weight;
    ByLanguage volume;
    ByLanguage quantity;
    ProductContents contents;
    ProductWarnings warnings;
    ProductAgeRatings ageRatings;
    ByLanguageArray storageRecommendations;
    ByLanguageArray usageRecommendations;
    ByLanguageArray disposalRecommendations;
    ByLanguageArray compatibility;
    ByLanguageArray additionalInformation;
    ByCountryOrRegion complaints;

    /**
     * Each key is checked separately and in no required order; a key may be present for one
     * product and missing for another without affecting the rest.
     */
    public ProductInfo(Map<String,Object> p){
        if(p.containsKey("uuid")){
            this.uuid=p.get("uuid").toString();
        }
        if(p.containsKey("title")){
            // Map-valued keys must hold a HashMap and list-valued keys an ArrayList, matching what
            // these casts expect.
            HashMap<String,Object>hm=(HashMap<String,Object>) p.get("title");
            this.title=new ByLanguage(hm);
        }
        if(p.containsKey("description")){
            HashMap<String,Object>hm=(HashMap<String,Object>) p.get("description");
            this.description=new ByLanguage(hm);
        }
        if(p.containsKey("classification")){
            HashMap<String,Object>hm=(HashMap<String,Object>) p.get("classification");
            this.classification=new GPC(hm);
        }
        // Each element may be plain text or a map; ProductIdentifiers turns plain text into an
        // identifier with only its value set.
        if(p.containsKey("identifiers")){
            this.identifiers=new ProductIdentifiers((ArrayList) p.get("identifiers"));
        }
        if(p.containsKey("brand")){
            HashMap<String,Object>hm=(HashMap<String,Object>) p.get("brand");
            this.brand=new ByLanguage(hm);
        }
        if(p.containsKey("manufacturer")){
            HashMap<String,Object>hm=(HashMap<String,Object>) p.get("manufacturer");
            this.manufacturer=new ByLanguage(hm);
        }
        if(p.containsKey("moreInformationURL")){
            HashMap<String,Object>hm=(HashMap<String,Object>) p.get("moreInformationURL");
            this.moreInformationURL=new ByCountryOrRegion((Map) hm);
        }
        if(p.containsKey("weight")){
            HashMap<String,Object>hm=(HashMap<String,Object>) p.get("weight");
            this.weight=new ByLanguage(hm);
        }
        if(p.containsKey("volume")){
            HashMap<String,Object>hm=(HashMap<String,Object>) p.get("volume");
            this.volume=new ByLanguage(hm);
        }
        if(p.containsKey("quantity")){
            HashMap<String,Object>hm=(HashMap<String,Object>) p.get("quantity");
            this.quantity=new ByLanguage(hm);
        }
        // contents is a nested map whose allergens, ingredients, nutritional information and
        // attributes are parsed inside ProductContents.
        if(p.containsKey("contents")){
            this.contents=new ProductContents((HashMap<String,Object>) p.get("contents"));
        }
        // warnings and ageRatings are lists whose elements are parsed by the ProductWarnings and
        // ProductAgeRatings wrappers.
        if(p.containsKey("warnings")){
            this.warnings=new ProductWarnings((ArrayList<Object>)p.get("warnings"));
        }
        if(p.containsKey("ageRatings")){
            this.ageRatings=new ProductAgeRatings((ArrayList<Object>) p.get("ageRatings"));
        }
        // These five recommendation and information lists share one shape and all go to
        // ByLanguageArray.
        if(p.containsKey("storageRecommendations")){
            this.storageRecommendations=new ByLanguageArray((ArrayList) p.get("storageRecommendations"));
        }
        if(p.containsKey("usageRecommendations")){
            this.usageRecommendations=new ByLanguageArray((ArrayList) p.get("usageRecommendations"));
        }
        if(p.containsKey("disposalRecommendations")){
            this.disposalRecommendations=new ByLanguageArray((ArrayList) p.get("disposalRecommendations"));
        }
        if(p.containsKey("compatibility")){
            this.compatibility=new ByLanguageArray((ArrayList) p.get("compatibility"));
        }
        if(p.containsKey("additionalInformation")){
            this.additionalInformation=new ByLanguageArray((ArrayList) p.get("additionalInformation"));
        }
        // Cast as a raw HashMap, the same way moreInformationURL is handed to ByCountryOrRegion.
        if(p.containsKey("complaints")){
            this.complaints=new ByCountryOrRegion((HashMap)p.get("complaints"));
        }
    }
}
