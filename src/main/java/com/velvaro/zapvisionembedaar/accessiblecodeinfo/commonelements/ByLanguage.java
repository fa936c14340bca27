/*
 * Holds a localized string: a value in a default locale, plus optional variants keyed by other
 * language codes. Each variant is either a plain string or an AccessibleString. The lookups fall
 * back to the default value whenever the language is the default locale or has no variant, so the
 * result is null only when that value is null.
 */
package com.velvaro.zapvisionembedaar.accessiblecodeinfo.commonelements;

import java.util.HashMap;
import java.util.Map;

public class ByLanguage {
    public String locale;
    public AccessibleString value;
    Map<String,Object> variants;
    public String announce;

    public ByLanguage (Map<String,Object> languageInformation){
        // The map must contain "locale", or toString throws NullPointerException; value and
        // variants may be absent.
        this(languageInformation.get("locale").toString(), languageInformation.get("value"), (Map<String,Object>)languageInformation.get("variants"));
    }

    public ByLanguage (String iLocale, Object valueObject, Map<String,Object> variantsMap){
        this.locale = iLocale;

        // If the value is neither a String nor a Map, for example a number, value stays null.
        if(valueObject instanceof String){
            //the value may be given as a plain string
            this.value = new AccessibleString(valueObject.toString());
        }
        if(valueObject instanceof Map<?,?>){
            this.value = new AccessibleString((HashMap<String, String>)valueObject);
        }

        if(variantsMap != null) {
            this.variants = new HashMap<>();
            for (Map.Entry<String, Object> entry : variantsMap.entrySet()) {

                String entrykey = entry.getKey();
                Object entryval = entry.getValue();

                // Variant entries that are neither strings nor maps are dropped.
                if (entryval instanceof String) {
                    this.variants.put(entrykey, ((String) entryval).toString());
                }
                if (entryval instanceof Map<?, ?>) {
                    AccessibleString value = new AccessibleString((HashMap<String,String>)entryval);
                    this.variants.put(entrykey, value);
                }
            }
        }
    }

    String getAnnounce() {
        return this.value.announce;
    }

    String getResolvedAnnounce(){
        //fall back to title if this.announce is blank
        return this.value.getResolvedAnnounce();
    }

    /**
     * Example: with locale "en" and variants {"fr": "Lait"}, "fr" gives "Lait" and "de" falls back
     * to the English announce, or its title if the announce is blank. String variants are returned
     * as they are. lang must not be null.
     */
    public String getResolvedAnnounceByLocale(String lang) {
        if (lang.equals(this.locale)){
            return this.value == null ? null : this.value.getResolvedAnnounce();
        } else {
            if (this.variants != null){
                //look up the variant for the requested language; it is either a string or an AccessibleString
                Object variantObjectHolder = this.variants.get(lang);

                if(variantObjectHolder != null){
                    if(variantObjectHolder instanceof String){
                        return variantObjectHolder.toString();
                    }else if(variantObjectHolder instanceof AccessibleString){
                        return ((AccessibleString)variantObjectHolder).getResolvedAnnounce();
                    }
                }
            }
        }
        return this.value == null ? null : this.value.getResolvedAnnounce();

    }

    /**
     * Same lookup as getResolvedAnnounceByLocale but returns the title. For example, with locale
     * "en" and variants {"fr": "Lait"}, "fr" gives "Lait" and "de" gives the English title. lang
     * must not be null.
     */
    public String getTitleStringByLocale(String lang) {

        if (lang.equals(this.locale)){
            return this.value == null ? null : this.value.title;
        } else {
            if (this.variants != null){
                //look up the variant for the requested language; it is either a string or an AccessibleString
                Object variantObjectHolder = this.variants.get(lang);

                if(variantObjectHolder != null){
                    if(variantObjectHolder instanceof String){
                        String titleString = variantObjectHolder.toString();
                        return titleString;
                    }else if(variantObjectHolder instanceof AccessibleString){
                        return ((AccessibleString) AccessibleString.class.cast(variantObjectHolder)).title;
                    }
                }
            }
        }
        return this.value == null ? null : this.value.title;

    }
}
