/*
 * A frame layout that inflates its own child layout when constructed, binds the title, body and
 * button children to public fields, and exposes clicks on the button as a stream of Unit values.
 */
package com.dradario.ui.garnonor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import bf.g_2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradario.dradario.R;

public class NoOrganizationsView extends FrameLayout {

    @BindView(R.id.title) public TextView titleText;
    @BindView(R.id.body) public TextView bodyText;
    @BindView(R.id.button) public Button button;

    public NoOrganizationsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateAndBindViews(context);
    }

    private void inflateAndBindViews(Context context) {
        View.inflate(context, R.layout.view_specialized_help_no_companies, this);
        // Must run after the inflate call, since binding looks up the title, body and button ids
        // among the children just added to this frame.
        ButterKnife.bind(this);
    }

    public g_2<kotlin.Unit> buttonClicks() {
        return g_2.of(pl.RxView.clicks(button))
                .i0(NoOrganizationsView::mapToUnit);
    }

    private static kotlin.Unit mapToUnit(Object ignored) {
        return kotlin.Unit.INSTANCE;
    }
}
