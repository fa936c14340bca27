/*
 * Drives an informational modal opened from a notification: it reads InfoModalData from the
 * launching intent and splits it into display streams for title, body, markdown, supported website
 * URL, action title, action availability and user-facing errors. The create and destroy inputs are
 * turned into ACTION_VIEW intents, paired with the latest lifecycleStream value, checked with
 * isIntentResolvable, and then either exposed through actionStreams or turned into an
 * unsupported-link error. Side chains cancel the notification whose id comes in on the intent, and
 * send an empty event to openedEventConsumer on a CREATE lifecycle event. They also send a
 * title-and-outcome event to closedEventConsumer on a DESTROY event or a background state. All
 * wiring happens once in init, and the companion's invoke* helpers run the small mapping functions
 * and cast their results.
 */
package app.onboarding

import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import analytics.events.InfoNotificationViewedEvent
import rx.adapters.AnalyticsClient
import rx.adapters.ConsumerAdapters
import app.base.SupportViewModel
import app.errors.GenericError
import app.errors.TitledError
import app.errors.toUserFacingErrorOrDefault
import app.events.asRxObservable
import app.events.flatMapIntent
import app.events.flatMapResultIntent
import app.events.isIntentResolvable
import app.foreground.ForegroundSource
import app.foreground.backgroundStates
import app.foreground.wrapState
import app.lifecycle.AppLifecycleEvent
import app.notifications.NotificationDisplay
import app.option.EmptyResultOperator
import app.option.Option
import app.option.mapFiltered
import app.option.toOption
import app.util.StringChecks
import com.dradario.dradario.R
import com.dradario.model.InfoModalData
import jm.g_2
import jm.k_2
import jm.m_2
import io.reactivex.rxjava3.kotlin.withLatestFrom

/**
 * Constructor dependencies are each used by one part of init: notificationPresenter cancels the
 * notification, analyticsClient receives the opened and closed events, appState feeds the
 * background signal, and resources supplies error strings. The resources parameter is not kept as
 * a field, so it is only available while init runs.
 */
