/*
 * Orders markers by ascending z pose; Double.compare gives NaN and -0.0 a consistent place.
 */
package com.velvaro.zapvisionembedaar;

import com.velvaro.zapvisionembedaar.markersinfo.MarkerStruct;

import java.util.Comparator;

class SortByDistance implements Comparator<MarkerStruct> {


    @Override
    public int compare(MarkerStruct f1, MarkerStruct f2) {
        return Double.compare(f1.getZPose(), f2.getZPose());
    }
}
