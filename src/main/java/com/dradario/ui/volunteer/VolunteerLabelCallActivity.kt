/*
 * Shows the call labels a responder can pick from. Back presses and label picks go to a
 * ResponderCallViewModel, and the activity reacts to that view model's close and share-experience
 * streams. The main content starts invisible and is revealed by the loading-indicator callback
 * once loading ends. Errors replace the content with an error view whose retry clicks are exposed
 * as a click source. Each label list is rebuilt into LabelView children, and every view's clicks
 * are mapped back to its CallLabel before reaching labelSelected. Closing finishes the activity,
 * while share-experience opens a follow-up screen with the organization and then finishes.
 */
package com.dradario.ui.volunteer

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import app.databinding.ActivityVolunteerLabelCallBinding
import app.di2.ActivityComponent
import app.errors.TextPair
import app.events.composeWithScheduler
import labels.LabelView
import app.loading.ActivityIndicatorView2
import app.loading.ClickSource
import app.loading.ErrorView2
import app.loading.LoadingBindings
import app.loading.ErrorSource as LoadingViewModel
import app.onboarding.ResponderCallViewModel
import app.rx.autoDispose
import app.util.ViewAnimations
import com.dradario.dradario.R
import com.dradario.model.CallLabel
import com.dradario.model.Organization
import com.dradario.model.UserCallRole
import pl.RxView
import io.reactivex.rxjava3.core.Observable
import nm.Disposable

class VolunteerLabelCallActivity : BaseActivity<ResponderCallViewModel>(), ErrorView2, ClickSource, ActivityIndicatorView2 {
    /**
     * Holds the subscription returned by LoadingBindings.bindView at the end of onCreate; it is
     * disposed in onDestroy.
     */
    private lateinit var bindDisposable: Disposable
    private lateinit var binding: ActivityVolunteerLabelCallBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVolunteerLabelCallBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // INVISIBLE keeps the layout space but hides the content until
        // setActivityIndicatorVisibility(false) fades it in.
        binding.mainContent.setVisibility(View.INVISIBLE)

        // GUI to ViewModel
        backPressStream
            .composeWithScheduler()
            .autoDispose(this)
            .subscribe((viewModel as ResponderCallViewModel).dismissal.backPressed()::onNext)

        // ViewModel to GUI
        val actions = (viewModel as ResponderCallViewModel).actions
        // switchMap rebuilds the label views for each new list. flatMap then merges the click
        // streams of the emitted views into one stream of CallLabel values.
        actions.labels()
            .composeWithScheduler()
            .switchMap { addLabelViews(this, it) }
            .flatMap { labelClicks(it) }
            .autoDispose(this)
            .subscribe((viewModel as ResponderCallViewModel).dismissal.labelSelected())

        (viewModel as ResponderCallViewModel).streams.close()
            .composeWithScheduler()
            .autoDispose(this)
            .subscribe { o -> finishActivity(this, o) }

        // ViewModel to GUI
        (viewModel as ResponderCallViewModel).streams.shareExperience()
            .map {
                // Each Organization emitted by shareExperience becomes an Intent for the
                // share-experience screen.
                createShareExperienceIntent(this, it)
            }
            .composeWithScheduler()
            .autoDispose(this)
            .subscribe {
                startShareExperience(this, it)
            }

        // Setup loading bindings
        bindDisposable = LoadingBindings.bindView(this, viewModel as LoadingViewModel)
    }

    override fun onDestroy() {
        super.onDestroy()
        bindDisposable.dispose()
    }

    override fun dismiss() {
        ViewAnimations.fadeOut(binding.errorView)
    }

    /**
     * The error text is set before the fade-in so the view appears with the new message, and the
     * main content is hidden behind it.
     */
    override fun showError(presentableError: TextPair) {
        binding.errorView.setError(presentableError)
        ViewAnimations.fadeIn(binding.errorView)
        ViewAnimations.hide(binding.mainContent)
    }

    override fun observeClicks(): jm.Observable<*> {
        return binding.errorView.retryClicks()
    }

    /**
     * While loading, the spinner shows and the content hides. When loading ends, the content fades
     * in, which is also what first reveals the content left invisible in onCreate.
     */
    override fun setActivityIndicatorVisibility(visible: Boolean) {
        if (visible) {
            ViewAnimations.fadeIn(binding.loadingIndicator)
            ViewAnimations.hide(binding.mainContent)
        } else {
            ViewAnimations.fadeOut(binding.loadingIndicator)
            ViewAnimations.fadeIn(binding.mainContent)
        }
    }

    override fun injectComponent(component: ActivityComponent) {
        // As in the other screens, the factory is keyed on ResponderCallViewModel and returns
        // component.responderCallViewModel() when the provider has none stored.
        viewModel = ViewModelProvider(this, VolunteerLabelCallViewModelFactory(ResponderCallViewModel::class.java, component)).get(ResponderCallViewModel::class.java)
    }

    private class VolunteerLabelCallViewModelFactory constructor(private val viewModelClass: Class<*>, private val component: ActivityComponent) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any class other than the one passed at construction throws IllegalArgumentException.
            if (modelClass == viewModelClass) {
                return component.responderCallViewModel() as T
            }
            throw IllegalArgumentException("Unexpected argument: $modelClass")
        }
    }

    companion object {
        private fun createShareExperienceIntent(activity: VolunteerLabelCallActivity, organization: Organization): Intent {
            // The role extra is always UserCallRole.RESPONDER here, while the organization comes
            // from the shareExperience emission.
            return Intent(activity, VolunteerShareCallExperienceActivity::class.java)
                .putExtra("com.dradario.intent_call_role", UserCallRole.RESPONDER)
                .putExtra("com.dradario.intent_organization", organization)
        }

        private fun startShareExperience(activity: VolunteerLabelCallActivity, intent: Intent) {
            // Finishing right after the start removes this screen from the back stack, so pressing
            // back on the share screen does not return here.
            activity.startActivityWithTransition(intent, R.anim.slide_in_right, R.anim.fade_out_slide_out_left)
            activity.finish()
        }

        private fun finishActivity(activity: VolunteerLabelCallActivity, o: Unit?) = activity.finish()

        private fun addLabelViews(activity: VolunteerLabelCallActivity, labels: List<CallLabel>): Observable<Pair<LabelView, CallLabel>> {
            // Clearing first makes each new list replace the old views instead of appending to
            // them.
            activity.binding.labelsViewGroup.removeAllViews()
            val views = labels.map {
                    val labelView = LabelView(activity)
                    labelView.setTitle(it.name)
                    labelView.setDescription(it.description)
                    // A blank colorHex keeps the LabelView's own color. Otherwise a missing
                    // leading # is added, so "1E88E5" becomes "#1E88E5" and "#1E88E5" passes
                    // unchanged. Color.parseColor throws IllegalArgumentException on text it
                    // cannot parse.
                    if (!it.colorHex.isBlank()) {
                        labelView.setColor(Color.parseColor(if (it.colorHex[0].toString() != "#") "#" + it.colorHex else it.colorHex))
                    }
                    activity.binding.labelsViewGroup.addView(labelView)
                    labelView to it
                }
            // Pairs are emitted only after every view has been added, one per label in list order.
            // An empty list clears the group and emits nothing.
            return Observable.fromIterable(views)
        }

        /**
         * Every click on the view is replaced by the CallLabel the view was built from.
         */
        private fun labelClicks(it: Pair<LabelView, CallLabel>) = RxView.clicks(it.first)
            .map { o ->
                it.second
            }
    }
}
