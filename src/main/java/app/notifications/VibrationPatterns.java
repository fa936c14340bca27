/*
 * Holds one shared long array of 180 timing values.
 */
package app.notifications;

public abstract class VibrationPatterns {
    /**
     * Thirty copies of the group 200, 100, 50, 20, 50, 100, which sums to 520, so the whole array
     * spans 15600 ms. Read as an Android vibration pattern, where entries alternate off and on
     * starting with off, each group buzzes for 100, 20 and 100 ms after pauses of 200, 50 and 50
     * ms.
     */
    public static final long[] pattern = new long[]{
            200L, 100L, 50L, 20L, 50L, 100L,
            200L, 100L, 50L, 20L, 50L, 100L,
            200L, 100L, 50L, 20L, 50L, 100L,
            200L, 100L, 50L, 20L, 50L, 100L,
            200L, 100L, 50L, 20L, 50L, 100L,
            200L, 100L, 50L, 20L, 50L, 100L,
            200L, 100L, 50L, 20L, 50L, 100L,
            200L, 100L, 50L, 20L, 50L, 100L,
            200L, 100L, 50L, 20L, 50L, 100L,
            200L, 100L, 50L, 20L, 50L, 100L,
            200L, 100L, 50L, 20L, 50L, 100L,
            200L, 100L, 50L, 20L, 50L, 100L,
            200L, 100L, 50L, 20L, 50L, 100L,
            200L, 100L, 50L, 20L, 50L, 100L,
            200L, 100L, 50L, 20L, 50L, 100L,
            200L, 100L, 50L, 20L, 50L, 100L,
            200L, 100L, 50L, 20L, 50L, 100L,
            200L, 100L, 50L, 20L, 50L, 100L,
            200L, 100L, 50L, 20L, 50L, 100L,
            200L, 100L, 50L, 20L, 50L, 100L,
            200L, 100L, 50L, 20L, 50L, 100L,
            200L, 100L, 50L, 20L, 50L, 100L,
            200L, 100L, 50L, 20L, 50L, 100L,
            200L, 100L, 50L, 20L, 50L, 100L,
            200L, 100L, 50L, 20L, 50L, 100L,
            200L, 100L, 50L, 20L, 50L, 100L,
            200L, 100L, 50L, 20L, 50L, 100L,
            200L, 100L, 50L, 20L, 50L, 100L,
            200L, 100L, 50L, 20L, 50L, 100L,
            200L, 100L, 50L, 20L, 50L, 100L
    };

}
