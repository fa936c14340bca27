package app.home

import android.content.Context
import app.base.BaseViewModel
import app.core.CurrentUser
import com.dradario.networking.ApiService2

/**
 * The support-contact screen's view model as the screen graph (ApiServices.tokenApi) builds it.
 */
class SupportContactViewModel(
    private val apiClient: ApiService2,
    private val currentUser: CurrentUser,
    private val context: Context,
) : BaseViewModel()
