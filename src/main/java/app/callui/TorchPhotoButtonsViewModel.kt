/*
 * Chooses which button tooltip to show, photo or torch, and exposes a Boolean stream for each. A
 * tooltip qualifies while its feature is enabled and its shown-preference is still false. The
 * chosen index becomes true for the matching button, and that preference is then set to true. The
 * state becomes false once the close button or that feature's own button is pressed.
 */
package app.callui

import java.util.concurrent.TimeUnit

import jm.Observable

import io.reactivex.rxjava3.kotlin.Observables

import preferences.BooleanPreference

/**
 * Decides when the photo and torch button tooltips are shown and when they are dismissed.
 */
class TorchPhotoButtonsViewModel(
    closeTooltipButtonPressed: Observable<Unit>,
    torchEnabled: Observable<Boolean>,
    torchButtonPressed: Observable<Unit>,
    photosEnabled: Observable<Boolean>,
    photoButtonPressed: Observable<Unit>,
    durationBeforeExpiration: Long,
    torchTooltipShownPreference: BooleanPreference,
    photoTooltipShownPreference: BooleanPreference
) {

    val photoState: Observable<Boolean>
    val torchState: Observable<Boolean>

    /**
     * photoState and torchState both derive from the single selectedTooltip stream, so the two
     * tooltips share one choice.
     */
    init {
        // 0 selects the photo tooltip, 1 the torch tooltip
        val countTrue: io.reactivex.rxjava3.core.Observable<Int> = Observable.of(Observables
            .combineLatest(photosEnabled, photoTooltipShownPreference.asObservable()))
            .W { it.first && !it.second }
            .m0 { 0 }
            .take(1)

        val torchCount: io.reactivex.rxjava3.core.Observable<Int> = Observable.of(Observables
            .combineLatest(torchEnabled, torchTooltipShownPreference.asObservable()))
            .W { it.first && !it.second }
            .m0 { 1 }
            .take(1)

        // closeTooltipButtonPressed starts with Unit so the combination can emit before any close
        // press. durationBeforeExpiration is read as milliseconds. For example, with photos
        // enabled and the photo preference false, index 0 is produced.
        val selectedTooltip: Observable<Int> = Observable.of(Observables
            .combineLatest(closeTooltipButtonPressed.startWithItem(Unit), Observable.p0(countTrue, torchCount)))
            .m0 { it.second }
            .D(durationBeforeExpiration, TimeUnit.MILLISECONDS)
            .F0()

        photoState =
            selectedTooltip
                .m0 { it == 0 }
                .P { if (it) photoTooltipShownPreference.set(true) }
                .T0 {
                    // A close press or a photo press yields false, after the selection value that
                    // startWithItem emits first.
                    Observable
                        .p0(closeTooltipButtonPressed, photoButtonPressed)
                        .m0 { false }
                        .startWithItem(it)
                }

        torchState =
            selectedTooltip
                .m0 { it == 1 }
                .P { if (it) torchTooltipShownPreference.set(true) }
                .T0 {
                    Observable
                        .p0(closeTooltipButtonPressed, torchButtonPressed)
                        .m0 { false }
                        .startWithItem(it)
                }
    }
}
