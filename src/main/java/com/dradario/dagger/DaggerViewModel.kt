package com.dradario.dagger

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel

/**
 * A screen's view model from the current ViewModelStoreOwner; [create] (a DI graph accessor) runs
 * only when the owner holds none of this class yet.
 */
@Composable
inline fun <reified T : ViewModel> daggerViewModel(crossinline create: () -> T): T =
    viewModel(
        modelClass = T::class.java,
        factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = create() as VM
        }
    )
