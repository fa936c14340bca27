// Stand-in for the caller-trust library's core (absent here): the packages installed under one uid, each with the hashes of its signing certificates.
package com.facebook.secure.trustedapp;

import com.facebook.secure.trustedapp.signatures.AppSignatureHash;

import java.util.Map;
import java.util.Set;

public final class AppIdentity {
  public final int uid;
  final Map<String, Set<AppSignatureHash>> signaturesByPackage;

  AppIdentity(int uid, Map<String, Set<AppSignatureHash>> signaturesByPackage) {
    this.uid = uid;
    this.signaturesByPackage = signaturesByPackage;
  }
}
