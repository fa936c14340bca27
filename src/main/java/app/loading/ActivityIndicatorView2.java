/*
 * A view that can show or hide a busy indicator.
 */
package app.loading;

public interface ActivityIndicatorView2 {
    void setActivityIndicatorVisibility(boolean visibility);
}
