package com.velvaro.zapvisionembedaar.accessiblecodeinfo.productinfo;

import java.util.ArrayList;
import java.util.Map;

/**
 * A JSON list of ProductAttribute entries; an entry that is not a map leaves a null slot at its index.
 */
public class ProductAttributes {
    public ProductAttribute[] entries;

    public ProductAttributes(ArrayList list){
        if(list!=null){
            this.entries=new ProductAttribute[list.size()];
            for(int i=0;i<list.size();i++){
                if(list.get(i) instanceof Map){
                    this.entries[i]=new ProductAttribute((Map<String,Object>)list.get(i));
                }
            }
        }
    }
}
