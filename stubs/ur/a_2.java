// Facade: minified name of a markdown web view (b = load markdown text with a stylesheet); renders with the served commonmark library into a WebView.
package ur;

import android.content.Context;
import android.webkit.WebView;

import org.commonmark.parser.Parser;
import org.commonmark.renderer.html.HtmlRenderer;

public class a_2 extends WebView {
    public a_2(Context context) {
        super(context);
    }

    /** Shows the markdown as HTML styled by the stylesheet at cssUrl. */
    public void b(String markdown, String cssUrl) {
        String body = HtmlRenderer.builder().build().render(Parser.builder().build().parse(markdown));
        String html = "<html><head><link rel=\"stylesheet\" type=\"text/css\" href=\"" + cssUrl + "\" /></head><body>"
                + body + "</body></html>";
        loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
    }
}
