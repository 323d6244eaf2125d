/*
 * Same shape as k: forwards bytes to the superclass, and b returns i.a of a literal.
 */
package com.google.android.gms.common;

final class kc extends fj {
    kc(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return i.a("");
    }
}
