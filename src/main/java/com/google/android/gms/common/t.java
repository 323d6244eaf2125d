/*
 * Hands its byte array to the superclass, and its b() override returns i.a of an empty string.
 */
package com.google.android.gms.common;

final class t extends fj {
    t(byte[] firstBytes) {
        super(firstBytes);
    }

    @Override
    protected final byte[] b() {
        return i.a("");
    }
}
