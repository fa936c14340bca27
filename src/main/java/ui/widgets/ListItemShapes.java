/*
 * Chooses a rounded corner shape for a list item from its position, inside a replaceable group
 * that is opened before the choice and closed after it.
 */
package ui.widgets;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.foundation.shape.RoundedCornerShape;

public abstract class ListItemShapes {
    public static final RoundedCornerShape shapeFromIndex(int index0, int listLength, Composer $composer, int $changed) {
        $composer.startReplaceableGroup(39704934);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(39704934, $changed, -1, "com.dradario.ui.widgets.fromListIndex (ListItemShapeFromIndex.kt:7)");
        }
        // Only the outer corners of the first and last items are rounded.
        RoundedCornerShape shape;
        // The checks run in order, so a single item takes the one-argument d form; e.g. with
        // listLength 3, index 0 gets 16,16,0,0, index 1 gets all zeros and index 2 gets 0,0,16,16.
        if (index0 == 0 && listLength == 1) {
            shape = s1.i_2.d(p4.h_2.k(16));
        } else if (index0 == 0) {
            shape = s1.i_2.e(p4.h_2.k(16), p4.h_2.k(16), p4.h_2.k(0), p4.h_2.k(0));
        } else if (index0 == listLength - 1) {
            shape = s1.i_2.e(p4.h_2.k(0), p4.h_2.k(0), p4.h_2.k(16), p4.h_2.k(16));
        } else {
            shape = s1.i_2.e(p4.h_2.k(0), p4.h_2.k(0), p4.h_2.k(0), p4.h_2.k(0));
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return shape;
    }
}
