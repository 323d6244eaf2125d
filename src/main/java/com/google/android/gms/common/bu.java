/*
 * Hands its byte array to fj; b() returns the bytes produced by i.a.
 */
package com.google.android.gms.common;

final class bu extends fj {
    bu(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return i.a("");
    }
}
