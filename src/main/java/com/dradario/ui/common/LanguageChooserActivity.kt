/*
 * Shows a searchable, sectioned list of languages and forwards taps and search text to the view
 * model. Three view-model streams each replace one list (all results, suggestions, selection) and
 * then refresh the whole adapter, because section count, section contents and check marks are all
 * computed from those lists on demand. The SectionedAdapter is built with this activity as its
 * delegate, so the section and binding overrides answer its questions from the current lists. Menu
 * search text goes to the filter input, and item taps go to searchEvents.
 */
package com.dradario.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import com.dradario.dradario.R
import com.dradario.model.Language
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.disposables.Disposable
import app.databinding.ActivityLanguageChooserBinding
import app.events.composeWithScheduler
import lifecycle.scopeWithLifecycleOwner
import app.recycler.SectionDelegate
import app.recycler.SectionedAdapter
import search.debouncedQueries
import app.onboarding.LanguageSearchViewModel

abstract class LanguageChooserActivity : BaseActivity<LanguageSearchViewModel>(), SectionDelegate {
  private lateinit var binding: ActivityLanguageChooserBinding
  private var layoutManager: RecyclerView.LayoutManager? = null
  private var suggestedLanguages: List<Language> = emptyList()
  private var allLanguages: List<Language> = emptyList()
  private var selectedLanguages: List<Language> = emptyList()

  protected lateinit var adapter: SectionedAdapter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = ActivityLanguageChooserBinding.inflate(layoutInflater)
    setContentView(binding.root)

    setSupportActionBar(binding.topAppBar.toolbar)

    // The adapter must exist before the subscriptions below, since each stream calls
    // adapter.notifyDataSetChanged and reading the lateinit adapter earlier would throw
    // UninitializedPropertyAccessException.
    setupRecyclerView()

    viewModel
      .output
      .userResults
      .composeWithScheduler()
      .doOnNext { allLanguages = it }
      .doOnNext { adapter.notifyDataSetChanged() }
      .scopeWithLifecycleOwner(this)
      .subscribe()

    viewModel
      .output
      .languageResults
      .composeWithScheduler()
      .doOnNext { suggestedLanguages = it }
      .doOnNext { adapter.notifyDataSetChanged() }
      .scopeWithLifecycleOwner(this)
      .subscribe()

    viewModel
      .output
      .languages
      .composeWithScheduler()
      .doOnNext { selectedLanguages = it }
      .doOnNext { adapter.notifyDataSetChanged() }
      .scopeWithLifecycleOwner(this)
      .subscribe()
  }

  /**
   * The SearchView's queries pass through debouncedQueries into viewModel.input.filter; returning
   * true lets the menu be displayed.
   */
  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.language_menu, menu)

    (menu.findItem(R.id.language_search).actionView as SearchView)
      .apply { queryHint = getString(R.string.language_chooser_search_hint) }
      .let { debouncedQueries(it, 400) }
      .scopeWithLifecycleOwner(this)
      .subscribe(viewModel.input.filter)

    return true
  }

  /**
   * Suggestions get their own leading section only when non-empty: with 3 suggestions there are
   * section 0 (suggestions) and section 1 (all); with none there is only section 0, holding all
   * languages. itemsForSection and sectionTitle follow the same rule and must stay in step with
   * it.
   */
  override fun getSectionCount(): Int = if (suggestedLanguages.isNotEmpty()) 2 else 1

  override fun createSectionHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
    LayoutInflater
      .from(parent.context)
      .inflate(R.layout.view_section, parent, false)
      .let(::SectionViewHolder)

  override fun bindSectionHeader(viewHolder: RecyclerView.ViewHolder, section: Int) {
    (viewHolder as SectionViewHolder).titleView.text = sectionTitle(section)
  }

  override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
    ItemViewHolder(ItemView(parent.context))

  /**
   * Every row uses one view type, so createViewHolder ignores viewType.
   */
  override fun getItemType(indexPath: SectionedAdapter.SectionPosition): Int = 0

  override fun getSectionItemCount(section: Int): Int = itemsForSection(section).count()

  override fun bindViewHolder(
    viewHolder: RecyclerView.ViewHolder,
    indexPath: SectionedAdapter.SectionPosition,
    section: Int,
  ) {
    val language = itemsForSection(indexPath.section)[indexPath.item]

    (viewHolder as ItemViewHolder).itemView.apply {
      setText(language.localName)
      setSummary(language.name)

      // Holders are recycled, so the previous tap subscription is disposed before a new one
      // captures this language; otherwise a reused row would also emit the language it showed
      // earlier.
      viewHolder.clickDisposable?.dispose()
      viewHolder.clickDisposable = clicks()
        .map { language }
        .scopeWithLifecycleOwner(this@LanguageChooserActivity)
        .subscribe { viewModel.input.searchEvents.onNext(it) }

      // A row is checked when selectedLanguages contains an equal Language, in whichever section
      // the row appears.
      setChecked(selectedLanguages.contains(language))
    }
  }

  private fun itemsForSection(section: Int): List<Language> =
    when (section) {
      0 ->
        if (suggestedLanguages.isNotEmpty()) {
          suggestedLanguages
        } else {
          allLanguages
        }
      else -> allLanguages
    }

  private fun sectionTitle(section: Int): String =
    when (section) {
      0 ->
        if (suggestedLanguages.isNotEmpty()) {
          getString(R.string.language_chooser_section_suggestions)
        } else {
          getString(R.string.language_chooser_section_all)
        }
      else -> getString(R.string.language_chooser_section_all)
    }

  private fun setupRecyclerView() {
    binding.recyclerView.setHasFixedSize(false)
    // With no item animator, rows change without animation when a full-data refresh runs.
    binding.recyclerView.itemAnimator = null

    layoutManager = LinearLayoutManager(this)
    binding.recyclerView.layoutManager = layoutManager

    // Set adapter
    adapter = SectionedAdapter(this@LanguageChooserActivity)
    binding.recyclerView.adapter = adapter
  }

  private class ItemViewHolder(val itemView: ItemView) : RecyclerView.ViewHolder(itemView) {
    /**
     * Null until the holder is first bound; holds the tap subscription for the currently bound
     * language.
     */
    var clickDisposable: Disposable? = null
  }

  private class SectionViewHolder internal constructor(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    /**
     * The title view is looked up once per holder rather than on every bind.
     */
    val titleView: TextView = itemView.findViewById<View>(R.id.title_text) as TextView
  }
}
