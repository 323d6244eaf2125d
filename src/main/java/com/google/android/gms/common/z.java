/*
 * Hands its byte array to the superclass, and its b() override returns i.a of an empty string.
 */
package com.google.android.gms.common;

final class z extends fj {
    z(byte[] thirdBytes) {
        super(thirdBytes);
    }

    @Override
    protected final byte[] b() {
        return i.a("");
    }
}
