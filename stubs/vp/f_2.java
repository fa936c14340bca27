// Facade: minified okhttp3.Callback, taking the facade call and response.
package vp;

import java.io.IOException;

public interface f_2 {
    void onFailure(e_2 call, IOException e);

    void onResponse(e_2 call, d0_2 response) throws IOException;
}
