// Stand-in for a Meta-internal library (not served): a success-or-failure value ("railway" result), called members only.
package com.meta.common.monad.railway

sealed class Result<out S, out F> {
  class Success<out S>(val value: S) : Result<S, Nothing>() {
    override fun toString() = "Success($value)"
  }

  class Failure<out F>(val error: F) : Result<Nothing, F>() {
    override fun toString() = "Failure($error)"
  }

  fun isSuccess(): Boolean = this is Success

  fun isFailure(): Boolean = this is Failure

  inline fun <R> fold(success: (S) -> R, failure: (F) -> R): R =
      when (this) {
        is Success -> success(value)
        is Failure -> failure(error)
      }

  /** Same as [fold]; some callers name the arguments onSuccess / onFailure. */
  inline fun <R> fold(onSuccess: (S) -> R, onFailure: (F) -> R, unused: Unit = Unit): R =
      fold(success = onSuccess, failure = onFailure)

  inline fun onSuccess(block: (S) -> Unit): Result<S, F> {
    if (this is Success) block(value)
    return this
  }

  inline fun onFailure(block: (F) -> Unit): Result<S, F> {
    if (this is Failure) block(error)
    return this
  }

  /** A failure goes to [block], which may turn it into a success or hand on another failure; a success passes unchanged. */
  inline fun <G> recover(block: (F) -> Result<@UnsafeVariance S, G>): Result<S, G> =
      when (this) {
        is Success -> this
        is Failure -> block(error)
      }

  fun getOrNull(): S? = (this as? Success)?.value

  fun getOrThrow(): S =
      when (this) {
        is Success -> value
        is Failure -> throw (error as? Throwable ?: IllegalStateException("Failure: $error"))
      }

  companion object {
    fun <S> success(value: S): Result<S, Nothing> = Success(value)

    fun <F> failure(error: F): Result<Nothing, F> = Failure(error)
  }
}

/** Hands a success on to [block] (which may suspend when called from a coroutine); a failure passes unchanged. */
inline fun <S, F, R> Result<S, F>.thenSuspending(block: (S) -> Result<R, F>): Result<R, F> =
    when (this) {
      is Result.Success -> block(value)
      is Result.Failure -> Result.failure(error)
    }
