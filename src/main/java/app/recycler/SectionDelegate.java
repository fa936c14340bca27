/*
 * Supplies the section structure, item types and view holders that SectionedAdapter uses to lay
 * out and bind its rows.
 */
package app.recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface SectionDelegate {
    void bindSectionHeader(RecyclerView.ViewHolder viewHolder, int section);
    void bindViewHolder(RecyclerView.ViewHolder viewHolder, SectionedAdapter.SectionPosition sectionPosition, int type);
    RecyclerView.ViewHolder createSectionHeaderViewHolder(ViewGroup parent);
    RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType);
    /**
     * Returning 997, 998 or 999 would make the adapter treat the row as its own header, footer or
     * section row.
     */
    int getItemType(SectionedAdapter.SectionPosition pos);
    int getSectionCount();
    int getSectionItemCount(int section);
}
