/*
 * Shows the demo-call instructions screen: it inflates its layout, makes the layout's toolbar the
 * action bar and fills three step labels from one format string. Its
 * SightedDemoCallInstructionsViewModel is built by a private factory from the activity component.
 */
package com.dradario.ui.volunteer

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.base.BaseActivity
import com.dradario.dradario.R
import app.databinding.SightedDemoCallInstructionsBinding
import app.di2.ActivityComponent
import viewmodels.SightedDemoCallInstructionsViewModel

class SightedDemoCallInstructionsActivity : BaseActivity() {
    private lateinit var binding: SightedDemoCallInstructionsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SightedDemoCallInstructionsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.viewTopAppBar.toolbar)

        // All three steps use the same format resource; only the step number, passed as a string,
        // differs.
        binding.step1TextView.text = getString(R.string.volunteer_test_call_instructions_try_step_format, "1")
        binding.step2TextView.text = getString(R.string.volunteer_test_call_instructions_try_step_format, "2")
        binding.step3TextView.text = getString(R.string.volunteer_test_call_instructions_try_step_format, "3")
    }

    override fun injectComponent(component: ActivityComponent) {
        val viewModel = ViewModelProviders.of(this, InstructionsViewModelFactory(SightedDemoCallInstructionsViewModel::class.java, component))[SightedDemoCallInstructionsViewModel::class.java]
        injectViewModel(viewModel)
    }

    private class InstructionsViewModelFactory(
        private val viewModelClass: Class<*>,
        private val component: ActivityComponent
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>) = if (modelClass === viewModelClass) {
            component.sightedDemoCallInstructionsViewModel() as T
        } else {
            throw IllegalArgumentException("Unexpected argument: $modelClass")
        }
    }
}
