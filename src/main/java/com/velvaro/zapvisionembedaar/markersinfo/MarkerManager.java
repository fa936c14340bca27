/*
 * Keeps a running list of detected markers across camera frames, plus a separate snapshot list
 * used for summary text. Each detection passes through addOrUpdateWithCategory, which either
 * matches an existing entry or creates a new one, then stamps it with the current pose, screen
 * distance, time and frame number. Matching compares each marker's last found frame with the
 * incoming frame, so the update order inside addOrUpdateWithCategory decides which markers later
 * detections in the same frame can match. Averages, counts and distinct lists are computed from
 * these lists on demand, and removeExpiredMarkers prunes the master list by each marker's age
 * state.
 */
package com.velvaro.zapvisionembedaar.markersinfo;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

public class MarkerManager {

    /**
     * Scale factors applied to z pose in getAverageZPose, after the pose has been normalised to a
     * 15 mm code size.
     */
    public static final Float Z_DISTANCE_FACTOR_15mm = 0.75F;
    public static final Float Z_DISTANCE_FACTOR_30mm = 0.375F;

    Vector<Integer> catsTried = new Vector<>();
    /**
     * Every tracked marker, kept in insertion order; lookups that return the first match depend on
     * that order.
     */
    public ArrayList<MarkerStruct> masterMarkers = new ArrayList<>();
    /**
     * Filled only by addSnapshotMarker, emptied by removeSnapshots, and read by getTopViewString
     * and getSnapshotsTotal.
     */
    ArrayList<MarkerStruct> snapshotMarkers = new ArrayList<>();
    /**
     * Parallel to tableCategoryEntries: makeTableCategories rebuilds both so that the same index
     * holds a category and its marker count.
     */
    ArrayList<Integer> tableCategories = new ArrayList<>();
    ArrayList<Integer> tableCategoryEntries = new ArrayList<>();

