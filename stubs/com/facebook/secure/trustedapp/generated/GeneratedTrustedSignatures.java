// Stand-in for the caller-trust library's generated signature table (absent here): each name holds a value that no
// certificate hash can equal (base64url has no ':'), and the generated sets are empty, so nothing is trusted through it.
package com.facebook.secure.trustedapp.generated;

import com.facebook.secure.trustedapp.signatures.AppSignatureHash;

import java.util.Collections;
import java.util.Set;

public abstract class GeneratedTrustedSignatures {
  public static final AppSignatureHash ALOHA_1P_NONPRIVAPPS = absent("ALOHA_1P_NONPRIVAPPS");
  public static final AppSignatureHash ALOHA_1P_PRIVAPPS = absent("ALOHA_1P_PRIVAPPS");
  public static final AppSignatureHash ALOHA_2P = absent("ALOHA_2P");
  public static final AppSignatureHash ALOHA_APPMANAGER = absent("ALOHA_APPMANAGER");
  public static final AppSignatureHash ALOHA_DF = absent("ALOHA_DF");
  public static final AppSignatureHash ALOHA_FRAMEWORKS = absent("ALOHA_FRAMEWORKS");
  public static final AppSignatureHash ALOHA_PROD = absent("ALOHA_PROD");
  public static final AppSignatureHash ALOHA_WHATSAPP = absent("ALOHA_WHATSAPP");
  public static final AppSignatureHash FBANDROID_DEBUG = absent("FBANDROID_DEBUG");
  public static final AppSignatureHash FBANDROID_FAMILY = absent("FBANDROID_FAMILY");
  public static final AppSignatureHash FBANDROID_INHOUSEV2 = absent("FBANDROID_INHOUSEV2");
  public static final AppSignatureHash FBANDROID_PROD = absent("FBANDROID_PROD");
  public static final AppSignatureHash FBANDROID_SAMPLES = absent("FBANDROID_SAMPLES");
  public static final AppSignatureHash INSTAGRAM_INHOUSE = absent("INSTAGRAM_INHOUSE");
  public static final AppSignatureHash INSTAGRAM_PROD = absent("INSTAGRAM_PROD");
  public static final AppSignatureHash MILAN_1P_APPS = absent("MILAN_1P_APPS");
  public static final AppSignatureHash MILAN_1P_NONPRIVAPPS = absent("MILAN_1P_NONPRIVAPPS");
  public static final AppSignatureHash MILAN_1P_PRIVAPPS = absent("MILAN_1P_PRIVAPPS");
  public static final AppSignatureHash MILAN_2P = absent("MILAN_2P");
  public static final AppSignatureHash OCULUS_APPS = absent("OCULUS_APPS");
  public static final AppSignatureHash OCULUS_APPSV2 = absent("OCULUS_APPSV2");
  public static final AppSignatureHash OCULUS_CORE = absent("OCULUS_CORE");
  public static final AppSignatureHash OCULUS_HOLLYWOOD_PLATFORM = absent("OCULUS_HOLLYWOOD_PLATFORM");
  public static final AppSignatureHash OCULUS_MONTEREY_PLATFORM = absent("OCULUS_MONTEREY_PLATFORM");
  public static final AppSignatureHash OCULUS_PRIVAPPS = absent("OCULUS_PRIVAPPS");
  public static final AppSignatureHash OCULUS_PROD = absent("OCULUS_PROD");
  public static final AppSignatureHash OXYGENPRELOADS_JIO = absent("OXYGENPRELOADS_JIO");
  public static final AppSignatureHash OXYGENPRELOADS_PROD = absent("OXYGENPRELOADS_PROD");
  public static final AppSignatureHash PORTAL_COMPANIONAPPS = absent("PORTAL_COMPANIONAPPS");
  public static final AppSignatureHash STELLA_COMPANIONAPPS = absent("STELLA_COMPANIONAPPS");
  public static final AppSignatureHash WHATSAPP_ANDROID = absent("WHATSAPP_ANDROID");

  public static final Set<AppSignatureHash> ALL_PROD_GENERATED = Collections.emptySet();
  public static final Set<AppSignatureHash> ALL_INHOUSE_GENERATED = Collections.emptySet();
  public static final Set<AppSignatureHash> ALL_DEBUG_GENERATED = Collections.emptySet();

  private static AppSignatureHash absent(String name) {
    return new AppSignatureHash("absent:" + name);
  }
}
