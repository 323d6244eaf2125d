/*
 * Passes its byte array up to fj and supplies b() from i.a.
 */
package com.google.android.gms.common;

final class gv extends fj {
    gv(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return i.a("");
    }
}
