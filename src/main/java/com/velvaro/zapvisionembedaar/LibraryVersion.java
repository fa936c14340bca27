package com.velvaro.zapvisionembedaar;

/**
 * Class to access version related information.
 */
public class LibraryVersion {


    /**
     * Get library version code
     *
     * @return Library version code
     */
    public static int getVersionCode() {
        // Hard-coded value; keep it in step with the name returned by getVersionName.
        return 7;
    }

    public static String getVersionName() {
        return "1.26";
    }
}
