package com.dradario.networking;

import glide.BaseGlideModule;

/**
 * Adds nothing of its own; all behaviour comes from BaseGlideModule.
 */
public final class BMEGlideApp extends BaseGlideModule {
}
