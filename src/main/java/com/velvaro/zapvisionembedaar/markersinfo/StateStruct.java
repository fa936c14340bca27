/*
 * Holds a count, a category string, a distance and a CodeResult, starting as zero, null, zero and
 * null.
 */
package com.velvaro.zapvisionembedaar.markersinfo;

import com.velvaro.zapvisionembedaar.accessiblecodeinfo.acisversion2.CodeResult;

public class StateStruct {
    public Integer count;
    public String category;
    public Float distance;
    public CodeResult detailed;

    public StateStruct()
    {
        count = 0;
        category = null;
        distance = 0.0f;
        detailed = null;
    }
}
