package com.lorletix.atc;

/**
 * The end of a link setup: the state the set-up link takes (the main link, or ready to be switched to).
 */
public final class EndLinkSetup {
    private EndLinkSetup() {
    }

    public enum TargetState {
        MAIN,
        READY
    }
}
