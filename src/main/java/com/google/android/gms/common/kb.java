/*
 * Same shape as k: hands bytes to the superclass, and b returns i.a of a literal.
 */
package com.google.android.gms.common;

final class kb extends fj {
    kb(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return i.a("");
    }
}
