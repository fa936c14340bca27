// Facade: Crashlytics' UserMetadata under the minified name pj.n_2 (an alias, so values pass as the real type).
package pj

typealias n_2 = com.google.firebase.crashlytics.internal.metadata.UserMetadata
