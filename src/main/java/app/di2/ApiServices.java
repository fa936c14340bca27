/*
 * Eighteen accessors, each returning a view model or handler. Their names follow API themes rather
 * than the types they return, so callers must choose by return type; for example, cacheApi returns
 * AccountRootViewModel.
 */
package app.di2;

import app.support.NotificationsViewModel;

import app.account.AccountRootViewModel;
import app.account.ChangeEmailViewModel;
import app.account.ChangePasswordViewModel;
import app.account.PersonalDetailsViewModel;
import app.language.LanguageChooserViewModel;
import app.language.LanguageFilterViewModel;
import app.language.SecondaryLanguageViewModel;
import app.support.ChatHistoryViewModel;
import app.home.SupportContactViewModel;
import app.support.SessionActions;
import app.support.BviHomeViewModel;
import app.support.ServiceDirectoryRootScreenViewModel;
import app.support.SupportViewModel;
import valnovia.LegalLinkHandler;
import valnovia.VideoSharingViewModel;
import app.wearable.RbmPromoViewModel;
import app.wearable.WearableLogViewModel;

public interface ApiServices {
  /**
   * Returns the LegalLinkHandler from the valnovia package, not a video client; the name does not
   * reflect the type.
   */
  LegalLinkHandler videoApi();

  AccountRootViewModel cacheApi();

  SupportViewModel organizationApi();

  SupportContactViewModel tokenApi();

  VideoSharingViewModel imageApi();

  SecondaryLanguageViewModel notificationApi();

  RbmPromoViewModel sessionApi();

  PersonalDetailsViewModel ratingApi();

  LanguageChooserViewModel callApi();

  LanguageFilterViewModel analyticsApi();

  ChangePasswordViewModel authApi();

  WearableLogViewModel pushApi();

  ServiceDirectoryRootScreenViewModel venueApi();

  ChatHistoryViewModel userApi();

  SessionActions deviceApi();

  BviHomeViewModel eventApi();

  NotificationsViewModel settingsApi();

  /**
   * The one accessor here whose name matches the type it returns.
   */
  ChangeEmailViewModel changeEmailViewModel();
}
