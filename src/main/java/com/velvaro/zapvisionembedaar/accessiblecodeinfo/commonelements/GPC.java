/*
 * Parses up to four classification levels, segment, family, class and brick, each from an optional
 * nested HashMap into a GPCElement. Levels that are absent stay null.
 */
package com.velvaro.zapvisionembedaar.accessiblecodeinfo.commonelements;

import java.util.HashMap;

public class GPC {
    GPCElement segment;
    GPCElement family;
    GPCElement gpcclass;
    GPCElement brick;

    public GPC(HashMap<String, Object> genprocat){
        if(genprocat.containsKey("segment")) {
            HashMap<String,Object> segmentMap = (HashMap<String,Object>)genprocat.get("segment");
            this.segment = new GPCElement(segmentMap);
        }

        if(genprocat.containsKey("family")){
            HashMap<String,Object> familyMap = (HashMap<String,Object>)genprocat.get("family");
            this.family = new GPCElement(familyMap);
        }
        
        // The key "class" is stored in gpcclass.
        if(genprocat.containsKey("class")){
            HashMap<String,Object> classMap = (HashMap<String,Object>)genprocat.get("class");
            this.gpcclass = new GPCElement(classMap);
        }

        if(genprocat.containsKey("brick")){
            HashMap<String,Object> brickMap = (HashMap<String,Object>)genprocat.get("brick");
            this.brick = new GPCElement(brickMap);
        }
    }
}
