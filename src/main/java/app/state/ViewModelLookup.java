/*
 * Returns a v0_2 for a given string key.
 */
package app.state;

import androidx.lifecycle.v0_2;

public interface ViewModelLookup {
    v0_2 viewModelFor(String key);
}
