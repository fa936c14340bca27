package app.support2;

import androidx.lifecycle.p_2;

public interface SavedStateOwner extends p_2 {

    /**
     * In this program the registry accessor returns a NavigationHandler.
     */
    NavigationHandler getSavedStateRegistry();
}
