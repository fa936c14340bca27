package app.resources;

//region LayoutIds

public abstract class LayoutIds {

    /**
     * Assigned once in the static block below and final after class load.
     */
    public static final int LAYOUT_ID;

    static {
        LAYOUT_ID = 2130969571;
    }
}
//endregion LayoutIds
