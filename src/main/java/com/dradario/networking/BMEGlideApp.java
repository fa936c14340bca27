package com.dradario.networking;

import com.bumptech.glide.module.AppGlideModule;

/**
 * Adds nothing of its own; all behaviour comes from AppGlideModule.
 */
public final class BMEGlideApp extends AppGlideModule {
}
