/*
 * Shows the volunteer share screen. After inflating its layout and binding its views, onCreate
 * starts the heart animation and wires the done and share buttons to private handlers that close
 * the screen or open a share action. The presenter is built through a factory, using the
 * activity's environment.
 */
package com.dradario.ui.volunteer;

import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradario.dradario.R;
import com.dradario.libs.BasePresenterActivity;
import com.dradario.libs.PresenterFactory;
import com.dradario.ui.volunteer.views.HeartButton;

import app.shared.presenters.VolunteerSharePresenter;
import app.shared.util.ShareUtils;

public class VolunteerShareActivity extends BasePresenterActivity<VolunteerSharePresenter> {
    @BindView(R.id.button_done)
    Button doneButton;
    @BindView(R.id.heart_button)
    HeartButton heartButton;
    @BindView(R.id.button_share)
    Button shareButton;

    @Override
    protected PresenterFactory<VolunteerSharePresenter> createPresenterFactory() {
        // The factory defers construction to createPresenter, which supplies the environment.
        return () -> createPresenter();
    }

    private void onDoneClicked(Object obj) {
        close();
    }

    private void onShareClicked(Object obj) {
        // Passes this activity, null and a fixed address; the clicked value is not used.
        ShareUtils.share(this, null, "http://share.example");
    }

    private VolunteerSharePresenter createPresenter() {
        return new VolunteerSharePresenter(environment());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_volunteer_share);
        // Must follow setContentView, since the annotated fields are looked up in the inflated
        // layout; animateHeart and the click wiring below need those fields set.
        ButterKnife.bind(this);
        this.heartButton.animateHeart();
        S().l();
        // Each click stream ends in a lambda that forwards the emitted value to its handler, which
        // ignores it.
        pd.g_2.of(pl.RxView.clicks(this.doneButton)).s(s()).H0(obj -> onDoneClicked(obj));
        pd.g_2.of(pl.RxView.clicks(this.shareButton)).s(s()).H0(obj -> onShareClicked(obj));
    }
}
