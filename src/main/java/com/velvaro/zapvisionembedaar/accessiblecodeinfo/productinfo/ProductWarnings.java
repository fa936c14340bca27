package com.velvaro.zapvisionembedaar.accessiblecodeinfo.productinfo;

import java.util.ArrayList;
import java.util.Map;

/**
 * A JSON list of ProductWarning entries; an entry that is not a map leaves a null slot at its index.
 */
public class ProductWarnings {
    public ProductWarning[] entries;

    public ProductWarnings(ArrayList list){
        if(list!=null){
            this.entries=new ProductWarning[list.size()];
            for(int i=0;i<list.size();i++){
                if(list.get(i) instanceof Map){
                    this.entries[i]=new ProductWarning((Map<String,Object>)list.get(i));
                }
            }
        }
    }
}
