/*
 * Holds three integer constants assigned in the static initializer; each value is one more than
 * the one before.
 */
package app.resources;

//region DimenIds

public abstract class DimenIds {

    public static final int DIMEN_1;

    public static final int DIMEN_2;

    public static final int DIMEN_3;

    static {
        DIMEN_1 = 2131165389;
        DIMEN_2 = 2131165390;
        DIMEN_3 = 2131165391;
    }
}
//endregion DimenIds
