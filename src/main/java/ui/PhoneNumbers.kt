package ui

import android.telephony.PhoneNumberUtils

import java.util.Locale

fun formatPhoneNumber(phoneNumber: String?): String =
        formatNumberForLocale(phoneNumber)

/**
 * The region comes from the default locale, so output follows device settings.
 */
private fun formatNumberForLocale(phoneNumber: String?): String {
    // Make sure we supply the right ISO country code
    if (phoneNumber == null) return ""
    return PhoneNumberUtils.formatNumber(phoneNumber, Locale.getDefault().country) ?: phoneNumber
}
