/*
 * Wraps another activity-result contract so each intent it builds passes through a
 * ScopedIntentLauncher before launch, while result parsing is delegated unchanged.
 */
package com.facebook.secure.context;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.facebook.infer.annotation.Nullsafe;

/**
 * Wrapper for {@link ActivityResultContract} that will validate/enforce that the resulting Intent fits within
 * this launcher's scope.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class SecureActivityResultContract<I, O> extends ActivityResultContract<I, O> {

  private final ScopedIntentLauncher mScopedIntentLauncher;
  private final ActivityResultContract mOriginalContract;

  public SecureActivityResultContract(ScopedIntentLauncher scopedIntentLauncher,
      ActivityResultContract originalContract) {
    mScopedIntentLauncher = scopedIntentLauncher;
    mOriginalContract = originalContract;
  }

  @Override
  public Intent createIntent(Context context, I input) {
    Intent intent = mOriginalContract.createIntent(context, input);
    // enforceIntent may return a different intent; the returned one, not the original, is what
    // gets launched.
    Intent returnedIntent = mScopedIntentLauncher.enforceIntent(context, intent);
    // A null result means the intent fits no allowed target in the scope, so throwing stops the
    // launch rather than using the unchecked intent.
    if (returnedIntent == null) {
      throw new SecurityException("Unable to launch intent in the selected scope");
    }
    return returnedIntent;
  }

  @Override
  @SuppressWarnings("unchecked")
  public O parseResult(int resultCode, final Intent intent) {
    // The wrapped contract is held as a raw type, so this cast is unchecked.
    return (O)mOriginalContract.parseResult(resultCode, intent);
  }
}
