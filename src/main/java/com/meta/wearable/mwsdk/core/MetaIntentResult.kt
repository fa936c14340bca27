/*
 * Builds intent results tagged with an authority. fromRegistrationResult maps a success to code 0
 * and a failure to code 2 carrying its error.
 */
package com.meta.wearable.mwsdk.core

import com.meta.common.monad.railway.Result

// authResult: 0 = success, 1 = rejected, 2 = registration error
class MetaIntentResult private constructor(
    val authority: String,
    val authResult: Int,
    val registrationErrorCode: Int? = null,
) {
  companion object {
    fun success(authority: String) = MetaIntentResult(authority, 0)

    fun reject(authority: String) = MetaIntentResult(authority, 1)

    /**
     * A failure whose error is null still gives code 2, with registrationErrorCode left null.
     */
    fun fromRegistrationResult(authority: String, result: Result<Unit, RegistrationErrorCode?>) =
        result.fold(
            onSuccess = { success(authority) },
            onFailure = {
              MetaIntentResult(authority, 2, it)
            },
        )
  }
}
