/*
 * Holds a package's signer certificates, with flags for several current signers and for past
 * signing certificates.
 */
package com.facebook.secure.packagemanager

import android.content.pm.Signature

import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate

@DataClassGenerate
data class SigningInfoCompat(
    @JvmField val signatures: List<Signature>,
    @JvmField val hasMultipleSigners: Boolean,
    @JvmField val hasPastSigningCertificates: Boolean,
)
