/*
 * Non-instantiable holder with an extension registration method that registers nothing.
 */
package com.meta.assistant;

import com.google.protobuf.ExtensionRegistryLite;

public final class CallSvcBase {
    private CallSvcBase() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }
}
