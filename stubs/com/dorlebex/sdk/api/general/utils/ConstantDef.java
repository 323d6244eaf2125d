/* Stand-in for the SDK's constants: only the extension type. */
package com.dorlebex.sdk.api.general.utils;

public final class ConstantDef {
    public static final String SDK_EXTENSION_TYPE = "native";
}
