/*
 * Contract for delivering an image result, plus a factory contract whose defaultFactory constant
 * creates DefaultStateHandler instances.
 */
package ui.state;

import coil.request.ImageResult;

public interface StateHandler {

    void dispatch();

    interface HandlerFactory {
        /**
         * Singleton with a private constructor, reachable through the defaultHolder constant.
         */
        final class DefaultHolder {
            static final DefaultHolder INSTANCE = new DefaultHolder();

            private DefaultHolder() {
            }
        }

        DefaultHolder defaultHolder = DefaultHolder.INSTANCE;

        HandlerFactory defaultFactory = new DefaultStateHandler.StateHandlerFactory();

        StateHandler create(DrawableProvider drawableSource, ImageResult state);
    }
}
