package app.support2;

import androidx.lifecycle.p_2;
import androidx.savedstate.SavedStateRegistry;

public interface SavedStateOwner extends p_2 {

    /**
     * In this program the registry accessor returns the saved-state registry.
     */
    SavedStateRegistry getSavedStateRegistry();
}
