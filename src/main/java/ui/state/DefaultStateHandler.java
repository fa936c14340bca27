package ui.state;

import p9.e_2;
import p9.h_2;
import p9.n_2;

/**
 * Bound to a single state when it is constructed; dispatch always acts on that same state.
 */
public final class DefaultStateHandler implements StateHandler {
    private final DrawableProvider drawableSource;
    private final h_2 state;

    public DefaultStateHandler(DrawableProvider drawableSource, h_2 state) {
        this.drawableSource = drawableSource;
        this.state = state;
    }

    @Override
    public void dispatch() {
        h_2 current = this.state;

        // n_2 goes to onSuccess() and e_2 goes to onError(). Any other h_2 subtype is silently ignored.
        if (current instanceof n_2) {
            drawableSource.onSuccess(((n_2) current).a());
        } else if (current instanceof e_2) {
            drawableSource.onError(current.a());
        }

    }

    public static final class StateHandlerFactory implements HandlerFactory {

        @Override
        public StateHandler create(DrawableProvider drawableSource, h_2 state) {
            return new DefaultStateHandler(drawableSource, state);
        }

        /**
         * The factory holds no fields, so all instances compare equal and share one hash.
         */
        @Override
        public boolean equals(Object other) {
            return other instanceof StateHandlerFactory;
        }

        @Override
        public int hashCode() {
            return StateHandlerFactory.class.hashCode();
        }
    }


}
