package com.dradario.libs.rx;

import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

/** Maps the PAUSE and RESUME {@link com.trello.rxlifecycle2.android.FragmentEvent FragmentEvent RxLifecycle events} onto this enum. **/
public enum ViewPauseResume {
    PAUSE, RESUME;

    /** Given an upstream of {@link FragmentEvent FragmentEvents}, drops every event other than .PAUSE and .RESUME and turns those into the matching {@link ViewPauseResume}.
     * @return an {@link ObservableTransformer ObservableTransformer} which transforms a stream into an upstream of ViewPauseResume. **/
    public static ObservableTransformer<FragmentEvent, ViewPauseResume> pauseResumeTransformer() {
        return upstream -> upstream
                .filter(event -> event == FragmentEvent.RESUME || event == FragmentEvent.PAUSE)
                .map(ViewPauseResume::toViewPauseResume);
    }

    /**
     * Only PAUSE and RESUME map; any other event throws a RuntimeException. The filter in
     * pauseResumeTransformer keeps such events from getting here, so keep the two in step.
     */
    private static ViewPauseResume toViewPauseResume(FragmentEvent event) {
        switch (event) {
            case PAUSE:
                return ViewPauseResume.PAUSE;
            case RESUME:
                return ViewPauseResume.RESUME;
            default:
                throw new RuntimeException("FragmentEvent must be either PAUSE or RESUME");
        }
    }
}
