package com.velvaro.zapvisionembedaar.accessiblecodeinfo.commonelements;

import java.util.ArrayList;
import java.util.Map;

/**
 * A JSON list of ByLanguage entries; an entry that is not a map leaves a null slot at its index.
 */
public class ByLanguageArray {
    public ByLanguage[] entries;

    public ByLanguageArray(ArrayList list){
        if(list!=null){
            this.entries=new ByLanguage[list.size()];
            for(int i=0;i<list.size();i++){
                if(list.get(i) instanceof Map){
                    this.entries[i]=new ByLanguage((Map<String,Object>)list.get(i));
                }
            }
        }
    }
}
