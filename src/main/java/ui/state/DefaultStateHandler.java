/*
 * Passes one Coil image result to a DrawableProvider, sending successes and errors to separate
 * callbacks with the result's drawable. A nested factory creates these handlers, and any two
 * factory instances compare equal.
 */
package ui.state;

import coil.request.ErrorResult;
import coil.request.ImageResult;
import coil.request.SuccessResult;

public final class DefaultStateHandler implements StateHandler {
    private final DrawableProvider drawableSource;
    private final ImageResult state;

    public DefaultStateHandler(DrawableProvider drawableSource, ImageResult state) {
        this.drawableSource = drawableSource;
        this.state = state;
    }

    @Override
    public void dispatch() {
        ImageResult current = this.state;

        // SuccessResult goes to onSuccess() and ErrorResult to onError(). Any other ImageResult is silently ignored.
        if (current instanceof SuccessResult) {
            drawableSource.onSuccess(((SuccessResult) current).getDrawable());
        } else if (current instanceof ErrorResult) {
            // The error drawable may be null and is forwarded without a check.
            drawableSource.onError(current.getDrawable());
        }

    }

    public static final class StateHandlerFactory implements HandlerFactory {

        @Override
        public StateHandler create(DrawableProvider drawableSource, ImageResult state) {
            return new DefaultStateHandler(drawableSource, state);
        }

        @Override
        public boolean equals(Object other) {
            // The factory holds no state, so every instance is equal to every other and all share
            // the class's hash.
            return other instanceof StateHandlerFactory;
        }

        @Override
        public int hashCode() {
            return StateHandlerFactory.class.hashCode();
        }
    }


}
