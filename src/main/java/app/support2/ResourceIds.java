/*
 * Holds one layout resource id as a compile-time int constant.
 */
package app.support2;

public abstract class ResourceIds {
    public final static int layoutResId = 2131362735;
}
