/*
 * Defines fixed app signature hashes and groups them into production, in-house and debug sets,
 * each extending sets inherited from GeneratedTrustedSignatures. Single hash constants come first;
 * named sets are then built from them with setOf and set union, and debugSignaturesMap links each
 * production hash to the debug hashes that stand in for it. The lookup functions turn one
 * production hash, or a set of them, into debug hashes, falling back to ALL_DEBUG. A third
 * function tests whether a hash is in ALL_DEBUG. All members sit in the companion object and are
 * initialised once, in declaration order, so each set may reference only inherited values or
 * constants declared above it.
 */
package com.facebook.secure.trustedapp.generated

import com.facebook.secure.trustedapp.signatures.AppSignatureHash

class TrustedSignatures : GeneratedTrustedSignatures() {

  companion object {

    /**
     * The release and platform hashes declared from here take effect only where they are listed,
     * in ALL_PROD, the product sets or debugSignaturesMap. A new constant belongs to no set until
     * it is added there.
     */
    @JvmField val PORTAL_SIGNATURE_HASH_PLATFORM_ALOHA: AppSignatureHash =
      AppSignatureHash("0qONa7PbO-l9JLKlJjkkf_VDfDI7jJKEQCKJX1nzxus")

    @JvmField val PORTAL_SIGNATURE_HASH_PLATFORM_CATALINA: AppSignatureHash =
      AppSignatureHash("-HdCA-5jUGjnsyAYKdXRg4w3tVAHYZTU3EzUOWRVTX0")

    @JvmField val PORTAL_SIGNATURE_HASH_PLATFORM_OMNI: AppSignatureHash =
      AppSignatureHash("W1BzWTPVNZBtrA45RvTcbkVphwqyUdZwQEL7X-RqPpM")

    @JvmField val PORTAL_SIGNATURE_HASH_WORK: AppSignatureHash =
      AppSignatureHash("HC4rwCH0AxqzQcvYDrHg5ikHBl2GnUuRnJLwuJJyt8o")

    @JvmField val GAMES_SIGNATURE_HASH_RELEASE: AppSignatureHash =
      AppSignatureHash("cUlH0jQYllHE5u0OaOFfOj_2ZPBtYk1dZtKmV4QmWOY")

    @JvmField val METATV_SIGNATURE_HASH_RELEASE: AppSignatureHash =
      AppSignatureHash("xqH14_kemAfh7L_jEoaSk2Xch2pV0eJ3F1wkHXgMNYk")

    @JvmField val MILAN_COMPANION_APP_SIGNATURE_HASH_RELEASE: AppSignatureHash =
      AppSignatureHash("HCybH_tpKpB-OxHiTeHi10hWinUASIoN77-QK_bv5Jk")

    @JvmField val OCULUS_SEACLIFF_AOSP_PLATFORM: AppSignatureHash =
      AppSignatureHash("62Yjx8iYhpF3VA6BQQvyUObpLzjXx0Gs5PEm1cLJaf4")

    @JvmField val OCULUS_STINSON_AOSP_PLATFORM: AppSignatureHash =
      AppSignatureHash("-pAuFY_-gVjbLWFSFnHM593ZbP2fNHgfJMIXxE9u284")

    @JvmField val OCULUS_VENTURA_AOSP_PLATFORM: AppSignatureHash =
      AppSignatureHash("gEAltgcQ3Kh3noENr7aS-VaMtsk2er55NLjPpzYRMoI")

    @JvmField val OCULUS_SEACLIFF_AOSP_RELEASE: AppSignatureHash =
      AppSignatureHash("gyMW5OL1dZSW0Hc2scNB9rSHSjgMRWYEf7gkZrysotY")

    @JvmField val OCULUS_STINSON_AOSP_RELEASE: AppSignatureHash =
      AppSignatureHash("ZcyCJF_LehNeo9L0QAraCyAmU6hEY-ODNEAhVvFuBi8")

    @JvmField val OCULUS_VENTURA_AOSP_RELEASE: AppSignatureHash =
      AppSignatureHash("PhEoektDdM-24SVLyM7dUj-Ihnd5NNqSgCNnNrwAgSg")

    @JvmField val WHATSAPP_SIGNATURE_HASH_RELEASE_2024_HSM: AppSignatureHash =
      AppSignatureHash("-5INOBvuGyCT8n3I8T2ZTaYp3JGIfQUps1yaLcT0psI")

    @JvmField val WHATSAPP_SIGNATURE_HASH_RELEASE_2024_NON_HSM: AppSignatureHash =
      AppSignatureHash("_iRpOl5SqX2lK-vyyRpJgZdcRXB58ZkDM0xfkDvZjso")

    /**
     * Kotlin's Set plus returns a new insertion-ordered set, so the entries of ALL_PROD_GENERATED
     * come first, followed by the fifteen listed constants, and equal entries are kept once. Every
     * constant listed must be declared above this line: a reference to one declared later would be
     * read before it is initialised, putting null into the set.
     */
    @JvmField
    val ALL_PROD: Set<AppSignatureHash> =
      ALL_PROD_GENERATED +
        setOf(
          PORTAL_SIGNATURE_HASH_PLATFORM_ALOHA,
          PORTAL_SIGNATURE_HASH_PLATFORM_CATALINA,
          PORTAL_SIGNATURE_HASH_PLATFORM_OMNI,
          PORTAL_SIGNATURE_HASH_WORK,
          GAMES_SIGNATURE_HASH_RELEASE,
          METATV_SIGNATURE_HASH_RELEASE,
          MILAN_COMPANION_APP_SIGNATURE_HASH_RELEASE,
          OCULUS_SEACLIFF_AOSP_PLATFORM,
          OCULUS_STINSON_AOSP_PLATFORM,
          OCULUS_VENTURA_AOSP_PLATFORM,
          OCULUS_SEACLIFF_AOSP_RELEASE,
          OCULUS_STINSON_AOSP_RELEASE,
          OCULUS_VENTURA_AOSP_RELEASE,
          WHATSAPP_SIGNATURE_HASH_RELEASE_2024_HSM,
          WHATSAPP_SIGNATURE_HASH_RELEASE_2024_NON_HSM,
        )

    /**
     * Apart from ALL_INHOUSE_GENERATED, only the inherited FBANDROID_SAMPLES is added; no constant
     * declared in this class is part of this set.
     */
    @JvmField val ALL_INHOUSE: Set<AppSignatureHash> =
      ALL_INHOUSE_GENERATED + setOf(FBANDROID_SAMPLES)

    /**
     * Debug hashes start here, and each of them down to OCULUS_PROTOKIT_HASH_DEBUG except
     * OCULUS_FBSIGN is listed in ALL_DEBUG below.
     */
    @JvmField val PORTAL_SIGNATURE_HASH_FB_IN_HOUSE_V2_DEBUG: AppSignatureHash =
      AppSignatureHash("jtZAS_lKBE3WXzNRjrPIcqOuRU4Dh_MGihoNLNw3CKA")

    @JvmField val PORTAL_SIGNATURE_HASH_FB_SAMPLES_DEBUG: AppSignatureHash =
      AppSignatureHash("qadsRSPy8q2oOtZucRAyNlbBCyrbDQYWnD6ZESwR0vs")

    @JvmField val MILAN_1P_APPS_SIGNATURE_HASH_DEBUG: AppSignatureHash =
      AppSignatureHash("5lv0pjBMtKPzukwULDKBfs89rl-zr-HlzxueI_JPrwM")

    @JvmField val MILAN_1P_PRIV_APPS_SIGNATURE_HASH_DEBUG: AppSignatureHash =
      AppSignatureHash("BhbXF71VGdruXI2K92clfscrAA8xTQxV0mTVQSyTzJM")

    @JvmField val MILAN_1P_NON_PRIV_APPS_SIGNATURE_HASH_DEBUG: AppSignatureHash =
      AppSignatureHash("AuYCk4ZRoWy5MJTr4GmbZSKv7vsGVtVR2oLiOKKp3qs")

    @JvmField val MILAN_2P_APPS_SIGNATURE_HASH_DEBUG: AppSignatureHash =
      AppSignatureHash("F5OoLdx6B8GGOezxJY0QifKgn3FjXCyp54J8bPv3yfI")

    @JvmField val MILAN_COMPANION_APP_SIGNATURE_HASH_DEBUG: AppSignatureHash =
      AppSignatureHash("OaxNl9DzmpbAu1HcjBRq8oUlJBWeTEWmnftIpuLE0dY")

    @JvmField val PORTAL_SIGNATURE_HASH_1P_PRIVAPPS_DEBUG: AppSignatureHash =
      AppSignatureHash("ztXcjgEmmxMKYWXyXR1OtAW6codwAh6kiOzYzpxMCM4")

    /**
     * This is built from the same string as PORTAL_SIGNATURE_HASH_FB_SAMPLES_DEBUG but is a
     * separate object, so whether a set holds one entry or two for the pair depends on how
     * AppSignatureHash defines equality.
     */
    @JvmField val PORTAL_SIGNATURE_HASH_1P_NONPRIVAPPS_DEBUG: AppSignatureHash =
      AppSignatureHash("qadsRSPy8q2oOtZucRAyNlbBCyrbDQYWnD6ZESwR0vs")

    @JvmField val PORTAL_SIGNATURE_HASH_2P_APPS_DEBUG: AppSignatureHash =
      AppSignatureHash("8HU_MHdtxR7HUwGeKgfv4kXzi2-XbN5whjV851JZJGU")

    @JvmField val PORTAL_SIGNATURE_FRAMEWORKS_DEBUG: AppSignatureHash =
      AppSignatureHash("_7txYJOR7-3x7Od7kFQdFwsbKaGzch2f0hsTE8UtSZo")

    @JvmField val PORTAL_SIGNATURE_HASH_WHATSAPP_DEBUG: AppSignatureHash =
      AppSignatureHash("y-7IuVPL3L_a06a23Nl8rcsi51i83grZLyXD-OMtQO0")

    @JvmField val PORTAL_SIGNATURE_HASH_DF_DEBUG: AppSignatureHash =
      AppSignatureHash("nrLY2buLK5TINVGKW_QqkWIpddkVCGkpUdvmsyG4vlc")

    @JvmField val PORTAL_SIGNATURE_HASH_WORK_DEBUG: AppSignatureHash =
      AppSignatureHash("ovbQAw7LTrM4PSNadgRBwp4vfR5ma3mkb1x-g0cLqhk")

    @JvmField val PORTAL_SIGNATURE_HASH_PLATFORM_ALOHA_DEBUG: AppSignatureHash =
      AppSignatureHash("5MCO54QyiJ31mua72pgMV7lET8XxQmxVGsxMmN3dAkA")

    @JvmField val PORTAL_SIGNATURE_HASH_PLATFORM_OMNI_DEBUG: AppSignatureHash =
      AppSignatureHash("b2sRSFyeAdgq4NbTDsF6EuDfHreyS9x2Pp7oKe8QclI")

    @JvmField val PORTAL_SIGNATURE_HASH_APPMANAGER_DEBUG: AppSignatureHash =
      AppSignatureHash("Y5Hqye7Bbux7I1qFFmbE6EqILj2ssTFQB9Ss6LwpmGE")

    @JvmField val OXYGEN_PRELOADS_SIGNATURE_HASH_DEBUG: AppSignatureHash =
      AppSignatureHash("Jm4bl26QMphvIVgzVUeQb6f37Ys3IKRmCw0LBgLJBzs")

    @JvmField val OXYGEN_PRELOADS_UPDATE_ONLY_SIGNATURE_HASH_DEBUG: AppSignatureHash =
      AppSignatureHash("xKJ0He2wbJgBPy1QZHuL-99ZEKlpZCx4TNftPqpTurg")

    @JvmField val WHATSAPP_SIGNATURE_HASH_DEBUG: AppSignatureHash =
      AppSignatureHash("HEIr5yy3eXd1ynm5SueBb-3LsOp9aEYClzuRNXxJzFc")

    /**
     * Although declared among the debug constants, OCULUS_FBSIGN is listed in
     * OCULUS_PLATFORM_PROD, not in ALL_DEBUG, and it is not a key in debugSignaturesMap.
     */
    @JvmField val OCULUS_FBSIGN: AppSignatureHash =
      AppSignatureHash("rbPBrH2K54ycBnaWuvI8pTxd7CIb-amyVDLrqB97NBo")

    @JvmField val OCULUS_PLATFORM_SIGNATURE_HASH_DEBUG: AppSignatureHash =
      AppSignatureHash("yKLpvM9ZfC-23Ga-4pP8E_L8R-x3vGsrDVLBH1EZKrg")

    @JvmField val OCULUS_SIGNATURE_HASH_DEBUG: AppSignatureHash =
      AppSignatureHash("pA2oClnRcMqpUM8VwYxFTUejmyaYnYtkDs10W6cb9dw")

    @JvmField val OCULUS_PROTOKIT_HASH_DEBUG: AppSignatureHash =
      AppSignatureHash("zmdKygpfFNMiGaw_-l3lw4WaMewI2LBtbtqxO7koCVs")

    /**
     * ALL_DEBUG is both the fallback result of getDebugAppSignatureHashes and the only set
     * isDebugSignatureHash checks. A debug hash left out of it is neither returned on fallback nor
     * recognised as debug by that check.
     */
    @JvmField val ALL_DEBUG: Set<AppSignatureHash> =
      ALL_DEBUG_GENERATED +
        setOf(
          PORTAL_SIGNATURE_HASH_FB_IN_HOUSE_V2_DEBUG,
          PORTAL_SIGNATURE_HASH_FB_SAMPLES_DEBUG,
          MILAN_1P_APPS_SIGNATURE_HASH_DEBUG,
          MILAN_1P_PRIV_APPS_SIGNATURE_HASH_DEBUG,
          MILAN_1P_NON_PRIV_APPS_SIGNATURE_HASH_DEBUG,
          MILAN_2P_APPS_SIGNATURE_HASH_DEBUG,
          MILAN_COMPANION_APP_SIGNATURE_HASH_DEBUG,
          PORTAL_SIGNATURE_HASH_1P_PRIVAPPS_DEBUG,
          PORTAL_SIGNATURE_HASH_1P_NONPRIVAPPS_DEBUG,
          PORTAL_SIGNATURE_HASH_2P_APPS_DEBUG,
          PORTAL_SIGNATURE_FRAMEWORKS_DEBUG,
          PORTAL_SIGNATURE_HASH_WHATSAPP_DEBUG,
          PORTAL_SIGNATURE_HASH_DF_DEBUG,
          PORTAL_SIGNATURE_HASH_WORK_DEBUG,
          PORTAL_SIGNATURE_HASH_PLATFORM_ALOHA_DEBUG,
          PORTAL_SIGNATURE_HASH_PLATFORM_OMNI_DEBUG,
          PORTAL_SIGNATURE_HASH_APPMANAGER_DEBUG,
          OXYGEN_PRELOADS_SIGNATURE_HASH_DEBUG,
          OXYGEN_PRELOADS_UPDATE_ONLY_SIGNATURE_HASH_DEBUG,
          WHATSAPP_SIGNATURE_HASH_DEBUG,
          OCULUS_PLATFORM_SIGNATURE_HASH_DEBUG,
          OCULUS_SIGNATURE_HASH_DEBUG,
          OCULUS_PROTOKIT_HASH_DEBUG,
        )

    /**
     * MILAN_DEBUG holds the five MILAN debug constants plus the inherited FBANDROID_DEBUG. It is
     * not derived from ALL_DEBUG, so a new MILAN debug hash has to be added to both sets.
     */
    @JvmField val MILAN_DEBUG: Set<AppSignatureHash> =
      setOf(
        MILAN_1P_APPS_SIGNATURE_HASH_DEBUG,
        MILAN_1P_NON_PRIV_APPS_SIGNATURE_HASH_DEBUG,
        MILAN_1P_PRIV_APPS_SIGNATURE_HASH_DEBUG,
        MILAN_2P_APPS_SIGNATURE_HASH_DEBUG,
        MILAN_COMPANION_APP_SIGNATURE_HASH_DEBUG,
        FBANDROID_DEBUG,
      )

    /**
     * FB_INHOUSE_DEBUG is a hand-kept two-entry subset of ALL_DEBUG, with no link to
     * debugSignaturesMap.
     */
    @JvmField val FB_INHOUSE_DEBUG: Set<AppSignatureHash> =
      setOf(
        PORTAL_SIGNATURE_HASH_FB_IN_HOUSE_V2_DEBUG,
        PORTAL_SIGNATURE_HASH_1P_NONPRIVAPPS_DEBUG,
      )

    /**
     * Unlike ALL_INHOUSE, FB_INHOUSE holds three named inherited hashes and does not start from
     * ALL_INHOUSE_GENERATED.
     */
    @JvmField val FB_INHOUSE: Set<AppSignatureHash> =
      setOf(INSTAGRAM_INHOUSE, FBANDROID_INHOUSEV2, FBANDROID_SAMPLES)

    @JvmField val FB_PROD: Set<AppSignatureHash> =
      setOf(FBANDROID_PROD)

    /**
     * GAMES_SIGNATURE_HASH_RELEASE is the only constant of this class in FB_FAMILY_PROD; it has no
     * entry in debugSignaturesMap.
     */
    @JvmField val FB_FAMILY_PROD: Set<AppSignatureHash> =
      setOf(FBANDROID_FAMILY, GAMES_SIGNATURE_HASH_RELEASE)

    @JvmField val INSTAGRAM_PROD_SET: Set<AppSignatureHash> =
      setOf(INSTAGRAM_PROD)

    /**
     * OCULUS_FBSIGN is the only member of this set declared in this class; the other five are
     * inherited.
     */
    @JvmField val OCULUS_PLATFORM_PROD: Set<AppSignatureHash> =
      setOf(
        OCULUS_PROD,
        OCULUS_CORE,
        OCULUS_FBSIGN,
        OCULUS_APPS,
        OCULUS_APPSV2,
        OCULUS_PRIVAPPS,
      )

    /**
     * All eight hashes are keys in debugSignaturesMap. The five ending in PLATFORM map to
     * OCULUS_PLATFORM_SIGNATURE_HASH_DEBUG, and the three ending in RELEASE map to
     * OCULUS_SIGNATURE_HASH_DEBUG.
     */
    @JvmField val OCULUS_SYSTEM_PLATFORM_PROD: Set<AppSignatureHash> =
      setOf(
        OCULUS_MONTEREY_PLATFORM,
        OCULUS_HOLLYWOOD_PLATFORM,
        OCULUS_SEACLIFF_AOSP_PLATFORM,
        OCULUS_STINSON_AOSP_PLATFORM,
        OCULUS_VENTURA_AOSP_PLATFORM,
        OCULUS_SEACLIFF_AOSP_RELEASE,
        OCULUS_STINSON_AOSP_RELEASE,
        OCULUS_VENTURA_AOSP_RELEASE,
      )

    /**
     * This union of six and eight entries must follow both source sets. If it were moved above
     * either of them, it would read a set that has not been initialised yet.
     */
    @JvmField val ALL_OCULUS_PROD: Set<AppSignatureHash> =
      OCULUS_PLATFORM_PROD + OCULUS_SYSTEM_PLATFORM_PROD

    @JvmField val WHATSAPP_PROD: Set<AppSignatureHash> =
      setOf(
        WHATSAPP_ANDROID,
        WHATSAPP_SIGNATURE_HASH_RELEASE_2024_HSM,
        WHATSAPP_SIGNATURE_HASH_RELEASE_2024_NON_HSM,
      )

    /**
     * FBANDROID_PROD appears here and is also the only member of FB_PROD, so one hash counts in
     * both groups.
     */
    @JvmField val OXYGEN_PROD: Set<AppSignatureHash> =
      setOf(
        OXYGENPRELOADS_PROD,
        FBANDROID_PROD,
        OXYGENPRELOADS_JIO,
      )

    /**
     * These three platform hashes are each listed in ALL_PROD and are keys in debugSignaturesMap.
     * CATALINA shares the ALOHA platform debug hash.
     */
    @JvmField val PORTAL_PLATFORM_PROD: Set<AppSignatureHash> =
      setOf(
        PORTAL_SIGNATURE_HASH_PLATFORM_ALOHA,
        PORTAL_SIGNATURE_HASH_PLATFORM_CATALINA,
        PORTAL_SIGNATURE_HASH_PLATFORM_OMNI,
      )

    /**
     * Ten listed hashes are joined with PORTAL_PLATFORM_PROD, for up to thirteen entries.
     * PORTAL_SIGNATURE_HASH_WORK is included here but not in PORTAL_PLATFORM_PROD.
     */
    @JvmField val PORTAL_PROD: Set<AppSignatureHash> =
      setOf(
        ALOHA_PROD,
        ALOHA_1P_PRIVAPPS,
        ALOHA_1P_NONPRIVAPPS,
        ALOHA_2P,
        ALOHA_FRAMEWORKS,
        ALOHA_WHATSAPP,
        ALOHA_APPMANAGER,
        PORTAL_COMPANIONAPPS,
        ALOHA_DF,
        PORTAL_SIGNATURE_HASH_WORK,
      ) + PORTAL_PLATFORM_PROD

    @JvmField val METATV_PROD: Set<AppSignatureHash> =
      setOf(METATV_SIGNATURE_HASH_RELEASE)

    /**
     * Both entries of this set also appear in PORTAL_PROD.
     */
    @JvmField val PORTAL_INHOUSE_PROD: Set<AppSignatureHash> =
      setOf(ALOHA_PROD, ALOHA_WHATSAPP)

    /**
     * STELLA_COMPANIONAPPS is here as well as being the only member of STELLA_PROD.
     */
    @JvmField val MILAN_PROD: Set<AppSignatureHash> =
      setOf(
        MILAN_1P_APPS,
        MILAN_1P_NONPRIVAPPS,
        MILAN_1P_PRIVAPPS,
        MILAN_2P,
        MILAN_COMPANION_APP_SIGNATURE_HASH_RELEASE,
        STELLA_COMPANIONAPPS,
      )

    @JvmField val STELLA_PROD: Set<AppSignatureHash> =
      setOf(STELLA_COMPANIONAPPS)

    /**
     * This union draws GAMES_SIGNATURE_HASH_RELEASE in through FB_FAMILY_PROD and FBANDROID_PROD
     * through FB_PROD.
     */
    @JvmField val ALL_FB: Set<AppSignatureHash> =
      FB_INHOUSE + FB_PROD + FB_FAMILY_PROD

    /**
     * Each key name appears once; mapOf would keep only the last value for a repeated key. Several
     * keys share a debug hash. For example, PORTAL_SIGNATURE_HASH_PLATFORM_CATALINA maps to
     * PORTAL_SIGNATURE_HASH_PLATFORM_ALOHA_DEBUG, since there is no CATALINA debug constant.
     * Production hashes that are not keys, such as ALOHA_PROD, PORTAL_COMPANIONAPPS or
     * GAMES_SIGNATURE_HASH_RELEASE, get ALL_DEBUG from the lookup.
     */
    internal val debugSignaturesMap: Map<AppSignatureHash, Set<AppSignatureHash>> = mapOf(
      FBANDROID_INHOUSEV2 to setOf(FBANDROID_DEBUG, PORTAL_SIGNATURE_HASH_FB_IN_HOUSE_V2_DEBUG),
      FBANDROID_SAMPLES to setOf(FBANDROID_DEBUG, PORTAL_SIGNATURE_HASH_FB_SAMPLES_DEBUG),
      MILAN_1P_APPS to setOf(MILAN_1P_APPS_SIGNATURE_HASH_DEBUG),
      MILAN_1P_PRIVAPPS to setOf(MILAN_1P_PRIV_APPS_SIGNATURE_HASH_DEBUG),
      MILAN_1P_NONPRIVAPPS to setOf(MILAN_1P_NON_PRIV_APPS_SIGNATURE_HASH_DEBUG),
      MILAN_2P to setOf(MILAN_2P_APPS_SIGNATURE_HASH_DEBUG),
      MILAN_COMPANION_APP_SIGNATURE_HASH_RELEASE to setOf(MILAN_COMPANION_APP_SIGNATURE_HASH_DEBUG),
      ALOHA_1P_PRIVAPPS to setOf(PORTAL_SIGNATURE_HASH_1P_PRIVAPPS_DEBUG),
      ALOHA_1P_NONPRIVAPPS to setOf(PORTAL_SIGNATURE_HASH_1P_NONPRIVAPPS_DEBUG),
      ALOHA_2P to setOf(PORTAL_SIGNATURE_HASH_2P_APPS_DEBUG),
      ALOHA_FRAMEWORKS to setOf(PORTAL_SIGNATURE_FRAMEWORKS_DEBUG),
      ALOHA_WHATSAPP to setOf(FBANDROID_DEBUG, PORTAL_SIGNATURE_HASH_WHATSAPP_DEBUG),
      ALOHA_DF to setOf(PORTAL_SIGNATURE_HASH_DF_DEBUG),
      PORTAL_SIGNATURE_HASH_WORK to setOf(PORTAL_SIGNATURE_HASH_WORK_DEBUG),
      PORTAL_SIGNATURE_HASH_PLATFORM_ALOHA to setOf(PORTAL_SIGNATURE_HASH_PLATFORM_ALOHA_DEBUG),
      PORTAL_SIGNATURE_HASH_PLATFORM_CATALINA to setOf(PORTAL_SIGNATURE_HASH_PLATFORM_ALOHA_DEBUG),
      PORTAL_SIGNATURE_HASH_PLATFORM_OMNI to setOf(PORTAL_SIGNATURE_HASH_PLATFORM_OMNI_DEBUG),
      ALOHA_APPMANAGER to setOf(PORTAL_SIGNATURE_HASH_APPMANAGER_DEBUG),
      METATV_SIGNATURE_HASH_RELEASE to setOf(FBANDROID_DEBUG),
      OXYGENPRELOADS_PROD to setOf(OXYGEN_PRELOADS_SIGNATURE_HASH_DEBUG),
      FBANDROID_PROD to setOf(FBANDROID_DEBUG),
      OXYGENPRELOADS_JIO to setOf(OXYGEN_PRELOADS_UPDATE_ONLY_SIGNATURE_HASH_DEBUG),
      STELLA_COMPANIONAPPS to setOf(FBANDROID_DEBUG),
      WHATSAPP_ANDROID to setOf(WHATSAPP_SIGNATURE_HASH_DEBUG),
      WHATSAPP_SIGNATURE_HASH_RELEASE_2024_HSM to setOf(WHATSAPP_SIGNATURE_HASH_DEBUG),
      WHATSAPP_SIGNATURE_HASH_RELEASE_2024_NON_HSM to setOf(WHATSAPP_SIGNATURE_HASH_DEBUG),
      OCULUS_MONTEREY_PLATFORM to setOf(OCULUS_PLATFORM_SIGNATURE_HASH_DEBUG),
      OCULUS_HOLLYWOOD_PLATFORM to setOf(OCULUS_PLATFORM_SIGNATURE_HASH_DEBUG),
      OCULUS_SEACLIFF_AOSP_PLATFORM to setOf(OCULUS_PLATFORM_SIGNATURE_HASH_DEBUG),
      OCULUS_STINSON_AOSP_PLATFORM to setOf(OCULUS_PLATFORM_SIGNATURE_HASH_DEBUG),
      OCULUS_VENTURA_AOSP_PLATFORM to setOf(OCULUS_PLATFORM_SIGNATURE_HASH_DEBUG),
      OCULUS_SEACLIFF_AOSP_RELEASE to setOf(OCULUS_SIGNATURE_HASH_DEBUG),
      OCULUS_STINSON_AOSP_RELEASE to setOf(OCULUS_SIGNATURE_HASH_DEBUG),
      OCULUS_VENTURA_AOSP_RELEASE to setOf(OCULUS_SIGNATURE_HASH_DEBUG),
    )

    // Hashes without a specific debug mapping fall back to every known debug signature.
    @JvmStatic
    fun getDebugAppSignatureHashes(prodAppSignatureHash: AppSignatureHash): Set<AppSignatureHash> =
      debugSignaturesMap[prodAppSignatureHash] ?: ALL_DEBUG

    /**
     * This builds a new LinkedHashSet on each call by adding the single-hash result for every
     * input, in input order. Example: {PORTAL_SIGNATURE_HASH_PLATFORM_ALOHA,
     * PORTAL_SIGNATURE_HASH_PLATFORM_CATALINA} both resolve to the same ALOHA debug constant,
     * giving one entry. An empty input returns an empty set rather than ALL_DEBUG, while any
     * unmapped input pulls in all of ALL_DEBUG.
     */
    @JvmStatic
    fun getDebugAppSignatureHashes(prodAppSignatureHashes: Set<AppSignatureHash>): Set<AppSignatureHash> =
      prodAppSignatureHashes.fold(LinkedHashSet<AppSignatureHash>()) { acc, appSignatureHash ->
        acc.addAll(getDebugAppSignatureHashes(appSignatureHash))
        // addAll returns a Boolean, so the lambda returns acc explicitly; this passes the same set
        // to the next fold step and out as the result.
        acc
      }

    /**
     * A null hash returns false without a lookup. Only ALL_DEBUG is consulted, not MILAN_DEBUG,
     * FB_INHOUSE_DEBUG or the values of debugSignaturesMap.
     */
    @JvmStatic
    fun isDebugSignatureHash(hash: AppSignatureHash?): Boolean =
      hash != null && ALL_DEBUG.contains(hash)
  }
}
