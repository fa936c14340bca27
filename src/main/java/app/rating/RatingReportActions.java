package app.rating;

import com.dradario.model.RatingReportProblem;

/**
 * What the rating report screen does: skip the report, pick a problem, or ask support for help.
 */
public interface RatingReportActions {
    void skipReport();

    void selectProblem(RatingReportProblem ratingReportProblem);

    void contactSupport();
}
