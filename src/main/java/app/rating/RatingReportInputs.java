package app.rating;

import jm.Observable;

/**
 * What the rating report screen shows: the report's outcome (sent with its problem, or skipped),
 * the problem that wants a text, loading, errors, whether the inappropriate-behaviour option
 * shows, and the support mail's footer.
 */
public interface RatingReportInputs {
    Observable reportSubmitted();

    Observable reportSkipped();

    Observable isSightedOrganizationCall();

    Observable problemNeedingText();

    Observable isLoading();

    Observable errors();

    Observable showInappropriateOption();

    Observable supportEmailFooter();
}
