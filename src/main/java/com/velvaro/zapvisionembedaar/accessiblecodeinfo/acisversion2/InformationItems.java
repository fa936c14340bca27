/*
 * Wraps the array of information items parsed from a list. It also gathers every standard-value
 * tag in the tree by walking the children recursively.
 */
package com.velvaro.zapvisionembedaar.accessiblecodeinfo.acisversion2;

import java.util.ArrayList;
import java.util.HashMap;

public class InformationItems {
    public InformationItem[] informationItems;

    public InformationItems(ArrayList<Object> informationItemsArrayList) {
        if (informationItemsArrayList != null) {
            // The array has one slot per list element, but elements that are not HashMaps leave
            // their slot null, so readers must skip nulls. A null list leaves the array itself
            // null.
            this.informationItems = new InformationItem[informationItemsArrayList.size()];
            for (int j = 0; j < informationItemsArrayList.size(); j++) {
                if (informationItemsArrayList.get(j) instanceof HashMap) {
                    HashMap<String, Object> tempMap = (HashMap<String, Object>) informationItemsArrayList.get(j);
                    this.informationItems[j] = new InformationItem(tempMap);
                }
            }
        }
    }

    /**
     * Works on its argument, not on this object. It walks depth-first, so a parent's tag comes
     * before its children's tags. Empty tags are skipped and duplicates are kept. For example,
     * A(tag a, child B with tag b) followed by C without a tag gives [a, b].
     */
    public ArrayList<String> resolveStandardAttributesToArray(InformationItems informationItems) {

        ArrayList<String> stdValArray = new ArrayList<>();

        for (int j = 0; j < informationItems.informationItems.length; j++) {
            InformationItem ii = informationItems.informationItems[j];
            if (ii == null) {
                continue;
            }
            if (ii.infoStandardValue != null) {
                if (ii.infoStandardValue.length() > 0) {
                    stdValArray.add(ii.infoStandardValue);
                }
            }
            if (ii.infoChildren != null) {
                if (ii.infoChildren.informationItems.length > 0) {
                    stdValArray.addAll(resolveStandardAttributesToArray(ii.infoChildren));
                }
            }
        }
        return stdValArray;
    }
}
