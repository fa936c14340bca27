/*
 * Pairs a chosen RatingReportProblem with free text; both are stored as given and may be null.
 */
package com.dradario.model;

public class RatingReport {
    public RatingReportProblem problem;
    public String detailedText;

    public RatingReport(RatingReportProblem problem, String detailedText) {
        this.problem = problem;
        this.detailedText = detailedText;
    }
}
