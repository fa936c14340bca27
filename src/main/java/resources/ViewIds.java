package resources;

/**
 * Ids of views that the code looks up by name; each is the id that the view's own layout gives it.
 */
public final class ViewIds {
    private ViewIds() {
    }

    /** The message text inside a Snackbar's view (material's snackbar layout). */
    public static final int snackbar_text = com.google.android.material.R.id.snackbar_text;
}
