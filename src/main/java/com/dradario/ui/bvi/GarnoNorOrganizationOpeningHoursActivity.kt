/*
 * Shows an organisation's opening hours as a list of day rows. injectComponent gets the view model
 * from a ViewModelProvider through the nested factory, and onCreate casts it to
 * OpeningHoursViewModel. onCreate then subscribes to the openingHourDays stream. Each emitted list
 * clears the container and then adds one OpeningHourDayView per day, so the screen always matches
 * the latest list.
 */
package com.dradario.ui.bvi

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.databinding.OpeningHoursBinding
import app.di2.ActivityComponent
import app.events.composeWithScheduler
import io.reactivex.rxjava3.core.Observable
import app.onboarding.OpeningHoursViewModel
import app.rx.autoDispose
import app.garnonor.OpeningHourDayView

class GarnoNorOrganizationOpeningHoursActivity : BaseActivity() {

    /**
     * Set in onCreate before the subscription starts, because the subscription callbacks read its
     * contentView.
     */
    private lateinit var binding: OpeningHoursBinding

    // The content view as GarnoNorOrganizationOpeningHoursActivity_ViewBinding binds it.
    @JvmField var mainContentView: android.view.ViewGroup? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OpeningHoursBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.topAppBar.toolbar)

        (viewModel as OpeningHoursViewModel)
                .openingHours
                .openingHourDays
                .composeWithScheduler()
                .autoDispose(this)
                .doOnNext { binding.contentView.removeAllViews() }
                .switchMap { Observable.fromIterable(it) }
                .subscribe {
                    // switchMap splits each list into single days, and each day gets its own new
                    // row. For example, a list of 3 days first empties the container, then adds 3
                    // rows.
                    val timeSpanView = OpeningHourDayView(this)
                    timeSpanView.setTimeSpan(it)
                    binding.contentView.addView(timeSpanView)
                }
    }

    override fun injectComponent(component: ActivityComponent) {
        // The factory is tied to OpeningHoursViewModel, so the provider returns that type, built
        // by the component.
        viewModel = ViewModelProvider(this, ViewModelFactory(OpeningHoursViewModel::class.java, component))
                .get(OpeningHoursViewModel::class.java)
    }

    class ViewModelFactory(
            private val modelClass: Class<*>,
            private val component: ActivityComponent) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any other requested class fails at once, so this factory cannot build a view model
            // of the wrong type.
            if (modelClass != this.modelClass) {
                throw IllegalArgumentException("Unexpected argument: $modelClass")
            }
            // The unchecked cast is sound only because of the class check above.
            return component.openingHoursViewModel() as T
        }
    }
}
