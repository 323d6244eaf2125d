/*
 * Hands its byte array to the superclass, and its b() override returns i.a of an empty string.
 */
package com.google.android.gms.common;

final class y extends fj {
    y(byte[] secondBytes) {
        super(secondBytes);
    }

    @Override
    protected final byte[] b() {
        return i.a("");
    }
}
