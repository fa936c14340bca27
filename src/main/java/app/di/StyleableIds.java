/*
 * Gives other names to seven R.styleable attribute arrays so code can refer to them through this
 * class, which cannot be instantiated.
 */
package app.di;

import com.dradario.dradario.R;

/** Styleable attribute arrays that the shared custom views read (res/values/attrs.xml). */
public final class StyleableIds {
    /**
     * Each field is the same array object as its R.styleable entry, not a copy.
     */
    public static final int[] shadowAttrs = R.styleable.ErrorView;
    public static final int[] popupAttrs = R.styleable.ItemView;
    public static final int[] tooltipAttrs = R.styleable.ItemIconView;
    public static final int[] zoomAttrs = R.styleable.SectionView;
    public static final int[] shimmerAttrs = R.styleable.RoundedCornerBackgroundTextView;
    public static final int[] settingsAttrs = R.styleable.PermissionWarningView;
    public static final int[] kerningAttrs = R.styleable.TextInput;

    private StyleableIds() {
    }
}
