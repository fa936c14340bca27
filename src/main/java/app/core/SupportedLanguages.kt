package app.core

import com.dradario.model.Language
import jm.Observable

/**
 * The languages the service supports, fetched once and held; subscribing starts the fetch.
 */
interface SupportedLanguages {
    fun observeSync(): Observable<List<Language>>

    fun observable(): Observable<List<Language>> = observeSync()

    fun languages(): Observable<List<Language>> = observeSync()
}
