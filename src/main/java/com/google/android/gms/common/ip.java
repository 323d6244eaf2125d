/*
 * Passes the given bytes up to fj and overrides b() to return i.a's result.
 */
package com.google.android.gms.common;

final class ip extends fj {
    ip(byte[] result) {
        super(result);
    }

    @Override
    protected final byte[] b() {
        return i.a("");
    }
}
