package app.language

import androidx.lifecycle.ViewModel

/**
 * The view model of the secondary-languages settings screen, which shows no state of its own yet.
 */
class SecondaryLanguageViewModel : ViewModel()
