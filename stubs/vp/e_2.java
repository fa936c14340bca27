// Facade: minified okhttp3.Call (g = execute, A = enqueue), handing on to the real call.
package vp;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class e_2 {
    private final Call call;

    e_2(Call call) {
        this.call = call;
    }

    /** execute */
    public d0_2 g() throws IOException {
        return new d0_2(call.execute());
    }

    /** enqueue */
    public void A(f_2 callback) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                callback.onFailure(e_2.this, e);
            }

            @Override
            public void onResponse(Call c, Response response) throws IOException {
                callback.onResponse(e_2.this, new d0_2(response));
            }
        });
    }
}
