/*
 * Gives typed access to the report option rows, the loading indicator and the section container of
 * the activity_bvi_rating_report layout. inflate creates the layout and passes its root to bind,
 * which looks up nine required children in declaration order and only then calls the private
 * constructor. bind may also wrap a view inflated elsewhere. The first child not found ends the
 * search with a NullPointerException that names its id, so no partly filled instance is returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import com.dradario.dradario.R;
import com.dradario.ui.common.ActivityIndicatorView;
import com.dradario.ui.common.ItemIconView;
import com.dradario.ui.common.SectionView;

public final class BviRatingReportBinding {
    /**
     * Root of the layout, a FrameLayout, returned by getRoot.
     */
    private final FrameLayout rootView;

    /**
     * This and the six ItemIconView fields after it each hold one row of the layout, and each is
     * non-null once the object exists.
     */
    public final ItemIconView contactItem;

    public final ItemIconView inappropriateBehaviorItem;

    public final ItemIconView volunteerNotAbleItem;

    public final ItemIconView technicalNoAudioItem;

    public final ItemIconView technicalNoVideoItem;

    public final ItemIconView technicalOtherItem;

    public final ItemIconView technicalPoorAudioVideoItem;

    public final ActivityIndicatorView loadingIndicator;

    public final SectionView abusiveSection;

    private BviRatingReportBinding(FrameLayout rootView,ItemIconView contactItem,
            ItemIconView inappropriateBehaviorItem,ItemIconView volunteerNotAbleItem,
            ItemIconView technicalNoAudioItem,ItemIconView technicalNoVideoItem,
            ItemIconView technicalOtherItem,ItemIconView technicalPoorAudioVideoItem,
            ActivityIndicatorView loadingIndicator,SectionView abusiveSection) {
        this.rootView=rootView;
        this.contactItem=contactItem;
        this.inappropriateBehaviorItem=inappropriateBehaviorItem;
        this.volunteerNotAbleItem=volunteerNotAbleItem;
        this.technicalNoAudioItem=technicalNoAudioItem;
        this.technicalNoVideoItem=technicalNoVideoItem;
        this.technicalOtherItem=technicalOtherItem;
        this.technicalPoorAudioVideoItem=technicalPoorAudioVideoItem;
        this.loadingIndicator=loadingIndicator;
        this.abusiveSection=abusiveSection;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static BviRatingReportBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    public static BviRatingReportBinding inflate(LayoutInflater inflater,ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the new layout root, which bind
        // needs. Passing parent still lets the root's layout parameters be built for that parent.
        View root=inflater.inflate(R.layout.activity_bvi_rating_report, parent, false);
        // Attaches by hand after inflation; a null parent combined with true fails in addView.
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BviRatingReportBinding bind(View rootView) {
        // Tracks the id of the current lookup so that, after a break, the error can name the view
        // that was missing.
        int id;
        missingId: {
            // Lookups run in this order and stop at the first failure, so reordering them changes
            // which id is reported when several views are missing.
            id=R.id.item_contact;
            ItemIconView contactItem=ViewBindings.findChildViewById(rootView, id);
            if(contactItem==null) {
                break missingId;
            }

            id=R.id.item_personal_inappropriate_behavior;
            ItemIconView inappropriateBehaviorItem=ViewBindings.findChildViewById(rootView, id);
            if(inappropriateBehaviorItem==null) {
                break missingId;
            }

            id=R.id.item_personal_volunteer_not_able_to_help;
            ItemIconView volunteerNotAbleItem=ViewBindings.findChildViewById(rootView, id);
            if(volunteerNotAbleItem==null) {
                break missingId;
            }

            id=R.id.item_technical_no_audio;
            ItemIconView technicalNoAudioItem=ViewBindings.findChildViewById(rootView, id);
            if(technicalNoAudioItem==null) {
                break missingId;
            }

            id=R.id.item_technical_no_video;
            ItemIconView technicalNoVideoItem=ViewBindings.findChildViewById(rootView, id);
            if(technicalNoVideoItem==null) {
                break missingId;
            }

            id=R.id.item_technical_other;
            ItemIconView technicalOtherItem=ViewBindings.findChildViewById(rootView, id);
            if(technicalOtherItem==null) {
                break missingId;
            }

            id=R.id.item_technical_poor_audio_video;
            ItemIconView technicalPoorAudioVideoItem=ViewBindings.findChildViewById(rootView, id);
            if(technicalPoorAudioVideoItem==null) {
                break missingId;
            }

            id=R.id.loading_indicator;
            ActivityIndicatorView loadingIndicator=ViewBindings.findChildViewById(rootView, id);
            if(loadingIndicator==null) {
                break missingId;
            }

            id=R.id.section_abusive;
            SectionView abusiveSection=ViewBindings.findChildViewById(rootView, id);
            if(abusiveSection==null) {
                break missingId;
            }

            // The cast succeeds only if the supplied root is a FrameLayout; otherwise
            // ClassCastException is thrown instead of the missing-view error.
            return new BviRatingReportBinding((FrameLayout) rootView, contactItem,
                    inappropriateBehaviorItem, volunteerNotAbleItem, technicalNoAudioItem,
                    technicalNoVideoItem, technicalOtherItem, technicalPoorAudioVideoItem,
                    loadingIndicator, abusiveSection);
        }
        // Reached only through a break. If item_technical_no_video were missing, id would still
        // hold R.id.item_technical_no_video, and the message would end with that id's full
        // resource name.
        String missingId=rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
