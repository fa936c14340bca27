/*
 * Contract that returns one g_2 per connection state; only the disconnected one carries an
 * optional text pair.
 */
package app.api;

import app.errors.TextPair;
import app.option.Option;
import jm.g_2;
import kotlin.Unit;

public interface ConnectionStateStreams {
    g_2<Boolean> loading();

    g_2<Unit> content();

    g_2<Unit> failure();

    g_2<Option<TextPair>> disconnected();

    g_2<Boolean> initial();

}
