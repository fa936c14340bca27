package app.support

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.dradario.dradario.R
import com.dradario.model.OrganizationItem
import com.dradario.model.OrganizationSection
import com.dradario.model.ServiceDirectoryListSortOption
import com.dradario.model.SparseOrganization
import com.dradario.model.valueOfIndex
import com.dradario.networking.CallInvoker
import com.dradario.ui.bvi.BVIGarnoNorOrganizationDetailActivity
import app.config.AppConfig2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import preferences.BooleanPreference
import preferences.IntPreference
import app.onboarding.OrganizationPresentation
import result.Result2
import app.core.CurrentUser
import app.wearable2.shouldShowSdTips

/**
 * A ViewModel that manages the application's Service Directory Listing.
 *
 * @property context The Android application context.
 * @property apiClient An apiClient provider to make the API calls.
 * @property appConfig The application configuration utility.
 * @property currentUser The current user.
 * @property resources The application resources provider.
 * @property serviceDirectoryByCategoryPreference The preference store for the user's selected sort option.
 * @property glassesPartnerCallTipDismissed The preference store for whether the info tip has been dismissed.
 */
class ServiceDirectoryRootScreenViewModel(
    private val context: Context,
    private val apiClient: CallInvoker,
    private val appConfig: AppConfig2,
    private val currentUser: CurrentUser,
    private val resources: Resources,
    private val serviceDirectoryByCategoryPreference: IntPreference,
    private val glassesPartnerCallTipDismissed: BooleanPreference,
) : BaseViewModel() {
    /**
     * A sealed class that represents the different UI states for the service directory.
     *
     * Subtypes:
     * - [IsLoading]: Indicates the service directory is currently in a loading state.
     * - [OrganizationList]: Provides the display data for when the service directory is presenting a list of organizations.
     * - [Error]: Represents a failed load, containing a [Throwable] error property.
     */
    sealed class UiState {
        /** Indicates the service directory is currently in a loading state. */
        data object IsLoading: UiState()

        /** Represents a failed load, containing a [Throwable] error property. */
        data class Error(val error: Throwable): UiState()

        /**
         * Provides the display data for when the service directory is presenting a list of organizations.
         *
         * @property isSearchActive Whether a search query is currently active within the search textfield.
         * @property showTip Whether an informational tip should be shown to the user.
         * @property items The organization sections to display to the user.
         * @property blindnessOrganizations The items representing the blindness section to display.
         * @property sortOption The currently selected sort option.
         */
        data class OrganizationList(
            val isSearchActive: Boolean,
            val showTip: Boolean,
            val items: List<OrganizationSection>,
            val blindnessOrganizations: List<OrganizationItem>,
            val sortOption: ServiceDirectoryListSortOption,
        ): UiState()
    }
    /**
     * UI events routed through onAction; each subtype maps to one branch there.
     */
    sealed class Action {
        /**
         * Opens a category.
         *
         * @property organizations Organizations that belong to the category.
         */
        data class OpenCategory(val organizations: List<OrganizationItem>): Action()

        /**
         * Opens a subcategory.
         *
         * @property organizations Organizations that belong to the subcategory.
         */
        data class OpenSubCategory(val organizations: List<OrganizationItem>): Action()

        /**
         * Search query changed.
         *
         * @property newQuery The new search query entered by the user.
         */
        data class OnQueryChanged(val newQuery: String): Action()

        /**
         * Searches the organizations.
         *
         * @property query The search query entered by the user.
         */
        data class Search(val query: String): Action()

        /**
         * Opens the details of an organization.
         *
         * @property orgId The id of the organization whose details have been requested.
         */
        data class OpenOrganizationDetail(val orgId: Int): Action()

        /**
         * Dismisses the info tip.
         */
        data object DismissTip: Action()

        /**
         * Changes the sort option.
         *
         * @property sortOption The sort option used to organize the displayed Organizations.
         */
        data class ToggleCategories(val sortOption: ServiceDirectoryListSortOption): Action()

        /**
         * Reloads the organizations if the cached ones are stale.
         */
        data object Refresh: Action()

        /**
         * Clears the search query and reloads the organizations.
         */
        data object ClearSearch: Action()
    }

    private val _uiState = MutableStateFlow<UiState>(UiState.IsLoading)
    val uiStateFlow = _uiState.asStateFlow()
    /**
     * StateFlow drops values equal to the current one, so opening the same list of organizations
     * twice emits only once.
     */
    private val _openCategory = MutableStateFlow<List<OrganizationItem>>(emptyList())
    val openCategory = _openCategory.asStateFlow()
    private val _openSubCategory = MutableStateFlow<List<OrganizationItem>>(emptyList())
    val openSubCategory = _openSubCategory.asStateFlow()

    private val _query = MutableStateFlow("")
    val query = _query.asStateFlow()

    /** The cached alphabetized list of displayed organization sections. */
    private var alphabetizedItems = listOf<OrganizationSection>()

    /** The cached categorized list of displayed organization sections. */
    private var categorizedItems = listOf<OrganizationSection>()

    /** The cached search coroutine used to debounce the Search action. */
    private var searchJob: Job? = null

    /** The last time the service directory was refreshed. */
    private var lastRefreshMillis: Long = 0

    /** The most recent organization load; a newer load replaces it. */
    private var loadJob: Job? = null

    /**
     * The state stays IsLoading until this first request finishes, using the persisted sort
     * option.
     */
    init {
        loadOrganizations(
            query = null,
            sortOption = ServiceDirectoryListSortOption.valueOfIndex(serviceDirectoryByCategoryPreference.get()),
        )
    }

    /** @return Whether the Organization Cache is expired (older than ten minutes) */
    private fun isRefreshStale(): Boolean {
        // The cache counts as stale 600_000 ms (ten minutes) after the last successful load. For
        // example, a load finishing at 1_000_000 becomes stale at 1_600_000.
        return System.currentTimeMillis() >= lastRefreshMillis + 600_000
    }

    /**
     * Initiates an API operation that retrieves the latest organizations from the server.
     *
     * @param query The search query, if any, to filter the list of organizations by.
     * @param sortOption The sort option used to organize the displayed Organizations.
     */
    private fun loadOrganizations(query: String?, sortOption: ServiceDirectoryListSortOption) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            when (val result = apiClient.invoke(query)) {
                is Result2.Success -> {
                    // With a query, blindness organizations stay in the general results. Without
                    // one, they are removed here and shown only in blindnessOrganizations.
                    val organizations = if (!query.isNullOrEmpty()) {
                        // Organizations with an empty category are left out of every section built
                        // from this list.
                        result.value.filter { it.category != "" }
                    } else {
                        result.value.filter { it.category != "" && it.categoryKey != "blindness_organizations" }
                    }

                    // groupBy keeps first-appearance order, so section order follows the order the
                    // server returned.
                    val organizationCategoryGroups = organizations.groupBy { it.rootCategory }
                    val organizationSubCategoryGroups = organizations.filter { it.subCategory != null }.groupBy { it.subCategory }

                    // A subcategory is attached to every root category that has at least one
                    // member in it. Its item lists all organizations in that subcategory, whatever
                    // their root category.
                    val generalSections = organizationCategoryGroups.map { (category, orgsWithThatCategory) ->
                        val subCategories = organizationSubCategoryGroups
                            .filter { (_, orgsWithThatSubcategory) ->
                                orgsWithThatSubcategory.any { it.rootCategory == category }
                            }.map { (subCategory, orgsWithThatSubCategory) ->
                                OrganizationItem(
                                    title = subCategory,
                                    subItems = orgsWithThatSubCategory.map { OrganizationItem(
                                        title = null,
                                        subItems = emptyList(),
                                        organization = OrganizationPresentation(it),
                                    )},
                                    organization = null,
                                )
                            }

                        val orgsWithNoSubCategories = orgsWithThatCategory.filter { it.subCategory == null }
                            .map { OrganizationItem(
                                title = null,
                                subItems = emptyList(),
                                organization = OrganizationPresentation(it),
                            ) }

                        OrganizationItem(
                            title = category,
                            subItems = subCategories + orgsWithNoSubCategories,
                            organization = null,
                        )
                    }

                    // Favorites are picked from the already filtered list, so during a search only
                    // matching favorites are shown.
                    val favorites = organizations.filter { it.isFavorite }
                        .map { OrganizationItem(
                            title = null,
                            subItems = emptyList(),
                            organization = OrganizationPresentation(it),
                            isFavorite = true,
                        ) }
                        .sortedBy { it.organization?.name }
                    val featuredOrganizations = organizations.filter { it.isFeatured }
                        .sortedBy { it.name }
                        .sortedBy { it.featuredSortOrder }
                        .map { OrganizationItem(
                            title = null,
                            subItems = emptyList(),
                            organization = OrganizationPresentation(it),
                            isFeatured = true,
                        ) }

                    // This reads from the unfiltered result, so blindness organizations are
                    // collected even when their category is empty. During a search the list is
                    // discarded at the state update.
                    val blindnessOrgs = result.value
                        .filter { it.categoryKey == "blindness_organizations" }
                    val blindCategoryGroups = blindnessOrgs.groupBy { it.rootCategory }
                    val blindSubCategoryGroups = blindnessOrgs.filter { it.subCategory != null }.groupBy { it.subCategory }
                    val blindnessSections = buildList {
                        blindCategoryGroups.forEach { (category, orgs) ->
                            val subs = blindSubCategoryGroups
                                .filter { (_, subOrgs) -> subOrgs.any { it.rootCategory == category } }
                                .map { (sub, orgs) ->
                                    OrganizationItem(
                                        title = sub,
                                        subItems = orgs.map {
                                            OrganizationItem(
                                                title = null,
                                                subItems = emptyList(),
                                                organization = OrganizationPresentation(it),
                                            )
                                        },
                                        organization = null,
                                    )
                                }
                            val direct = orgs.filter { it.subCategory == null }
                                .map {
                                    OrganizationItem(
                                        title = null,
                                        subItems = emptyList(),
                                        organization = OrganizationPresentation(it),
                                    )
                                }
                            // Subcategory groups come first, then directly listed organizations.
                            // The combined list is re-sorted by title or name when the state is
                            // built.
                            addAll(subs + direct)
                        }
                    }

                    categorizedItems = buildList {
                        if (generalSections.isNotEmpty()) add(OrganizationSection(header = null, items = generalSections))
                        // Each add at index 0 pushes earlier sections down. Since favorites are
                        // inserted last, the final order is favorites, featured, then the general
                        // sections.
                        if (featuredOrganizations.isNotEmpty()) add(0, OrganizationSection(
                            header = resources.getString(R.string.bvi_service_directory_main_section_featured),
                            items = featuredOrganizations,
                        ))
                        if (favorites.isNotEmpty()) add(0, OrganizationSection(
                            header = resources.getString(R.string.bvi_service_directory_main_section_favorites),
                            items = favorites,
                        ))
                    }

                    alphabetizedItems = buildList {
                        // This section lists every organization, so favorites and featured ones
                        // also appear again here.
                        if (organizations.isNotEmpty()) add(OrganizationSection(
                            header = null,
                            isStandalone = true,
                            items = organizations.sortedBy { it.name }.map { OrganizationItem(
                                title = null,
                                subItems = emptyList(),
                                organization = OrganizationPresentation(it),
                            )
                            }))
                        // Same insertion order as the categorized list: favorites first, then
                        // featured, then the full A–Z section.
                        if (featuredOrganizations.isNotEmpty()) add(0, OrganizationSection(
                            header = resources.getString(R.string.bvi_service_directory_main_section_featured),
                            items = featuredOrganizations,
                        ))
                        if (favorites.isNotEmpty()) add(0, OrganizationSection(
                            header = resources.getString(R.string.bvi_service_directory_main_section_favorites),
                            items = favorites,
                        ))
                    }

                    // The whole state is replaced rather than merged. showTip is recomputed on
                    // every load, which is the only point where a dismissed tip drops out.
                    _uiState.update {
                        UiState.OrganizationList(
                            isSearchActive = !query.isNullOrEmpty(),
                            showTip = shouldShowSdTips(
                                context,
                                appConfig.getCurrentConfig(),
                            ) && !glassesPartnerCallTipDismissed.get(),
                            items = when (sortOption) {
                                ServiceDirectoryListSortOption.Alphabetized -> alphabetizedItems
                                ServiceDirectoryListSortOption.Categorized -> categorizedItems
                            }, blindnessOrganizations = if (!query.isNullOrEmpty()) {
                                emptyList()
                            } else {
                                // Subcategory items sort by their title and directly listed
                                // organizations by their name, so both kinds interleave
                                // alphabetically.
                                blindnessSections.sortedBy { it.title ?: it.organization?.name }
                            }, sortOption = sortOption,
                        )
                    }

                    // Set only on success. Search loads update it as well, which delays the next
                    // Refresh.
                    lastRefreshMillis = System.currentTimeMillis()
                }
                is Result2.Failure -> {
                    _uiState.update {
                        UiState.Error(error = result.error)
                    }
                }
            }
        }
    }

    /**
     * Handles an action sent from the UI.
     *
     * @param action The action to perform.
     */
    fun onAction(action: Action) {
        when (action) {
            is Action.OnQueryChanged -> _query.value = action.newQuery
            is Action.Search -> {
                searchJob?.cancel()
                // Each Search cancels the pending one, so only a query left unchanged for 500 ms
                // reaches loadOrganizations.
                searchJob = viewModelScope.launch(Dispatchers.Default) {
                    delay(500)
                    // The sort option comes from the stored preference, which ToggleCategories
                    // keeps in step with the visible order.
                    loadOrganizations(action.query, sortOption = ServiceDirectoryListSortOption.valueOfIndex(serviceDirectoryByCategoryPreference.get()))
                }
            }

            is Action.ToggleCategories -> {
                val list = _uiState.value as? UiState.OrganizationList
                val newSortOption = action.sortOption
                // Switching order reuses the lists built by the last load, so no request is made.
                if (list != null) _uiState.update {
                    list.copy(
                        items = when (newSortOption) {
                            ServiceDirectoryListSortOption.Categorized -> categorizedItems
                            ServiceDirectoryListSortOption.Alphabetized -> alphabetizedItems
                        }, sortOption = newSortOption,
                    )
                }

                // Persisting the index makes init, Search, Refresh and ClearSearch reload with the
                // chosen order.
                serviceDirectoryByCategoryPreference.set(action.sortOption.index)
            }

            is Action.OpenCategory -> {
                _openCategory.update {
                    action.organizations
                }
            }

            is Action.OpenSubCategory -> {
                _openSubCategory.update {
                    action.organizations
                }
            }

            is Action.OpenOrganizationDetail -> {
                context.startActivity(Intent(context, BVIGarnoNorOrganizationDetailActivity::class.java).apply {
                    // Starting an activity from a non-activity context requires
                    // FLAG_ACTIVITY_NEW_TASK on Android.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    putExtra("extra_organization_id", action.orgId)
                })
            }

            Action.Refresh -> {
                // Refresh is skipped while a load is already showing IsLoading, so repeated
                // Refresh actions don't start parallel requests. Because lastRefreshMillis only
                // advances on success, a failed load can be refreshed at once.
                if (_uiState.value !is UiState.IsLoading && (lastRefreshMillis == 0L || _uiState.value is UiState.Error || isRefreshStale())) {
                    _uiState.update {
                        UiState.IsLoading
                    }

                    loadOrganizations(query = null, sortOption = ServiceDirectoryListSortOption.valueOfIndex(serviceDirectoryByCategoryPreference.get()))
                }
            }

            Action.ClearSearch -> {
                // The query is cleared before reloading, so the text field and the unfiltered list
                // agree.
                searchJob?.cancel()
                _query.value = ""
                _uiState.update { UiState.IsLoading }

                loadOrganizations(query = null, sortOption = ServiceDirectoryListSortOption.valueOfIndex(serviceDirectoryByCategoryPreference.get()))
            }

            Action.DismissTip -> {
                // Only the preference changes here. The tip stays visible in the current state
                // until the next load recomputes showTip.
                glassesPartnerCallTipDismissed.set(true)
            }
        }
    }
}
