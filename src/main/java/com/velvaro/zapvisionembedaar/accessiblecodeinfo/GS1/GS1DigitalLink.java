/*
 * Static helpers that resolve GS1 element codes through the GS1Codes tables and turn raw element
 * values into display text. splitGS1Url breaks a link into tokens. A code token can then be
 * classified with GS1getCodeType, named with GS1getKeyType followed by GS1getString, and its value
 * formatted by category with formatGS1Content.
 */
package com.velvaro.zapvisionembedaar.accessiblecodeinfo.GS1;

import android.util.Log;

import com.velvaro.zapvisionembedaar.ZCVAppContext;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.Date;

public class GS1DigitalLink {

    /**
     * Returns -1 for an unknown code, which matches no case in formatGS1Content.
     */
    public static Integer GS1getCodeType(String code) {
        GS1Codes instance = GS1Codes.getInstance();
        if (instance.GS1Types.containsKey(code)) {
            return Integer.valueOf(instance.GS1Types.get(code));
        } else {
            return -1;
        }
    }

    public static String GS1getKeyType(String code) {

        GS1Codes instance = GS1Codes.getInstance();
        if (instance.GS1codes.containsKey(code)) {
            return instance.GS1codes.get(code);
        } else {
            return null;
        }
    }

    public static String GS1getString(String uiText) {
        GS1Codes instance = GS1Codes.getInstance();
        if (instance.GS1Mapping.containsKey(uiText)) {
            return instance.GS1Mapping.get(uiText);
        } else {
            return null;
        }
    }

    /**
     * Same as GS1getKeyType, but gives "" instead of null for an unknown code.
     */
    public static String nameGS1Element(String elementCode) {
        String name = GS1DigitalLink.GS1getKeyType(elementCode);
        if (name != null) {
            return name;
        } else {
            return "";
        }
    }

    public static String formatGS1Content(Integer elemType, String content) {
        switch (elemType) {
            // Price: content must parse as an int, otherwise Integer.valueOf throws. The value
            // counts hundredths, so "1299" becomes 12.99 in the currency of the device locale.
            case 1: {
                NumberFormat formatter = NumberFormat.getCurrencyInstance();
                formatter.setMaximumFractionDigits(2);
                ZCVAppContext.getInstance();
                formatter.setCurrency(Currency.getInstance(ZCVAppContext.getZCVAppContext().getResources().getConfiguration().locale));
                double valuePrice = Integer.valueOf(content).doubleValue();
                Log.d("ZapvisionAndroid","valPrice:"+valuePrice);
                content = formatter.format(valuePrice / 100);
                break;
            }
            // Parses a six-digit yyMMdd value and rewrites it as weekday, day, month name and
            // four-digit year. A value that cannot be parsed becomes "".
            case 7: { //"Expiry Date"
                SimpleDateFormat sdf = new SimpleDateFormat("yyMMdd");
                Date d = null;
                try {
                    d = sdf.parse(content);
                    sdf = new SimpleDateFormat("EEEE d MMMM yyyy");
                    content = sdf.format(d);
                } catch (Exception e) {
                    content = "";
                }
                break;
            }
            // Weights get a gram suffix and no other change, so "500" becomes "500g".
            case 14:
            case 15:
                content += "g";
                break;
        }
        return content;
    }

    /**
     * Returns false only for the GTIN category.
     */
    public static boolean checkRetain(Integer _typ)
    {
        if (_typ==GS1Codes.GS1TYPE_GTIN) return false; else return true;
    }

    /**
     * Splits on &, /, ?, = and #, so "a/01/123?10=A" gives a, 01, 123, 10 and A. Adjacent
     * separators produce empty items, and trailing empty items are dropped.
     */
    public static String[] splitGS1Url(String url)
    {
        String[] slashItems=url.split("[&/?=#]");
        return slashItems;
    }
}