class NotificationModalViewModel(
    private val notificationPresenter: NotificationDisplay,
    private val analyticsClient: AnalyticsClient,
    private val appState: ForegroundSource,
    resources: Resources
) : SupportViewModel() {
    /**
     * Display-side outputs, built from the intent's InfoModalData plus the merged error sources.
     */
    val modalStreams: ModalStreams
    /**
     * Intent outputs for the action button and the link, built from linkResult and linkStream
     * through flatMapResultIntent.
     */
    val actionStreams: ActionStreams
    /**
     * Exposes create and destroy as read-only m_2 views so callers can push events in without
     * seeing the concrete subject type.
     */
    val lifecycleStreams: LifecycleStreams


    /**
     * Order matters here: each stream is declared before the chains that use it, and the three
     * public fields must all be assigned before init ends because they are vals.
     */
    init {
        // Each emission means the action button was used; it is paired with the latest actionUrl
        // and also marks the BUTTON outcome.
        val create = qn.b_2.s1<Unit>()
        // Carries a URL string; each value is parsed into a Uri for linkResult and also marks the
        // URL outcome.
        val destroy = qn.b_2.s1<String>()

        val intent = intentStream
        // getParcelableExtra under "info_modal_data" gives null when the intent lacks that extra,
        // and the result is wrapped with toOption.
        val infoModalData = intent.m0 { o ->
            invokeIntentInfoMapper(
                { given0 ->
                    infoModalFromIntent((given0 as Intent))
                },
                o
            )
        }
        // Later chains read InfoModalData from this stream, so every InfoModalData cast below
        // depends on mapFiltered handing out unwrapped values.
        val nonNullInfoModalData = mapFiltered(infoModalData)
        // titleOf uses orEmpty, so a null title becomes an empty string instead of being dropped;
        // the title stream therefore gets a value for every InfoModalData.
        val title = nonNullInfoModalData.m0 { o ->
            invokeTitleMapper(
                { given0 ->
                    titleOf((given0 as InfoModalData))
                },
                o
            )
        }
        // bodyOrEmpty returns EmptyResultOperator whenever markdown or websiteUrl is set. For
        // example, with markdown = "x" and body = "y", no body text is produced, and the body is
        // used only when both of the other fields are null.
        val body = mapFiltered(
            nonNullInfoModalData.m0 { o ->
                invokeInfoToBody(
                    { given0 ->
                        bodyOrEmpty((given0 as InfoModalData))
                    },
                    o
                )
            }
        )
        // Markdown and website URL are each wrapped with toOption and then unwrapped by
        // mapFiltered, so a null field does not reach the modal.
        val markdown = mapFiltered(
            nonNullInfoModalData.m0 { o ->
                invokeMarkdownMapper(
                    { given0 ->
                        markdownOrEmpty((given0 as InfoModalData))
                    },
                    o
                )
            }
        )
        val websiteUrl = mapFiltered(
            nonNullInfoModalData.m0 { o ->
                invokeWebsiteMapper(
                    { given0 ->
                        websiteUrlOrEmpty((given0 as InfoModalData))
                    },
                    o
                )
            }
        )
        // Keeps the URL text that passes StringChecks.isSupportedLink; this stream is what
        // ModalStreams exposes as websiteUrl.
        val urlText = websiteUrl.W { o ->
            invokeUrlFilter(
                { given0 ->
                    isValidUrl((given0 as String))
                },
                o
            )
        }
        // The complement of urlText: a URL that fails isSupportedLink becomes a TitledError built
        // from R.string.link_unsupported, and that error flows into errors instead of the modal
        // text.
        val errorText = websiteUrl.W { o ->
            invokeNegatedFilter(
                { given0 ->
                    isInvalidUrl((given0 as String))
                },
                o
            )
        }.m0 { o ->
            invokeErrorStringMapper(
                { given0 ->
                    buildUnsupportedLinkError(resources, (given0 as String))
                },
                o
            )
        }
        // actionUrl is read by actionLink through withLatestFrom, so a create emission before any
        // actionUrl value produces no link.
        val actionUrlOption = nonNullInfoModalData.m0 { o ->
            invokeActionUrlMapper(
                { given0 ->
                    actionUrlOrEmpty((given0 as InfoModalData))
                },
                o
            )
        }
        val actionUrl = mapFiltered(actionUrlOption)
        // True only when actionTitle and actionUrl are both non-null. For example, title "Open"
        // with a null URL gives false.
        val hasActionStream = nonNullInfoModalData.m0 { o ->
            invokeHasActionMapper(
                { given0 ->
                    hasActionTarget((given0 as InfoModalData))
                },
                o
            )
        }
        val actionTitle = nonNullInfoModalData.m0 { o ->
            invokeActionTitleMapper(
                { given0 ->
                    actionTitleOrEmpty((given0 as InfoModalData))
                },
                o
            )
        }.let { mapFiltered(it) }
        // parseUriOrEmpty runs Uri.parse on each destroy string and wraps the result, which feeds
        // linkResult.
        val actionUri = destroy.m0 { o ->
            invokeUriMapper(
                { given0 ->
                    parseUriOrEmpty((given0 as String))
                },
                o
            )
        }.let { mapFiltered(it) }
        // withLatestFrom pairs each create Unit with the newest actionUrl string, and
        // parseLinkFromPair casts the pair's second slot to String before parsing it.
        val actionLink = g_2.of(create.withLatestFrom(actionUrl)).m0 { o ->
            invokeLinkBodyMapper(
                { given0 ->
                    parseLinkFromPair((given0 as Pair<*, *>))
                },
                o
            )
        }.let { mapFiltered(it) }
        // Built once and passed as errorStream to both stream builders, which return it unchanged
        // on the branch fed by keepStreamAlt or keepStreamIfTrue.
        val unsupportedLinkError = g_2.U<Any>(TitledError(resources.getString(R.string.link_unsupported)))
        // Each VIEW intent is paired with the latest lifecycleStream value. buildActionStream
        // casts that value to Context, so it must be a Context or the cast throws
        // ClassCastException.
        val linkResult = actionUri.m0 { o ->
            invokeOpenLinkMapper(
                { given0 ->
                    buildLinkIntent((given0 as Uri))
                },
                o
            )
        }.let { g_2.of(it.withLatestFrom(lifecycleStream)) }
            .Y { o ->
                invokeOpenLinkStream(
                    { given0 ->
                        buildActionStream(unsupportedLinkError, (given0 as Pair<*, *>))
                    },
                    o
                )
            }
        // Same shape as linkResult but starting from actionLink and using buildNotificationStream.
        // Its result feeds both errors, through flatMapIntent, and actionStreams.linkResult.
        val linkStream = actionLink.m0 { o ->
            invokeUriToIntent(
                { given0 ->
                    buildViewIntent((given0 as Uri))
                },
                o
            )
        }.let { g_2.of(it.withLatestFrom(lifecycleStream)) }
            .Y { o ->
                invokeOpenLinkStream(
                    { given0 ->
                        buildNotificationStream(unsupportedLinkError, (given0 as Pair<*, *>))
                    },
                    o
                )
            }
        // The throwables from both intent streams and the TitledErrors from errorText are combined
        // and cast to Throwable. toUserFacingErrorOrDefault then falls back to
        // GenericError(resources) for anything it does not map.
        val errors = g_2.q0(flatMapIntent(linkResult), flatMapIntent(linkStream), errorText)
            .m0 { o ->
                invokeErrorMapper(
                    { given0 ->
                        mapErrorWithResources(resources, (given0 as Throwable))
                    },
                    o
                )
            }

        // create and destroy are handed over directly, so events pushed through lifecycleStreams
        // reach every chain in init that reads them.
        lifecycleStreams = LifecycleStreamsImpl(create, destroy)
        // urlText fills the websiteUrl slot, so only supported links reach the display.
        modalStreams = ModalStreamsImpl(title, body, markdown, urlText, hasActionStream, actionTitle, errors)
        actionStreams = ActionStreamsImpl(flatMapResultIntent(linkResult), flatMapResultIntent(linkStream))

        // readNotificationId reads with a default of 0; hasNotificationIdExtra is applied in the
        // step before it, and the id read is passed to dismissNotification.
        intentStream
            .V0(1.toLong())
            .W { o ->
                invokeIntentFilter(
                    { given0 ->
                        hasNotificationIdExtra((given0 as Intent))
                    },
                    o
                )
            }
            .m0 { o ->
                invokeIntentToId(
                    { given0 ->
                        readNotificationId((given0 as Intent))
                    },
                    o
                )
            }
            .O0 { o ->
                invokeConsumer(
                    { given0 ->
                        dismissNotification(this@NotificationModalViewModel, (given0 as Int))
                    },
                    o
                )
            }

        // On a CREATE lifecycle event, an empty InfoNotificationViewedEvent from createEmpty goes
        // to openedEventConsumer.
        destroyGatedStream
            .W { o ->
                invokeLifecycleFilter(
                    { given0 ->
                        isCreateLifecycle((given0 as AppLifecycleEvent))
                    },
                    o
                )
            }
            .m0 { o ->
                invokeLifecycleState(
                    { given0 ->
                        emptyActionState((given0 as AppLifecycleEvent))
                    },
                    o
                )
            }
            .t(bindUntilDestroy())
            .O0(ConsumerAdapters.openedEventConsumer(analyticsClient))

        // A create emission maps to Outcome.BUTTON and a destroy string maps to Outcome.URL,
        // giving the outcome that the closing event reports.
        val buttonTypes = create
            .m0 { o ->
                invokeButtonTypeMapper(
                    { given0 ->
                        buttonTypeForClick((given0 as Unit))
                    },
                    o
                )
            }
            .let {
                // Combines the two outcome sources so that the newest tap, whichever kind it is,
                // is what the close chain reads.
                g_2.p0(
                    it,
                    destroy
                        .m0 { o ->
                            invokeUrlTypeMapper(
                                { given0 ->
                                    urlButtonType((given0 as String))
                                },
                                o
                            )
                        }
                )
            }

        // TruePredicate returns the background flag itself and IgnoreValueMapper turns each value
        // into Unit, so the close chain gets a plain signal.
        val notifications = asRxObservable(
            backgroundStates(wrapState(appState)).c(TruePredicate).d(IgnoreValueMapper)
        )

        // A DESTROY lifecycle event, turned into Unit, and a background signal both count as a
        // close. Each close is paired with the latest outcome, starting from Outcome.NONE, and
        // then with the latest InfoModalData. For example, a close after a create tap sends
        // (title, BUTTON) to closedEventConsumer.
        g_2.p0(
            destroyGatedStream
                .W { o ->
                    invokeDestroyFilter(
                        { given0 ->
                            isDestroyLifecycle((given0 as AppLifecycleEvent))
                        },
                        o
                    )
                }
                .m0 { o ->
                    invokeUnitMapper(
                        { given0 ->
                            emptyUnitResult((given0 as AppLifecycleEvent))
                        },
                        o
                    )
                },
            notifications
        )
            .let { g_2.of(it.withLatestFrom(buttonTypes.M0(InfoNotificationViewedEvent.Outcome.NONE))) }
            .m0 { o ->
                invokeButtonStateMapper(
                    { given0 ->
                        extractButtonType((given0 as Pair<*, *>))
                    },
                    o
                )
            }
            .let { g_2.of(it.withLatestFrom(nonNullInfoModalData)) }
            .m0 { o ->
                invokeModalStateMapper(
                    { given0 ->
                        buildModalState((given0 as Pair<*, *>))
                    },
                    o
                )
            }
            .V0(1.toLong())
            .O0(ConsumerAdapters.closedEventConsumer(analyticsClient))
    }

    /**
     * The display contract read by the modal UI; all members are typed g_2<*>, so readers cast
     * values themselves.
     */
    interface ModalStreams {
        val title: g_2<*>
        val text: g_2<*>
        val markdown: g_2<*>
        val websiteUrl: g_2<*>
        val hasActionStream: g_2<*>
        val actionTitle: g_2<*>
        val error: g_2<*>
    }

    /**
     * actionResult is filled from linkResult (destroy URLs) and linkResult from linkStream (create
     * taps).
     */
    interface ActionStreams {
        val actionResult: g_2<*>
        val linkResult: g_2<*>
    }

    /**
     * createSignal and destroySignal are the inputs that drive the action links and button
     * outcomes.
     */
    interface LifecycleStreams {
        val createSignal: m_2<Unit>
        val destroySignal: m_2<String>
    }

    /**
     * Getters return the same instances init wires, so events pushed through them feed the chains
     * directly.
     */
    private class LifecycleStreamsImpl(
            private val create: qn.b_2<Unit>,
            private val destroy: qn.b_2<String>
    ) : LifecycleStreams {
        override val createSignal: m_2<Unit>
            get() = create
        override val destroySignal: m_2<String>
            get() = destroy
    }

    /**
     * body and hasAction are stored under their own names and exposed through the text and
     * hasActionStream getters.
     */
    private class ModalStreamsImpl(
            override val title: g_2<*>,
            val body: g_2<*>,
            override val markdown: g_2<*>,
            override val websiteUrl: g_2<*>,
            val hasAction: g_2<*>,
            override val actionTitle: g_2<*>,
            override val error: g_2<*>
    ) : ModalStreams {
        override val text: g_2<*>
            get() = body
        override val hasActionStream: g_2<*>
            get() = hasAction
    }

    private class ActionStreamsImpl(
            override val actionResult: g_2<*>,
            override val linkResult: g_2<*>
    ) : ActionStreams

    /**
     * Returns Unit for every boolean, so only the timing of a background state reaches the close
     * chain.
     */
    private object IgnoreValueMapper : io.reactivex.functions.Function<Boolean, Unit> {
        fun ignoreValue(it: Boolean) { }
        override fun apply(value: Boolean) = ignoreValue(value)
    }

    /**
     * Passes each boolean through unchanged as the test result.
     */
    private object TruePredicate : io.reactivex.functions.Predicate<Boolean> {
        fun isTrue(it: Boolean) = it
        override fun test(value: Boolean): Boolean = isTrue(value)
    }

    companion object {
        /**
         * Returns an Option wrapping the parcelable, or whatever toOption gives for null when the
         * extra is absent.
         */
        private fun infoModalFromIntent(intent: Intent): Option<*> = intent.getParcelableExtra<InfoModalData>("info_modal_data").toOption()
        private fun titleOf(it: InfoModalData) = it.title.orEmpty()
        private fun bodyOrEmpty(it: InfoModalData) = if (it.markdown != null || it.websiteUrl != null) {
            EmptyResultOperator
        } else {
            it.body.toOption()
        }

        private fun markdownOrEmpty(it: InfoModalData) = it.markdown.toOption()
        private fun websiteUrlOrEmpty(it: InfoModalData) = it.websiteUrl.toOption()
        /**
         * isValidUrl and isInvalidUrl are exact complements, so every websiteUrl value ends up in
         * either urlText or errorText.
         */
        private fun isValidUrl(it: String) = StringChecks.isSupportedLink(it)
        private fun isInvalidUrl(it: String) = !StringChecks.isSupportedLink(it)
        private fun buildUnsupportedLinkError(resources: Resources, it: String) = TitledError(resources.getString(R.string.link_unsupported))
        private fun actionUrlOrEmpty(it: InfoModalData) = it.actionUrl.toOption()
        /**
         * Requires both fields, matching the two values the action button needs: its label and the
         * target it opens.
         */
        private fun hasActionTarget(it: InfoModalData) = it.actionTitle != null && it.actionUrl != null
        private fun actionTitleOrEmpty(it: InfoModalData) = it.actionTitle.toOption()
        private fun parseUriOrEmpty(it: String) = Uri.parse(it).toOption()
        /**
         * The pair comes from create.withLatestFrom(actionUrl), so second is the action URL
         * string.
         */
        private fun parseLinkFromPair(it: Pair<*, *>) = Uri.parse(it.second as String).toOption()
        private fun invertFlag(it: Boolean) = !it
        private fun keepStreamAlt(errorStream: g_2<Any>, it: Boolean) = errorStream
        private fun isTrueFlag(it: Boolean) = it
        /**
         * Ignores the flag and wraps pair.first, which is the VIEW intent, through g_2.j0.
         */
        private fun selectFirstIfTrue(pair: Pair<*, *>, it: Boolean) = g_2.j0(pair.first)
        private fun isDestroyLifecycle(it: AppLifecycleEvent) = it === AppLifecycleEvent.DESTROY
        private fun emptyActionState(it: AppLifecycleEvent) = InfoNotificationViewedEvent.createEmpty()
        private fun emptyUnitResult(it: AppLifecycleEvent) { }
        private fun buttonTypeForClick(it: Unit) = InfoNotificationViewedEvent.Outcome.BUTTON
        private fun urlButtonType(it: String) = InfoNotificationViewedEvent.Outcome.URL
        /**
         * The pair is (close signal, outcome), so second holds the Outcome.
         */
        private fun extractButtonType(it: Pair<*, *>) = it.second as InfoNotificationViewedEvent.Outcome
        /**
         * The pair is (outcome, InfoModalData); the event takes the raw title, which may be null,
         * because titleOf's orEmpty is not applied here.
         */
        private fun buildModalState(it: Pair<*, *>) = InfoNotificationViewedEvent((it.second as InfoModalData).title, it.first as InfoNotificationViewedEvent.Outcome)
        private fun mapErrorWithResources(resources: Resources, it: Throwable) = it.toUserFacingErrorOrDefault(GenericError(resources))
        /**
         * Goes through the view model instance because the companion cannot reach
         * notificationPresenter on its own.
         */
        private fun dismissNotification(viewModel: NotificationModalViewModel, id: Int) {
            viewModel.notificationPresenter.cancelNotification(id)
        }

        private fun isCreateLifecycle(it: AppLifecycleEvent) = it === AppLifecycleEvent.CREATE

        /**
         * Same action and flag value as buildLinkIntent; the flag constant is passed as a raw Int.
         */
        private fun buildViewIntent(uri: Uri) = Intent("android.intent.action.VIEW", uri).addFlags(1208483840)

        private fun buildLinkIntent(it: Uri) = Intent("android.intent.action.VIEW", it).addFlags(1208483840)

        /**
         * Each invoke* helper runs the given block and casts its result to the declared type; a
         * result of another type throws ClassCastException inside the stream.
         */
        private fun invokeOpenLinkMapper(block: (Any) -> Any, p0: Any): Intent {
            return block.invoke(p0) as Intent
        }

        private fun invokeUriToIntent(block: (Any) -> Any, p0: Any): Intent {
            return block.invoke(p0) as Intent
        }

        private fun invokeBoolPredicate(block: (Any) -> Any, p0: Any): Boolean {
            return block.invoke(p0) as Boolean
        }

        // Emits the intent when an activity can handle it, otherwise the error stream.
        private fun buildNotificationStream(errorStream: g_2<Any>, p: Pair<*, *>): k_2<*> {
            // Both branches call isIntentResolvable separately with the pair's Context (second)
            // and Intent (first), so the resolution check runs twice for each pair.
            return g_2.p0(
                    p
                            .let {
                                // Error branch: the flag goes through negate, and keepStreamIfTrue
                                // then returns errorStream.
                                it
                                    .let { it2 -> isIntentResolvable(it2.second as android.content.Context, it2.first as android.content.Intent) }
                                    .W { o ->
                                        invokeFirstFilter(
                                            { given0 ->
                                                negate((given0 as Boolean))
                                            }, o
                                        )
                                    }
                                    .Y { o ->
                                        invokeKeepStreamMapper(
                                            { given0 ->
                                                keepStreamIfTrue(errorStream, (given0 as Boolean))
                                            }, o
                                        )
                                    }
                            },
                    p
                            .let {
                                // Success branch: the flag goes through isTrueCheck, and
                                // selectSecondIfTrue then wraps pair.first, the intent, despite
                                // its name.
                                it
                                    .let { it2 -> isIntentResolvable(it2.second as android.content.Context, it2.first as android.content.Intent) }
                                    .W { o ->
                                        invokeBoolPredicate(
                                            { given0 ->
                                                isTrueCheck((given0 as Boolean))
                                            }, o
                                        )
                                    }
                                    .Y { o ->
                                        invokeResultStreamMapper(
                                            { given0 ->
                                                selectSecondIfTrue(p, (given0 as Boolean))
                                            }, o
                                        )
                                    }
                            }
            )
                    .n0()
        }

        private fun negate(it: Boolean) = !it

        private fun invokeFirstFilter(block: (Any) -> Any, p0: Any): Boolean {
            return block.invoke(p0) as Boolean
        }

        private fun invokeKeepStreamMapper(block: (Any) -> Any, p0: Any): k_2<Any> {
            return block.invoke(p0) as k_2<Any>
        }

        private fun invokeLinkBodyMapper(block: (Any) -> Any, p0: Any): Option<*> {
            return block.invoke(p0) as Option<*>
        }

        private fun isTrueCheck(it: Boolean) = it

        /**
         * Reads pair.first like selectFirstIfTrue does; the flag is not used.
         */
        private fun selectSecondIfTrue(pair: Pair<*, *>, it: Boolean) = g_2.j0(pair.first)

        private fun keepStreamIfTrue(errorStream: g_2<Any>, it: Boolean) = errorStream

        private fun invokeErrorMapper(block: (Any) -> Any, p0: Any): Any {
            return block.invoke(p0) as Any
        }

        private fun invokeIntentFilter(block: (Any) -> Any, p0: Any): Boolean {
            return block.invoke(p0) as Boolean
        }

        /**
         * Checks for the "notification_id_key" extra, the same key readNotificationId reads.
         */
        private fun hasNotificationIdExtra(intent: Intent) = intent.hasExtra("notification_id_key")

        private fun readNotificationId(intent: Intent) = intent.getIntExtra("notification_id_key", 0)

        private fun invokeIntentToId(block: (Any) -> Any, p0: Any): Int {
            return block.invoke(p0) as Int
        }

        private fun invokeSingleMapper(block: (Any) -> Any, p0: Any): k_2<Any> {
            return block.invoke(p0) as k_2<Any>
        }

        private fun invokeConsumer(block: (Any) -> Any, p0: Any) {
            block.invoke(p0)
        }

        private fun invokeLifecycleFilter(block: (Any) -> Any, p0: Any): Boolean {
            return block.invoke(p0) as Boolean
        }

        private fun invokeLifecycleState(block: (Any) -> Any, p0: Any): rx.adapters.AnalyticsEvent {
            return block.invoke(p0) as rx.adapters.AnalyticsEvent
        }

        private fun invokeButtonTypeMapper(block: (Any) -> Any, p0: Any): Any {
            return block.invoke(p0) as Any
        }

        private fun invokeUrlTypeMapper(block: (Any) -> Any, p0: Any): Any {
            return block.invoke(p0) as Any
        }

        private fun invokeDestroyFilter(block: (Any) -> Any, p0: Any): Boolean {
            return block.invoke(p0) as Boolean
        }

        private fun invokeUnitMapper(block: (Any) -> Any, p0: Any) {
            return block.invoke(p0) as Unit
        }

        private fun invokeButtonStateMapper(block: (Any) -> Any, p0: Any): Any {
            return block.invoke(p0) as Any
        }

        private fun invokeModalStateMapper(block: (Any) -> Any, p0: Any): rx.adapters.AnalyticsEvent {
            return block.invoke(p0) as rx.adapters.AnalyticsEvent
        }

        private fun invokeBoolFilter(block: (Any) -> Any, p0: Any): Boolean {
            return block.invoke(p0) as Boolean
        }

        // Emits the intent when an activity can handle it, otherwise the error stream.
        private fun buildActionStream(errorStream: g_2<Any>, p: Pair<*, *>): k_2<*> {
            // Mirrors buildNotificationStream: invertFlag and keepStreamAlt lead to errorStream,
            // while isTrueFlag and selectFirstIfTrue lead to the wrapped intent.
            return g_2.p0(
                    p.let {
                        it
                            .let { it2 -> isIntentResolvable(it2.second as android.content.Context, it2.first as android.content.Intent) }
                            .W { o ->
                                invokeNotifyFilter(
                                    { given0 ->
                                        invertFlag((given0 as Boolean))
                                    }, o
                                )
                            }
                            .Y { o ->
                                invokeSingleMapper(
                                    { given0 ->
                                        keepStreamAlt(errorStream, (given0 as Boolean))
                                    }, o
                                )
                            }
                    },
                    p
                            .let {
                                it
                                    .let { it2 -> isIntentResolvable(it2.second as android.content.Context, it2.first as android.content.Intent) }
                                    .W { o ->
                                        invokeBoolFilter(
                                            { given0 ->
                                                isTrueFlag((given0 as Boolean))
                                            }, o
                                        )
                                    }
                                    .Y { o ->
                                        invokeResultStreamMapper(
                                            { given0 ->
                                                selectFirstIfTrue(p, (given0 as Boolean))
                                            }, o
                                        )
                                    }
                            }
            )
                    .n0()
        }

        private fun invokeNotifyFilter(block: (Any) -> Any, p0: Any): Boolean {
            return block.invoke(p0) as Boolean
        }

        private fun invokeResultStreamMapper(block: (Any) -> Any, p0: Any): k_2<Any> {
            return block.invoke(p0) as k_2<Any>
        }

        private fun invokeOpenLinkStream(block: (Any) -> Any, p0: Any): k_2<Any> {
            return block.invoke(p0) as k_2<Any>
        }

        private fun invokeTitleMapper(block: (Any) -> Any, p0: Any): Any {
            return block.invoke(p0) as Any
        }

        private fun invokeIntentInfoMapper(block: (Any) -> Any, p0: Any): Any {
            return block.invoke(p0) as Any
        }

        private fun invokeInfoToBody(block: (Any) -> Any, p0: Any): Any {
            return block.invoke(p0) as Any
        }

        private fun invokeMarkdownMapper(block: (Any) -> Any, p0: Any): Any {
            return block.invoke(p0) as Any
        }

        private fun invokeWebsiteMapper(block: (Any) -> Any, p0: Any): Any {
            return block.invoke(p0) as Any
        }

        private fun invokeUrlFilter(block: (Any) -> Any, p0: Any): Boolean {
            return block.invoke(p0) as Boolean
        }

        private fun invokeNegatedFilter(block: (Any) -> Any, p0: Any): Boolean {
            return block.invoke(p0) as Boolean
        }

        private fun invokeErrorStringMapper(block: (Any) -> Any, p0: Any): Any {
            return block.invoke(p0) as Any
        }

        private fun invokeActionUrlMapper(block: (Any) -> Any, p0: Any): Any {
            return block.invoke(p0) as Any
        }

        private fun invokeHasActionMapper(block: (Any) -> Any, p0: Any): Any {
            return block.invoke(p0) as Any
        }

        private fun invokeActionTitleMapper(block: (Any) -> Any, p0: Any): Any {
            return block.invoke(p0) as Any
        }

        private fun invokeUriMapper(block: (Any) -> Any, p0: Any): Any {
            return block.invoke(p0) as Any
        }
    }
}

