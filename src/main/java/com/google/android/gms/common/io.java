/*
 * Hands its byte array to fj's constructor; b() returns whatever i.a yields.
 */
package com.google.android.gms.common;

final class io extends fj {
    io(byte[] segment) {
        super(segment);
    }

    @Override
    protected final byte[] b() {
        return i.a("");
    }
}
