/*
 * Tests the helpers that split a materialized stream into its values and its errors, for the
 * program's own stream type and for RxJava 2 observables. It also tests mapFiltered, which unwraps
 * options and drops empty ones. Each source emits a value followed either by an error or by plain
 * completion, and each helper is subscribed to the source on its own.
 */
package app.events

import app.option.EmptyResultOperator
import app.option.Option
import app.option.mapFiltered
import app.option.toOption
import jm.g_2
import org.junit.Assert.assertEquals
import org.junit.Test

class MaterializedStreamsTest {

    @Test
    fun materializedStreamSplitsIntoValuesAndErrors() {
        val failure = IllegalStateException("boom")
        val results = g_2.p0(g_2.j0("a"), jm.Observable.of(io.reactivex.rxjava3.core.Observable.error<String>(failure))).n0()

        // The value helper keeps only "a" and the error helper only the failure, both read from
        // the same results.
        assertEquals(listOf("a"), results.flatMapResultIntent().test().values())
        assertEquals(listOf<Throwable>(failure), results.flatMapIntent().test().values())

        val rx2 = io.reactivex.Observable.concat(
            io.reactivex.Observable.just("b"), io.reactivex.Observable.error(failure)
        ).materialize()
        assertEquals(listOf("b"), rx2.flatMapResultIntent().test().values())
        assertEquals(listOf<Throwable>(failure), rx2.flatMapIntent().test().values())
    }

    @Test
    fun valuesAndErrorsEndWithTheirSource() {
        val rx2 = io.reactivex.Observable.just("b").materialize()
        rx2.flatMapResultIntent().test().assertValues("b").assertComplete()
        // A source with no error gives the error helper no items, and that helper still completes
        // when the source does.
        rx2.flatMapIntent().test().assertNoValues().assertComplete()
    }

    @Test
    fun emptyOptionsAreDropped() {
        val options: g_2<Option<String>> = g_2.p0(g_2.j0("x".toOption()), g_2.j0<Option<String>>(EmptyResultOperator))
        // The empty option is dropped and "x" is unwrapped from its option.
        assertEquals(listOf("x"), options.mapFiltered().test().values())
    }
}
