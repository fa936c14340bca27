package viewmodels

import androidx.lifecycle.ViewModel

/**
 * The test-call instructions screen's view model; the screen only shows the steps, so it holds
 * nothing.
 */
class SightedDemoCallInstructionsViewModel : ViewModel()
