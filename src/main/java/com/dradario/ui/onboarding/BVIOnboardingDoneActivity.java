/*
 * Final onboarding screen: it greets the user by first name, lists four welcome items and moves on
 * when Continue is pressed. The UserNameViewModel built by createPresenterFactory supplies the
 * first name and receives dismissDialog on each click. presenter2, a BviStartFlow that is not
 * assigned in this class, supplies the Intent for the next screen. A click calls dismissDialog,
 * asks presenter2 for the next-screen Intent, starts it and then finishes this activity.
 */
package com.dradario.ui.onboarding;

import app.databinding.BviOnboardingDoneBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.BaseActivity;
import app.core.ViewModelFactory;

import com.dradario.dradario.R;

import jm.k_2;

import app.util.DimensionUtils;

import app.onboarding.UserNameViewModel;

import app.calvonex.TransformerFactory;

import app.startflow.BviStartFlow;

public class BVIOnboardingDoneActivity extends BaseActivity {

    BviOnboardingDoneBinding binding;

    BviStartFlow presenter2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = BviOnboardingDoneBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        // Injection runs here, before the click chain is built, so presenter2 is in place when
        // createDoneFlow reads it.
        getActivityComponent().inject(this);

        //get the username from the presenter and then connect to the header
        ((UserNameViewModel) presenter)
                .userNameOutputs
                .getFirstName()
                .m0(username -> getHeaderText(username))
                .t(bindToLifecycle())
                .t(TransformerFactory.observeOnMain())
                .O0(ql.RxTextView.text(binding.header));

        // Per the lambdas, each click calls dismissDialog, then createDoneFlow turns the click
        // into the next-screen Intent, which is started and then handed to onResultReceived.
        pl.RxView.clicks(binding.continueButton)
                .P(o -> onContinueClicked(o))
                .T0(nextScreenIntent -> createDoneFlow(nextScreenIntent))
                .t(bindToLifecycle())
                .P(startScreenIntent -> startActivity(startScreenIntent))
                .O0(resultIntent -> onResultReceived(resultIntent));

        addWelcomeItemFromResources(R.string.onboarding_bvi_welcome_item_call_volunteer_header, R.string.onboarding_bvi_welcome_item_call_volunteer_text, R.drawable.ic_video_call, true);
        // This header is a literal string rather than a resource id, so addWelcomeItem is called
        // directly.
        addWelcomeItem("Be My AI", getString(R.string.onboarding_bvi_welcome_item_ai_text), R.drawable.ic_bmai_camera, true);
        addWelcomeItemFromResources(R.string.onboarding_bvi_welcome_item_groups_header, R.string.onboarding_bvi_welcome_item_groups_text, R.drawable.ic_group, true);
        // The last item passes false, so no bottom margin follows it. Each of the first three gets
        // a 16 dp bottom margin.
        addWelcomeItemFromResources(R.string.onboarding_bvi_welcome_item_service_directory_header, R.string.onboarding_bvi_welcome_item_service_directory_text, R.drawable.ic_phone, false);
    }

    private String getHeaderText(String username) {
        // The first name fills the onboarding_done_header format string.
        return getString(R.string.onboarding_done_header, username);
    }

    private void onContinueClicked(Object o) {
        ((UserNameViewModel) presenter).userNameInputs.dismissDialog();
    }

    /**
     * The click value is ignored; only presenter2 decides which Intent comes next.
     */
    private k_2<Intent> createDoneFlow(Object o) {
        return presenter2.nextScreenIntent(this);
    }

    /**
     * The Intent has already been started by the chain, so only finish remains.
     */
    private void onResultReceived(Intent resultIntent) {
        finish();
    }

    private UserNameViewModel createPresenter() {
        return new UserNameViewModel(getScreenComponent());
    }

    @Override
    protected ViewModelFactory createPresenterFactory() {
        return () -> createPresenter();
    }

    private void addWelcomeItemFromResources(int headerId, int textId, int iconId, boolean addSpace) {
        addWelcomeItem(getString(headerId), getString(textId), iconId, addSpace);
    }

    /**
     * Displays the trailing info in onboarding done screen
     */
    private void addWelcomeItem(String header, String text, int imageResId, boolean addSpace) {
        // Inflated with contentView as the parent but not attached. Its LayoutParams are therefore
        // generated by contentView, and the LinearLayout cast below relies on that.
        View itemLayout = getLayoutInflater().inflate(R.layout.view_welcome_item, binding.contentView, false);

        TextView headerText = itemLayout.findViewById(R.id.title_text_view);
        TextView bodyText = itemLayout.findViewById(R.id.text_view);
        ImageView icon = itemLayout.findViewById(R.id.image_view);

        headerText.setText(header);
        bodyText.setText(text);
        icon.setImageResource(imageResId);

        //add spacing
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) itemLayout.getLayoutParams();

        if (addSpace) {
            // Only the bottom margin changes; the other margins stay as the layout defines them.
            params.bottomMargin = DimensionUtils.dpToPx(16, this);
        }

        itemLayout.setLayoutParams(params);
        // The same params are passed to addView, which applies them to the attached child.
        binding.contentView.addView(itemLayout, params);
    }

}
