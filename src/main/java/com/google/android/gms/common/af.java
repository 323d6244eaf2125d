/*
 * Passes the given byte array to the fj constructor and overrides b() to return i.a called with a
 * fixed argument.
 */
package com.google.android.gms.common;

final class af extends fj {
    af(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return i.a("");
    }
}
