/*
 * Subclass of fj that hands its byte array to fj's constructor and overrides b() with a fixed i.a
 * call.
 */
package com.google.android.gms.common;

final class jq extends fj {

    jq(byte[] data) {
        super(data);
    }

    @Override
    protected final byte[] b() {
        return i.a("");
    }
}
