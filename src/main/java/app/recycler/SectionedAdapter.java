/*
 * Flattens sections from a SectionDelegate into one RecyclerView list, with an optional header
 * view first and an optional footer view last. Each section takes one section-header row followed
 * by its items; getItemCount sums these, locate maps a position back to a section and item, and
 * the type, bind and create methods route each row either to the fixed views or to the delegate.
 */
package app.recycler;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class SectionedAdapter extends RecyclerView.Adapter {

    /**
     * Reserved view types for the page header, page footer and section header rows.
     */
    private static final int TYPE_HEADER = 997;
    private static final int TYPE_FOOTER = 998;
    private static final int TYPE_SECTION = 999;

    private final SectionDelegate delegate;
    private View header;
    private View footer;


    private static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View view) {
            super(view);
        }
    }

    private static class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View view) {
            super(view);
        }
    }

    public static class SectionPosition {

        public final int section;
        public final int item;

        public SectionPosition(int section, int item) {
            this.section = section;
            this.item = item;
        }
    }

    /**
     * Stable ids are on, but getItemId returns the position, so an id follows the row index rather
     * than the item.
     */
    public SectionedAdapter(SectionDelegate delegate) {
        this.delegate = delegate;
        setHasStableIds(true);
    }

    public boolean hasFooter() {
        return footer != null;
    }

    public boolean hasHeader() {
        return header != null;
    }

    // Maps an adapter position to a section and an item in it; item -1 means the section's header row.
    public SectionPosition locate(int position) {
        // With a header and sections of 2 and 3 items, position 1 gives (0,-1), 3 gives (0,1) and
        // 4 gives (1,-1); position 0 and the footer row give null.
        if (hasHeader()) {
            position--;
        }
        if (position < 0) {
            return null;
        }
        for (int idx = 0; idx < delegate.getSectionCount(); idx++) {
            if (position == 0) {
                return new SectionPosition(idx, -1);
            }
            position--;
            if (position < delegate.getSectionItemCount(idx)) {
                return new SectionPosition(idx, position);
            }
            position -= delegate.getSectionItemCount(idx);
        }
        return null;
    }

    public void setFooter(View footer) {
        boolean hadFooter = hasFooter();
        this.footer = footer;
        if (footer != null && hadFooter) {
            // A footer in place of another keeps the count, so only the last row changed.
            notifyItemChanged(getItemCount() - 1);
        } else if (footer != null) {
            // The footer is already assigned, so getItemCount() - 1 is its new position.
            notifyItemInserted(getItemCount() - 1);
        } else if (hadFooter) {
            // Counted after the footer is cleared, this equals the old footer's index.
            notifyItemRemoved(getItemCount());
        }
    }

    public void setHeader(View header) {
        this.header = header;
        // A header shifts every position by one, so the whole list is refreshed, even when the
        // view is the same.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Sections of 2 and 3 items with both header and footer give 3 + 4 + 1 + 1 = 9 rows.
        int itemCount = 0;
        for (int idx = 0; idx < delegate.getSectionCount(); idx++) {
            itemCount++;
            itemCount += delegate.getSectionItemCount(idx);
        }
        if (hasFooter()) {
            itemCount++;
        }
        return hasHeader() ? itemCount + 1 : itemCount;
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0 && hasHeader()) {
            return TYPE_HEADER;
        }
        // Header and footer are checked before locate, which returns null for them.
        if (getItemCount() - 1 == position && hasFooter()) {
            return TYPE_FOOTER;
        }

        SectionPosition section_position = locate(position);
        if (section_position.item == -1) {
            return TYPE_SECTION;
        }

        return delegate.getItemType(section_position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            // Header and footer views are shown as given, with nothing to bind.
            case TYPE_FOOTER:
                break;
            case TYPE_HEADER:
                break;
            case TYPE_SECTION:
                delegate.bindSectionHeader(holder, locate(position).section);
                break;
            default:
                delegate.bindViewHolder(holder, locate(position), viewType);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            // The same header View is wrapped each time a holder of this type is created.
            return new HeaderViewHolder(header);
        }
        if (viewType == TYPE_FOOTER) {
            return new FooterViewHolder(footer);
        }
        if (viewType == TYPE_SECTION) {
            return delegate.createSectionHeaderViewHolder(parent);
        }
        return delegate.createViewHolder(parent, viewType);
    }
}
