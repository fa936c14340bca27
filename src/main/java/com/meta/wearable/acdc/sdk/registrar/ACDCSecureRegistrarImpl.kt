package com.meta.wearable.acdc.sdk.registrar

import android.content.Context
import com.meta.wearable.acdc.sdk.api.ACDCSecureRegistrar
import com.meta.wearable.acdc.sdk.store.ACDCStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Implementation of [ACDCSecureRegistrar], delegating to [ACDCSecureRegistrarDelegate] with
 * store and coroutine scope dependencies.
 */
class ACDCSecureRegistrarImpl(
    private val context: Context,
) :
    ACDCSecureRegistrar by ACDCSecureRegistrarDelegate(
        context = context,
        store = ACDCStore.getInstance(context),
        coroutineScope = CoroutineScope(Dispatchers.Default),
    )
