/*
 * Describes one detected marker by its kind, its category, its text and when it was last seen. The
 * kind is fixed by the constructor used and by whether the text is empty: MT_STRING or MT_MISSING
 * for text markers, MT_CATSTRING or MT_CATEGORY for category markers.
 */
package com.velvaro.zapvisionembedaar.markersinfo;

public class MarkerInfo  {
    public static final Integer MT_STRING = 3;
    public static final Integer MT_CATEGORY =2;
    public static final Integer MT_CATSTRING =1;
    public static final Integer MT_MISSING =0;
    public Integer markerCat;
    public Integer markerType;
    public String strMarker;
    public Long msLastSeen;
    public Integer markerAge;

    public MarkerInfo(){

    }
    /**
     * A null or empty string gives MT_MISSING; markerCat and markerAge stay null here.
     */
    public MarkerInfo(String strMarker,Long msLastSeen){ // String markers
        this.msLastSeen=msLastSeen;
        if(strMarker!=null && strMarker.length()>0){
            this.markerType=MT_STRING;
            this.strMarker=strMarker;
        }else{
            this.markerType=MT_MISSING;
        }
    }
    /**
     * The category is kept in every case, and only the presence of non-empty text separates
     * MT_CATSTRING from MT_CATEGORY.
     */
    public MarkerInfo(String strMarker,Integer markerCat,Long msLastSeen){ // Category marker
        this.msLastSeen=msLastSeen;
        this.markerCat=markerCat;
        if(strMarker!=null && strMarker.length()>0){
            this.markerType=MT_CATSTRING;
            this.strMarker=strMarker;
        }else{
            this.markerType=MT_CATEGORY;
        }
    }

}
