/*
 * Holds one node of a result's information tree, parsed from a map: an optional localized title
 * and value, a link, a standard-value tag, and children. The children are parsed through
 * InformationItems, which builds InformationItem objects again, so nesting recurses to any depth.
 * getSubtitle reduces a node to one line of text.
 */
package com.velvaro.zapvisionembedaar.accessiblecodeinfo.acisversion2;

import com.velvaro.zapvisionembedaar.accessiblecodeinfo.commonelements.ByLanguage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

public class InformationItem{
    public ByLanguage infoTitle;
    public ByLanguage infoValue;
    public String infoUrl;
    public InformationItems infoChildren;
    public String infoStandardValue;
    /**
     * Starts true and is cleared by getSubtitle once the subtitle is made from child titles, not
     * from the item's own value.
     */
    public Boolean subtitleAccessibilitySafe = true;


    public InformationItem(Map<String, Object> infoItemMap) {

        if(infoItemMap.containsKey("title")){
            HashMap<String, Object> titleMap = (HashMap<String, Object>) infoItemMap.get("title");
            infoTitle = new ByLanguage(titleMap);

        }

        if(infoItemMap.containsKey("value")){
            HashMap<String, Object> valueMap = (HashMap<String, Object>) infoItemMap.get("value");
            infoValue = new ByLanguage(valueMap);

        }

        if(infoItemMap.containsKey("children")){
            ArrayList<Object> infoChildrenarr = (ArrayList<Object>) infoItemMap.get("children");

            infoChildren = new InformationItems(infoChildrenarr);

        }

        if(infoItemMap.containsKey("standardValue")){
            // The value must be a String, otherwise the cast throws ClassCastException.
            infoStandardValue = (String) infoItemMap.get("standardValue");
        }

        if(infoItemMap.containsKey("url")){
            infoUrl = (String) infoItemMap.get("url");
        }
    }

    /**
     * Picks the text by priority: the url if set, else up to four child titles, else the item's
     * own value. For example, children titled A to E give "A, B, C, D". Any exception, such as a
     * child without a title or a missing value, is printed and turns into a null result.
     */
    public String getSubtitle(String languagecode){
        try{

            if (this.infoUrl != null) {
                return this.infoUrl;
            }
            else if (this.infoChildren !=null) {
                // Cleared before the children are read, so it stays false even if building the
                // text then fails.
                this.subtitleAccessibilitySafe = false;
                Vector<String> descriptionVector = new Vector<>();
                InformationItem[] infq = this.infoChildren.informationItems;

                // Only the first four children are used.
                if(infq.length>4) {infq = Arrays.copyOf(infq, 4);}

                for (InformationItem informationItem : infq) {
                    descriptionVector.add(informationItem.infoTitle.getTitleStringByLocale(languagecode));
                }
                String chilSubtitle = String.join(", ", descriptionVector);

                return chilSubtitle;

            }
            return infoValue.getTitleStringByLocale(languagecode);
        }
        catch(Exception e){
            e.printStackTrace();
            return null;
        }

    }

}
