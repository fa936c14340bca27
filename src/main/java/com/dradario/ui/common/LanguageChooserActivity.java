/*
 * Shows languages in one or two sections of a RecyclerView and lets the user search and tick them.
 * The activity is the delegate of LanguageChooserAdapter and answers section counts, item counts
 * and view holders from three list fields. Each view model output chain references a setter that
 * replaces one field, then a refresh method that calls notifyDataSetChanged so the adapter reads
 * the lists again through the delegate methods. Row clicks go to
 * viewModel.inputs.languageSelected, and search text goes to viewModel.inputs.searchQuery.
 */
package com.dradario.ui.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bartoszlipinski.recyclerviewheader2.RecyclerViewHeader;
import com.dradario.dradario.R;
import com.dradario.libs.BasePresenterActivity;
import com.dradario.libs.rx.transformers.SchedulerTransformers;
import com.dradario.libs.rx.views.SearchViewQueries;
import com.dradario.model.Language;
import com.dradario.ui.adapter.LanguageChooserAdapter;
import com.dradario.ui.adapter.PaginatedListActionDelegate;

import app.language.LanguageChooserViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity for picking a language from a sectioned, searchable list.
 */
public class LanguageChooserActivity<ViewModelType extends LanguageChooserViewModel>
    extends BasePresenterActivity<ViewModelType>
    implements PaginatedListActionDelegate {

  private LanguageChooserAdapter adapter;
  private RecyclerView.LayoutManager layoutManager;

  /**
   * All three lists start empty, so before the first emission there is one section with zero rows;
   * they must never be set to null, because counting calls size() on them.
   */
  private List<Language> suggestions = new ArrayList<>();
  private List<Language> allLanguages = new ArrayList<>();
  private List<Language> selectedLanguages = new ArrayList<>();

  @BindView(R.id.recycler_view)
  protected RecyclerView recyclerView;

  @BindView(R.id.header)
  protected RecyclerViewHeader headerView;

  @BindView(R.id.list_header_text)
  protected TextView headerText;

  @BindView(R.id.list_header_title)
  protected TextView headerTitle;

  @BindView(R.id.loading_indicator)
  protected ActivityIndicatorView activityIndicatorView;

  private void selectLanguage(Language language, View cell) {
    viewModel.inputs.languageSelected(language);
  }

  private void setAllLanguages(List<Language> allLanguages) {
    this.allLanguages = allLanguages;
  }

  private void refreshAllLanguagesView(List<Language> languages) {
    adapter.notifyDataSetChanged();
  }

  private void setSuggestions(List<Language> suggestions) {
    this.suggestions = suggestions;
  }

  private void refreshSuggestionsView(List<Language> languages) {
    adapter.notifyDataSetChanged();
  }

  private void setSelectedLanguages(List<Language> selectedLanguages) {
    this.selectedLanguages = selectedLanguages;
  }

  private void refreshSelectedView(List<Language> languages) {
    adapter.notifyDataSetChanged();
  }

  // Section 0 holds the suggestions when there are any, otherwise all languages.
  private List<Language> getLanguagesForSection(int section) {
    if (section == 0) {
      return suggestions.size() > 0 ? suggestions : allLanguages;
    }
    // Any section other than 0 maps to allLanguages; for example, with 3 suggestions and 40
    // languages there are two sections of 3 and 40 rows, and with no suggestions section 0 alone
    // holds the 40.
    return allLanguages;
  }

  private void setupRecyclerView() {
    recyclerView.setHasFixedSize(false);
    // With no item animator, full refreshes from notifyDataSetChanged redraw the rows without
    // change animations.
    recyclerView.setItemAnimator(null);
    layoutManager = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(layoutManager);
    headerView.attachTo(recyclerView);

    // The adapter gets this activity as its delegate, so its counts and bindings come from the
    // list fields here.
    adapter = new LanguageChooserAdapter(this);
    recyclerView.setAdapter(adapter);
  }

  private String getSectionTitle(int section) {
    // Uses the same rule as getLanguagesForSection, so each header names the list its section
    // shows.
    if (section == 0) {
      return (suggestions.size() > 0)
          ? getString(R.string.language_chooser_section_suggestions)
          : getString(R.string.language_chooser_section_all);
    }

    return getString(R.string.language_chooser_section_all);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Every item row is a new ItemView; viewType is not read, since getItemViewType returns 0 for
    // every item.
    return new LanguageItemViewHolder(new ItemView(parent.getContext()));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int section) {
    // The int argument is the section index, and the holder must be a SectionHeaderViewHolder or
    // this cast throws ClassCastException.
    SectionHeaderViewHolder h = (SectionHeaderViewHolder) holder;
    h.titleText.setText(getSectionTitle(section));
  }

  @Override
  public int getSectionCount() {
    return suggestions.size() > 0 ? 2 : 1;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The layout and the ButterKnife binding must come before setupRecyclerView, which uses the
    // bound recyclerView and headerView.
    setContentView(R.layout.activity_language_chooser);
    ButterKnife.bind(this);

    setupRecyclerView();

    // The setter is referenced before the refresh, so the field already holds the new list when
    // notifyDataSetChanged makes the adapter read it again.
    viewModel.outputs.allLanguages()
      .s(SchedulerTransformers.observeOnMain())
      .L(this::setAllLanguages)
      .L(this::refreshAllLanguagesView)
      .s(bindToLifecycle())
      .G0();

    viewModel.outputs.suggestedLanguages()
      .s(SchedulerTransformers.observeOnMain())
      .L(this::setSuggestions)
      .L(this::refreshSuggestionsView)
      .s(bindToLifecycle())
      .G0();

    viewModel.outputs.selectedLanguages()
        .s(SchedulerTransformers.observeOnMain())
        .L(this::setSelectedLanguages)
        .L(this::refreshSelectedView)
        .s(bindToLifecycle())
        .G0();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.language_menu, menu);
    SearchView searchView = (SearchView) menu.findItem(R.id.language_search).getActionView();
    searchView.setQueryHint(getString(R.string.language_chooser_search_hint));

    // queryChanges receives the search view and 400; viewModel.inputs.searchQuery is the consumer
    // at the end of a chain tied to the activity lifecycle.
    SearchViewQueries.queryChanges(searchView, 400)
        .s(bindToLifecycle())
        .H0(viewModel.inputs::searchQuery);

    return true;
  }

  @Override
  public void onBindItemViewHolder(RecyclerView.ViewHolder holder, LanguageChooserAdapter.ItemPosition viewHolderInfo, int section) {
    // Reads the section stored in viewHolderInfo, not the section argument: with suggestions
    // present, section 1 and index 5 read allLanguages.get(5), and an index past the end throws.
    Language language = getLanguagesForSection(viewHolderInfo.section).get(viewHolderInfo.index);
    LanguageItemViewHolder h = (LanguageItemViewHolder) holder;
    ItemView row = h.row;
    row.setText(language.name);
    row.setSummary(language.summary);
    // The listener captures this row's language, so a recycled row gets a new listener on each
    // bind.
    row.setOnClickListener(view -> selectLanguage(language, view));
    // The check state is written on every bind, whether true or false, so a recycled row does not
    // keep an old tick; contains compares with equals.
    row.setChecked(selectedLanguages.contains(language));
  }

  @Override
  public int getItemCountInSection(int sectionIndex) {
    return getLanguagesForSection(sectionIndex).size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent) {
    View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_section, parent, false);
    return new SectionHeaderViewHolder(v);
  }

  @Override
  public int getItemViewType(LanguageChooserAdapter.ItemPosition viewHolderInfo) {
    return 0;
  }

  private static class LanguageItemViewHolder extends RecyclerView.ViewHolder {

    final ItemView row;

    LanguageItemViewHolder(ItemView row) {
      super(row);
      this.row = row;
    }
  }

  private static class SectionHeaderViewHolder extends RecyclerView.ViewHolder {

    final TextView titleText;

    SectionHeaderViewHolder(View row) {
      super(row);
      // The title view is looked up once, when the holder is created, rather than on each bind.
      this.titleText = (TextView) row.findViewById(R.id.title_text);
    }
  }
}
