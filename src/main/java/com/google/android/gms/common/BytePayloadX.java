/*
 * Passes the given bytes to fj's constructor and overrides b to return what i.a yields for a fixed
 * string.
 */
package com.google.android.gms.common;

final class BytePayloadX extends fj {
    BytePayloadX(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return i.a("");
    }
}
