package com.velvaro.zapvisionembedaar.accessiblecodeinfo.productinfo;

import java.util.ArrayList;
import java.util.Map;

/**
 * A JSON list of ProductAgeRating entries; an entry that is not a map leaves a null slot at its index.
 */
public class ProductAgeRatings {
    public ProductAgeRating[] entries;

    public ProductAgeRatings(ArrayList list){
        if(list!=null){
            this.entries=new ProductAgeRating[list.size()];
            for(int i=0;i<list.size();i++){
                if(list.get(i) instanceof Map){
                    this.entries[i]=new ProductAgeRating((Map<String,Object>)list.get(i));
                }
            }
        }
    }
}
