/*
 * Forwards its constructor bytes to fj and answers b() with the output of i.a.
 */
package com.google.android.gms.common;

final class bv extends fj {
    bv(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return i.a("");
    }
}
