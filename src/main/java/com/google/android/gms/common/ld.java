/*
 * Subclass of fj that forwards the given byte array to the superclass constructor.
 */
package com.google.android.gms.common;

final class ld extends fj {
    ld(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        // The argument is fixed, so every instance returns the same call's result.
        return i.a("");
    }
}
