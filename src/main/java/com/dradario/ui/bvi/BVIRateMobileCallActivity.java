/*
 * Reuses the common mobile call rating screen but shows BVI-specific header and body strings.
 */
package com.dradario.ui.bvi;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradario.dradario.R;
import com.dradario.ui.common.RateMobileCallActivity;

public class BVIRateMobileCallActivity extends RateMobileCallActivity {

    @BindView(R.id.header)
    TextView header;

    @BindView(R.id.text)
    TextView text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes after super.onCreate, which must already have set a layout that holds the
        // header and text ids.
        ButterKnife.bind(this);
        header.setText(R.string.mobile_call_rating_bvi_header);
        text.setText(R.string.mobile_call_rating_bvi_text);
    }

}