    /**
     * Returns the position of the first marker whose frame, category and full QR URL all equal the
     * arguments; a null or empty qr always gives -1.
     */
    private Integer findMarkerIndex(Integer category, String qr, Integer frame) {
        for (int i = 0; i < masterMarkers.size(); i++) {
            MarkerStruct mi = masterMarkers.get(i);
            if (qr != null) {
                if (qr.length() > 0) {
                    if (mi.lastFrame.equals(frame)) {
                        if (mi.category.equals(category)) {
                            if (mi.qrCode != null && qr.equals(mi.qrCode.qrFullUrl)) {
                                return i;
                            }
                        }
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Rejects a marker when the category text lookup returns exactly the category number's own
     * string form; otherwise appends it and reports through the return code whether it carried a
     * QR code.
     */
    public Integer addMasterMarker(MarkerStruct markerStruct) {
        MarkerData markerData = MarkerData.getInstance();
        String chk = markerData.getMarkerCategoryText(markerStruct.getCategory().toString());
        if (markerStruct.getCategory().toString().equals(chk)) {
            return MarkerStruct.MARKERADD_FAIL;
        }
        if (markerStruct.getQrCode() != null) {
            masterMarkers.add(markerStruct);
            return MarkerStruct.MARKERADD_OKQR;
        } else {
            masterMarkers.add(markerStruct);
            return MarkerStruct.MARKERADD_OK;
        }
    }

    /**
     * Either parameter set applies depending on markerType: category and qr for MTYPE_AQR,
     * denseCode for MTYPE_DENSE. The category existence gate applies only to the QR type, so dense
     * codes are never filtered here.
     */
    public void addOrUpdateWithCategory(Integer category, String qr, float[] modelViewMatrix, Integer frame, Float screenDistance, int markerType, long denseCode) {
        Log.d("ZVEmbed Categories", "Attempting to get past category gate.");
        MarkerData markerData = MarkerData.getInstance();

        if (markerType == MarkerStruct.MTYPE_AQR
                && markerData.categoryExists(category) == false) {
            Log.d("ZVEmbed Categories", "Failed the category gate. - " + category);
            return;
        }
        if (masterMarkers.size() > 8) {
            Log.d("ZapvisionAndroid", "This list is growing");
        }
        Log.d("ZVEmbed Categories", "Got past the category exist gate.");

        MarkerStruct marker = null;

        // Try to match an existing marker first; a new one is appended only when no match is
        // found, so repeated sightings update one entry instead of growing the list.
        if (markerType == MarkerStruct.MTYPE_AQR) {
            marker = this.findMarkerWithCategory(category, qr, modelViewMatrix, frame, screenDistance);
        } else if (markerType == MarkerStruct.MTYPE_DENSE) {
            marker = this.findMarkerWithDenseCode(denseCode, modelViewMatrix, frame, screenDistance);
        }

        if (marker == null && markerType == MarkerStruct.MTYPE_AQR) {
            marker = new MarkerStruct(category);
            masterMarkers.add(marker);
        }

        if (marker == null && markerType == MarkerStruct.MTYPE_DENSE) {
            marker = new MarkerStruct(denseCode);
            masterMarkers.add(marker);
        }

        if (markerType == MarkerStruct.MTYPE_AQR) {
            marker.updateQr(qr);
        }

        if (markerType == MarkerStruct.MTYPE_DENSE) {
            marker.updateDense(denseCode);
        }

        // The frame is stamped last. Once lastFoundFrame equals frame, this marker is skipped by
        // the first search for the rest of the frame and can only be matched by the second,
        // distance-limited search.
        marker.updatePose(modelViewMatrix);
        marker.updateDistance(screenDistance);
        marker.updateLastSeenTime(System.currentTimeMillis());
        marker.updateLastFoundFrame(frame);
        Log.d("ZapvisionAndroid", "Number of markers : " + masterMarkers.size());
    }

    /**
     * Uses the same category-text check as addMasterMarker, but silently drops the marker instead
     * of returning a code.
     */
    public void addSnapshotMarker(MarkerStruct markerStruct) {
        MarkerData markerData = MarkerData.getInstance();
        String chk = markerData.getMarkerCategoryText(markerStruct.getCategory().toString());
        if (markerStruct.getCategory().toString().equals(chk)) {
            return;
        }
        snapshotMarkers.add(markerStruct);
    }

    /**
     * Two passes. The first collects markers of the category whose QR URL does not conflict (URLs
     * are compared only when both are non-empty) and that were last found in an earlier frame,
     * then returns the nearest one after setting its screen distance. Only if that pass finds
     * nothing does the second pass look at markers already found in this same frame, returning the
     * nearest one only if it lies within 2.0 units.
     */
    public MarkerStruct findMarkerWithCategory(Integer category, String qr, float[] pose, Integer lastFrame, Float screenDistance) {


        ArrayList<MarkerStruct> search1Results = new ArrayList<>();

        //Look for marker with category and qrcode
        for (int i = 0; i < masterMarkers.size(); i++) {
            MarkerStruct ms = masterMarkers.get(i);
            if (ms.getCategory().equals(category)) {
                String masterQR = "";
                if (ms.getQrCode() != null) {
                    masterQR = ms.getQrCode().qrFullUrl;
                }
                if (masterQR != null
                        && qr != null
                        && masterQR.length() > 0
                        && qr.length() > 0) {
                    if (!masterQR.equals(qr)) continue;
                }
                if (ms.getLastFoundFrame() >= lastFrame) {
                    continue;
                }
                search1Results.add(ms);
            }
        }

        Log.d("ZapvisionAndroid", "array of " + search1Results.size() + " to check");
        // Distance is measured from pose elements 12, 13 and 14, the translation part of a
        // column-major 4x4 matrix; the comparator sorts nearest first, so with candidates at 0.5
        // and 3.0 the one at 0.5 ends up at index 0.
        Collections.sort(search1Results, new Comparator<MarkerStruct>() {
                    @Override
                    public int compare(MarkerStruct lhs, MarkerStruct rhs) {
                        float d1 = lhs.distanceToX(pose[3 * 4], pose[3 * 4 + 1], pose[3 * 4 + 2]);
                        float d2 = rhs.distanceToX(pose[3 * 4], pose[3 * 4 + 1], pose[3 * 4 + 2]);
                        return Float.compare(d1, d2);
                    }
                }
        );

        if (search1Results.size() == 0) {

            //Look for marker with category only
            ArrayList<MarkerStruct> search2Results = new ArrayList<>();
            for (int i = 0; i < masterMarkers.size(); i++) {
                MarkerStruct ms = masterMarkers.get(i);
                if (ms.getCategory().equals(category)) {
                    String masterQR = "";
                    if (ms.getQrCode() != null) {
                        masterQR = ms.getQrCode().qrFullUrl;
                    }
                    if (masterQR != null
                            && qr != null
                            && !masterQR.isEmpty()
                            && !qr.isEmpty()) {
                        if (!masterQR.equals(qr)) continue;
                    }
                    // Here the frame must equal lastFrame, the opposite of the first pass, so this
                    // pass only finds markers already updated during the current frame.
                    if (!ms.getLastFoundFrame().equals(lastFrame)) {
                        continue;
                    }
                    search2Results.add(ms);
                }
            }

            Collections.sort(search2Results, new Comparator<MarkerStruct>() {
                        @Override
                        public int compare(MarkerStruct lhs, MarkerStruct rhs) {
                            float d1 = lhs.distanceToX(pose[3 * 4], pose[3 * 4 + 1], pose[3 * 4 + 2]);
                            float d2 = rhs.distanceToX(pose[3 * 4], pose[3 * 4 + 1], pose[3 * 4 + 2]);
                            return Float.compare(d1, d2);
                        }
                    }
            );
            if (search2Results.size() > 0) {
                MarkerStruct toReturn = search2Results.get(0);
                // A candidate at distance 1.5 is returned, but one at 2.5 is not, and the caller
                // then creates a new marker; this pass does not update distanceFromScreenCentre.
                if (toReturn.distanceToX(pose[3 * 4], pose[3 * 4 + 1], pose[3 * 4 + 2]) < 2.0f) {
                    return toReturn;
                }
            }
            return null;
        } else {
            MarkerStruct toReturn = search1Results.get(0);
            toReturn.distanceFromScreenCentre = screenDistance;
            return toReturn;
        }
    }

    /**
     * Same approach as the first pass of findMarkerWithCategory, keyed on the dense code. There is
     * no second pass, so a code already found in this frame never matches again and the caller
     * adds a new entry.
     */
    public MarkerStruct findMarkerWithDenseCode(long denseCode, float[] pose, Integer lastFrame, Float screenDistance) {
        if (masterMarkers.isEmpty()) return null;
        ArrayList<MarkerStruct> resultsWithCondition = new ArrayList<>();
        for (int i = 0; i < masterMarkers.size(); i++) {
            MarkerStruct ms = masterMarkers.get(i);
            if (ms.getDenseCode() == denseCode) {
                if (ms.getLastFoundFrame() < lastFrame) {
                    resultsWithCondition.add(ms);
                }
            }
        }

        Log.d("ZapvisionAndroid", "Dense array of " + resultsWithCondition.size() + " to check");

        if (resultsWithCondition.size() == 0) {
            return null;
        }
        Collections.sort(resultsWithCondition, new Comparator<MarkerStruct>() {
                    @Override
                    public int compare(MarkerStruct lhs, MarkerStruct rhs) {
                        float d1 = lhs.distanceToX(pose[3 * 4], pose[3 * 4 + 1], pose[3 * 4 + 2]);
                        float d2 = rhs.distanceToX(pose[3 * 4], pose[3 * 4 + 1], pose[3 * 4 + 2]);
                        return Float.compare(d1, d2);
                    }
                }
        );
        MarkerStruct toReturn = resultsWithCondition.get(0);
        toReturn.distanceFromScreenCentre = screenDistance;
        return toReturn;
    }

    /**
     * On an empty master list this divides 0 by 0 in float arithmetic and returns NaN rather than
     * throwing.
     */
    public Float getAverageDistanceFromScreenCentre() {
        Float totalDistance = 0F;
        for (int i = 0; i < masterMarkers.size(); i++) {
            MarkerStruct ms = masterMarkers.get(i);
            totalDistance += ms.distanceFromScreenCentre;
        }
        int divisor = masterMarkers.size();
        return totalDistance / divisor;
    }


    /**
     * Each marker's z pose is scaled by its printed size over 15 and then by
     * Z_DISTANCE_FACTOR_15mm. For example, z pose 20 on a 30 mm code gives 20 * 2 * 0.75 = 30.
     * Dense markers without a code result or with size -1 add nothing but still count in the
     * divisor, which lowers the average. An empty list yields NaN.
     */
    public Float getAverageZPose() {
        Float totalDistance = 0F;
        MarkerData markerData = MarkerData.getInstance();
        for (int i = 0; i < masterMarkers.size(); i++) {
            MarkerStruct ms = masterMarkers.get(i);
            if (ms.markerType == MarkerStruct.MTYPE_DENSE) {
                if (ms.codeResult == null) {
                    totalDistance += 0;
                } else {
                    int sizeOfCode = ms.codeResult.getSizeInMillimeters();
                    float zPoseOfCode = ms.getZPose();
                    if (sizeOfCode != -1) {
                        totalDistance += (zPoseOfCode * ((float) sizeOfCode / 15.0F)) * Z_DISTANCE_FACTOR_15mm;
                    }
                }
            } else {
                // Non-dense markers take their size from the category table; the Integer result is
                // unboxed in the division below.
                Integer sizeOfCode = markerData.getMarkerCategorySize(ms.getCategory().toString());
                float zPoseOfCode = ms.getZPose();
                totalDistance += (zPoseOfCode * ((float) sizeOfCode / 15.0F)) * Z_DISTANCE_FACTOR_15mm;
            }
        }
        int divisor = masterMarkers.size();
        return totalDistance / divisor;
    }


    public int getCodesPerCategory(ArrayList<MarkerStruct> markerList, Integer category) {
        Integer result = 0;
        for (int i = 0; i < markerList.size(); i++) {
            if (markerList.get(i).getCategory().equals(category)) {
                result++;
            }
        }
        return result;
    }


    /**
     * Duplicates collapse through a HashSet, so the order of the returned categories is
     * unspecified.
     */
    public Integer[] getDistinctCategories(ArrayList<MarkerStruct> markerList) {
        ArrayList<Integer> array2 = new ArrayList<>();
        for (int i = 0; i < markerList.size(); i++) {
            array2.add(markerList.get(i).getCategory());
        }
        Set<Integer> set1 = new HashSet<>(array2);
        Integer[] output = new Integer[set1.size()];
        output = set1.toArray(output);
        return output;
    }

    /**
     * Every marker in markerList must have a QR code object, since its URL is read without a null
     * check. Null and empty URLs are skipped before duplicates are removed.
     */
    public String[] getDistinctQRCodes(ArrayList<MarkerStruct> markerList) {
        ArrayList<String> array1 = new ArrayList<>();
        for (int i = 0; i < markerList.size(); i++) {
            String url = markerList.get(i).getQrCode().qrFullUrl;
            if (url != null && url.length() > 0) {
                array1.add(url);
            }
        }

        HashSet hs1 = new HashSet(array1);
        String[] toReturn = new String[hs1.size()];
        String[] toReturn2 = (String[]) hs1.toArray(toReturn);
        return toReturn2;
    }


    /**
     * Returns the first marker in list order whose category and full URL match; qr must not be
     * null because equals is called on it.
     */
    public MarkerStruct getMarker(Integer category, String qr) {
        MarkerStruct ms;
        for (int i = 0; i < masterMarkers.size(); i++) {
            ms = masterMarkers.get(i);
            if (ms.getCategory().equals(category)) {
                if (ms.getQrCode() != null && qr.equals(ms.getQrCode().qrFullUrl)) {
                    return ms;
                }
            }
        }
        return null;
    }

    public String[] getMarkersForCategory(ArrayList<MarkerStruct> markerList, Integer category) {
        ArrayList<String> array3 = new ArrayList<>();
        for (int i = 0; i < markerList.size(); i++) {
            MarkerStruct ms = markerList.get(i);
            if (ms.getCategory().equals(category)) {
                array3.add(ms.getQrCode().qrFullUrl);
            }
        }
        String[] toReturn = new String[array3.size()];
        toReturn = array3.toArray(toReturn);
        return toReturn;
    }

    public int getMasterMarkersCount() {
        if (masterMarkers == null) return 0;
        return masterMarkers.size();
    }

    /**
     * n is zero-based and counts only markers of the given category in list order. With three
     * markers of category 5, n = 1 returns the second one's URL and n = 3 returns null.
     */
    public String getNthEntryForCategory(Integer category, Integer n) {
        MarkerStruct ms;
        int ctr = 0;
        for (int i = 0; i < masterMarkers.size(); i++) {
            ms = masterMarkers.get(i);
            if (ms.getCategory().equals(category)) {
                if (ctr == n) {
                    return ms.getQrCode().qrFullUrl;
                }
                ctr++;
            }
        }
        return null;
    }

    public int getSnapshotsTotal() {
        if (snapshotMarkers != null) {
            return snapshotMarkers.size();
        } else {
            return 0;
        }
    }


    /**
     * The z part comes from getAverageZPose, rounded to whole centimetres, so an average of 29.6
     * gives "30cm" and a NaN average gives "0cm". A single snapshot shows category detail when it
     * has no QR URL or QR detail when it has one; several show their count.
     */
    public String getTopViewString(Boolean includeZValue) {
        String result = "";
        String zValueStr;
        Integer zValue;
        if (snapshotMarkers == null) {
            result = "Looking for codes";
            return result;
        }
        int numCodes = snapshotMarkers.size();
        getUnknownCodesCount(snapshotMarkers);
        getDistinctCategories(snapshotMarkers);
        int numQRcodeEntries = getDistinctQRCodes(snapshotMarkers).length;
        Float avgZ = getAverageZPose();
        if (includeZValue) {
            zValue = Math.round(avgZ);
            zValueStr = zValue.toString() + "cm";
        } else {
            zValueStr = "";
        }
        if (snapshotMarkers.size() == 0) {
            result = "Looking for codes";
        } else if (numCodes == 1) {
            if (numQRcodeEntries == 0) {
                result = zValueStr + "%n" + snapshotMarkers.get(0).getDetailCategory();
            } else if (numQRcodeEntries == 1) {
                result = zValueStr + "%n" + snapshotMarkers.get(0).getDetailedQrInfo();
            }
        } else if (numCodes > 1) {
            result = zValueStr + "%n" + numCodes;
        } else {
            result = "Looking for codes";
        }
        return result;
    }


    /**
     * Counts markers whose QR URL is null or empty; as in getDistinctQRCodes, each marker must
     * have a QR code object.
     */
    public Integer getUnknownCodesCount(ArrayList<MarkerStruct> markerList) {
        Integer result = 0;
        for (int i = 0; i < markerList.size(); i++) {
            String ms = markerList.get(i).getQrCode().qrFullUrl;
            if (ms == null || ms.length() == 0) {
                result++;
            }
        }
        return result;
    }

    /**
     * Both tables are cleared and rebuilt from masterMarkers on every call. Category order follows
     * HashSet iteration, and each count is computed in the same order, so indexes stay aligned.
     */
    void makeTableCategories() {
        tableCategories.clear();
        ArrayList<Integer> listAll = new ArrayList<>();

        for (int i = 0; i < masterMarkers.size(); i++) {
            listAll.add(masterMarkers.get(i).getCategory());
        }

        // Generate distinct categories
        Set<Integer> set1 = new HashSet<>(listAll);
        for (Integer myCat : set1) {
            tableCategories.add(myCat);
        }

        // Count number of entries for each category

        tableCategoryEntries.clear();
        for (Integer category : tableCategories) {
            tableCategoryEntries.add(getCodesPerCategory(masterMarkers, category));
        }

    }


    /**
     * Returns true on the first marker of the category when either side lacks a QR value, so a
     * null qrCode matches any marker of that category.
     */
    public Boolean markerExists(Integer category, String qrCode) {
        MarkerStruct ms;
        for (int i = 0; i < masterMarkers.size(); i++) {
            ms = masterMarkers.get(i);
            if (ms.getCategory().equals(category)) {
                if (qrCode == null || ms.getQrCode() == null) {
                    return true;
                }
                if (qrCode.equals(ms.getQrCode().qrFullUrl)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Removal goes through the iterator so the list can shrink while it is being walked without a
     * ConcurrentModificationException.
     */
    public void removeExpiredMarkers() {
        Iterator<MarkerStruct> it1 = masterMarkers.iterator();
        while (it1.hasNext()) {
            MarkerStruct ms = it1.next();
            if (ms.getMarkerAge() == MarkerStruct.MTIME_TOREMOVE) {
                it1.remove();
            }
        }

    }

    public void removeSnapshots() {
        snapshotMarkers.clear();
    }
}
