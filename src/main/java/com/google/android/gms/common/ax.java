/*
 * Passes its byte array up to fj and overrides b to return the bytes i.a produces.
 */
package com.google.android.gms.common;

final class ax extends fj {
    ax(byte[] data) {
        super(data);
    }

    @Override
    protected final byte[] b() {
        return i.a("");
    }
}
