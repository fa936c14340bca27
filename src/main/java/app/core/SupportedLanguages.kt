package app.core

import jm.Observable

/**
 * The languages the service supports, fetched once and held; subscribing starts the fetch.
 */
interface SupportedLanguages {
    fun observeSync(): Observable<*>

    fun observable(): Observable<*> = observeSync()

    fun languages(): Observable<*> = observeSync()
}
