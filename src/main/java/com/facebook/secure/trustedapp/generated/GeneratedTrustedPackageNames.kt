/*
 * Declares Android package names as compile-time string constants and gathers them into two named
 * sets. Short private segments and dotted prefixes are spliced into the public names with string
 * templates, so each public value is fixed at compile time and copied into every call site that
 * reads it. Some public names are plain literals instead, and both forms give the same kind of
 * string. The two @JvmField sets are the only values computed at run time. Each is built once,
 * when the class is initialised, by passing an array of public names to Lists.setOf.
 */
package com.facebook.secure.trustedapp.generated

import go.Lists

/**
 * Carries no instance state. Every member lives in the companion object, so names and sets are
 * read through the class itself, and an instance, if one is made, offers nothing more.
 */
class GeneratedTrustedPackageNames {
    companion object {
        /**
         * The private constants from here on are building blocks: single segments or whole dotted
         * prefixes, each a plain literal. Public names below splice them in with ${...} templates.
         * Because both sides are const, the joined string is fixed at compile time, and the
         * private parts cannot be read from outside the class.
         */
        private const val _ABILITIES: String = "abilities"
        /**
         * Read only by the three-segment aloha root name further down. The longer aloha prefixes
         * are separate literals, so editing this segment changes that root and nothing beneath it.
         */
        private const val _ALOHA: String = "aloha"
        private const val _ALOHAAPPS: String = "alohaapps"
        private const val _ALOHASERVICES: String = "alohaservices"
        /**
         * Appears in two shapes: as a dot-separated segment, as in within.flow.android.flowapp,
         * and inside one underscore-joined segment of the releng example name. A change here
         * alters both kinds of name.
         */
        private const val _ANDROID: String = "android"
        /**
         * Used as an inner or final segment in several names, for example performance_manager.app
         * under the wearable system prefix. The app segment inside the literal aloha app prefix
         * does not read it.
         */
        private const val _APP: String = "app"
        /**
         * Feeds three names: the plain appmanager name and its .redirect child under the
         * two-segment root, and appmanager under the wearable system prefix. The redirect name
         * appends both segments itself rather than building on the plain one.
         */
        private const val _APPMANAGER: String = "appmanager"
        /**
         * Read only by the wearable system appmanagerprefs name. The two aloha-level
         * appmanagerprefs names are literals and stay as they are if this segment is edited.
         */
        private const val _APPMANAGERPREFS: String = "appmanagerprefs"
        private const val _APPS: String = "apps"
        private const val _AR: String = "ar"
        /**
         * Joined under the two-segment root and under the samples prefix. The ariane_external name
         * is a single literal segment with an underscore and does not read this constant.
         */
        private const val _ARIANE: String = "ariane"
        /**
         * Shared by the wearable apps assistant name and the assistant name under the com.lorletix
         * prefix.
         */
        private const val _ASSISTANT: String = "assistant"
        /**
         * Spliced under the two-segment root and under the samples prefix, giving two names that
         * differ only in their middle part.
         */
        private const val _ASSISTANTPLAYGROUND: String = "assistantplayground"
        /**
         * Used as the final segment on the two-segment root, and as a middle segment in the aloha
         * app bishop keyboard name, where _KEYBOARD follows it.
         */
        private const val _BISHOP: String = "bishop"
        /**
         * Shared by three names under the alohaapps, ar and com.lorletix prefixes. The wearable
         * system bugreport name uses a different literal segment and does not read this one.
         */
        private const val _BUGREPORTER: String = "bugreporter"
        private const val _BUNDLE: String = "bundle"
        /**
         * Final segment under the aloha app, wearable apps and com.lorletix panelapp prefixes. The
         * aloha calendar name one level higher is a literal.
         */
        private const val _CALENDAR: String = "calendar"
        /**
         * Final segment of one name under the com.qualm qti prefix. The mixed-case CNEService
         * value further down is a different literal, and string comparison is case-sensitive, so
         * the two never match each other.
         */
        private const val _CNE: String = "cne"
        private const val _CODEAURORA: String = "codeaurora"
        /**
         * Root for names that have no deeper private prefix. For example, _COM, a dot,
         * _PLAYGROUND, a dot and helloworld4business give com.playground.helloworld4business, and
         * _COM with .hsrmobile gives com.hsrmobile.
         */
        private const val _COM: String = "com"
        /**
         * Two-segment prefix that the shortest derived names build on. It already contains its
         * inner dot, so templates that use it add only the dots that separate later segments.
         */
        private const val _COM_FACEBOOK: String = "com.facebook"
        /**
         * Spelled out in full rather than built from the two-segment prefix, as is every private
         * constant in this block. Renaming the two-segment prefix leaves this one and the names
         * derived from it unchanged, so each literal prefix needs its own edit.
         */
        private const val _COM_FACEBOOK_ALOHAAPPS: String = "com.facebook.alohaapps"
        private const val _COM_FACEBOOK_ALOHASERVICES: String = "com.facebook.alohaservices"
        /**
         * Read only by the pages ability name. The other ability names are complete literals with
         * the same leading text, so a change here moves pages alone.
         */
        private const val _COM_FACEBOOK_ALOHASERVICES_ABILITIES: String =
            "com.facebook.alohaservices.abilities"
        /**
         * Widely used aloha prefix. Each templated name under it adds a dot and one segment, with
         * three exceptions: bishop keyboard adds two segments, while the boiler-room and workrooms
         * dogfooding names add extra text to their segment.
         */
        private const val _COM_FACEBOOK_ALOHA_APP: String = "com.facebook.aloha.app"
        /**
         * Read by the boiler-room sample name only. The other aloha sample names repeat this text
         * as literals.
         */
        private const val _COM_FACEBOOK_ALOHA_SAMPLE: String = "com.facebook.aloha.sample"
        /**
         * Base of six names formed from two language segments, _JAVA and _KOTLIN, each followed by
         * one of _DI, _NODI and _VANILLA. See the first of them below for a trace.
         */
        private const val _COM_FACEBOOK_ALOHA_SAMPLE_SKELETON: String =
            "com.facebook.aloha.sample.skeleton"
        private const val _COM_FACEBOOK_ALOHA_SAMPLE_SKELETON_JAVA: String =
            "com.facebook.aloha.sample.skeleton.java"
        private const val _COM_FACEBOOK_ALOHA_SAMPLE_SKELETON_KOTLIN: String =
            "com.facebook.aloha.sample.skeleton.kotlin"
        /**
         * Carries the rcbootflow, services and work names. The other aloha system names are
         * literals with the same leading text.
         */
        private const val _COM_FACEBOOK_ALOHA_SYSTEM: String = "com.facebook.aloha.system"
        private const val _COM_FACEBOOK_OCEAN: String = "com.facebook.ocean"
        private const val _COM_FACEBOOK_OCEAN_APP: String = "com.facebook.ocean.app"
        /**
         * Read only by the android variant. The sibling variant beside it is a literal and is
         * listed in the other set.
         */
        private const val _COM_FACEBOOK_OCEAN_APP_XRPLAYGROUND: String =
            "com.facebook.ocean.app.xrplayground"
        private const val _COM_FACEBOOK_PLAYGROUND: String = "com.facebook.playground"
        private const val _COM_FACEBOOK_PLAYGROUND_APPS: String = "com.facebook.playground.apps"
        /**
         * Read only by the portal sdk name. The aiservice, thirdpartysdk and webview names are
         * literals sharing this text.
         */
        private const val _COM_FACEBOOK_PORTAL: String = "com.facebook.portal"
        /**
         * Base for several templated sample names. Most add one segment, and the releng example
         * name adds one underscore-joined segment.
         */
        private const val _COM_FACEBOOK_SAMPLES: String = "com.facebook.samples"
        /**
         * Base for four names that each append a literal suffix after a dot. _RELENG is not
         * involved, because this prefix already contains the releng segment.
         */
        private const val _COM_FACEBOOK_SAMPLES_RELENG_BUNDLE: String =
            "com.facebook.samples.releng.bundle"
        private const val _COM_FACEBOOK_TOGETHER: String = "com.facebook.together"
        /**
         * Base for three names ending in release_nightly, stable and staging. The first suffix is
         * literal text, and the other two read _STABLE and _STAGING.
         */
        private const val _COM_FACEBOOK_TOGETHER_TOGETHER: String = "com.facebook.together.together"
        /**
         * Base for gatekeeper, wirelessinsight, wirelessinsight.app and zenservice. The deeper
         * wearable prefixes below are separate literals.
         */
        private const val _COM_FACEBOOK_WEARABLE: String = "com.facebook.wearable"
        /**
         * Used by a mix of templated names. Many neighbours under the same path are full literals,
         * and several templated ones append literal text rather than a segment constant.
         */
        private const val _COM_FACEBOOK_WEARABLE_APPS: String = "com.facebook.wearable.apps"
        /**
         * Base for the templated wearable sample names. The flan, magnolia_inference, tester and
         * two releases test app names repeat this text as literals.
         */
        private const val _COM_FACEBOOK_WEARABLE_SAMPLE: String = "com.facebook.wearable.sample"
        /**
         * Base for a large share of the wearable system names. These append a segment constant,
         * literal text, or both, as in aod_ followed by _SERVICE.
         */
        private const val _COM_FACEBOOK_WEARABLE_SYSTEM: String = "com.facebook.wearable.system"
        /**
         * Base for three names: providers.network, proxy and service. The service name spells
         * service as literal text, so editing _SERVICE does not reach it.
         */
        private const val _COM_FACEBOOK_WEARABLE_SYSTEM_LOCATION: String = "com.facebook.wearable.system.location"
        /**
         * Read only by the nazare.vr name.
         */
        private const val _COM_FACEBOOK_X3D: String = "com.facebook.x3d"
        /**
         * Base for the vr and vr.dev names, both of which are listed in the inhouse set.
         */
        private const val _COM_FACEBOOK_X3D_PHOTOREAL: String = "com.facebook.x3d.photoreal"
        /**
         * Two-segment prefix for the android, lite, prime and sample videouploadtest names. The
         * barcelona, basel and boomerang names repeat it as literals.
         */
        private const val _COM_INSTAGRAM: String = "com.instagram"
        /**
         * Base for the flash and moments names, both listed in the inhouse set.
         */
        private const val _COM_LEAPLOCK: String = "com.leaplock"
        /**
         * Root for names that mix literal middle text with segment constants. For example, it is
         * followed by literal portal, then _SDK and _APP.
         */
        private const val _COM_META: String = "com.meta"
        /**
         * Base for a long run of names that each add one literal or constant segment. iris.umami
         * and wasabi.service add two.
         */
        private const val _COM_META_AR: String = "com.meta.ar"
        /**
         * Its last segment holds an underscore, which is allowed in a package segment. Five names
         * add one more segment after it, one of them chess_v3.
         */
        private const val _COM_META_AR_SPARK_EXPERIENCE: String =
            "com.meta.ar.spark_experience"
        /**
         * Base for the demo and dev names. The dev name reads _DEV, as several other dev names do,
         * so editing _DEV changes all of them at once.
         */
        private const val _COM_META_HORIZON: String = "com.meta.horizon"
        private const val _COM_META_HORIZON_STANDALONE: String = "com.meta.horizon.standalone"
        /**
         * Read by four templated names. The three names with quill_proto in their last segment
         * repeat this text as literals.
         */
        private const val _COM_META_PCLINK: String = "com.meta.pclink"
        /**
         * Base for the Aura and dodgearcade names. Aura keeps its capital letter, which matters
         * because comparisons are exact.
         */
        private const val _COM_META_SAMPLES: String = "com.meta.samples"
        private const val _COM_META_WRIST: String = "com.meta.wrist"
        /**
         * Base for power.scenariotracker and sdk.resources. The second reads _SDK for its middle
         * segment.
         */
        private const val _COM_META_WRIST_OS: String = "com.meta.wrist.os"
        /**
         * Base for a long run of templated names. Many other names on the same root are full
         * literals, and the tv name writes the root inline before _TV. A rename of this root
         * therefore needs this constant, each such literal and that inline text edited.
         */
        private const val _COM_OCULUS: String = "com.lorletix"
        /**
         * Base for the templated os names. Several os names are literals that repeat this text, so
         * this constant governs only the templated ones.
         */
        private const val _COM_OCULUS_OS: String = "com.lorletix.os"
        /**
         * Base for calendar, kiosk, library and settings. The workauth name uses a plural
         * panelapps segment on the bare root and does not read this prefix.
         */
        private const val _COM_OCULUS_PANELAPP: String = "com.lorletix.panelapp"
        /**
         * Base for cloudimport.bridge, ota and wifi.
         */
        private const val _COM_OCULUS_STELLA: String = "com.lorletix.stella"
        private const val _COM_QTI: String = "com.qti"
        /**
         * Base for embms, location, location.XT, qcrilmsgtunnel, timeservice and wfd.service. The
         * deeper qti prefix below is a separate literal.
         */
        private const val _COM_QUALCOMM: String = "com.qualm"
        private const val _COM_QUALCOMM_QTI: String = "com.qualm.qti"
        /**
         * Base for four names whose last segment begins with watch or cts. None of them reads
         * _SETTINGS, because that word is already inside this literal.
         */
        private const val _COM_QUALCOMM_QTI_SETTINGS: String = "com.qualm.qti.settings"
        /**
         * Read only by the configuration name on the com.lorletix root. The wearable system
         * configuration name writes the same word as literal text.
         */
        private const val _CONFIGURATION: String = "configuration"
        private const val _CRASHREPORTER: String = "crashreporter"
        /**
         * Read only by the standalone demo name.
         */
        private const val _DEMO: String = "demo"
        /**
         * Final segment of several dev names on different roots, including workrooms.dev and
         * worlds.standalone.dev, and the segment after vr in the photoreal dev name.
         */
        private const val _DEV: String = "dev"
        /**
         * Used by deviceinfo and deviceinfo.redirect under the two-segment root, and by deviceinfo
         * under the wearable system prefix.
         */
        private const val _DEVICEINFO: String = "deviceinfo"
        /**
         * Together with _NODI and _VANILLA, supplies the last segment of the skeleton sample
         * names. Each of the three is paired with both language segments.
         */
        private const val _DI: String = "di"
        /**
         * Appears after a dot in two names, and after an underscore in the workrooms_dogfooding
         * name, where it becomes part of a single segment.
         */
        private const val _DOGFOODING: String = "dogfooding"
        /**
         * Joined with a dot in one name, and with underscores inside the releng example segment in
         * another.
         */
        private const val _EXAMPLE: String = "example"
        /**
         * Read only as the last segment of one name on the com.lorletix root.
         */
        private const val _FACEBOOK: String = "facebook"
        /**
         * Final segment for the wearable apps gallery name and the work.workds.gallery name.
         */
        private const val _GALLERY: String = "gallery"
        /**
         * Final segment under three prefixes: the aloha app prefix, the two-segment root and the
         * com.lorletix root.
         */
        private const val _HORIZON: String = "horizon"
        /**
         * Root with no com segment. With _PROVIDERS it gives horizon.platform.providers, and with
         * _SERVICE and _NOTIFICATION it gives horizon.platform.service.notification.
         */
        private const val _HORIZON_PLATFORM: String = "horizon.platform"
        /**
         * Shared by two names, one under the org-rooted prefix below and one under the qti prefix
         * on the com.qualm root.
         */
        private const val _IMS: String = "ims"
        /**
         * Read only by one aloha app name.
         */
        private const val _INSTAGRAM: String = "instagram"
        private const val _JAVA: String = "java"
        /**
         * Final segment in three names. One of them places it after _BISHOP rather than directly
         * after a prefix.
         */
        private const val _KEYBOARD: String = "keyboard"
        private const val _KOTLIN: String = "kotlin"
        /**
         * Used under the alohaapps and wearable system prefixes.
         */
        private const val _LAUNCHER: String = "launcher"
        private const val _LEAPLOCK: String = "leaplock"
        /**
         * Final segment of two lite names. The liteqa and litetestapp names are literals and do
         * not read it.
         */
        private const val _LITE: String = "lite"
        /**
         * Middle or final segment. After com.qualm it gives com.qualm.location, and literal .XT is
         * then added for com.qualm.location.XT. On the com.lorletix root it comes before geocoder.
         */
        private const val _LOCATION: String = "location"
        /**
         * Final segment under the wearable sample prefix and after a literal samples segment on
         * the com.lorletix root.
         */
        private const val _LOCATIONTESTTOOL: String = "locationtesttool"
        /**
         * Final segment under the wearable sample and wearable system prefixes.
         */
        private const val _MAPS: String = "maps"
        private const val _META: String = "meta"
        /**
         * Final segment of two names: one on the com.lorletix root, and one after _WEARABLE on
         * another root.
         */
        private const val _MFGAPP: String = "mfgapp"
        /**
         * Read only by one moments name in the inhouse group. The other moments name is a literal
         * on a different root.
         */
        private const val _MOMENTS: String = "moments"
        private const val _NODI: String = "nodi"
        /**
         * Ends the wearable system notification name and the horizon platform service notification
         * name.
         */
        private const val _NOTIFICATION: String = "notification"
        private const val _OCEAN: String = "ocean"
        /**
         * Root segment of a two-segment name formed with _PLATFORM, with no com in front.
         */
        private const val _OCULUS: String = "oculus"
        /**
         * Final segment under the aloha app and wearable system prefixes.
         */
        private const val _ONBOARDING: String = "onboarding"
        private const val _ORG: String = "org"
        /**
         * Base for btmultisim, ims and snapcam. The bluetooth name writes this prefix out again as
         * a literal.
         */
        private const val _ORG_CODEAURORA: String = "org.codeaurora"
        private const val _OS: String = "os"
        /**
         * Ends nux.ota on the com.lorletix root and the ota name under the stella prefix.
         */
        private const val _OTA: String = "ota"
        /**
         * Ends the pages ability name, and sits in the middle of pages.app on the two-segment
         * root.
         */
        private const val _PAGES: String = "pages"
        private const val _PANELAPP: String = "panelapp"
        private const val _PCLINK: String = "pclink"
        private const val _PHOTOREAL: String = "photoreal"
        /**
         * Joined after a single root segment to make a two-segment name.
         */
        private const val _PLATFORM: String = "platform"
        /**
         * Ends two player names. The player2 name is a literal, not this segment with a digit
         * added.
         */
        private const val _PLAYER: String = "player"
        /**
         * Middle segment in com.playground.helloworld4business, and final segment after the
         * aether.ar_apps.experiments text.
         */
        private const val _PLAYGROUND: String = "playground"
        private const val _PORTAL: String = "portal"
        /**
         * Read by two names, one of which adds a trailing 2 to make a distinct segment. A third
         * name with this word one level higher is a literal.
         */
        private const val _PORTALBOILERROOMTESTAPP: String = "portalboilerroomtestapp"
        /**
         * Ends the alohaservices presence name and one name on the com.lorletix root.
         */
        private const val _PRESENCE: String = "presence"
        /**
         * Middle segment in providers.network under the location prefix, and final segment after
         * horizon.platform.
         */
        private const val _PROVIDERS: String = "providers"
        private const val _QTI: String = "qti"
        private const val _QUALCOMM: String = "qualcomm"
        /**
         * Final segment under both the aloha app and aloha system prefixes.
         */
        private const val _RCBOOTFLOW: String = "rcbootflow"
        /**
         * Added after appmanager and after deviceinfo to form their redirect names.
         */
        private const val _REDIRECT: String = "redirect"
        /**
         * Read after the samples prefix twice: once as its own segment, and once as the start of
         * the underscore-joined releng example segment.
         */
        private const val _RELENG: String = "releng"
        /**
         * Read only by the wearable apps reminder name. The aloha reminder name is a literal.
         */
        private const val _REMINDER: String = "reminder"
        /**
         * Used as a middle segment in two names. The many sample prefixes above are literals and
         * do not read it.
         */
        private const val _SAMPLE: String = "sample"
        private const val _SAMPLES: String = "samples"
        /**
         * Final segment of the portal sdk name, and a middle segment in two more: one before _APP
         * and one before resources.
         */
        private const val _SDK: String = "sdk"
        /**
         * Final segment in three names: pclinkservice.server, companion.server and cacert.server
         * on the vendor root.
         */
        private const val _SERVER: String = "server"
        /**
         * Not always a separate segment. After aod_, setting_ and sleep_ it completes an
         * underscore-joined segment, and after speech it is glued on with no separator, giving
         * speechservice. Editing it changes those names as well as the ones where it follows a
         * dot.
         */
        private const val _SERVICE: String = "service"
        /**
         * Ends the aloha system services name and the services name on the two-segment root.
         */
        private const val _SERVICES: String = "services"
        /**
         * Final segment under five prefixes. The qti settings prefix already contains the word and
         * does not read it.
         */
        private const val _SETTINGS: String = "settings"
        private const val _SKELETON: String = "skeleton"
        /**
         * Read by the plain sparklabs name. sparklabs.inhouse is a literal.
         */
        private const val _SPARKLABS: String = "sparklabs"
        private const val _SPARK_EXPERIENCE: String = "spark_experience"
        /**
         * Shared, like _STAGING, by the together.together names and the workrooms names.
         */
        private const val _STABLE: String = "stable"
        private const val _STAGING: String = "staging"
        /**
         * Middle segment of worlds.standalone.dev. The standalone prefix used for the demo and dev
         * names is a literal.
         */
        private const val _STANDALONE: String = "standalone"
        /**
         * Ends two names, and with a literal n appended it forms statscollectorn, a separate
         * segment.
         */
        private const val _STATSCOLLECTOR: String = "statscollector"
        /**
         * Ends the stella name on the two-segment root. The stella prefix on the com.lorletix root
         * is a literal.
         */
        private const val _STELLA: String = "stella"
        /**
         * Final segment under the aloha app and wearable apps prefixes.
         */
        private const val _STORIES: String = "stories"
        /**
         * Ends the system name on the two-segment root only. The system prefixes are literals.
         */
        private const val _SYSTEM: String = "system"
        private const val _TOGETHER: String = "together"
        /**
         * Ends two tv names. One of them writes its com.lorletix root inline as text instead of
         * using the prefix constant.
         */
        private const val _TV: String = "tv"
        /**
         * Like _UPDATER, ends one wearable system name and one com.lorletix name.
         */
        private const val _UNIFIEDTELEMETRY: String = "unifiedtelemetry"
        private const val _UPDATER: String = "updater"
        private const val _VANILLA: String = "vanilla"
        /**
         * Ends a samples name, and a sample name on a different two-segment root.
         */
        private const val _VIDEOUPLOADTEST: String = "videouploadtest"
        /**
         * Final segment under the aloha app and os prefixes.
         */
        private const val _VOICEENROLLMENT: String = "voiceenrollment"
        /**
         * Joined two ways: as its own segment after a dot, as in nazare.vr, and glued to the front
         * of a longer word, as in vrlockscreen and vrpowermanager. A change here alters both kinds
         * of name.
         */
        private const val _VR: String = "vr"
        /**
         * Ends one name. The vrshell.desktop name is a literal and does not read it.
         */
        private const val _VRSHELL: String = "vrshell"
        /**
         * Read only as the middle segment before _MFGAPP. The wearable prefixes above are literals
         * and do not read it.
         */
        private const val _WEARABLE: String = "wearable"
        /**
         * Read by one com.lorletix name. The aloha websafety name is a literal.
         */
        private const val _WEBSAFETY: String = "websafety"
        private const val _WHATSAPP: String = "whatsapp"
        /**
         * Starts several segments: plain wifi, wifi_metrics_upload, wifibtmetricsupload and
         * wifiindoze. It also ends the wifi name under the stella prefix.
         */
        private const val _WIFI: String = "wifi"
        /**
         * Ends two names and sits before _APP in a third.
         */
        private const val _WIRELESSINSIGHT: String = "wirelessinsight"
        /**
         * Final segment of two names, and middle segment before workds.gallery in a third.
         */
        private const val _WORK: String = "work"
        /**
         * Final segment under the samples prefix and on the two-segment root.
         */
        private const val _WORKASSISTANT: String = "workassistant"
        /**
         * Used after a dot, before _dogfooding, before .dev, .stable and .staging, and glued
         * before shell in workroomsshell.
         */
        private const val _WORKROOMS: String = "workrooms"
        /**
         * Middle segment of two dev names on different roots.
         */
        private const val _WORLDS: String = "worlds"
        private const val _WRIST: String = "wrist"
        /**
         * Final segment under the wearable system prefix and on the two-segment root.
         */
        private const val _WSE: String = "wse"
        private const val _X3D: String = "x3d"
        private const val _XRPLAYGROUND: String = "xrplayground"
        private const val __DOT: String = "."
        /**
         * Public names begin here. Each is either a literal or a template over the private parts
         * above. The form chosen does not matter to a caller, since both yield a fixed string that
         * is copied into the reading code.
         */
        const val DIGITALLITERACY_APP: String =
            "com.digitalliteracy.app"
        const val DISCOVERAPP: String =
            "com.discoverapp"
        const val DSI_ANT_SERVER: String =
            "com.dsi.ant.server"
        const val EXAMPLE_ACCOUNTKITSAMPLE: String =
            "com.example.accountkitsample"
        const val FACEBOOK_ADSMANAGER: String =
            "com.facebook.adsmanager"
        const val FACEBOOK_AIDEMOS: String =
            "com.facebook.aidemos"
        /**
         * Three-segment root name made of the two-segment prefix plus _ALOHA. Set lookups compare
         * whole strings, so listing this root does not cover any longer aloha name; each of those
         * is listed on its own.
         */
        const val FACEBOOK_ALOHA: String =
            "${_COM_FACEBOOK}.${_ALOHA}"
        const val FACEBOOK_ALOHAAPPMANAGER: String =
            "com.facebook.alohaappmanager"
        const val FACEBOOK_ALOHAAPPMANAGERPREFS: String =
            "com.facebook.alohaappmanagerprefs"
        const val FACEBOOK_ALOHAAPPS_ABILITYCENTER: String =
            "com.facebook.alohaapps.abilitycenter"
        const val FACEBOOK_ALOHAAPPS_ABILITYDEBUGGER: String =
            "com.facebook.alohaapps.abilitydebugger"
        const val FACEBOOK_ALOHAAPPS_ABILITYHOST: String =
            "com.facebook.alohaapps.abilityhost"
        const val FACEBOOK_ALOHAAPPS_ALARMS: String =
            "com.facebook.alohaapps.alarms"
        const val FACEBOOK_ALOHAAPPS_BUGREPORTER: String =
            "${_COM_FACEBOOK_ALOHAAPPS}.${_BUGREPORTER}"
        const val FACEBOOK_ALOHAAPPS_CONTACTS: String =
            "com.facebook.alohaapps.contacts"
        const val FACEBOOK_ALOHAAPPS_CONTROLCENTER: String =
            "com.facebook.alohaapps.controlcenter"
        const val FACEBOOK_ALOHAAPPS_DEVICESETUP: String =
            "com.facebook.alohaapps.devicesetup"
        const val FACEBOOK_ALOHAAPPS_DOGFOODING: String =
            "${_COM_FACEBOOK_ALOHAAPPS}.${_DOGFOODING}"
        const val FACEBOOK_ALOHAAPPS_LAUNCHER: String =
            "${_COM_FACEBOOK_ALOHAAPPS}.${_LAUNCHER}"
        const val FACEBOOK_ALOHAAPPS_NOTIFICATIONCENTER: String =
            "com.facebook.alohaapps.notificationcenter"
        const val FACEBOOK_ALOHAAPPS_PERSONALUSER: String =
            "com.facebook.alohaapps.personaluser"
        const val FACEBOOK_ALOHAAPPS_RECOVERY: String =
            "com.facebook.alohaapps.recovery"
        const val FACEBOOK_ALOHAAPPS_RETAIL: String =
            "com.facebook.alohaapps.retail"
        const val FACEBOOK_ALOHAAPPS_SETTINGS: String =
            "${_COM_FACEBOOK_ALOHAAPPS}.${_SETTINGS}"
        const val FACEBOOK_ALOHAAPPS_SUPERFRAME: String =
            "com.facebook.alohaapps.superframe"
        const val FACEBOOK_ALOHAAPPS_TUTORIAL: String =
            "com.facebook.alohaapps.tutorial"
        const val FACEBOOK_ALOHAAPPS_VOICE: String =
            "com.facebook.alohaapps.voice"
        const val FACEBOOK_ALOHAINSTALLER: String =
            "com.facebook.alohainstaller"
        const val FACEBOOK_ALOHASDK_PUSHNOTIFICATION: String =
            "com.facebook.alohasdk.pushnotification"
        const val FACEBOOK_ALOHASERVICES_ABILITIES_ABOUT: String =
            "com.facebook.alohaservices.abilities.about"
        const val FACEBOOK_ALOHASERVICES_ABILITIES_ALBUMS: String =
            "com.facebook.alohaservices.abilities.albums"
        const val FACEBOOK_ALOHASERVICES_ABILITIES_FBNEWS: String =
            "com.facebook.alohaservices.abilities.fbnews"
        const val FACEBOOK_ALOHASERVICES_ABILITIES_IHEART: String =
            "com.facebook.alohaservices.abilities.iheart"
        const val FACEBOOK_ALOHASERVICES_ABILITIES_JAVASCRIPT: String =
            "com.facebook.alohaservices.abilities.javascript"
        const val FACEBOOK_ALOHASERVICES_ABILITIES_PAGES: String =
            "${_COM_FACEBOOK_ALOHASERVICES_ABILITIES}.${_PAGES}"
        const val FACEBOOK_ALOHASERVICES_ABILITIES_PANDORA: String =
            "com.facebook.alohaservices.abilities.pandora"
        const val FACEBOOK_ALOHASERVICES_ABILITIES_RADIO: String =
            "com.facebook.alohaservices.abilities.radio"
        const val FACEBOOK_ALOHASERVICES_ABILITIES_SPOTIFY: String =
            "com.facebook.alohaservices.abilities.spotify"
        const val FACEBOOK_ALOHASERVICES_ABILITYMANAGER: String =
            "com.facebook.alohaservices.abilitymanager"
        const val FACEBOOK_ALOHASERVICES_ALOHAUSERS: String =
            "com.facebook.alohaservices.alohausers"
        const val FACEBOOK_ALOHASERVICES_DEVICEADMIN: String =
            "com.facebook.alohaservices.deviceadmin"
        const val FACEBOOK_ALOHASERVICES_GLOBALSTATES: String =
            "com.facebook.alohaservices.globalstates"
        const val FACEBOOK_ALOHASERVICES_HOTWORD: String =
            "com.facebook.alohaservices.hotword"
        /**
         * One of three names built on the alohaservices prefix, with player and presence. The
         * other names sharing that leading text are literals or use the abilities prefix.
         */
        const val FACEBOOK_ALOHASERVICES_KEYBOARD: String =
            "${_COM_FACEBOOK_ALOHASERVICES}.${_KEYBOARD}"
        const val FACEBOOK_ALOHASERVICES_KEYGUARD: String =
            "com.facebook.alohaservices.keyguard"
        const val FACEBOOK_ALOHASERVICES_PLAYER: String =
            "${_COM_FACEBOOK_ALOHASERVICES}.${_PLAYER}"
        const val FACEBOOK_ALOHASERVICES_PLAYER2: String =
            "com.facebook.alohaservices.player2"
        const val FACEBOOK_ALOHASERVICES_PRESENCE: String =
            "${_COM_FACEBOOK_ALOHASERVICES}.${_PRESENCE}"
        const val FACEBOOK_ALOHAWORKVC: String =
            "com.facebook.alohaworkvc"
        const val FACEBOOK_ALOHA_APPMANAGERPREFS: String =
            "com.facebook.aloha.appmanagerprefs"
        const val FACEBOOK_ALOHA_APP_ASYNCMESSAGE: String =
            "com.facebook.aloha.app.asyncmessage"
        const val FACEBOOK_ALOHA_APP_AUDIODEBUG: String =
            "com.facebook.aloha.app.audiodebug"
        const val FACEBOOK_ALOHA_APP_BDGGALLERY: String =
            "com.facebook.aloha.app.bdggallery"
        /**
         * Trace: the aloha app prefix, a dot, _BISHOP, a dot and _KEYBOARD give a name ending in
         * app.bishop.keyboard, two levels below the prefix.
         */
        const val FACEBOOK_ALOHA_APP_BISHOP_KEYBOARD: String =
            "${_COM_FACEBOOK_ALOHA_APP}.${_BISHOP}.${_KEYBOARD}"
        const val FACEBOOK_ALOHA_APP_BLUETOOTHRECEIVER: String =
            "com.facebook.aloha.app.bluetoothreceiver"
        const val FACEBOOK_ALOHA_APP_BUTLER: String =
            "com.facebook.aloha.app.butler"
        const val FACEBOOK_ALOHA_APP_CALENDAR: String =
            "${_COM_FACEBOOK_ALOHA_APP}.${_CALENDAR}"
        const val FACEBOOK_ALOHA_APP_CAMERAEDITOR: String =
            "com.facebook.aloha.app.cameraeditor"
        const val FACEBOOK_ALOHA_APP_CAMERAROLL: String =
            "com.facebook.aloha.app.cameraroll"
        const val FACEBOOK_ALOHA_APP_COMMUNITIES: String =
            "com.facebook.aloha.app.communities"
        const val FACEBOOK_ALOHA_APP_COMPANIONSERVICE: String =
            "com.facebook.aloha.app.companionservice"
        const val FACEBOOK_ALOHA_APP_CONTENTREADER: String =
            "com.facebook.aloha.app.contentreader"
        const val FACEBOOK_ALOHA_APP_DIALSERVICE: String =
            "com.facebook.aloha.app.dialservice"
        const val FACEBOOK_ALOHA_APP_EXPERIENCESAMPLE: String =
            "com.facebook.aloha.app.experiencesample"
        const val FACEBOOK_ALOHA_APP_FBTV: String =
            "com.facebook.aloha.app.fbtv"
        const val FACEBOOK_ALOHA_APP_FBTV4PORTAL: String =
            "com.facebook.aloha.app.fbtv4portal"
        const val FACEBOOK_ALOHA_APP_HORIZON: String =
            "${_COM_FACEBOOK_ALOHA_APP}.${_HORIZON}"
        const val FACEBOOK_ALOHA_APP_INSTAGRAM: String =
            "${_COM_FACEBOOK_ALOHA_APP}.${_INSTAGRAM}"
        const val FACEBOOK_ALOHA_APP_KOKUA: String =
            "com.facebook.aloha.app.kokua"
        const val FACEBOOK_ALOHA_APP_LIVE: String =
            "com.facebook.aloha.app.live"
        const val FACEBOOK_ALOHA_APP_MESSENGER: String =
            "com.facebook.aloha.app.messenger"
        const val FACEBOOK_ALOHA_APP_MONITORWARDEN: String =
            "com.facebook.aloha.app.monitorwarden"
        const val FACEBOOK_ALOHA_APP_NTIDEMO: String =
            "com.facebook.aloha.app.ntidemo"
        const val FACEBOOK_ALOHA_APP_ONBOARDING: String =
            "${_COM_FACEBOOK_ALOHA_APP}.${_ONBOARDING}"
        const val FACEBOOK_ALOHA_APP_PAPAYA: String =
            "com.facebook.aloha.app.papaya"
        const val FACEBOOK_ALOHA_APP_PDSGALLERY: String =
            "com.facebook.aloha.app.pdsgallery"
        const val FACEBOOK_ALOHA_APP_PHOTOBOOTH: String =
            "com.facebook.aloha.app.photobooth"
        /**
         * Appends the digit 2 straight after the segment, with no dot. The last segment becomes
         * portalboilerroomtestapp2, while the prefix stays the aloha app one.
         */
        const val FACEBOOK_ALOHA_APP_PORTALBOILERROOMTESTAPP2: String =
            "${_COM_FACEBOOK_ALOHA_APP}.${_PORTALBOILERROOMTESTAPP}2"
        const val FACEBOOK_ALOHA_APP_PORTALCATALYSISDEVAPP: String =
            "com.facebook.aloha.app.portalcatalysisdevapp"
        const val FACEBOOK_ALOHA_APP_PORTALCATALYSISTESTAPP: String =
            "com.facebook.aloha.app.portalcatalysistestapp"
        const val FACEBOOK_ALOHA_APP_PORTALFEED: String =
            "com.facebook.aloha.app.portalfeed"
        const val FACEBOOK_ALOHA_APP_PXD: String =
            "com.facebook.aloha.app.pxd"
        const val FACEBOOK_ALOHA_APP_RCBOOTFLOW: String =
            "${_COM_FACEBOOK_ALOHA_APP}.${_RCBOOTFLOW}"
        const val FACEBOOK_ALOHA_APP_REFERRALHOME: String =
            "com.facebook.aloha.app.referralhome"
        const val FACEBOOK_ALOHA_APP_REMOTECONTROL: String =
            "com.facebook.aloha.app.remotecontrol"
        const val FACEBOOK_ALOHA_APP_RIPLEYCONTACTS: String =
            "com.facebook.aloha.app.ripleycontacts"
        const val FACEBOOK_ALOHA_APP_SHIFTS: String =
            "com.facebook.aloha.app.shifts"
        const val FACEBOOK_ALOHA_APP_SIP: String =
            "com.facebook.aloha.app.sip"
        const val FACEBOOK_ALOHA_APP_STORIES: String =
            "${_COM_FACEBOOK_ALOHA_APP}.${_STORIES}"
        const val FACEBOOK_ALOHA_APP_STORYTIME: String =
            "com.facebook.aloha.app.storytime"
        const val FACEBOOK_ALOHA_APP_THREEPHOME: String =
            "com.facebook.aloha.app.threephome"
        const val FACEBOOK_ALOHA_APP_TTSSERVICE: String =
            "com.facebook.aloha.app.ttsservice"
        const val FACEBOOK_ALOHA_APP_VOICEENROLLMENT: String =
            "${_COM_FACEBOOK_ALOHA_APP}.${_VOICEENROLLMENT}"
        const val FACEBOOK_ALOHA_APP_WHATSAPP: String =
            "${_COM_FACEBOOK_ALOHA_APP}.${_WHATSAPP}"
        const val FACEBOOK_ALOHA_APP_WORKPLACELIVE: String =
            "com.facebook.aloha.app.workplacelive"
        const val FACEBOOK_ALOHA_APP_WORKROOMS: String =
            "${_COM_FACEBOOK_ALOHA_APP}.${_WORKROOMS}"
        /**
         * Joins _WORKROOMS and _DOGFOODING with an underscore. Both words share one final segment,
         * workrooms_dogfooding, rather than forming two segments.
         */
        const val FACEBOOK_ALOHA_APP_WORKROOMS_DOGFOODING: String =
            "${_COM_FACEBOOK_ALOHA_APP}.${_WORKROOMS}_${_DOGFOODING}"
        const val FACEBOOK_ALOHA_ASSISTANTMODELS: String =
            "com.facebook.aloha.assistantmodels"
        const val FACEBOOK_ALOHA_CALENDAR: String =
            "com.facebook.aloha.calendar"
        const val FACEBOOK_ALOHA_GOOGLESYNC: String =
            "com.facebook.aloha.googlesync"
        const val FACEBOOK_ALOHA_HOME_TOUCH: String =
            "com.facebook.aloha.home.touch"
        const val FACEBOOK_ALOHA_HOUSEHOLD: String =
            "com.facebook.aloha.household"
        const val FACEBOOK_ALOHA_LOCATION: String =
            "com.facebook.aloha.location"
        const val FACEBOOK_ALOHA_MIYAGI: String =
            "com.facebook.aloha.miyagi"
        const val FACEBOOK_ALOHA_MOBILECONFIG: String =
            "com.facebook.aloha.mobileconfig"
        const val FACEBOOK_ALOHA_MUNAFA: String =
            "com.facebook.aloha.munafa"
        const val FACEBOOK_ALOHA_O365SYNC: String =
            "com.facebook.aloha.o365sync"
        /**
         * The boiler-room word at aloha level, as a literal. Together with the two templated names
         * it gives three distinct strings, each with its own set entry.
         */
        const val FACEBOOK_ALOHA_PORTALBOILERROOMTESTAPP: String =
            "com.facebook.aloha.portalboilerroomtestapp"
        const val FACEBOOK_ALOHA_PUSH: String =
            "com.facebook.aloha.push"
        const val FACEBOOK_ALOHA_REMINDER: String =
            "com.facebook.aloha.reminder"
        const val FACEBOOK_ALOHA_SAMPLE_MOBILECONFIGTEST: String =
            "com.facebook.aloha.sample.mobileconfigtest"
        const val FACEBOOK_ALOHA_SAMPLE_PORTALAPPROLLBACKTESTAPP: String =
            "com.facebook.aloha.sample.portalapprollbacktestapp"
        /**
         * Adds the boiler-room segment under the aloha sample prefix, one level deeper than the
         * literal aloha-level name above.
         */
        const val FACEBOOK_ALOHA_SAMPLE_PORTALBOILERROOMTESTAPP: String =
            "${_COM_FACEBOOK_ALOHA_SAMPLE}.${_PORTALBOILERROOMTESTAPP}"
        const val FACEBOOK_ALOHA_SAMPLE_SDKSAMPLES: String =
            "com.facebook.aloha.sample.sdksamples"
        /**
         * Trace: the skeleton prefix, then a dot and _JAVA, then a dot and _DI, give a name ending
         * in sample.skeleton.java.di. The five names after it swap the language or the last
         * segment.
         */
        const val FACEBOOK_ALOHA_SAMPLE_SKELETON_JAVA_DI: String =
            "${_COM_FACEBOOK_ALOHA_SAMPLE_SKELETON}.${_JAVA}.${_DI}"
        const val FACEBOOK_ALOHA_SAMPLE_SKELETON_JAVA_NODI: String =
            "${_COM_FACEBOOK_ALOHA_SAMPLE_SKELETON}.${_JAVA}.${_NODI}"
        const val FACEBOOK_ALOHA_SAMPLE_SKELETON_JAVA_VANILLA: String =
            "${_COM_FACEBOOK_ALOHA_SAMPLE_SKELETON}.${_JAVA}.${_VANILLA}"
        const val FACEBOOK_ALOHA_SAMPLE_SKELETON_KOTLIN_DI: String =
            "${_COM_FACEBOOK_ALOHA_SAMPLE_SKELETON}.${_KOTLIN}.${_DI}"
        const val FACEBOOK_ALOHA_SAMPLE_SKELETON_KOTLIN_NODI: String =
            "${_COM_FACEBOOK_ALOHA_SAMPLE_SKELETON}.${_KOTLIN}.${_NODI}"
        const val FACEBOOK_ALOHA_SAMPLE_SKELETON_KOTLIN_VANILLA: String =
            "${_COM_FACEBOOK_ALOHA_SAMPLE_SKELETON}.${_KOTLIN}.${_VANILLA}"
        const val FACEBOOK_ALOHA_SPOTIFYSTANDALONE: String =
            "com.facebook.aloha.spotifystandalone"
        const val FACEBOOK_ALOHA_SYSTEM_ALEXAMMSDKPROXY: String =
            "com.facebook.aloha.system.alexammsdkproxy"
        const val FACEBOOK_ALOHA_SYSTEM_CAMERAFEEDBACK: String =
            "com.facebook.aloha.system.camerafeedback"
        const val FACEBOOK_ALOHA_SYSTEM_DEVICE: String =
            "com.facebook.aloha.system.device"
        const val FACEBOOK_ALOHA_SYSTEM_NATIVELIBS: String =
            "com.facebook.aloha.system.nativelibs"
        const val FACEBOOK_ALOHA_SYSTEM_RCBOOTFLOW: String =
            "${_COM_FACEBOOK_ALOHA_SYSTEM}.${_RCBOOTFLOW}"
        const val FACEBOOK_ALOHA_SYSTEM_RIPLEYHOME: String =
            "com.facebook.aloha.system.ripleyhome"
        const val FACEBOOK_ALOHA_SYSTEM_SERVICES: String =
            "${_COM_FACEBOOK_ALOHA_SYSTEM}.${_SERVICES}"
        const val FACEBOOK_ALOHA_SYSTEM_VOICEACTIONS: String =
            "com.facebook.aloha.system.voiceactions"
        const val FACEBOOK_ALOHA_SYSTEM_WORK: String =
            "${_COM_FACEBOOK_ALOHA_SYSTEM}.${_WORK}"
        const val FACEBOOK_ALOHA_WEBSAFETY: String =
            "com.facebook.aloha.websafety"
        const val FACEBOOK_APEX: String =
            "com.facebook.apex"
        const val FACEBOOK_APPMANAGER: String =
            "${_COM_FACEBOOK}.${_APPMANAGER}"
        /**
         * Builds both trailing segments from the two-segment prefix, rather than from the
         * appmanager name above, giving a name ending in appmanager.redirect.
         */
        const val FACEBOOK_APPMANAGER_REDIRECT: String =
            "${_COM_FACEBOOK}.${_APPMANAGER}.${_REDIRECT}"
        const val FACEBOOK_ARIANE: String =
            "${_COM_FACEBOOK}.${_ARIANE}"
        /**
         * The external variant is one literal segment, ariane_external, not _ARIANE plus a child
         * segment.
         */
        const val FACEBOOK_ARIANE_EXTERNAL: String =
            "com.facebook.ariane_external"
        const val FACEBOOK_ARSTUDIO_PLAYER: String =
            "com.facebook.arstudio.player"
        const val FACEBOOK_ASSISTANTPLAYGROUND: String =
            "${_COM_FACEBOOK}.${_ASSISTANTPLAYGROUND}"
        const val FACEBOOK_BIDDINGKITSAMPLE: String =
            "com.facebook.biddingkitsample"
        const val FACEBOOK_BISHOP: String =
            "${_COM_FACEBOOK}.${_BISHOP}"
        const val FACEBOOK_CREATORSTUDIO: String =
            "com.facebook.creatorstudio"
        const val FACEBOOK_DEVICEINFO: String =
            "${_COM_FACEBOOK}.${_DEVICEINFO}"
        const val FACEBOOK_DEVICEINFO_REDIRECT: String =
            "${_COM_FACEBOOK}.${_DEVICEINFO}.${_REDIRECT}"
        const val FACEBOOK_DEVICEOWNER: String =
            "com.facebook.deviceowner"
        const val FACEBOOK_FACECLUSTERINGDEMO: String =
            "com.facebook.faceclusteringdemo"
        const val FACEBOOK_FIG_APP_UITESTBED: String =
            "com.facebook.fig.app.uitestbed"
        const val FACEBOOK_GAMING: String =
            "com.facebook.gaming"
        const val FACEBOOK_GROUPS: String =
            "com.facebook.groups"
        const val FACEBOOK_HACKBOOK_INTERNAL_CURRENT: String =
            "com.facebook.hackbook.internal.current"
        const val FACEBOOK_HORIZON: String =
            "${_COM_FACEBOOK}.${_HORIZON}"
        const val FACEBOOK_IDES: String =
            "com.facebook.ides"
        const val FACEBOOK_IDVERIFY_SAMPLE: String =
            "com.facebook.idverify.sample"
        const val FACEBOOK_INSTALLSHIM: String =
            "com.facebook.installshim"
        const val FACEBOOK_IORG_CARRIER_TOOLKIT: String =
            "com.facebook.iorg.carrier.toolkit"
        const val FACEBOOK_KATANA: String =
            "com.facebook.katana"
        const val FACEBOOK_KEYFRAMES_APP: String =
            "com.facebook.keyframes.app"
        const val FACEBOOK_LITE: String =
            "${_COM_FACEBOOK}.${_LITE}"
        const val FACEBOOK_LITEQA: String =
            "com.facebook.liteqa"
        const val FACEBOOK_LIVEMAPS_LENS: String =
            "com.facebook.livemaps.lens"
        const val FACEBOOK_LMWAYFINDER: String =
            "com.facebook.lmwayfinder"
        const val FACEBOOK_MAPPINGCOMPANION: String =
            "com.facebook.mappingcompanion"
        const val FACEBOOK_MDMPOLICYAPP: String =
            "com.facebook.mdmpolicyapp"
        const val FACEBOOK_MEDIASTREAMING_SAMPLE_LIVESTREAMING: String =
            "com.facebook.mediastreaming.sample.livestreaming"
        const val FACEBOOK_MLITE: String =
            "com.facebook.mlite"
        /**
         * Its last segment, mlite_inhouse, holds an underscore. This name, like the plain mlite
         * one, is listed in the inhouse set.
         */
        const val FACEBOOK_MLITE_INHOUSE: String =
            "com.facebook.mlite_inhouse"
        const val FACEBOOK_MOBILEHOME: String =
            "com.facebook.mobilehome"
        const val FACEBOOK_MOMENTS: String =
            "com.facebook.moments"
        /**
         * Trace: the xrplayground prefix, a dot and _ANDROID end in xrplayground.android. It is
         * listed in the prod set, while its literal sibling below is listed in the inhouse set.
         */
        const val FACEBOOK_OCEAN_APP_XRPLAYGROUND_ANDROID: String =
            "${_COM_FACEBOOK_OCEAN_APP_XRPLAYGROUND}.${_ANDROID}"
        /**
         * A literal sibling of the android variant, listed in the inhouse set rather than the prod
         * set.
         */
        const val FACEBOOK_OCEAN_APP_XRPLAYGROUND_OCULUS: String =
            "com.facebook.ocean.app.xrplayground.oculus"
        const val FACEBOOK_ONECAMERA_YUVRECORDER: String =
            "com.facebook.onecamera.yuvrecorder"
        const val FACEBOOK_ORCA: String =
            "com.facebook.orca"
        const val FACEBOOK_ORIGAMI: String =
            "com.facebook.origami"
        /**
         * Adds _PAGES and _APP as two segments after the two-segment prefix.
         */
        const val FACEBOOK_PAGES_APP: String =
            "${_COM_FACEBOOK}.${_PAGES}.${_APP}"
        const val FACEBOOK_PLAYGROUND_APPS_APPINITPLAYGROUND: String =
            "com.facebook.playground.apps.appinitplayground"
        const val FACEBOOK_PLAYGROUND_APPS_FB4APLAYGROUND: String =
            "com.facebook.playground.apps.fb4aplayground"
        const val FACEBOOK_PLAYGROUND_APPS_FDSPLAYGROUND: String =
            "com.facebook.playground.apps.fdsplayground"
        const val FACEBOOK_PLAYGROUND_APPS_WORKDSPLAYGROUND: String =
            "com.facebook.playground.apps.workdsplayground"
        const val FACEBOOK_PORTAL_AISERVICE: String =
            "com.facebook.portal.aiservice"
        const val FACEBOOK_PORTAL_SDK: String =
            "${_COM_FACEBOOK_PORTAL}.${_SDK}"
        const val FACEBOOK_PORTAL_THIRDPARTYSDK: String =
            "com.facebook.portal.thirdpartysdk"
        const val FACEBOOK_PORTAL_WEBVIEW: String =
            "com.facebook.portal.webview"
        const val FACEBOOK_PWC_APP: String =
            "com.facebook.pwc.app"
        const val FACEBOOK_REACT_UIAPP: String =
            "com.facebook.react.uiapp"
        const val FACEBOOK_RED: String =
            "com.facebook.red"
        const val FACEBOOK_RLR_SOLARIS_SHELL: String =
            "com.facebook.rlr.solaris.shell"
        const val FACEBOOK_SAMPLES_ADBIDDINGSAMPLE: String =
            "com.facebook.samples.adbiddingsample"
        /**
         * Keeps mixed case in its last segment, AdUnitsSample. Membership checks compare strings
         * exactly, so a lower-case spelling of the same name would not match. The same holds for
         * every other mixed-case name in the block.
         */
        const val FACEBOOK_SAMPLES_ADUNITSSAMPLE: String =
            "com.facebook.samples.AdUnitsSample"
        const val FACEBOOK_SAMPLES_ARCAS_HELLOAR: String =
            "com.facebook.samples.arcas.helloar"
        const val FACEBOOK_SAMPLES_ARIANE: String =
            "${_COM_FACEBOOK_SAMPLES}.${_ARIANE}"
        const val FACEBOOK_SAMPLES_ASSISTANTPLAYGROUND: String =
            "${_COM_FACEBOOK_SAMPLES}.${_ASSISTANTPLAYGROUND}"
        const val FACEBOOK_SAMPLES_COMPPHOTO: String =
            "com.facebook.samples.compphoto"
        const val FACEBOOK_SAMPLES_CVATAPP: String =
            "com.facebook.samples.cvatapp"
        const val FACEBOOK_SAMPLES_HACKVERTISING: String =
            "com.facebook.samples.hackvertising"
        const val FACEBOOK_SAMPLES_INDOORDATARECORDER_APP: String =
            "com.facebook.samples.indoordatarecorder.app"
        const val FACEBOOK_SAMPLES_LITETESTAPP: String =
            "com.facebook.samples.litetestapp"
        const val FACEBOOK_SAMPLES_MEDIATIONSAMPLE: String =
            "com.facebook.samples.MediationSample"
        const val FACEBOOK_SAMPLES_MEMES: String =
            "com.facebook.samples.memes"
        const val FACEBOOK_SAMPLES_NATIVEADSAMPLE: String =
            "com.facebook.samples.NativeAdSample"
        const val FACEBOOK_SAMPLES_RELEASEX_E2E_TEST_APP: String =
            "com.facebook.samples.releasex_e2e_test_app"
        /**
         * The plain releng name. The bundle names below build on their own literal prefix, not on
         * this one.
         */
        const val FACEBOOK_SAMPLES_RELENG: String =
            "${_COM_FACEBOOK_SAMPLES}.${_RELENG}"
        /**
         * Appends literal text after the bundle prefix. The four test_rsa_key names differ only in
         * that final segment.
         */
        const val FACEBOOK_SAMPLES_RELENG_BUNDLE_TEST_RSA_KEY_MD5: String =
            "${_COM_FACEBOOK_SAMPLES_RELENG_BUNDLE}.test_rsa_key_md5"
        const val FACEBOOK_SAMPLES_RELENG_BUNDLE_TEST_RSA_KEY_ONE: String =
            "${_COM_FACEBOOK_SAMPLES_RELENG_BUNDLE}.test_rsa_key_one"
        const val FACEBOOK_SAMPLES_RELENG_BUNDLE_TEST_RSA_KEY_SHA: String =
            "${_COM_FACEBOOK_SAMPLES_RELENG_BUNDLE}.test_rsa_key_sha"
        const val FACEBOOK_SAMPLES_RELENG_BUNDLE_TEST_RSA_KEY_TWO: String =
            "${_COM_FACEBOOK_SAMPLES_RELENG_BUNDLE}.test_rsa_key_two"
        /**
         * Trace: the samples prefix and a dot, then _RELENG, _EXAMPLE, _ANDROID and _APP joined by
         * underscores, give one final segment, releng_example_android_app.
         */
        const val FACEBOOK_SAMPLES_RELENG_EXAMPLE_ANDROID_APP: String =
            "${_COM_FACEBOOK_SAMPLES}.${_RELENG}_${_EXAMPLE}_${_ANDROID}_${_APP}"
        const val FACEBOOK_SAMPLES_SAMPLEADSAPP: String =
            "com.facebook.samples.sampleadsapp"
        const val FACEBOOK_SAMPLES_TOPNEWS: String =
            "com.facebook.samples.topnews"
        const val FACEBOOK_SAMPLES_VIDEOUPLOADTEST: String =
            "${_COM_FACEBOOK_SAMPLES}.${_VIDEOUPLOADTEST}"
        const val FACEBOOK_SAMPLES_VOICEPLATFORM: String =
            "com.facebook.samples.voiceplatform"
        const val FACEBOOK_SAMPLES_VOLTRON: String =
            "com.facebook.samples.voltron"
        const val FACEBOOK_SAMPLES_WORKASSISTANT: String =
            "${_COM_FACEBOOK_SAMPLES}.${_WORKASSISTANT}"
        const val FACEBOOK_SERVICES: String =
            "${_COM_FACEBOOK}.${_SERVICES}"
        const val FACEBOOK_SPARKLABS: String =
            "${_COM_FACEBOOK}.${_SPARKLABS}"
        const val FACEBOOK_SPARKLABS_INHOUSE: String =
            "com.facebook.sparklabs.inhouse"
        const val FACEBOOK_SPATIAL_PERSISTENCE_SERVICE: String =
            "com.facebook.spatial_persistence_service"
        const val FACEBOOK_STELLA: String =
            "${_COM_FACEBOOK}.${_STELLA}"
        const val FACEBOOK_STUDY: String =
            "com.facebook.study"
        const val FACEBOOK_SYSTEM: String =
            "${_COM_FACEBOOK}.${_SYSTEM}"
        const val FACEBOOK_TALK: String =
            "com.facebook.talk"
        /**
         * Its final segment is literal text, release_nightly, while the stable and staging
         * siblings read segment constants.
         */
        const val FACEBOOK_TOGETHER_TOGETHER_RELEASE_NIGHTLY: String =
            "${_COM_FACEBOOK_TOGETHER_TOGETHER}.release_nightly"
        const val FACEBOOK_TOGETHER_TOGETHER_STABLE: String =
            "${_COM_FACEBOOK_TOGETHER_TOGETHER}.${_STABLE}"
        const val FACEBOOK_TOGETHER_TOGETHER_STAGING: String =
            "${_COM_FACEBOOK_TOGETHER_TOGETHER}.${_STAGING}"
        const val FACEBOOK_TOOLS_TRIMARK: String =
            "com.facebook.tools.trimark"
        const val FACEBOOK_TV: String =
            "${_COM_FACEBOOK}.${_TV}"
        const val FACEBOOK_VIEWPOINTS: String =
            "com.facebook.viewpoints"
        const val FACEBOOK_VSCAMERA_APP: String =
            "com.facebook.vscamera.app"
        const val FACEBOOK_WAKIZASHI: String =
            "com.facebook.wakizashi"
        const val FACEBOOK_WEARABLE_ALLDAYWEAR: String =
            "com.facebook.wearable.alldaywear"
        const val FACEBOOK_WEARABLE_APPS_ACTIVITIES: String =
            "com.facebook.wearable.apps.activities"
        const val FACEBOOK_WEARABLE_APPS_ACTIVITY_WATCHFACE: String =
            "com.facebook.wearable.apps.activity_watchface"
        const val FACEBOOK_WEARABLE_APPS_ASSISTANT: String =
            "${_COM_FACEBOOK_WEARABLE_APPS}.${_ASSISTANT}"
        const val FACEBOOK_WEARABLE_APPS_AVATAR: String =
            "com.facebook.wearable.apps.avatar"
        const val FACEBOOK_WEARABLE_APPS_BREATHE: String =
            "com.facebook.wearable.apps.breathe"
        const val FACEBOOK_WEARABLE_APPS_CALENDAR: String =
            "${_COM_FACEBOOK_WEARABLE_APPS}.${_CALENDAR}"
        const val FACEBOOK_WEARABLE_APPS_CAMERA: String =
            "com.facebook.wearable.apps.camera"
        const val FACEBOOK_WEARABLE_APPS_CAMERA2: String =
            "com.facebook.wearable.apps.camera2"
        const val FACEBOOK_WEARABLE_APPS_CAROUSEL_WATCHFACE: String =
            "com.facebook.wearable.apps.carousel_watchface"
        const val FACEBOOK_WEARABLE_APPS_CHALLENGE: String =
            "com.facebook.wearable.apps.challenge"
        const val FACEBOOK_WEARABLE_APPS_CLOCK: String =
            "com.facebook.wearable.apps.clock"
        const val FACEBOOK_WEARABLE_APPS_CONSTELLATIONPLAYGROUND: String =
            "com.facebook.wearable.apps.constellationplayground"
        const val FACEBOOK_WEARABLE_APPS_DEVICEDIAGNOSTIC: String =
            "com.facebook.wearable.apps.devicediagnostic"
        const val FACEBOOK_WEARABLE_APPS_DEVOPTIONS: String =
            "com.facebook.wearable.apps.devoptions"
        const val FACEBOOK_WEARABLE_APPS_DIGEST_WATCHFACE: String =
            "com.facebook.wearable.apps.digest_watchface"
        /**
         * Appends its final segment as literal text after the wearable apps prefix. Many names
         * below follow this pattern, so editing a private segment with the same text does not
         * reach them.
         */
        const val FACEBOOK_WEARABLE_APPS_EQ: String =
            "${_COM_FACEBOOK_WEARABLE_APPS}.eq"
        const val FACEBOOK_WEARABLE_APPS_FUEL: String =
            "com.facebook.wearable.apps.fuel"
        const val FACEBOOK_WEARABLE_APPS_GALLERY: String =
            "${_COM_FACEBOOK_WEARABLE_APPS}.${_GALLERY}"
        const val FACEBOOK_WEARABLE_APPS_GENAI_WATCHFACE: String =
            "com.facebook.wearable.apps.genai_watchface"
        const val FACEBOOK_WEARABLE_APPS_HEALTH_DOGFOODER: String =
            "com.facebook.wearable.apps.health_dogfooder"
        const val FACEBOOK_WEARABLE_APPS_HEART: String =
            "com.facebook.wearable.apps.heart"
        const val FACEBOOK_WEARABLE_APPS_IGDIRECT: String =
            "com.facebook.wearable.apps.igdirect"
        const val FACEBOOK_WEARABLE_APPS_IGDIRECTRTC: String =
            "com.facebook.wearable.apps.igdirectrtc"
        const val FACEBOOK_WEARABLE_APPS_IG_STORIES_WATCHFACE: String =
            "com.facebook.wearable.apps.ig_stories_watchface"
        const val FACEBOOK_WEARABLE_APPS_JOURNAL: String =
            "com.facebook.wearable.apps.journal"
        const val FACEBOOK_WEARABLE_APPS_LIBREMOVE: String =
            "${_COM_FACEBOOK_WEARABLE_APPS}.libremove"
        const val FACEBOOK_WEARABLE_APPS_MEDIACONTROLLER: String =
            "${_COM_FACEBOOK_WEARABLE_APPS}.mediacontroller"
        const val FACEBOOK_WEARABLE_APPS_MEDIASTORE: String =
            "com.facebook.wearable.apps.mediastore"
        const val FACEBOOK_WEARABLE_APPS_MESSAGES: String =
            "com.facebook.wearable.apps.messages"
        const val FACEBOOK_WEARABLE_APPS_MIRROR: String =
            "com.facebook.wearable.apps.mirror"
        /**
         * The three mockapp names differ only in their literal last segment.
         */
        const val FACEBOOK_WEARABLE_APPS_MOCKAPPLARGE: String =
            "${_COM_FACEBOOK_WEARABLE_APPS}.mockapplarge"
        const val FACEBOOK_WEARABLE_APPS_MOCKAPPMEDIUM: String =
            "${_COM_FACEBOOK_WEARABLE_APPS}.mockappmedium"
        const val FACEBOOK_WEARABLE_APPS_MOCKAPPSMALL: String =
            "${_COM_FACEBOOK_WEARABLE_APPS}.mockappsmall"
        const val FACEBOOK_WEARABLE_APPS_MWEAR: String =
            "${_COM_FACEBOOK_WEARABLE_APPS}.mwear"
        const val FACEBOOK_WEARABLE_APPS_MWEARRTC: String =
            "com.facebook.wearable.apps.mwearrtc"
        const val FACEBOOK_WEARABLE_APPS_NAVIGATION: String =
            "com.facebook.wearable.apps.navigation"
        const val FACEBOOK_WEARABLE_APPS_ODYSSEY_WATCHFACE: String =
            "com.facebook.wearable.apps.odyssey_watchface"
        const val FACEBOOK_WEARABLE_APPS_PEOPLEPICKER: String =
            "com.facebook.wearable.apps.peoplepicker"
        const val FACEBOOK_WEARABLE_APPS_PERSONALSAFETY: String =
            "${_COM_FACEBOOK_WEARABLE_APPS}.personalsafety"
        const val FACEBOOK_WEARABLE_APPS_PHONE: String =
            "com.facebook.wearable.apps.phone"
        const val FACEBOOK_WEARABLE_APPS_PLAYER: String =
            "${_COM_FACEBOOK_WEARABLE_APPS}.${_PLAYER}"
        const val FACEBOOK_WEARABLE_APPS_REMINDER: String =
            "${_COM_FACEBOOK_WEARABLE_APPS}.${_REMINDER}"
        const val FACEBOOK_WEARABLE_APPS_RETAILDEMO: String =
            "${_COM_FACEBOOK_WEARABLE_APPS}.retaildemo"
        const val FACEBOOK_WEARABLE_APPS_SLEEP: String =
            "com.facebook.wearable.apps.sleep"
        const val FACEBOOK_WEARABLE_APPS_SPORTS: String =
            "com.facebook.wearable.apps.sports"
        const val FACEBOOK_WEARABLE_APPS_STORIES: String =
            "${_COM_FACEBOOK_WEARABLE_APPS}.${_STORIES}"
        const val FACEBOOK_WEARABLE_APPS_STYLE_WATCHFACE: String =
            "com.facebook.wearable.apps.style_watchface"
        const val FACEBOOK_WEARABLE_APPS_TALKBACK: String =
            "${_COM_FACEBOOK_WEARABLE_APPS}.talkback"
        const val FACEBOOK_WEARABLE_APPS_THREAD: String =
            "com.facebook.wearable.apps.thread"
        const val FACEBOOK_WEARABLE_APPS_TURNTABLE_WATCHFACE: String =
            "com.facebook.wearable.apps.turntable_watchface"
        const val FACEBOOK_WEARABLE_APPS_WALLET: String =
            "${_COM_FACEBOOK_WEARABLE_APPS}.wallet"
        const val FACEBOOK_WEARABLE_APPS_WEATHER: String =
            "${_COM_FACEBOOK_WEARABLE_APPS}.weather"
        /**
         * Writes its final segment as literal text, although a private constant with the same text
         * exists. Editing that constant leaves this name as it is.
         */
        const val FACEBOOK_WEARABLE_APPS_WHATSAPP: String =
            "${_COM_FACEBOOK_WEARABLE_APPS}.whatsapp"
        const val FACEBOOK_WEARABLE_APPS_WIRELESSDEBUG: String =
            "com.facebook.wearable.apps.wirelessdebug"
        const val FACEBOOK_WEARABLE_APPS_WORKOUT: String =
            "${_COM_FACEBOOK_WEARABLE_APPS}.workout"
        const val FACEBOOK_WEARABLE_COMMON_CRASHREPORTER: String =
            "com.facebook.wearable.common.crashreporter"
        /**
         * Appends literal gatekeeper directly to the wearable prefix, skipping the apps, sample
         * and system levels.
         */
        const val FACEBOOK_WEARABLE_GATEKEEPER: String =
            "${_COM_FACEBOOK_WEARABLE}.gatekeeper"
        const val FACEBOOK_WEARABLE_LAB: String =
            "com.facebook.wearable.lab"
        const val FACEBOOK_WEARABLE_SAMPLE_BREATHSTREAK: String =
            "${_COM_FACEBOOK_WEARABLE_SAMPLE}.breathstreak"
        const val FACEBOOK_WEARABLE_SAMPLE_FLAN: String =
            "com.facebook.wearable.sample.flan"
        const val FACEBOOK_WEARABLE_SAMPLE_GESTURECOLLECTOR: String =
            "${_COM_FACEBOOK_WEARABLE_SAMPLE}.gesturecollector"
        const val FACEBOOK_WEARABLE_SAMPLE_LOCATIONTESTTOOL: String =
            "${_COM_FACEBOOK_WEARABLE_SAMPLE}.${_LOCATIONTESTTOOL}"
        const val FACEBOOK_WEARABLE_SAMPLE_MAGNOLIA_INFERENCE: String =
            "com.facebook.wearable.sample.magnolia_inference"
        const val FACEBOOK_WEARABLE_SAMPLE_MAPS: String =
            "${_COM_FACEBOOK_WEARABLE_SAMPLE}.${_MAPS}"
        const val FACEBOOK_WEARABLE_SAMPLE_MILANDASERVER: String =
            "${_COM_FACEBOOK_WEARABLE_SAMPLE}.milandaserver"
        const val FACEBOOK_WEARABLE_SAMPLE_MLCLIENT: String =
            "${_COM_FACEBOOK_WEARABLE_SAMPLE}.mlclient"
        const val FACEBOOK_WEARABLE_SAMPLE_SENSORLOGGER: String =
            "${_COM_FACEBOOK_WEARABLE_SAMPLE}.sensorlogger"
        const val FACEBOOK_WEARABLE_SAMPLE_TESTER: String =
            "com.facebook.wearable.sample.tester"
        const val FACEBOOK_WEARABLE_SAMPLE_WEARABLE_RELEASES_TEST_APP_ONE: String =
            "com.facebook.wearable.sample.wearable_releases_test_app_one"
        const val FACEBOOK_WEARABLE_SAMPLE_WEARABLE_RELEASES_TEST_APP_TWO: String =
            "com.facebook.wearable.sample.wearable_releases_test_app_two"
        const val FACEBOOK_WEARABLE_SYSTEM_ACCOUNTS: String =
            "com.facebook.wearable.system.accounts"
        const val FACEBOOK_WEARABLE_SYSTEM_ACHIEVEMENTS: String =
            "${_COM_FACEBOOK_WEARABLE_SYSTEM}.achievements"
        const val FACEBOOK_WEARABLE_SYSTEM_ANALYTICS: String =
            "${_COM_FACEBOOK_WEARABLE_SYSTEM}.analytics"
        /**
         * Trace: the wearable system prefix, a dot, literal aod_ and _SERVICE give a name ending
         * in .aod_service.
         */
        const val FACEBOOK_WEARABLE_SYSTEM_AOD_SERVICE: String =
            "${_COM_FACEBOOK_WEARABLE_SYSTEM}.aod_${_SERVICE}"
        const val FACEBOOK_WEARABLE_SYSTEM_APPMANAGER: String =
            "${_COM_FACEBOOK_WEARABLE_SYSTEM}.${_APPMANAGER}"
        const val FACEBOOK_WEARABLE_SYSTEM_APPMANAGERPREFS: String =
            "${_COM_FACEBOOK_WEARABLE_SYSTEM}.${_APPMANAGERPREFS}"
        const val FACEBOOK_WEARABLE_SYSTEM_APPSTORE: String =
            "${_COM_FACEBOOK_WEARABLE_SYSTEM}.appstore"
        const val FACEBOOK_WEARABLE_SYSTEM_ASSISTANTSERVICE: String =
            "com.facebook.wearable.system.assistantservice"
        const val FACEBOOK_WEARABLE_SYSTEM_AUTOSHARING: String =
            "${_COM_FACEBOOK_WEARABLE_SYSTEM}.autosharing"
        const val FACEBOOK_WEARABLE_SYSTEM_BACKUP: String =
            "${_COM_FACEBOOK_WEARABLE_SYSTEM}.backup"
        const val FACEBOOK_WEARABLE_SYSTEM_BUGREPORT: String =
            "${_COM_FACEBOOK_WEARABLE_SYSTEM}.bugreport"
        const val FACEBOOK_WEARABLE_SYSTEM_CAMERASERVICEBRIDGE: String =
            "${_COM_FACEBOOK_WEARABLE_SYSTEM}.cameraservicebridge"
        const val FACEBOOK_WEARABLE_SYSTEM_CARRIER_CONFIG: String =
            "com.facebook.wearable.system.carrier_config"
        /**
         * Writes configuration as literal text rather than reading _CONFIGURATION.
         */
        const val FACEBOOK_WEARABLE_SYSTEM_CONFIGURATION: String =
            "${_COM_FACEBOOK_WEARABLE_SYSTEM}.configuration"
        const val FACEBOOK_WEARABLE_SYSTEM_CONNECTIVITY: String =
            "${_COM_FACEBOOK_WEARABLE_SYSTEM}.connectivity"
        /**
         * Writes crashreporter as literal text after the wearable system prefix. The
         * common.crashreporter name above is a full literal at a different depth.
         */
        const val FACEBOOK_WEARABLE_SYSTEM_CRASHREPORTER: String =
            "${_COM_FACEBOOK_WEARABLE_SYSTEM}.crashreporter"
        const val FACEBOOK_WEARABLE_SYSTEM_DATA: String =
            "com.facebook.wearable.system.data"
        const val FACEBOOK_WEARABLE_SYSTEM_DEVICEHEALTH: String =
            "${_COM_FACEBOOK_WEARABLE_SYSTEM}.devicehealth"
        const val FACEBOOK_WEARABLE_SYSTEM_DEVICEINFO: String =
            "${_COM_FACEBOOK_WEARABLE_SYSTEM}.${_DEVICEINFO}"
        const val FACEBOOK_WEARABLE_SYSTEM_DEVICESTATEREPORTER: String =
            "${_COM_FACEBOOK_WEARABLE_SYSTEM}.devicestatereporter"
        const val FACEBOOK_WEARABLE_SYSTEM_HEALTHSERVICES: String =
            "com.facebook.wearable.system.healthservices"
        const val FACEBOOK_WEARABLE_SYSTEM_INSTALLER: String =
            "com.facebook.wearable.system.installer"
        const val FACEBOOK_WEARABLE_SYSTEM_KEYBOARD: String =
            "${_COM_FACEBOOK_WEARABLE_SYSTEM}.${_KEYBOARD}"
        const val FACEBOOK_WEARABLE_SYSTEM_LAUNCHER: String =
            "${_COM_FACEBOOK_WEARABLE_SYSTEM}.${_LAUNCHER}"
        /**
         * Trace: the location prefix, a dot, _PROVIDERS and a literal .network end in
         * location.providers.network.
         */
        const val FACEBOOK_WEARABLE_SYSTEM_LOCATION_PROVIDERS_NETWORK: String =
            "${_COM_FACEBOOK_WEARABLE_SYSTEM_LOCATION}.${_PROVIDERS}.network"
        const val FACEBOOK_WEARABLE_SYSTEM_LOCATION_PROXY: String =
            "${_COM_FACEBOOK_WEARABLE_SYSTEM_LOCATION}.proxy"
        /**
         * Ends in literal service text, so unlike the aod_ and sleep_ names it does not depend on
         * _SERVICE.
         */
        const val FACEBOOK_WEARABLE_SYSTEM_LOCATION_SERVICE: String =
            "${_COM_FACEBOOK_WEARABLE_SYSTEM_LOCATION}.service"
        const val FACEBOOK_WEARABLE_SYSTEM_LOCATIONSHARING: String =
            "${_COM_FACEBOOK_WEARABLE_SYSTEM}.locationsharing"
        const val FACEBOOK_WEARABLE_SYSTEM_LOCKSCREEN: String =
            "${_COM_FACEBOOK_WEARABLE_SYSTEM}.lockscreen"
        const val FACEBOOK_WEARABLE_SYSTEM_MAPS: String =
            "${_COM_FACEBOOK_WEARABLE_SYSTEM}.${_MAPS}"
        const val FACEBOOK_WEARABLE_SYSTEM_MCUTRANSFER: String =
            "${_COM_FACEBOOK_WEARABLE_SYSTEM}.mcutransfer"
        const val FACEBOOK_WEARABLE_SYSTEM_MFI: String =
            "${_COM_FACEBOOK_WEARABLE_SYSTEM}.mfi"
        const val FACEBOOK_WEARABLE_SYSTEM_MLSERVICE: String =
            "${_COM_FACEBOOK_WEARABLE_SYSTEM}.mlservice"
        const val FACEBOOK_WEARABLE_SYSTEM_NETWORKPROXY: String =
            "${_COM_FACEBOOK_WEARABLE_SYSTEM}.networkproxy"
        const val FACEBOOK_WEARABLE_SYSTEM_NOTIFICATION: String =
            "${_COM_FACEBOOK_WEARABLE_SYSTEM}.${_NOTIFICATION}"
        const val FACEBOOK_WEARABLE_SYSTEM_ONBOARDING: String =
            "${_COM_FACEBOOK_WEARABLE_SYSTEM}.${_ONBOARDING}"
        /**
         * Adds two segments, literal performance_manager and then _APP, giving a name ending in
         * performance_manager.app.
         */
        const val FACEBOOK_WEARABLE_SYSTEM_PERFORMANCE_MANAGER_APP: String =
            "${_COM_FACEBOOK_WEARABLE_SYSTEM}.performance_manager.${_APP}"
        const val FACEBOOK_WEARABLE_SYSTEM_SELFCARE: String =
            "${_COM_FACEBOOK_WEARABLE_SYSTEM}.selfcare"
        /**
         * A literal whose last segment, selfcare_debug, differs from the templated selfcare name
         * above. The two are separate set entries.
         */
        const val FACEBOOK_WEARABLE_SYSTEM_SELFCARE_DEBUG: String =
            "com.facebook.wearable.system.selfcare_debug"
        const val FACEBOOK_WEARABLE_SYSTEM_SETTINGS: String =
            "${_COM_FACEBOOK_WEARABLE_SYSTEM}.${_SETTINGS}"
        /**
         * Like the aod_ and sleep_ names, completes an underscore segment with _SERVICE, here
         * setting_service.
         */
        const val FACEBOOK_WEARABLE_SYSTEM_SETTING_SERVICE: String =
            "${_COM_FACEBOOK_WEARABLE_SYSTEM}.setting_${_SERVICE}"
        const val FACEBOOK_WEARABLE_SYSTEM_SLEEP_SERVICE: String =
            "${_COM_FACEBOOK_WEARABLE_SYSTEM}.sleep_${_SERVICE}"
        const val FACEBOOK_WEARABLE_SYSTEM_SMARTREPLYSERVICE: String =
            "com.facebook.wearable.system.smartreplyservice"
        /**
         * Differs from the next name only by the underscores in its last segment. Both spellings
         * are listed in the prod set, and neither matches the other in a lookup.
         */
        const val FACEBOOK_WEARABLE_SYSTEM_SOUND_AND_HAPTICS_MANAGER: String =
            "com.facebook.wearable.system.sound_and_haptics_manager"
        const val FACEBOOK_WEARABLE_SYSTEM_SOUNDANDHAPTICSMANAGER: String =
            "${_COM_FACEBOOK_WEARABLE_SYSTEM}.soundandhapticsmanager"
        const val FACEBOOK_WEARABLE_SYSTEM_SPATIALTUTORIAL: String =
            "${_COM_FACEBOOK_WEARABLE_SYSTEM}.spatialtutorial"
        const val FACEBOOK_WEARABLE_SYSTEM_SPEECHAUDIOBRIDGESERVICE: String =
            "${_COM_FACEBOOK_WEARABLE_SYSTEM}.speechaudiobridgeservice"
        /**
         * Trace: the wearable system prefix, a dot, literal speech and _SERVICE with no separator
         * give a name ending in .speechservice.
         */
        const val FACEBOOK_WEARABLE_SYSTEM_SPEECHSERVICE: String =
            "${_COM_FACEBOOK_WEARABLE_SYSTEM}.speech${_SERVICE}"
        const val FACEBOOK_WEARABLE_SYSTEM_SSACOORDINATORBRIDGE: String =
            "${_COM_FACEBOOK_WEARABLE_SYSTEM}.ssacoordinatorbridge"
        const val FACEBOOK_WEARABLE_SYSTEM_STATICCONTENT: String =
            "${_COM_FACEBOOK_WEARABLE_SYSTEM}.staticcontent"
        const val FACEBOOK_WEARABLE_SYSTEM_STATSCOLLECTOR: String =
            "${_COM_FACEBOOK_WEARABLE_SYSTEM}.${_STATSCOLLECTOR}"
        const val FACEBOOK_WEARABLE_SYSTEM_STICKERS: String =
            "${_COM_FACEBOOK_WEARABLE_SYSTEM}.stickers"
        const val FACEBOOK_WEARABLE_SYSTEM_SYSTEMSERVERPROXY: String =
            "${_COM_FACEBOOK_WEARABLE_SYSTEM}.systemserverproxy"
        const val FACEBOOK_WEARABLE_SYSTEM_SYSUI: String =
            "${_COM_FACEBOOK_WEARABLE_SYSTEM}.sysui"
        const val FACEBOOK_WEARABLE_SYSTEM_TELECOM: String =
            "${_COM_FACEBOOK_WEARABLE_SYSTEM}.telecom"
        const val FACEBOOK_WEARABLE_SYSTEM_UNIFIEDTELEMETRY: String =
            "${_COM_FACEBOOK_WEARABLE_SYSTEM}.${_UNIFIEDTELEMETRY}"
        const val FACEBOOK_WEARABLE_SYSTEM_UPDATER: String =
            "${_COM_FACEBOOK_WEARABLE_SYSTEM}.${_UPDATER}"
        const val FACEBOOK_WEARABLE_SYSTEM_WATCHFACE: String =
            "com.facebook.wearable.system.watchface"
        const val FACEBOOK_WEARABLE_SYSTEM_WIFI: String =
            "${_COM_FACEBOOK_WEARABLE_SYSTEM}.${_WIFI}"
        /**
         * Trace: _WIFI followed by literal _metrics_upload yields wifi_metrics_upload. The next
         * name glues btmetricsupload on with no underscore, so the two are distinct strings.
         */
        const val FACEBOOK_WEARABLE_SYSTEM_WIFI_METRICS_UPLOAD: String =
            "${_COM_FACEBOOK_WEARABLE_SYSTEM}.${_WIFI}_metrics_upload"
        const val FACEBOOK_WEARABLE_SYSTEM_WIFIBTMETRICSUPLOAD: String =
            "${_COM_FACEBOOK_WEARABLE_SYSTEM}.${_WIFI}btmetricsupload"
        const val FACEBOOK_WEARABLE_SYSTEM_WIRELESSSERVICES: String =
            "${_COM_FACEBOOK_WEARABLE_SYSTEM}.wirelessservices"
        const val FACEBOOK_WEARABLE_SYSTEM_WSE: String =
            "${_COM_FACEBOOK_WEARABLE_SYSTEM}.${_WSE}"
        const val FACEBOOK_WEARABLE_SYSTEM_ZAXIS: String =
            "${_COM_FACEBOOK_WEARABLE_SYSTEM}.zaxis"
        const val FACEBOOK_WEARABLE_WIRELESSINSIGHT: String =
            "${_COM_FACEBOOK_WEARABLE}.${_WIRELESSINSIGHT}"
        /**
         * Adds _WIRELESSINSIGHT and _APP as two segments after the wearable prefix, one level
         * below the plain wirelessinsight name.
         */
        const val FACEBOOK_WEARABLE_WIRELESSINSIGHT_APP: String =
            "${_COM_FACEBOOK_WEARABLE}.${_WIRELESSINSIGHT}.${_APP}"
        const val FACEBOOK_WEARABLE_ZENSERVICE: String =
            "${_COM_FACEBOOK_WEARABLE}.zenservice"
        const val FACEBOOK_WORK: String =
            "${_COM_FACEBOOK}.${_WORK}"
        const val FACEBOOK_WORKASSISTANT: String =
            "${_COM_FACEBOOK}.${_WORKASSISTANT}"
        const val FACEBOOK_WORKCHAT: String =
            "com.facebook.workchat"
        const val FACEBOOK_WORKDEV: String =
            "com.facebook.workdev"
        const val FACEBOOK_WORKROOMS: String =
            "${_COM_FACEBOOK}.${_WORKROOMS}"
        /**
         * Builds the workrooms dev, stable and staging names directly from the two-segment prefix
         * rather than from the plain workrooms name above.
         */
        const val FACEBOOK_WORKROOMS_DEV: String =
            "${_COM_FACEBOOK}.${_WORKROOMS}.${_DEV}"
        const val FACEBOOK_WORKROOMS_STABLE: String =
            "${_COM_FACEBOOK}.${_WORKROOMS}.${_STABLE}"
        const val FACEBOOK_WORKROOMS_STAGING: String =
            "${_COM_FACEBOOK}.${_WORKROOMS}.${_STAGING}"
        /**
         * Adds three segments at once after the two-segment prefix: worlds, standalone and dev.
         */
        const val FACEBOOK_WORLDS_STANDALONE_DEV: String =
            "${_COM_FACEBOOK}.${_WORLDS}.${_STANDALONE}.${_DEV}"
        const val FACEBOOK_WSE: String =
            "${_COM_FACEBOOK}.${_WSE}"
        /**
         * Literal nazare sits between the x3d prefix and _VR. This name and the two photoreal ones
         * are listed in the inhouse set.
         */
        const val FACEBOOK_X3D_NAZARE_VR: String =
            "${_COM_FACEBOOK_X3D}.nazare.${_VR}"
        /**
         * Trace: the photoreal prefix, a dot and _VR end in photoreal.vr. The next name adds _DEV
         * after one more dot.
         */
        const val FACEBOOK_X3D_PHOTOREAL_VR: String =
            "${_COM_FACEBOOK_X3D_PHOTOREAL}.${_VR}"
        const val FACEBOOK_X3D_PHOTOREAL_VR_DEV: String =
            "${_COM_FACEBOOK_X3D_PHOTOREAL}.${_VR}.${_DEV}"
        const val FREEBASICS: String =
            "com.freebasics"
        /**
         * Joins the com root with a literal tail of four more segments; only the root comes from a
         * constant.
         */
        const val GIESECKEDEVRIENT_LPA_GSMA_V22: String =
            "${_COM}.gieseckedevrient.lpa.gsma.v22"
        const val GOOGLE_ANDROID_EXOPLAYER2_DEMO: String =
            "com.google.android.exoplayer2.demo"
        /**
         * Trace: horizon.platform, a dot and _PROVIDERS give horizon.platform.providers, a name
         * without any com root.
         */
        const val HORIZON_PLATFORM_PROVIDERS: String =
            "${_HORIZON_PLATFORM}.${_PROVIDERS}"
        const val HORIZON_PLATFORM_SERVICE: String =
            "${_HORIZON_PLATFORM}.${_SERVICE}"
        /**
         * Adds two segments, _SERVICE and _NOTIFICATION, giving
         * horizon.platform.service.notification, one level below the service name above.
         */
        const val HORIZON_PLATFORM_SERVICE_NOTIFICATION: String =
            "${_HORIZON_PLATFORM}.${_SERVICE}.${_NOTIFICATION}"
        /**
         * Trace: _COM, a dot and literal hsrmobile give com.hsrmobile, which is listed in the
         * inhouse set.
         */
        const val HSRMOBILE: String =
            "${_COM}.hsrmobile"
        const val INSTAGRAM_ANDROID: String =
            "${_COM_INSTAGRAM}.${_ANDROID}"
        const val INSTAGRAM_BARCELONA: String =
            "com.instagram.barcelona"
        const val INSTAGRAM_BASEL: String =
            "com.instagram.basel"
        const val INSTAGRAM_BOOMERANG: String =
            "com.instagram.boomerang"
        const val INSTAGRAM_LITE: String =
            "${_COM_INSTAGRAM}.${_LITE}"
        const val INSTAGRAM_PRIME: String =
            "${_COM_INSTAGRAM}.prime"
        /**
         * Adds _SAMPLE and _VIDEOUPLOADTEST as two segments, mirroring the videouploadtest name
         * under the samples prefix on the other root.
         */
        const val INSTAGRAM_SAMPLE_VIDEOUPLOADTEST: String =
            "${_COM_INSTAGRAM}.${_SAMPLE}.${_VIDEOUPLOADTEST}"
        const val LEAPLOCK_FLASH: String =
            "${_COM_LEAPLOCK}.flash"
        const val LEAPLOCK_MOMENTS: String =
            "${_COM_LEAPLOCK}.${_MOMENTS}"
        const val MAPILLARY_APP: String =
            "com.mapillary.app"
        /**
         * Literal aether.ar_apps.experiments sits between the com root and _PLAYGROUND, so only
         * the first and last segments depend on constants.
         */
        const val META_AETHER_AR_APPS_EXPERIMENTS_PLAYGROUND: String =
            "${_COM_META}.aether.ar_apps.experiments.${_PLAYGROUND}"
        const val META_AR_ARCALLING: String =
            "${_COM_META_AR}.arcalling"
        const val META_AR_ARCELLULAREXPERIENCE: String =
            "${_COM_META_AR}.arcellularexperience"
        const val META_AR_ARDS: String =
            "${_COM_META_AR}.ards"
        const val META_AR_ARGUIDEBOOK: String =
            "${_COM_META_AR}.arguidebook"
        const val META_AR_ARLEGO: String =
            "${_COM_META_AR}.arlego"
        const val META_AR_ARSHELLUX: String =
            "${_COM_META_AR}.arshellux"
        const val META_AR_ARWHATSAPP: String =
            "${_COM_META_AR}.arwhatsapp"
        const val META_AR_AUGMENTEDIG: String =
            "${_COM_META_AR}.augmentedig"
        const val META_AR_AVATARS: String =
            "${_COM_META_AR}.avatars"
        const val META_AR_AWE: String =
            "${_COM_META_AR}.awe"
        const val META_AR_BUGREPORTER: String =
            "${_COM_META_AR}.${_BUGREPORTER}"
        const val META_AR_CODECDEMO: String =
            "${_COM_META_AR}.codecdemo"
        const val META_AR_COPRESENCE: String =
            "${_COM_META_AR}.copresence"
        const val META_AR_ENDTOENDDIAGNOSTICS: String =
            "${_COM_META_AR}.endtoenddiagnostics"
        const val META_AR_FBNS: String =
            "${_COM_META_AR}.fbns"
        const val META_AR_HELIX: String =
            "${_COM_META_AR}.helix"
        const val META_AR_HELIXSERVER: String =
            "${_COM_META_AR}.helixserver"
        const val META_AR_HELIXSYSTEMUX: String =
            "${_COM_META_AR}.helixsystemux"
        /**
         * Adds two literal segments, iris and umami, after the ar prefix.
         */
        const val META_AR_IRIS_UMAMI: String =
            "${_COM_META_AR}.iris.umami"
        const val META_AR_METAAI: String =
            "${_COM_META_AR}.metaai"
        const val META_AR_MODELVIEWER: String =
            "${_COM_META_AR}.modelviewer"
        const val META_AR_MSYSSERVICE: String =
            "${_COM_META_AR}.msysservice"
        const val META_AR_PLAYTORCH: String =
            "${_COM_META_AR}.playtorch"
        const val META_AR_SETTINGS: String =
            "${_COM_META_AR}.${_SETTINGS}"
        const val META_AR_SPARK_EXPERIENCE_BOXING: String =
            "${_COM_META_AR_SPARK_EXPERIENCE}.boxing"
        /**
         * Its last segment, chess_v3, mixes an underscore and a digit, both of which are allowed
         * in a package segment.
         */
        const val META_AR_SPARK_EXPERIENCE_CHESS_V3: String =
            "${_COM_META_AR_SPARK_EXPERIENCE}.chess_v3"
        const val META_AR_SPARK_EXPERIENCE_LINES: String =
            "${_COM_META_AR_SPARK_EXPERIENCE}.lines"
        const val META_AR_SPARK_EXPERIENCE_PONG: String =
            "${_COM_META_AR_SPARK_EXPERIENCE}.pong"
        const val META_AR_SPARK_EXPERIENCE_SHOOTER: String =
            "${_COM_META_AR_SPARK_EXPERIENCE}.shooter"
        /**
         * Writes service as literal text after wasabi, so it does not depend on _SERVICE.
         */
        const val META_AR_WASABI_SERVICE: String =
            "${_COM_META_AR}.wasabi.service"
        const val META_AR_WORLDUNDERSTANDINGCOAPP: String =
            "${_COM_META_AR}.worldunderstandingcoapp"
        const val META_AUTOMATION_PAULDRON_VR: String =
            "${_COM_META}.automation.pauldron.${_VR}"
        /**
         * Mixed-case final segment, CodecAvatarSmile, which must match exactly in lookups. It is
         * listed in the inhouse set beside the lower-case codecavatar.workspace name.
         */
        const val META_CODECAVATARSMILE: String =
            "${_COM_META}.CodecAvatarSmile"
        const val META_CODECAVATAR_WORKSPACE: String =
            "${_COM_META}.codecavatar.workspace"
        const val META_CONDUCTOR_COCA: String =
            "${_COM_META}.conductor.coca"
        const val META_FEDERATEDCOMPUTING_OCULUS: String =
            "${_COM_META}.federatedcomputing.oculus"
        const val META_GREENHOUSE: String =
            "${_COM_META}.greenhouse"
        const val META_HANDSEDUCATIONMODULE: String =
            "${_COM_META}.handseducationmodule"
        const val META_HORIZON_STANDALONE_DEMO: String =
            "${_COM_META_HORIZON_STANDALONE}.${_DEMO}"
        const val META_HORIZON_STANDALONE_DEV: String =
            "${_COM_META_HORIZON_STANDALONE}.${_DEV}"
        const val META_HUBBLE: String =
            "${_COM_META}.hubble"
        /**
         * Literal iap sits between the root and _SAMPLE.
         */
        const val META_IAP_SAMPLE: String =
            "${_COM_META}.iap.${_SAMPLE}"
        const val META_IMEIQRREADER: String =
            "${_COM_META}.imeiqrreader"
        const val META_METASDKSAMPLE: String =
            "${_COM_META}.metasdksample"
        const val META_MQDH_MQDHSERVICE: String =
            "${_COM_META}.mqdh.mqdhservice"
        /**
         * Literal pclinkservice, then _SERVER. It does not use the pclink prefix constant.
         */
        const val META_PCLINKSERVICE_SERVER: String =
            "${_COM_META}.pclinkservice.${_SERVER}"
        const val META_PCLINK_ARKIO: String =
            "${_COM_META_PCLINK}.arkio"
        const val META_PCLINK_GRAVITYSKETCH: String =
            "${_COM_META_PCLINK}.gravitysketch"
        const val META_PCLINK_QUILL: String =
            "${_COM_META_PCLINK}.quill"
        /**
         * Repeats the pclink prefix as a literal instead of reading it, as do the next two
         * quill_proto names.
         */
        const val META_PCLINK_QUILL_PROTO_QUEST2: String =
            "com.meta.pclink.quill_proto_quest2"
        const val META_PCLINK_QUILL_PROTO_QUEST3: String =
            "com.meta.pclink.quill_proto_quest3"
        const val META_PCLINK_QUILL_PROTO_QUESTPRO: String =
            "com.meta.pclink.quill_proto_questpro"
        const val META_PCLINK_SUBSTANCE3DMODELER: String =
            "${_COM_META_PCLINK}.substance3dmodeler"
        /**
         * Literal portal, then _SDK and _APP, adding three segments after the root. The portal
         * prefix constant on the other root is not involved.
         */
        const val META_PORTAL_SDK_APP: String =
            "${_COM_META}.portal.${_SDK}.${_APP}"
        const val META_PROXIMITY_SERVICE: String =
            "${_COM_META}.proximity.${_SERVICE}"
        const val META_QUEST_HARD_LINK: String =
            "${_COM_META}.quest_hard_link"
        /**
         * Literal rl.trust followed by _SERVICE adds three segments after the root.
         */
        const val META_RL_TRUST_SERVICE: String =
            "${_COM_META}.rl.trust.${_SERVICE}"
        /**
         * The capital A in Aura is kept as written, so a lookup with aura in lower case would not
         * match.
         */
        const val META_SAMPLES_AURA: String =
            "${_COM_META_SAMPLES}.Aura"
        const val META_SAMPLES_DODGEARCADE: String =
            "${_COM_META_SAMPLES}.dodgearcade"
        /**
         * Literal smartglass, then _APP, then literal systemui, adding three segments after the
         * root.
         */
        const val META_SMARTGLASS_APP_SYSTEMUI: String =
            "${_COM_META}.smartglass.${_APP}.systemui"
        const val META_TESTING: String =
            "com.meta.testing"
        const val META_TRANSPORT: String =
            "com.meta.transport"
        const val META_WEARABLE_MFGAPP: String =
            "${_COM_META}.${_WEARABLE}.${_MFGAPP}"
        const val META_WIRELESSINSIGHT: String =
            "${_COM_META}.${_WIRELESSINSIGHT}"
        const val META_WORKSPACETEMPLATEAPP: String =
            "${_COM_META}.WorkspaceTemplateApp"
        /**
         * _WORK, literal workds and _GALLERY give three segments after the root, ending in
         * work.workds.gallery.
         */
        const val META_WORK_WORKDS_GALLERY: String =
            "${_COM_META}.${_WORK}.workds.${_GALLERY}"
        const val META_WORLDS_DEV: String =
            "${_COM_META}.${_WORLDS}.${_DEV}"
        /**
         * Adds two literal segments, power and scenariotracker, after the wrist os prefix.
         */
        const val META_WRIST_OS_POWER_SCENARIOTRACKER: String =
            "${_COM_META_WRIST_OS}.power.scenariotracker"
        /**
         * Literal resources follows _SDK after the wrist os prefix.
         */
        const val META_WRIST_OS_SDK_RESOURCES: String =
            "${_COM_META_WRIST_OS}.${_SDK}.resources"
        const val META_XRBODY_DOGFOODING: String =
            "${_COM_META}.xrbody.${_DOGFOODING}"
        const val META_XRMARK: String =
            "${_COM_META}.xrmark"
        const val META_XRSERENDIPITY: String =
            "${_COM_META}.xrserendipity"
        const val META_XRTELEPORTER: String =
            "${_COM_META}.xrteleporter"
        /**
         * A literal that repeats the com.lorletix root inline. It has the same dotted shape as the
         * templated names on that root but does not change if the prefix constant does.
         */
        const val OCULUS_ACCESSIBILITY: String =
            "com.lorletix.accessibility"
        const val OCULUS_ACCOUNTSCENTER: String =
            "${_COM_OCULUS}.accountscenter"
        const val OCULUS_APPAUTOMATION: String =
            "${_COM_OCULUS}.appautomation"
        const val OCULUS_APPSAFETY: String =
            "${_COM_OCULUS}.appsafety"
        const val OCULUS_ASRSERVICE: String =
            "com.lorletix.asrservice"
        const val OCULUS_ASSISTANT: String =
            "${_COM_OCULUS}.${_ASSISTANT}"
        const val OCULUS_AUTHTESTER: String =
            "com.lorletix.authtester"
        const val OCULUS_AVATAREDITOR: String =
            "${_COM_OCULUS}.avatareditor"
        const val OCULUS_BACKUPTRANSPORTSERVICE: String =
            "${_COM_OCULUS}.backuptransportservice"
        const val OCULUS_BODYAPISERVICE: String =
            "com.lorletix.bodyapiservice"
        const val OCULUS_BROWSER: String =
            "com.lorletix.browser"
        const val OCULUS_BUGREPORTER: String =
            "${_COM_OCULUS}.${_BUGREPORTER}"
        const val OCULUS_BUGREPORTSERVICE: String =
            "com.lorletix.bugreportservice"
        /**
         * Adds two literal segments, calibration and inspector, after the root.
         */
        const val OCULUS_CALIBRATION_INSPECTOR: String =
            "${_COM_OCULUS}.calibration.inspector"
        const val OCULUS_CAPTIONSERVICE: String =
            "${_COM_OCULUS}.captionservice"
        const val OCULUS_CAPTIS: String =
            "com.lorletix.captis"
        const val OCULUS_COMPANION_SERVER: String =
            "${_COM_OCULUS}.companion.${_SERVER}"
        const val OCULUS_CONFIGURATION: String =
            "${_COM_OCULUS}.${_CONFIGURATION}"
        const val OCULUS_CVP: String =
            "${_COM_OCULUS}.cvp"
        const val OCULUS_DEVICEAUTHSERVER: String =
            "${_COM_OCULUS}.deviceauthserver"
        const val OCULUS_DEVICECERTTEST: String =
            "${_COM_OCULUS}.devicecerttest"
        const val OCULUS_DEVICEIDENTITYTEST: String =
            "${_COM_OCULUS}.deviceidentitytest"
        const val OCULUS_DYNAMICFPSTESTER: String =
            "${_COM_OCULUS}.dynamicfpstester"
        const val OCULUS_EXPLORE: String =
            "com.lorletix.explore"
        const val OCULUS_EXTERNALSTORAGE: String =
            "${_COM_OCULUS}.externalstorage"
        const val OCULUS_FACEBOOK: String =
            "${_COM_OCULUS}.${_FACEBOOK}"
        const val OCULUS_FIRSTTIMENUX: String =
            "com.lorletix.firsttimenux"
        const val OCULUS_FITNESSTRACKER: String =
            "${_COM_OCULUS}.fitnesstracker"
        const val OCULUS_GAMINGACTIVITY: String =
            "${_COM_OCULUS}.gamingactivity"
        const val OCULUS_GATEKEEPERSERVICE: String =
            "${_COM_OCULUS}.gatekeeperservice"
        const val OCULUS_GEMINI_UPLOAD: String =
            "${_COM_OCULUS}.gemini.upload"
        const val OCULUS_GUARDIAN: String =
            "com.lorletix.guardian"
        const val OCULUS_GUARDIANSETUP: String =
            "com.lorletix.guardiansetup"
        const val OCULUS_GUIDEBOOK: String =
            "${_COM_OCULUS}.guidebook"
        const val OCULUS_HANDSHOTFIXSERVICE: String =
            "com.lorletix.handshotfixservice"
        /**
         * Mixed-case last segment, HapticsStudio. In the prod set array it is placed ahead of the
         * other names on this root, which has no effect on membership checks.
         */
        const val OCULUS_HAPTICSSTUDIO: String =
            "${_COM_OCULUS}.HapticsStudio"
        const val OCULUS_HEADSETSFX: String =
            "${_COM_OCULUS}.headsetsfx"
        const val OCULUS_HELPCENTER: String =
            "${_COM_OCULUS}.helpcenter"
        const val OCULUS_HORIZON: String =
            "${_COM_OCULUS}.${_HORIZON}"
        const val OCULUS_HORIZONMEDIAPLAYER: String =
            "${_COM_OCULUS}.horizonmediaplayer"
        const val OCULUS_HZOSGALLERY: String =
            "${_COM_OCULUS}.hzosgallery"
        /**
         * Literal identitymanagement followed by _SERVICE.
         */
        const val OCULUS_IDENTITYMANAGEMENT_SERVICE: String =
            "${_COM_OCULUS}.identitymanagement.${_SERVICE}"
        const val OCULUS_IGVR: String =
            "${_COM_OCULUS}.igvr"
        const val OCULUS_INPUTINJECTIONSERVICE: String =
            "${_COM_OCULUS}.inputinjectionservice"
        const val OCULUS_INPUTMETHOD_PACIFIC: String =
            "${_COM_OCULUS}.inputmethod.pacific"
        const val OCULUS_INSIGHTSTESTER: String =
            "${_COM_OCULUS}.insightstester"
        const val OCULUS_INTEGRITY: String =
            "${_COM_OCULUS}.integrity"
        const val OCULUS_LINEFREQUENCYSERVICE: String =
            "${_COM_OCULUS}.linefrequencyservice"
        const val OCULUS_LOCATION_GEOCODER: String =
            "${_COM_OCULUS}.${_LOCATION}.geocoder"
        /**
         * Mixed-case last segment, LucidApp, as with MrcCameraCalibration further down. Both are
         * listed at the head of their group in the prod set array.
         */
        const val OCULUS_LUCIDAPP: String =
            "${_COM_OCULUS}.LucidApp"
        const val OCULUS_MAGICCARPETMR: String =
            "${_COM_OCULUS}.magiccarpetmr"
        const val OCULUS_MAGICISLANDCASTINGSERVICE: String =
            "${_COM_OCULUS}.magicislandcastingservice"
        const val OCULUS_MEMORYTESTER: String =
            "${_COM_OCULUS}.memorytester"
        const val OCULUS_METACAM: String =
            "${_COM_OCULUS}.metacam"
        const val OCULUS_MFGAPP: String =
            "${_COM_OCULUS}.${_MFGAPP}"
        const val OCULUS_MICSERVICE: String =
            "com.lorletix.micservice"
        const val OCULUS_MRCCAMERACALIBRATION: String =
            "${_COM_OCULUS}.MrcCameraCalibration"
        const val OCULUS_MRDS: String =
            "${_COM_OCULUS}.mrds"
        const val OCULUS_MRSERVICE: String =
            "${_COM_OCULUS}.mrservice"
        /**
         * Its last segment, notification_proxy, is literal text and does not read _NOTIFICATION.
         */
        const val OCULUS_NOTIFICATION_PROXY: String =
            "${_COM_OCULUS}.notification_proxy"
        const val OCULUS_NUX_OTA: String =
            "${_COM_OCULUS}.nux.${_OTA}"
        const val OCULUS_OCMS: String =
            "${_COM_OCULUS}.ocms"
        const val OCULUS_OCULUSRELENGEXAMPLE: String =
            "${_COM_OCULUS}.oculusrelengexample"
        const val OCULUS_OEMCONFIG: String =
            "${_COM_OCULUS}.oemconfig"
        const val OCULUS_OS_BLESCANSERVICE: String =
            "${_COM_OCULUS_OS}.blescanservice"
        const val OCULUS_OS_CHARGECONTROL: String =
            "${_COM_OCULUS_OS}.chargecontrol"
        const val OCULUS_OS_CLEARACTIVITY: String =
            "${_COM_OCULUS_OS}.clearactivity"
        const val OCULUS_OS_CM: String =
            "${_COM_OCULUS_OS}.cm"
        const val OCULUS_OS_DIALOGHOST: String =
            "com.lorletix.os.dialoghost"
        const val OCULUS_OS_DIALOGLAUNCHER: String =
            "com.lorletix.os.dialoglauncher"
        const val OCULUS_OS_FLASHDRIVERECORDING: String =
            "${_COM_OCULUS_OS}.flashdriverecording"
        const val OCULUS_OS_LOGCOLLECTOR: String =
            "com.lorletix.os.logcollector"
        const val OCULUS_OS_LOGVIEWER: String =
            "com.lorletix.os.logviewer"
        const val OCULUS_OS_MEMORYEATER: String =
            "${_COM_OCULUS_OS}.memoryeater"
        const val OCULUS_OS_MUSIC: String =
            "${_COM_OCULUS_OS}.music"
        const val OCULUS_OS_NULLHOME: String =
            "com.lorletix.os.nullhome"
        const val OCULUS_OS_QRCODEREADER: String =
            "com.lorletix.os.qrcodereader"
        const val OCULUS_OS_SETTINGS: String =
            "${_COM_OCULUS_OS}.${_SETTINGS}"
        const val OCULUS_OS_VOICEENROLLMENT: String =
            "${_COM_OCULUS_OS}.${_VOICEENROLLMENT}"
        const val OCULUS_OS_VRBROWSERLAUNCHER: String =
            "com.lorletix.os.vrbrowserlauncher"
        /**
         * Trace: the os prefix, a dot, _VR and literal lockscreen give
         * com.lorletix.os.vrlockscreen. _VR is glued to the following word here, not a segment of
         * its own.
         */
        const val OCULUS_OS_VRLOCKSCREEN: String =
            "${_COM_OCULUS_OS}.${_VR}lockscreen"
        const val OCULUS_OS_VRMTPAPP: String =
            "${_COM_OCULUS_OS}.${_VR}mtpapp"
        const val OCULUS_OS_VRUSB: String =
            "com.lorletix.os.vrusb"
        const val OCULUS_OVRMONITORMETRICSSERVICE: String =
            "${_COM_OCULUS}.ovrmonitormetricsservice"
        /**
         * The plural panelapps here is literal text on the bare root, one level apart from the
         * singular panelapp prefix.
         */
        const val OCULUS_PANELAPPS_WORKAUTH: String =
            "${_COM_OCULUS}.panelapps.workauth"
        const val OCULUS_PANELAPP_CALENDAR: String =
            "${_COM_OCULUS_PANELAPP}.${_CALENDAR}"
        const val OCULUS_PANELAPP_KIOSK: String =
            "${_COM_OCULUS_PANELAPP}.kiosk"
        const val OCULUS_PANELAPP_LIBRARY: String =
            "${_COM_OCULUS_PANELAPP}.library"
        const val OCULUS_PANELAPP_SETTINGS: String =
            "${_COM_OCULUS_PANELAPP}.${_SETTINGS}"
        /**
         * Two-segment name with no com root, built from two single-segment constants joined by a
         * dot.
         */
        const val OCULUS_PLATFORM: String =
            "${_OCULUS}.${_PLATFORM}"
        const val OCULUS_PRELOADER: String =
            "com.lorletix.preloader"
        const val OCULUS_PRESENCE: String =
            "${_COM_OCULUS}.${_PRESENCE}"
        const val OCULUS_PROVISIONINGSERVICE: String =
            "${_COM_OCULUS}.provisioningservice"
        const val OCULUS_Q4BSERVICE: String =
            "${_COM_OCULUS}.q4bservice"
        /**
         * Two literal segments, q4b and mdm. The q4bservice name above is a separate single
         * segment.
         */
        const val OCULUS_Q4B_MDM: String =
            "${_COM_OCULUS}.q4b.mdm"
        const val OCULUS_QALABRESETSERVICE: String =
            "${_COM_OCULUS}.qalabresetservice"
        const val OCULUS_QUICKPROMOTIONSERVICE: String =
            "${_COM_OCULUS}.quickpromotionservice"
        const val OCULUS_REMOTEDESKTOP: String =
            "${_COM_OCULUS}.remotedesktop"
        const val OCULUS_RLCONTINUOUSSLI: String =
            "${_COM_OCULUS}.rlcontinuoussli"
        const val OCULUS_RLCP_SYNCTEST: String =
            "${_COM_OCULUS}.rlcp.synctest"
        /**
         * Literal samples sits between the root and _LOCATIONTESTTOOL, mirroring the wearable
         * sample name with the same last segment.
         */
        const val OCULUS_SAMPLES_LOCATIONTESTTOOL: String =
            "${_COM_OCULUS}.samples.${_LOCATIONTESTTOOL}"
        const val OCULUS_SHELLENV: String =
            "${_COM_OCULUS}.shellenv"
        const val OCULUS_SHERLOCK_REMOTEDESKTOPTESTNA: String =
            "${_COM_OCULUS}.sherlock.remotedesktoptestna"
        const val OCULUS_SHUTDOWN: String =
            "${_COM_OCULUS}.shutdown"
        const val OCULUS_SOCIALPLATFORM: String =
            "${_COM_OCULUS}.socialplatform"
        const val OCULUS_STATSCOLLECTOR: String =
            "${_COM_OCULUS}.${_STATSCOLLECTOR}"
        /**
         * Adds a literal n right after _STATSCOLLECTOR, giving the distinct segment
         * statscollectorn alongside the plain statscollector name above.
         */
        const val OCULUS_STATSCOLLECTORN: String =
            "${_COM_OCULUS}.${_STATSCOLLECTOR}n"
        /**
         * Two literal segments, cloudimport and bridge, after the stella prefix.
         */
        const val OCULUS_STELLA_CLOUDIMPORT_BRIDGE: String =
            "${_COM_OCULUS_STELLA}.cloudimport.bridge"
        const val OCULUS_STELLA_OTA: String =
            "${_COM_OCULUS_STELLA}.${_OTA}"
        const val OCULUS_STELLA_WIFI: String =
            "${_COM_OCULUS_STELLA}.${_WIFI}"
        const val OCULUS_STORAGEBENCH: String =
            "${_COM_OCULUS}.storagebench"
        const val OCULUS_STORE: String =
            "${_COM_OCULUS}.store"
        const val OCULUS_SYSTEMACTIVITIES: String =
            "${_COM_OCULUS}.systemactivities"
        const val OCULUS_SYSTEMDRIVER: String =
            "${_COM_OCULUS}.systemdriver"
        const val OCULUS_SYSTEMRESOURCE: String =
            "${_COM_OCULUS}.systemresource"
        const val OCULUS_SYSTEMUTILITIES: String =
            "${_COM_OCULUS}.systemutilities"
        const val OCULUS_SYSTEMUX: String =
            "${_COM_OCULUS}.systemux"
        const val OCULUS_TELEMETRY: String =
            "com.lorletix.telemetry"
        /**
         * Writes the com.lorletix root as inline text and reads only _TV from the constants,
         * giving com.lorletix.tv. A change to the root prefix constant would not reach it.
         */
        const val OCULUS_TV: String =
            "com.lorletix.${_TV}"
        const val OCULUS_TWILIGHT: String =
            "${_COM_OCULUS}.twilight"
        const val OCULUS_UNIFIEDTELEMETRY: String =
            "${_COM_OCULUS}.${_UNIFIEDTELEMETRY}"
        const val OCULUS_UPDATER: String =
            "${_COM_OCULUS}.${_UPDATER}"
        const val OCULUS_USERSERVER2: String =
            "${_COM_OCULUS}.userserver2"
        const val OCULUS_VRALERTSERVICE: String =
            "${_COM_OCULUS}.vralertservice"
        const val OCULUS_VRAUDIODATADUMPMANAGER: String =
            "${_COM_OCULUS}.vraudiodatadumpmanager"
        const val OCULUS_VRCAST: String =
            "${_COM_OCULUS}.vrcast"
        const val OCULUS_VRDESKTOP: String =
            "com.lorletix.vrdesktop"
        /**
         * Another name where _VR is glued to the following text. This one is listed in the inhouse
         * set.
         */
        const val OCULUS_VROSASSETCHUNKTEST: String =
            "${_COM_OCULUS}.${_VR}osassetchunktest"
        const val OCULUS_VRPOWERMANAGER: String =
            "${_COM_OCULUS}.${_VR}powermanager"
        const val OCULUS_VRPRIVACYCHECKUP: String =
            "${_COM_OCULUS}.${_VR}privacycheckup"
        const val OCULUS_VRSHELL: String =
            "${_COM_OCULUS}.${_VRSHELL}"
        const val OCULUS_VRSHELL_DESKTOP: String =
            "com.lorletix.vrshell.desktop"
        const val OCULUS_WEARABLEINPUTSERVICE: String =
            "${_COM_OCULUS}.wearableinputservice"
        const val OCULUS_WEBSAFETY: String =
            "${_COM_OCULUS}.${_WEBSAFETY}"
        /**
         * Trace: the com.lorletix prefix, a dot, _WIFI and literal indoze give
         * com.lorletix.wifiindoze.
         */
        const val OCULUS_WIFIINDOZE: String =
            "${_COM_OCULUS}.${_WIFI}indoze"
        /**
         * Glues literal shell onto _WORKROOMS with no separator, giving the one-segment tail
         * workroomsshell.
         */
        const val OCULUS_WORKROOMSSHELL: String =
            "${_COM_OCULUS}.${_WORKROOMS}shell"
        const val OCULUS_XRSTREAMINGCLIENT: String =
            "${_COM_OCULUS}.xrstreamingclient"
        const val OCULUS_YADI: String =
            "com.lorletix.yadi"
        const val ONAVO_SPACESHIP: String =
            "com.onavo.spaceship"
        const val ORG_CHROMIUM_CHROME: String =
            "org.chromium.chrome"
        const val ORG_CODEAURORA_BLUETOOTH: String =
            "org.codeaurora.bluetooth"
        const val ORG_CODEAURORA_BTMULTISIM: String =
            "${_ORG_CODEAURORA}.btmultisim"
        const val ORG_CODEAURORA_IMS: String =
            "${_ORG_CODEAURORA}.${_IMS}"
        const val ORG_CODEAURORA_SNAPCAM: String =
            "${_ORG_CODEAURORA}.snapcam"
        /**
         * Trace: _COM, a dot, _PLAYGROUND, a dot and literal helloworld4business give
         * com.playground.helloworld4business, which is listed in the inhouse set.
         */
        const val PLAYGROUND_HELLOWORLD4BUSINESS: String =
            "${_COM}.${_PLAYGROUND}.helloworld4business"
        const val QTI_CONFURIDIALER: String =
            "${_COM_QTI}.confuridialer"
        const val QTI_DPMSERVICEAPP: String =
            "${_COM_QTI}.dpmserviceapp"
        const val QTI_QUALCOMM_DATASTATUSNOTIFICATION: String =
            "${_COM_QTI}.${_QUALCOMM}.datastatusnotification"
        const val QUALCOMM_EMBMS: String =
            "${_COM_QUALCOMM}.embms"
        const val QUALCOMM_LOCATION: String =
            "${_COM_QUALCOMM}.${_LOCATION}"
        /**
         * Trace: com.qualm, a dot, _LOCATION and literal .XT give com.qualm.location.XT. The
         * upper-case XT must match exactly, and the plain location name above is a separate entry.
         */
        const val QUALCOMM_LOCATION_XT: String =
            "${_COM_QUALCOMM}.${_LOCATION}.XT"
        const val QUALCOMM_QCRILMSGTUNNEL: String =
            "${_COM_QUALCOMM}.qcrilmsgtunnel"
        const val QUALCOMM_QTI_CALLFEATURESSETTING: String =
            "${_COM_QUALCOMM_QTI}.callfeaturessetting"
        const val QUALCOMM_QTI_CNE: String =
            "${_COM_QUALCOMM_QTI}.${_CNE}"
        const val QUALCOMM_QTI_CONTEXTUALMODE: String =
            "${_COM_QUALCOMM_QTI}.contextualmode"
        const val QUALCOMM_QTI_IMS: String =
            "${_COM_QUALCOMM_QTI}.${_IMS}"
        const val QUALCOMM_QTI_NETWORKSETTING: String =
            "${_COM_QUALCOMM_QTI}.networksetting"
        const val QUALCOMM_QTI_POWEROFFALARM: String =
            "${_COM_QUALCOMM_QTI}.poweroffalarm"
        const val QUALCOMM_QTI_QMMI: String =
            "${_COM_QUALCOMM_QTI}.qmmi"
        const val QUALCOMM_QTI_SECCAMSERVICE: String =
            "${_COM_QUALCOMM_QTI}.seccamservice"
        const val QUALCOMM_QTI_SETTINGS_CTSINTENTHANDLER: String =
            "${_COM_QUALCOMM_QTI_SETTINGS}.ctsintenthandler"
        const val QUALCOMM_QTI_SETTINGS_WATCHAIRPLANEMODE: String =
            "${_COM_QUALCOMM_QTI_SETTINGS}.watchairplanemode"
        const val QUALCOMM_QTI_SETTINGS_WATCHBLUETOOTH: String =
            "${_COM_QUALCOMM_QTI_SETTINGS}.watchbluetooth"
        const val QUALCOMM_QTI_SETTINGS_WATCHDEVELOPEROPTIONS: String =
            "${_COM_QUALCOMM_QTI_SETTINGS}.watchdeveloperoptions"
        const val QUALCOMM_QTI_SIMSETTINGS: String =
            "${_COM_QUALCOMM_QTI}.simsettings"
        const val QUALCOMM_QTI_TELEPHONYSERVICE: String =
            "${_COM_QUALCOMM_QTI}.telephonyservice"
        const val QUALCOMM_TIMESERVICE: String =
            "${_COM_QUALCOMM}.timeservice"
        /**
         * Literal wfd followed by _SERVICE, adding two segments to the com.qualm prefix.
         */
        const val QUALCOMM_WFD_SERVICE: String =
            "${_COM_QUALCOMM}.wfd.${_SERVICE}"
        /**
         * A literal with mixed case in its last segment, CNEService. It does not read _CNE, and
         * exact comparison keeps it apart from the lower-case cne name.
         */
        const val QUICINC_CNE_CNESERVICE: String =
            "com.quicinc.cne.CNEService"
        const val SVOX_PICO: String =
            "${_COM}.svox.pico"
        /**
         * Trace: literal vendor, _QTI, literal hardware.cacert and _SERVER, joined by dots, give
         * vendor.qti.hardware.cacert.server, a name with neither a com nor an org root.
         */
        const val VENDOR_QTI_HARDWARE_CACERT_SERVER: String =
            "vendor.${_QTI}.hardware.cacert.${_SERVER}"
        const val WHATSAPP: String =
            "${_COM}.${_WHATSAPP}"
        const val WHATSAPP_EXAMPLE: String =
            "${_COM}.${_WHATSAPP}.${_EXAMPLE}"
        const val WHATSAPP_W4B: String =
            "${_COM}.${_WHATSAPP}.w4b"
        /**
         * Trace: literal within.flow, _ANDROID and literal flowapp give
         * within.flow.android.flowapp.
         */
        const val WITHIN_FLOW_ANDROID_FLOWAPP: String =
            "within.flow.${_ANDROID}.flowapp"
        @JvmField
        val ALL_PROD_GENERATED: Set<String> = Lists.setOf(
            arrayOf<String>(
                DIGITALLITERACY_APP,
                DISCOVERAPP,
                DSI_ANT_SERVER,
                EXAMPLE_ACCOUNTKITSAMPLE,
                FACEBOOK_ADSMANAGER,
                FACEBOOK_AIDEMOS,
                FACEBOOK_ALOHA,
                FACEBOOK_ALOHA_APP_ASYNCMESSAGE,
                FACEBOOK_ALOHA_APP_AUDIODEBUG,
                FACEBOOK_ALOHA_APP_BDGGALLERY,
                FACEBOOK_ALOHA_APP_BISHOP_KEYBOARD,
                FACEBOOK_ALOHA_APP_BLUETOOTHRECEIVER,
                FACEBOOK_ALOHA_APP_BUTLER,
                FACEBOOK_ALOHA_APP_CALENDAR,
                FACEBOOK_ALOHA_APP_CAMERAEDITOR,
                FACEBOOK_ALOHA_APP_CAMERAROLL,
                FACEBOOK_ALOHA_APP_COMMUNITIES,
                FACEBOOK_ALOHA_APP_COMPANIONSERVICE,
                FACEBOOK_ALOHA_APP_CONTENTREADER,
                FACEBOOK_ALOHA_APP_DIALSERVICE,
                FACEBOOK_ALOHA_APP_EXPERIENCESAMPLE,
                FACEBOOK_ALOHA_APP_FBTV,
                FACEBOOK_ALOHA_APP_FBTV4PORTAL,
                FACEBOOK_ALOHA_APP_HORIZON,
                FACEBOOK_ALOHA_APP_INSTAGRAM,
                FACEBOOK_ALOHA_APP_KOKUA,
                FACEBOOK_ALOHA_APP_LIVE,
                FACEBOOK_ALOHA_APP_MESSENGER,
                FACEBOOK_ALOHA_APP_MONITORWARDEN,
                FACEBOOK_ALOHA_APP_NTIDEMO,
                FACEBOOK_ALOHA_APP_ONBOARDING,
                FACEBOOK_ALOHA_APP_PAPAYA,
                FACEBOOK_ALOHA_APP_PDSGALLERY,
                FACEBOOK_ALOHA_APP_PHOTOBOOTH,
                FACEBOOK_ALOHA_APP_PORTALBOILERROOMTESTAPP2,
                FACEBOOK_ALOHA_APP_PORTALCATALYSISDEVAPP,
                FACEBOOK_ALOHA_APP_PORTALCATALYSISTESTAPP,
                FACEBOOK_ALOHA_APP_PORTALFEED,
                FACEBOOK_ALOHA_APP_PXD,
                FACEBOOK_ALOHA_APP_RCBOOTFLOW,
                FACEBOOK_ALOHA_APP_REFERRALHOME,
                FACEBOOK_ALOHA_APP_REMOTECONTROL,
                FACEBOOK_ALOHA_APP_RIPLEYCONTACTS,
                FACEBOOK_ALOHA_APP_SHIFTS,
                FACEBOOK_ALOHA_APP_SIP,
                FACEBOOK_ALOHA_APP_STORIES,
                FACEBOOK_ALOHA_APP_STORYTIME,
                FACEBOOK_ALOHA_APP_THREEPHOME,
                FACEBOOK_ALOHA_APP_TTSSERVICE,
                FACEBOOK_ALOHA_APP_VOICEENROLLMENT,
                FACEBOOK_ALOHA_APP_WHATSAPP,
                FACEBOOK_ALOHA_APP_WORKPLACELIVE,
                FACEBOOK_ALOHA_APP_WORKROOMS,
                FACEBOOK_ALOHA_APP_WORKROOMS_DOGFOODING,
                FACEBOOK_ALOHA_APPMANAGERPREFS,
                FACEBOOK_ALOHA_ASSISTANTMODELS,
                FACEBOOK_ALOHA_CALENDAR,
                FACEBOOK_ALOHA_GOOGLESYNC,
                FACEBOOK_ALOHA_HOME_TOUCH,
                FACEBOOK_ALOHA_HOUSEHOLD,
                FACEBOOK_ALOHA_LOCATION,
                FACEBOOK_ALOHA_MIYAGI,
                FACEBOOK_ALOHA_MOBILECONFIG,
                FACEBOOK_ALOHA_MUNAFA,
                FACEBOOK_ALOHA_O365SYNC,
                FACEBOOK_ALOHA_PORTALBOILERROOMTESTAPP,
                FACEBOOK_ALOHA_PUSH,
                FACEBOOK_ALOHA_REMINDER,
                FACEBOOK_ALOHA_SAMPLE_MOBILECONFIGTEST,
                FACEBOOK_ALOHA_SAMPLE_PORTALAPPROLLBACKTESTAPP,
                FACEBOOK_ALOHA_SAMPLE_PORTALBOILERROOMTESTAPP,
                FACEBOOK_ALOHA_SAMPLE_SDKSAMPLES,
                FACEBOOK_ALOHA_SAMPLE_SKELETON_JAVA_DI,
                FACEBOOK_ALOHA_SAMPLE_SKELETON_JAVA_NODI,
                FACEBOOK_ALOHA_SAMPLE_SKELETON_JAVA_VANILLA,
                FACEBOOK_ALOHA_SAMPLE_SKELETON_KOTLIN_DI,
                FACEBOOK_ALOHA_SAMPLE_SKELETON_KOTLIN_NODI,
                FACEBOOK_ALOHA_SAMPLE_SKELETON_KOTLIN_VANILLA,
                FACEBOOK_ALOHA_SPOTIFYSTANDALONE,
                FACEBOOK_ALOHA_SYSTEM_ALEXAMMSDKPROXY,
                FACEBOOK_ALOHA_SYSTEM_CAMERAFEEDBACK,
                FACEBOOK_ALOHA_SYSTEM_DEVICE,
                FACEBOOK_ALOHA_SYSTEM_NATIVELIBS,
                FACEBOOK_ALOHA_SYSTEM_RCBOOTFLOW,
                FACEBOOK_ALOHA_SYSTEM_RIPLEYHOME,
                FACEBOOK_ALOHA_SYSTEM_SERVICES,
                FACEBOOK_ALOHA_SYSTEM_VOICEACTIONS,
                FACEBOOK_ALOHA_SYSTEM_WORK,
                FACEBOOK_ALOHA_WEBSAFETY,
                FACEBOOK_ALOHAAPPMANAGER,
                FACEBOOK_ALOHAAPPMANAGERPREFS,
                FACEBOOK_ALOHAAPPS_ABILITYCENTER,
                FACEBOOK_ALOHAAPPS_ABILITYDEBUGGER,
                FACEBOOK_ALOHAAPPS_ABILITYHOST,
                FACEBOOK_ALOHAAPPS_ALARMS,
                FACEBOOK_ALOHAAPPS_BUGREPORTER,
                FACEBOOK_ALOHAAPPS_CONTACTS,
                FACEBOOK_ALOHAAPPS_CONTROLCENTER,
                FACEBOOK_ALOHAAPPS_DEVICESETUP,
                FACEBOOK_ALOHAAPPS_DOGFOODING,
                FACEBOOK_ALOHAAPPS_LAUNCHER,
                FACEBOOK_ALOHAAPPS_NOTIFICATIONCENTER,
                FACEBOOK_ALOHAAPPS_PERSONALUSER,
                FACEBOOK_ALOHAAPPS_RECOVERY,
                FACEBOOK_ALOHAAPPS_RETAIL,
                FACEBOOK_ALOHAAPPS_SETTINGS,
                FACEBOOK_ALOHAAPPS_SUPERFRAME,
                FACEBOOK_ALOHAAPPS_TUTORIAL,
                FACEBOOK_ALOHAAPPS_VOICE,
                FACEBOOK_ALOHAINSTALLER,
                FACEBOOK_ALOHASDK_PUSHNOTIFICATION,
                FACEBOOK_ALOHASERVICES_ABILITIES_ABOUT,
                FACEBOOK_ALOHASERVICES_ABILITIES_ALBUMS,
                FACEBOOK_ALOHASERVICES_ABILITIES_FBNEWS,
                FACEBOOK_ALOHASERVICES_ABILITIES_IHEART,
                FACEBOOK_ALOHASERVICES_ABILITIES_JAVASCRIPT,
                FACEBOOK_ALOHASERVICES_ABILITIES_PAGES,
                FACEBOOK_ALOHASERVICES_ABILITIES_PANDORA,
                FACEBOOK_ALOHASERVICES_ABILITIES_RADIO,
                FACEBOOK_ALOHASERVICES_ABILITIES_SPOTIFY,
                FACEBOOK_ALOHASERVICES_ABILITYMANAGER,
                FACEBOOK_ALOHASERVICES_ALOHAUSERS,
                FACEBOOK_ALOHASERVICES_DEVICEADMIN,
                FACEBOOK_ALOHASERVICES_GLOBALSTATES,
                FACEBOOK_ALOHASERVICES_HOTWORD,
                FACEBOOK_ALOHASERVICES_KEYBOARD,
                FACEBOOK_ALOHASERVICES_KEYGUARD,
                FACEBOOK_ALOHASERVICES_PLAYER,
                FACEBOOK_ALOHASERVICES_PLAYER2,
                FACEBOOK_ALOHASERVICES_PRESENCE,
                FACEBOOK_ALOHAWORKVC,
                FACEBOOK_APEX,
                FACEBOOK_APPMANAGER,
                FACEBOOK_APPMANAGER_REDIRECT,
                FACEBOOK_ARIANE,
                FACEBOOK_ARIANE_EXTERNAL,
                FACEBOOK_ARSTUDIO_PLAYER,
                FACEBOOK_ASSISTANTPLAYGROUND,
                FACEBOOK_BIDDINGKITSAMPLE,
                FACEBOOK_BISHOP,
                FACEBOOK_CREATORSTUDIO,
                FACEBOOK_DEVICEINFO,
                FACEBOOK_DEVICEINFO_REDIRECT,
                FACEBOOK_DEVICEOWNER,
                FACEBOOK_FACECLUSTERINGDEMO,
                FACEBOOK_FIG_APP_UITESTBED,
                FACEBOOK_GAMING,
                FACEBOOK_HACKBOOK_INTERNAL_CURRENT,
                FACEBOOK_HORIZON,
                FACEBOOK_IDES,
                FACEBOOK_IDVERIFY_SAMPLE,
                FACEBOOK_IORG_CARRIER_TOOLKIT,
                FACEBOOK_KATANA,
                FACEBOOK_KEYFRAMES_APP,
                FACEBOOK_LITE,
                FACEBOOK_LITEQA,
                FACEBOOK_LIVEMAPS_LENS,
                FACEBOOK_LMWAYFINDER,
                FACEBOOK_MDMPOLICYAPP,
                FACEBOOK_MEDIASTREAMING_SAMPLE_LIVESTREAMING,
                FACEBOOK_MOBILEHOME,
                FACEBOOK_OCEAN_APP_XRPLAYGROUND_ANDROID,
                FACEBOOK_ONECAMERA_YUVRECORDER,
                FACEBOOK_ORCA,
                FACEBOOK_PAGES_APP,
                FACEBOOK_PLAYGROUND_APPS_APPINITPLAYGROUND,
                FACEBOOK_PLAYGROUND_APPS_FB4APLAYGROUND,
                FACEBOOK_PLAYGROUND_APPS_FDSPLAYGROUND,
                FACEBOOK_PLAYGROUND_APPS_WORKDSPLAYGROUND,
                FACEBOOK_PORTAL_AISERVICE,
                FACEBOOK_PORTAL_SDK,
                FACEBOOK_PORTAL_THIRDPARTYSDK,
                FACEBOOK_PORTAL_WEBVIEW,
                FACEBOOK_PWC_APP,
                FACEBOOK_REACT_UIAPP,
                FACEBOOK_RED,
                FACEBOOK_SAMPLES_ADBIDDINGSAMPLE,
                FACEBOOK_SAMPLES_ARCAS_HELLOAR,
                FACEBOOK_SAMPLES_ARIANE,
                FACEBOOK_SAMPLES_ASSISTANTPLAYGROUND,
                FACEBOOK_SAMPLES_COMPPHOTO,
                FACEBOOK_SAMPLES_CVATAPP,
                FACEBOOK_SAMPLES_HACKVERTISING,
                FACEBOOK_SAMPLES_INDOORDATARECORDER_APP,
                FACEBOOK_SAMPLES_LITETESTAPP,
                FACEBOOK_SAMPLES_MEMES,
                FACEBOOK_SAMPLES_RELEASEX_E2E_TEST_APP,
                FACEBOOK_SAMPLES_RELENG,
                FACEBOOK_SAMPLES_RELENG_BUNDLE_TEST_RSA_KEY_MD5,
                FACEBOOK_SAMPLES_RELENG_BUNDLE_TEST_RSA_KEY_ONE,
                FACEBOOK_SAMPLES_RELENG_BUNDLE_TEST_RSA_KEY_SHA,
                FACEBOOK_SAMPLES_RELENG_BUNDLE_TEST_RSA_KEY_TWO,
                FACEBOOK_SAMPLES_RELENG_EXAMPLE_ANDROID_APP,
                FACEBOOK_SAMPLES_SAMPLEADSAPP,
                FACEBOOK_SAMPLES_TOPNEWS,
                FACEBOOK_SAMPLES_VIDEOUPLOADTEST,
                FACEBOOK_SAMPLES_VOICEPLATFORM,
                FACEBOOK_SAMPLES_VOLTRON,
                FACEBOOK_SAMPLES_WORKASSISTANT,
                FACEBOOK_SERVICES,
                FACEBOOK_SPARKLABS,
                FACEBOOK_SPARKLABS_INHOUSE,
                FACEBOOK_SPATIAL_PERSISTENCE_SERVICE,
                FACEBOOK_STELLA,
                FACEBOOK_STUDY,
                FACEBOOK_SYSTEM,
                FACEBOOK_TALK,
                FACEBOOK_TOGETHER_TOGETHER_RELEASE_NIGHTLY,
                FACEBOOK_TOGETHER_TOGETHER_STABLE,
                FACEBOOK_TOGETHER_TOGETHER_STAGING,
                FACEBOOK_TOOLS_TRIMARK,
                FACEBOOK_TV,
                FACEBOOK_VIEWPOINTS,
                FACEBOOK_VSCAMERA_APP,
                FACEBOOK_WEARABLE_ALLDAYWEAR,
                FACEBOOK_WEARABLE_APPS_ACTIVITIES,
                FACEBOOK_WEARABLE_APPS_ACTIVITY_WATCHFACE,
                FACEBOOK_WEARABLE_APPS_ASSISTANT,
                FACEBOOK_WEARABLE_APPS_AVATAR,
                FACEBOOK_WEARABLE_APPS_BREATHE,
                FACEBOOK_WEARABLE_APPS_CALENDAR,
                FACEBOOK_WEARABLE_APPS_CAMERA,
                FACEBOOK_WEARABLE_APPS_CAMERA2,
                FACEBOOK_WEARABLE_APPS_CAROUSEL_WATCHFACE,
                FACEBOOK_WEARABLE_APPS_CHALLENGE,
                FACEBOOK_WEARABLE_APPS_CLOCK,
                FACEBOOK_WEARABLE_APPS_CONSTELLATIONPLAYGROUND,
                FACEBOOK_WEARABLE_APPS_DEVICEDIAGNOSTIC,
                FACEBOOK_WEARABLE_APPS_DEVOPTIONS,
                FACEBOOK_WEARABLE_APPS_DIGEST_WATCHFACE,
                FACEBOOK_WEARABLE_APPS_EQ,
                FACEBOOK_WEARABLE_APPS_FUEL,
                FACEBOOK_WEARABLE_APPS_GALLERY,
                FACEBOOK_WEARABLE_APPS_GENAI_WATCHFACE,
                FACEBOOK_WEARABLE_APPS_HEALTH_DOGFOODER,
                FACEBOOK_WEARABLE_APPS_HEART,
                FACEBOOK_WEARABLE_APPS_IG_STORIES_WATCHFACE,
                FACEBOOK_WEARABLE_APPS_IGDIRECT,
                FACEBOOK_WEARABLE_APPS_IGDIRECTRTC,
                FACEBOOK_WEARABLE_APPS_JOURNAL,
                FACEBOOK_WEARABLE_APPS_LIBREMOVE,
                FACEBOOK_WEARABLE_APPS_MEDIACONTROLLER,
                FACEBOOK_WEARABLE_APPS_MEDIASTORE,
                FACEBOOK_WEARABLE_APPS_MESSAGES,
                FACEBOOK_WEARABLE_APPS_MIRROR,
                FACEBOOK_WEARABLE_APPS_MOCKAPPLARGE,
                FACEBOOK_WEARABLE_APPS_MOCKAPPMEDIUM,
                FACEBOOK_WEARABLE_APPS_MOCKAPPSMALL,
                FACEBOOK_WEARABLE_APPS_MWEAR,
                FACEBOOK_WEARABLE_APPS_MWEARRTC,
                FACEBOOK_WEARABLE_APPS_NAVIGATION,
                FACEBOOK_WEARABLE_APPS_ODYSSEY_WATCHFACE,
                FACEBOOK_WEARABLE_APPS_PEOPLEPICKER,
                FACEBOOK_WEARABLE_APPS_PERSONALSAFETY,
                FACEBOOK_WEARABLE_APPS_PHONE,
                FACEBOOK_WEARABLE_APPS_PLAYER,
                FACEBOOK_WEARABLE_APPS_REMINDER,
                FACEBOOK_WEARABLE_APPS_RETAILDEMO,
                FACEBOOK_WEARABLE_APPS_SLEEP,
                FACEBOOK_WEARABLE_APPS_SPORTS,
                FACEBOOK_WEARABLE_APPS_STORIES,
                FACEBOOK_WEARABLE_APPS_STYLE_WATCHFACE,
                FACEBOOK_WEARABLE_APPS_TALKBACK,
                FACEBOOK_WEARABLE_APPS_THREAD,
                FACEBOOK_WEARABLE_APPS_TURNTABLE_WATCHFACE,
                FACEBOOK_WEARABLE_APPS_WALLET,
                FACEBOOK_WEARABLE_APPS_WEATHER,
                FACEBOOK_WEARABLE_APPS_WHATSAPP,
                FACEBOOK_WEARABLE_APPS_WIRELESSDEBUG,
                FACEBOOK_WEARABLE_APPS_WORKOUT,
                FACEBOOK_WEARABLE_COMMON_CRASHREPORTER,
                FACEBOOK_WEARABLE_GATEKEEPER,
                FACEBOOK_WEARABLE_LAB,
                FACEBOOK_WEARABLE_SAMPLE_BREATHSTREAK,
                FACEBOOK_WEARABLE_SAMPLE_FLAN,
                FACEBOOK_WEARABLE_SAMPLE_GESTURECOLLECTOR,
                FACEBOOK_WEARABLE_SAMPLE_LOCATIONTESTTOOL,
                FACEBOOK_WEARABLE_SAMPLE_MAGNOLIA_INFERENCE,
                FACEBOOK_WEARABLE_SAMPLE_MAPS,
                FACEBOOK_WEARABLE_SAMPLE_MILANDASERVER,
                FACEBOOK_WEARABLE_SAMPLE_MLCLIENT,
                FACEBOOK_WEARABLE_SAMPLE_SENSORLOGGER,
                FACEBOOK_WEARABLE_SAMPLE_TESTER,
                FACEBOOK_WEARABLE_SAMPLE_WEARABLE_RELEASES_TEST_APP_ONE,
                FACEBOOK_WEARABLE_SAMPLE_WEARABLE_RELEASES_TEST_APP_TWO,
                FACEBOOK_WEARABLE_SYSTEM_ACCOUNTS,
                FACEBOOK_WEARABLE_SYSTEM_ACHIEVEMENTS,
                FACEBOOK_WEARABLE_SYSTEM_ANALYTICS,
                FACEBOOK_WEARABLE_SYSTEM_AOD_SERVICE,
                FACEBOOK_WEARABLE_SYSTEM_APPMANAGER,
                FACEBOOK_WEARABLE_SYSTEM_APPMANAGERPREFS,
                FACEBOOK_WEARABLE_SYSTEM_APPSTORE,
                FACEBOOK_WEARABLE_SYSTEM_ASSISTANTSERVICE,
                FACEBOOK_WEARABLE_SYSTEM_AUTOSHARING,
                FACEBOOK_WEARABLE_SYSTEM_BACKUP,
                FACEBOOK_WEARABLE_SYSTEM_BUGREPORT,
                FACEBOOK_WEARABLE_SYSTEM_CAMERASERVICEBRIDGE,
                FACEBOOK_WEARABLE_SYSTEM_CARRIER_CONFIG,
                FACEBOOK_WEARABLE_SYSTEM_CONFIGURATION,
                FACEBOOK_WEARABLE_SYSTEM_CONNECTIVITY,
                FACEBOOK_WEARABLE_SYSTEM_CRASHREPORTER,
                FACEBOOK_WEARABLE_SYSTEM_DATA,
                FACEBOOK_WEARABLE_SYSTEM_DEVICEHEALTH,
                FACEBOOK_WEARABLE_SYSTEM_DEVICEINFO,
                FACEBOOK_WEARABLE_SYSTEM_DEVICESTATEREPORTER,
                FACEBOOK_WEARABLE_SYSTEM_HEALTHSERVICES,
                FACEBOOK_WEARABLE_SYSTEM_INSTALLER,
                FACEBOOK_WEARABLE_SYSTEM_KEYBOARD,
                FACEBOOK_WEARABLE_SYSTEM_LAUNCHER,
                FACEBOOK_WEARABLE_SYSTEM_LOCATION_PROVIDERS_NETWORK,
                FACEBOOK_WEARABLE_SYSTEM_LOCATION_PROXY,
                FACEBOOK_WEARABLE_SYSTEM_LOCATION_SERVICE,
                FACEBOOK_WEARABLE_SYSTEM_LOCATIONSHARING,
                FACEBOOK_WEARABLE_SYSTEM_LOCKSCREEN,
                FACEBOOK_WEARABLE_SYSTEM_MAPS,
                FACEBOOK_WEARABLE_SYSTEM_MCUTRANSFER,
                FACEBOOK_WEARABLE_SYSTEM_MFI,
                FACEBOOK_WEARABLE_SYSTEM_MLSERVICE,
                FACEBOOK_WEARABLE_SYSTEM_NETWORKPROXY,
                FACEBOOK_WEARABLE_SYSTEM_NOTIFICATION,
                FACEBOOK_WEARABLE_SYSTEM_ONBOARDING,
                FACEBOOK_WEARABLE_SYSTEM_PERFORMANCE_MANAGER_APP,
                FACEBOOK_WEARABLE_SYSTEM_SELFCARE,
                FACEBOOK_WEARABLE_SYSTEM_SELFCARE_DEBUG,
                FACEBOOK_WEARABLE_SYSTEM_SETTING_SERVICE,
                FACEBOOK_WEARABLE_SYSTEM_SETTINGS,
                FACEBOOK_WEARABLE_SYSTEM_SLEEP_SERVICE,
                FACEBOOK_WEARABLE_SYSTEM_SMARTREPLYSERVICE,
                FACEBOOK_WEARABLE_SYSTEM_SOUND_AND_HAPTICS_MANAGER,
                FACEBOOK_WEARABLE_SYSTEM_SOUNDANDHAPTICSMANAGER,
                FACEBOOK_WEARABLE_SYSTEM_SPATIALTUTORIAL,
                FACEBOOK_WEARABLE_SYSTEM_SPEECHAUDIOBRIDGESERVICE,
                FACEBOOK_WEARABLE_SYSTEM_SPEECHSERVICE,
                FACEBOOK_WEARABLE_SYSTEM_SSACOORDINATORBRIDGE,
                FACEBOOK_WEARABLE_SYSTEM_STATICCONTENT,
                FACEBOOK_WEARABLE_SYSTEM_STATSCOLLECTOR,
                FACEBOOK_WEARABLE_SYSTEM_STICKERS,
                FACEBOOK_WEARABLE_SYSTEM_SYSTEMSERVERPROXY,
                FACEBOOK_WEARABLE_SYSTEM_SYSUI,
                FACEBOOK_WEARABLE_SYSTEM_TELECOM,
                FACEBOOK_WEARABLE_SYSTEM_UNIFIEDTELEMETRY,
                FACEBOOK_WEARABLE_SYSTEM_UPDATER,
                FACEBOOK_WEARABLE_SYSTEM_WATCHFACE,
                FACEBOOK_WEARABLE_SYSTEM_WIFI,
                FACEBOOK_WEARABLE_SYSTEM_WIFI_METRICS_UPLOAD,
                FACEBOOK_WEARABLE_SYSTEM_WIFIBTMETRICSUPLOAD,
                FACEBOOK_WEARABLE_SYSTEM_WIRELESSSERVICES,
                FACEBOOK_WEARABLE_SYSTEM_WSE,
                FACEBOOK_WEARABLE_SYSTEM_ZAXIS,
                FACEBOOK_WEARABLE_WIRELESSINSIGHT,
                FACEBOOK_WEARABLE_WIRELESSINSIGHT_APP,
                FACEBOOK_WEARABLE_ZENSERVICE,
                FACEBOOK_WORK,
                FACEBOOK_WORKASSISTANT,
                FACEBOOK_WORKCHAT,
                FACEBOOK_WORKROOMS,
                FACEBOOK_WORKROOMS_DEV,
                FACEBOOK_WORKROOMS_STABLE,
                FACEBOOK_WORKROOMS_STAGING,
                FACEBOOK_WORLDS_STANDALONE_DEV,
                FACEBOOK_WSE,
                FREEBASICS,
                GIESECKEDEVRIENT_LPA_GSMA_V22,
                GOOGLE_ANDROID_EXOPLAYER2_DEMO,
                INSTAGRAM_ANDROID,
                INSTAGRAM_BARCELONA,
                INSTAGRAM_BASEL,
                INSTAGRAM_BOOMERANG,
                INSTAGRAM_LITE,
                INSTAGRAM_PRIME,
                INSTAGRAM_SAMPLE_VIDEOUPLOADTEST,
                MAPILLARY_APP,
                META_AR_ARCALLING,
                META_AR_ARCELLULAREXPERIENCE,
                META_AR_ARDS,
                META_AR_ARGUIDEBOOK,
                META_AR_ARSHELLUX,
                META_AR_ARWHATSAPP,
                META_AR_AWE,
                META_AR_BUGREPORTER,
                META_AR_CODECDEMO,
                META_AR_COPRESENCE,
                META_AR_FBNS,
                META_AR_HELIX,
                META_AR_HELIXSERVER,
                META_AR_HELIXSYSTEMUX,
                META_AR_IRIS_UMAMI,
                META_AR_METAAI,
                META_AR_MSYSSERVICE,
                META_AR_SETTINGS,
                META_AR_WASABI_SERVICE,
                META_AUTOMATION_PAULDRON_VR,
                META_CONDUCTOR_COCA,
                META_FEDERATEDCOMPUTING_OCULUS,
                META_GREENHOUSE,
                META_HANDSEDUCATIONMODULE,
                META_HORIZON_STANDALONE_DEMO,
                META_HORIZON_STANDALONE_DEV,
                META_HUBBLE,
                META_IAP_SAMPLE,
                META_IMEIQRREADER,
                META_METASDKSAMPLE,
                META_MQDH_MQDHSERVICE,
                META_PCLINK_ARKIO,
                META_PCLINK_GRAVITYSKETCH,
                META_PCLINK_QUILL,
                META_PCLINK_QUILL_PROTO_QUEST2,
                META_PCLINK_QUILL_PROTO_QUEST3,
                META_PCLINK_QUILL_PROTO_QUESTPRO,
                META_PCLINK_SUBSTANCE3DMODELER,
                META_PCLINKSERVICE_SERVER,
                META_PORTAL_SDK_APP,
                META_PROXIMITY_SERVICE,
                META_QUEST_HARD_LINK,
                META_RL_TRUST_SERVICE,
                META_SAMPLES_AURA,
                META_SAMPLES_DODGEARCADE,
                META_SMARTGLASS_APP_SYSTEMUI,
                META_TESTING,
                META_TRANSPORT,
                META_WEARABLE_MFGAPP,
                META_WIRELESSINSIGHT,
                META_WORK_WORKDS_GALLERY,
                META_WORLDS_DEV,
                META_WRIST_OS_POWER_SCENARIOTRACKER,
                META_WRIST_OS_SDK_RESOURCES,
                OCULUS_HAPTICSSTUDIO,
                OCULUS_LUCIDAPP,
                OCULUS_MRCCAMERACALIBRATION,
                OCULUS_ACCESSIBILITY,
                OCULUS_ACCOUNTSCENTER,
                OCULUS_APPAUTOMATION,
                OCULUS_APPSAFETY,
                OCULUS_ASRSERVICE,
                OCULUS_ASSISTANT,
                OCULUS_AUTHTESTER,
                OCULUS_AVATAREDITOR,
                OCULUS_BACKUPTRANSPORTSERVICE,
                OCULUS_BODYAPISERVICE,
                OCULUS_BROWSER,
                OCULUS_BUGREPORTER,
                OCULUS_BUGREPORTSERVICE,
                OCULUS_CALIBRATION_INSPECTOR,
                OCULUS_CAPTIONSERVICE,
                OCULUS_COMPANION_SERVER,
                OCULUS_CONFIGURATION,
                OCULUS_CVP,
                OCULUS_DEVICEAUTHSERVER,
                OCULUS_DEVICECERTTEST,
                OCULUS_DEVICEIDENTITYTEST,
                OCULUS_DYNAMICFPSTESTER,
                OCULUS_EXPLORE,
                OCULUS_EXTERNALSTORAGE,
                OCULUS_FACEBOOK,
                OCULUS_FIRSTTIMENUX,
                OCULUS_FITNESSTRACKER,
                OCULUS_GAMINGACTIVITY,
                OCULUS_GATEKEEPERSERVICE,
                OCULUS_GEMINI_UPLOAD,
                OCULUS_GUARDIAN,
                OCULUS_GUARDIANSETUP,
                OCULUS_GUIDEBOOK,
                OCULUS_HANDSHOTFIXSERVICE,
                OCULUS_HEADSETSFX,
                OCULUS_HELPCENTER,
                OCULUS_HORIZON,
                OCULUS_HORIZONMEDIAPLAYER,
                OCULUS_HZOSGALLERY,
                OCULUS_IDENTITYMANAGEMENT_SERVICE,
                OCULUS_IGVR,
                OCULUS_INPUTINJECTIONSERVICE,
                OCULUS_INPUTMETHOD_PACIFIC,
                OCULUS_INSIGHTSTESTER,
                OCULUS_INTEGRITY,
                OCULUS_LINEFREQUENCYSERVICE,
                OCULUS_LOCATION_GEOCODER,
                OCULUS_MAGICISLANDCASTINGSERVICE,
                OCULUS_METACAM,
                OCULUS_MFGAPP,
                OCULUS_MICSERVICE,
                OCULUS_MRDS,
                OCULUS_MRSERVICE,
                OCULUS_NOTIFICATION_PROXY,
                OCULUS_NUX_OTA,
                OCULUS_OCMS,
                OCULUS_OEMCONFIG,
                OCULUS_OS_BLESCANSERVICE,
                OCULUS_OS_CHARGECONTROL,
                OCULUS_OS_CLEARACTIVITY,
                OCULUS_OS_CM,
                OCULUS_OS_DIALOGHOST,
                OCULUS_OS_DIALOGLAUNCHER,
                OCULUS_OS_FLASHDRIVERECORDING,
                OCULUS_OS_LOGCOLLECTOR,
                OCULUS_OS_LOGVIEWER,
                OCULUS_OS_MEMORYEATER,
                OCULUS_OS_MUSIC,
                OCULUS_OS_NULLHOME,
                OCULUS_OS_QRCODEREADER,
                OCULUS_OS_SETTINGS,
                OCULUS_OS_VOICEENROLLMENT,
                OCULUS_OS_VRBROWSERLAUNCHER,
                OCULUS_OS_VRLOCKSCREEN,
                OCULUS_OS_VRMTPAPP,
                OCULUS_OS_VRUSB,
                OCULUS_OVRMONITORMETRICSSERVICE,
                OCULUS_PANELAPP_CALENDAR,
                OCULUS_PANELAPP_KIOSK,
                OCULUS_PANELAPP_LIBRARY,
                OCULUS_PANELAPP_SETTINGS,
                OCULUS_PANELAPPS_WORKAUTH,
                OCULUS_PRELOADER,
                OCULUS_PRESENCE,
                OCULUS_PROVISIONINGSERVICE,
                OCULUS_Q4B_MDM,
                OCULUS_Q4BSERVICE,
                OCULUS_QALABRESETSERVICE,
                OCULUS_QUICKPROMOTIONSERVICE,
                OCULUS_REMOTEDESKTOP,
                OCULUS_RLCP_SYNCTEST,
                OCULUS_SAMPLES_LOCATIONTESTTOOL,
                OCULUS_SHELLENV,
                OCULUS_SHUTDOWN,
                OCULUS_SOCIALPLATFORM,
                OCULUS_STATSCOLLECTOR,
                OCULUS_STATSCOLLECTORN,
                OCULUS_STELLA_CLOUDIMPORT_BRIDGE,
                OCULUS_STELLA_OTA,
                OCULUS_STELLA_WIFI,
                OCULUS_STORE,
                OCULUS_SYSTEMACTIVITIES,
                OCULUS_SYSTEMDRIVER,
                OCULUS_SYSTEMRESOURCE,
                OCULUS_SYSTEMUTILITIES,
                OCULUS_SYSTEMUX,
                OCULUS_TELEMETRY,
                OCULUS_TV,
                OCULUS_TWILIGHT,
                OCULUS_UNIFIEDTELEMETRY,
                OCULUS_UPDATER,
                OCULUS_USERSERVER2,
                OCULUS_VRALERTSERVICE,
                OCULUS_VRAUDIODATADUMPMANAGER,
                OCULUS_VRCAST,
                OCULUS_VRDESKTOP,
                OCULUS_VRPOWERMANAGER,
                OCULUS_VRPRIVACYCHECKUP,
                OCULUS_VRSHELL,
                OCULUS_VRSHELL_DESKTOP,
                OCULUS_WEBSAFETY,
                OCULUS_WIFIINDOZE,
                OCULUS_WORKROOMSSHELL,
                OCULUS_XRSTREAMINGCLIENT,
                OCULUS_YADI,
                QTI_CONFURIDIALER,
                QTI_DPMSERVICEAPP,
                QTI_QUALCOMM_DATASTATUSNOTIFICATION,
                QUALCOMM_EMBMS,
                QUALCOMM_LOCATION,
                QUALCOMM_LOCATION_XT,
                QUALCOMM_QCRILMSGTUNNEL,
                QUALCOMM_QTI_CALLFEATURESSETTING,
                QUALCOMM_QTI_CNE,
                QUALCOMM_QTI_CONTEXTUALMODE,
                QUALCOMM_QTI_IMS,
                QUALCOMM_QTI_NETWORKSETTING,
                QUALCOMM_QTI_POWEROFFALARM,
                QUALCOMM_QTI_QMMI,
                QUALCOMM_QTI_SECCAMSERVICE,
                QUALCOMM_QTI_SETTINGS_CTSINTENTHANDLER,
                QUALCOMM_QTI_SETTINGS_WATCHAIRPLANEMODE,
                QUALCOMM_QTI_SETTINGS_WATCHBLUETOOTH,
                QUALCOMM_QTI_SETTINGS_WATCHDEVELOPEROPTIONS,
                QUALCOMM_QTI_SIMSETTINGS,
                QUALCOMM_QTI_TELEPHONYSERVICE,
                QUALCOMM_TIMESERVICE,
                QUALCOMM_WFD_SERVICE,
                QUICINC_CNE_CNESERVICE,
                SVOX_PICO,
                WHATSAPP,
                WHATSAPP_EXAMPLE,
                WHATSAPP_W4B,
                HORIZON_PLATFORM_PROVIDERS,
                HORIZON_PLATFORM_SERVICE,
                HORIZON_PLATFORM_SERVICE_NOTIFICATION,
                OCULUS_PLATFORM,
                ORG_CHROMIUM_CHROME,
                ORG_CODEAURORA_BLUETOOTH,
                ORG_CODEAURORA_BTMULTISIM,
                ORG_CODEAURORA_IMS,
                ORG_CODEAURORA_SNAPCAM,
                VENDOR_QTI_HARDWARE_CACERT_SERVER,
                WITHIN_FLOW_ANDROID_FLOWAPP,
            )
        )
        /**
         * Built the same way, right after the prod set, and held as a separate object. A check
         * against one set says nothing about the other, and some neighbouring names, such as the
         * two xrplayground variants, are split between them. Mixed-case names sit ahead of the
         * rest of their group in this array, which does not change lookups.
         */
        @JvmField
        val ALL_INHOUSE_GENERATED: Set<String> = Lists.setOf(
            arrayOf<String>(
                FACEBOOK_GROUPS,
                FACEBOOK_INSTALLSHIM,
                FACEBOOK_MAPPINGCOMPANION,
                FACEBOOK_MLITE,
                FACEBOOK_MLITE_INHOUSE,
                FACEBOOK_MOMENTS,
                FACEBOOK_OCEAN_APP_XRPLAYGROUND_OCULUS,
                FACEBOOK_ORIGAMI,
                FACEBOOK_RLR_SOLARIS_SHELL,
                FACEBOOK_SAMPLES_ADUNITSSAMPLE,
                FACEBOOK_SAMPLES_MEDIATIONSAMPLE,
                FACEBOOK_SAMPLES_NATIVEADSAMPLE,
                FACEBOOK_WAKIZASHI,
                FACEBOOK_WORKDEV,
                FACEBOOK_X3D_NAZARE_VR,
                FACEBOOK_X3D_PHOTOREAL_VR,
                FACEBOOK_X3D_PHOTOREAL_VR_DEV,
                HSRMOBILE,
                LEAPLOCK_FLASH,
                LEAPLOCK_MOMENTS,
                META_CODECAVATARSMILE,
                META_WORKSPACETEMPLATEAPP,
                META_AETHER_AR_APPS_EXPERIMENTS_PLAYGROUND,
                META_AR_ARLEGO,
                META_AR_AUGMENTEDIG,
                META_AR_AVATARS,
                META_AR_ENDTOENDDIAGNOSTICS,
                META_AR_MODELVIEWER,
                META_AR_PLAYTORCH,
                META_AR_SPARK_EXPERIENCE_BOXING,
                META_AR_SPARK_EXPERIENCE_CHESS_V3,
                META_AR_SPARK_EXPERIENCE_LINES,
                META_AR_SPARK_EXPERIENCE_PONG,
                META_AR_SPARK_EXPERIENCE_SHOOTER,
                META_AR_WORLDUNDERSTANDINGCOAPP,
                META_CODECAVATAR_WORKSPACE,
                META_XRBODY_DOGFOODING,
                META_XRMARK,
                META_XRSERENDIPITY,
                META_XRTELEPORTER,
                OCULUS_CAPTIS,
                OCULUS_MAGICCARPETMR,
                OCULUS_MEMORYTESTER,
                OCULUS_OCULUSRELENGEXAMPLE,
                OCULUS_RLCONTINUOUSSLI,
                OCULUS_SHERLOCK_REMOTEDESKTOPTESTNA,
                OCULUS_STORAGEBENCH,
                OCULUS_VROSASSETCHUNKTEST,
                OCULUS_WEARABLEINPUTSERVICE,
                ONAVO_SPACESHIP,
                PLAYGROUND_HELLOWORLD4BUSINESS,
            )
        )
    }
}