// The extension calls above in the static form they were written in: untyped streams of the view
// model's chains handed on to the extensions of app.option, app.events and app.foreground.
@Suppress("UNCHECKED_CAST")
private fun mapFiltered(source: io.reactivex.rxjava3.core.Observable<*>): g_2<Any> =
    (source as io.reactivex.rxjava3.core.Observable<Option<Any>>).mapFiltered()

/**
 * Casts to a stream of jm.f_2 values and delegates to the app.events extension, which gives the
 * throwables that are merged into errors.
 */
@Suppress("UNCHECKED_CAST")
private fun flatMapIntent(source: g_2<*>): g_2<Throwable> = (source as g_2<jm.f_2<Any>>).flatMapIntent()

/**
 * Same cast as flatMapIntent, but delegates to the result extension that feeds actionStreams.
 */
@Suppress("UNCHECKED_CAST")
private fun flatMapResultIntent(source: g_2<*>): g_2<Any> = (source as g_2<jm.f_2<Any>>).flatMapResultIntent()

/**
 * Delegates to the Context extension from app.events, which reports through a g_2 of Boolean
 * whether the intent can be handled.
 */
private fun isIntentResolvable(context: android.content.Context, intent: Intent): g_2<Boolean> =
    context.isIntentResolvable(intent)

/**
 * wrapState and backgroundStates delegate to app.foreground, turning appState into the background
 * flag stream used for closing.
 */
private fun wrapState(source: ForegroundSource) = source.wrapState()

private fun backgroundStates(wrapper: accessibility2.ForegroundWrapper) = wrapper.backgroundStates()

/**
 * Adapts an en.b_2 source into the g_2 type that the close chain combines with DESTROY events.
 */
private fun <T : Any> asRxObservable(source: en.b_2<T>): g_2<T> = source.asRxObservable()
