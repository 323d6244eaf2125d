/*
 * Hands its byte array to fj unchanged and supplies b() from a single i.a call on a constant
 * argument.
 */
package com.google.android.gms.common;

final class ak extends fj {
    ak(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return i.a("");
    }
}
