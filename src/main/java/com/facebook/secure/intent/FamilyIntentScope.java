package com.facebook.secure.intent;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.secure.intent.plugins.IntentScope;
import com.facebook.secure.logger.Reporter;
import com.facebook.secure.trustedapp.TrustedApp;
import com.facebook.secure.trustedapp.TrustedAppHelper;

/**
 *  This should be used to target family apps.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class FamilyIntentScope extends TargetedAppsIntentScope {
  private static final String TAG = "FamilyIntentScope";
  private final boolean mSharingIdentityEnabled;

  /**
   * @param chooserConfig choose the default intent to use when multiple instances
   * of intent handlers are present (one belonging to the calling app, and one
   * from another app).
   */
  public FamilyIntentScope(
      final LaunchEnforcement launchEnforcement,
      final Reporter reporter,
      final ChooserConfig chooserConfig) {
    // When only a ChooserConfig is given, the target defaults to every family app.
    this(launchEnforcement, reporter, chooserConfig, TrustedAppHelper.createAllFBFamilyTrustedApp());
  }

  public FamilyIntentScope(
      final LaunchEnforcement launchEnforcement,
      final Reporter reporter) {
    // Defaults to no identity sharing.
    this(launchEnforcement, reporter, /* sharingIdentity */ false);
  }

  public FamilyIntentScope(
      final LaunchEnforcement launchEnforcement,
      final Reporter reporter,
      final boolean sharingIdentity) {
    this(launchEnforcement, reporter, sharingIdentity, TrustedAppHelper.createAllFBFamilyTrustedApp());
  }

  public FamilyIntentScope(
      final LaunchEnforcement launchEnforcement,
      final Reporter reporter,
      final boolean sharingIdentity,
      final TrustedApp targetIntentHandler) {
    // The sharingIdentity constructors and the chooserConfig constructors reach different
    // superclass constructors. Each sets only its own option, so neither one is given both.
    super(launchEnforcement, reporter, targetIntentHandler, TAG, true, sharingIdentity);
    mSharingIdentityEnabled = sharingIdentity;
  }

  /**
   * @param chooserConfig choose the default intent to use when multiple instances
   * of intent handlers are present (one belonging to the calling app, and one
   * from another app).
   */
  public FamilyIntentScope(
      final LaunchEnforcement launchEnforcement,
      final Reporter reporter,
      final ChooserConfig chooserConfig,
      final TrustedApp targetIntentHandler) {
    super(launchEnforcement, reporter, targetIntentHandler, TAG, true, chooserConfig);
    mSharingIdentityEnabled = true;
  }

  /**
   * Reports the identity sharing setting given at construction; the chooserConfig
   * constructors report it as enabled.
   */
  @Override
  public boolean getSharingIdentityEnabled() {
    return mSharingIdentityEnabled;
  }

  @Override
  public IntentScope.ScopeType getScopeType() {
    return IntentScope.ScopeType.FAMILY;
  }
}
