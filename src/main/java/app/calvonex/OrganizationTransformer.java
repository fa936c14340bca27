/*
 * Maps each emitted Organization to an OrganizationPresentation. It copies most fields and derives
 * an availability indicator and a comma-separated list of language names. The openNow flag chooses
 * between the two open indicator states. The languageCode flag is copied into the presentation
 * unchanged.
 */
package app.calvonex;

import com.dradario.model.Organization;
import com.dradario.model.OrganizationType;

import java.util.List;
import java.util.Locale;

import jm.g_2;
import jm.k_2;
import jm.l_2;

import app.onboarding.IndicatorState;
import app.onboarding.OrganizationPresentation;

public class OrganizationTransformer implements l_2<Organization, OrganizationPresentation> {

  private boolean openNow;
  private boolean languageCode;

  public OrganizationTransformer(boolean openNow, boolean languageCode) {
    this.openNow = openNow;
    this.languageCode = languageCode;
  }

  private OrganizationPresentation mapOrganization(final Organization it) {

    // The id goes in twice, as a number and as its string form. The flag after getUsesOpeningHours
    // is true when the organization is open or allows calls outside opening hours.
    return new OrganizationPresentation(
        it.getId(),
        it.getName(),
        it.getSummary(),
        it.getHeaderLabels(),
        it.getDescription(),
        it.getPlan(),
        it.getLogoUrl(),
        String.valueOf(it.getId()),
        it.isOpen(),
        it.getAllowCallsOutsideOpeningHours(),
        availabilityOf(it),
        languagesOf(it),
        it.getUsesOpeningHours(),
        it.isOpen() || it.getAllowCallsOutsideOpeningHours(),
        languageCode,
        it.isFavorite(),
        it.isFeatured(),
        it.getCategoryKey());
  }

  /**
   * Checks run in order and the first match wins. Friends-and-family and free-plan organizations
   * get null, then come always open, no opening hours, and open or closed. Example: a non-free,
   * not always-open organization with opening hours that is closed but allows outside calls gets
   * OUTSIDE_OPENING_HOURS.
   */
  private IndicatorState availabilityOf(Organization organization) {
    if (organization.getKey() == OrganizationType.FRIENDS_AND_FAMILY) return null;

    if (organization.getPlan() == Organization.OrganizationPlan.FREE) return null;

    if (organization.getAvailability() == Organization.Availability.ALWAYS_OPEN)
      return IndicatorState.ALWAYS_OPEN;

    if (!organization.getUsesOpeningHours()) return IndicatorState.NO_OPENING_HOURS;

    if (organization.isOpen()) {
      if (openNow) {
        return IndicatorState.OPEN_NOW;
      }
      return IndicatorState.OPEN;

    } else {
      if (organization.getAllowCallsOutsideOpeningHours()) {
        return IndicatorState.OUTSIDE_OPENING_HOURS;
      } else {
        return IndicatorState.CLOSED;
      }
    }
  }

  /**
   * Returns null for friends-and-family and an empty string for a null or empty list. Otherwise it
   * joins each code's display name in the JVM's default display locale; for example, ["en", "fr"]
   * in an English default gives "English, French".
   */
  private String languagesOf(Organization organization) {
    if (organization.getKey() == OrganizationType.FRIENDS_AND_FAMILY) return null;

    final List<String> supportsLanguages = organization.getSupportedLanguages();

    String output = "";

    if (supportsLanguages == null) return output;

    for (int i = 0; i < organization.getSupportedLanguages().size(); i++) {
      final String code = organization.getSupportedLanguages().get(i);
      final Locale locale = new Locale(code);

      output = output + locale.getDisplayLanguage();

      // Adds no separator after the last name.
      if (i != organization.getSupportedLanguages().size() - 1) {
        output = output + ", ";
      }
    }

    return output;
  }

  @Override
  public k_2<OrganizationPresentation> a(g_2<Organization> observable) {
    return observable
        .m0(this::mapOrganization);
  }
}
