// Stand-in for the markdown web view library (not served here) under its minified name ur.a_2: a WebView that renders markdown as HTML (commonmark) with a style sheet; b = load the markdown.
package ur;

import android.content.Context;
import android.webkit.WebView;

import org.commonmark.parser.Parser;
import org.commonmark.renderer.html.HtmlRenderer;

public class a_2 extends WebView {
    public a_2(Context context) {
        super(context);
    }

    /** Shows the markdown text as HTML, styled by the style sheet at cssUrl. */
    public void b(String markdown, String cssUrl) {
        String body = HtmlRenderer.builder().build().render(Parser.builder().build().parse(markdown));
        String html = "<html><head><link rel=\"stylesheet\" type=\"text/css\" href=\"" + cssUrl + "\" /></head><body>" + body + "</body></html>";
        loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
    }
}
