package com.meta.wearable.acdc.sdk.registrar

import android.content.Context
import com.meta.wearable.acdc.sdk.api.ACDCSecureRegistrar
import com.meta.wearable.acdc.sdk.store.ACDCStore
import dp.i0_2
import dp.w0_2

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
        coroutineScope = i0_2.a(w0_2.a()),
    )
