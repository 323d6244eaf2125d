/*
 * Hands its constructor bytes to fj and overrides b to return i.a of a constant argument.
 */
package com.google.android.gms.common;

final class ByteArrayPayloadC extends fj {
    ByteArrayPayloadC(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return i.a("");
    }
}
