/*
 * Declares one inject overload per fragment type; the target's static type selects which overload
 * runs.
 */
package app.di2;

import app.obrilix.BmaiResponseFragment;
import app.homepage.BviMainFragment;
import com.dradario.ui.webcontent.WebContentFragment;

public interface ViewInjector {

    void inject(WebContentFragment target);

    void inject(BviMainFragment target);

    void inject(BmaiResponseFragment target);
}
