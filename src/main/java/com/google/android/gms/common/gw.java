/*
 * Passes its byte array up to fj and supplies b() from i.a.
 */
package com.google.android.gms.common;

final class gw extends fj {
    gw(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return i.a("");
    }
}
