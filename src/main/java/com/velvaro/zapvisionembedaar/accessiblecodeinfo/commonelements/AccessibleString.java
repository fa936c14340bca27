package com.velvaro.zapvisionembedaar.accessiblecodeinfo.commonelements;

import java.util.Map;

public class AccessibleString {
    public String title;
    public String announce;

    /**
     * A plain string becomes the title, with no separate announce text.
     */
    public AccessibleString (String defaultStringObjectValue){

        this.title = defaultStringObjectValue;
        this.announce = null; //default announce to null
    }

    /**
     * A null map is accepted and leaves both fields null.
     */
    public AccessibleString (Map<String,String> details){

        this.title = null; //default value to null. Basically in the case that JSON parses correctly and the "title" element wasnt sent.
        this.announce = null; //default announce to null

        if(details != null){
            if(details.containsKey("title")){
                this.title =  details.get("title");
            }
            if(details.containsKey("announce")){
                this.announce =  details.get("announce");
            }
        }

    }

    /**
     * An empty announce counts as absent, e.g. announce "" with title "Tea" gives "Tea".
     */
    public String getResolvedAnnounce(){
        //fall back to title if this.announce is blank
        if(this.announce != null && this.announce.length() > 0) {
            return this.announce;
        }else{
            return this.title;
        }
    }
}
