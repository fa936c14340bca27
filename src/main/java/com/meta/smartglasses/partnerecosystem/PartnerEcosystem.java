/*
 * Registers no extensions: registerAllExtensions leaves the given registry unchanged, and the
 * class cannot be instantiated.
 */
package com.meta.smartglasses.partnerecosystem;

import com.google.protobuf.ExtensionRegistryLite;

public final class PartnerEcosystem {
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    private PartnerEcosystem() {
    }
}
