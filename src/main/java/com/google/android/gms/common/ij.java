/*
 * Extends fj: the byte array goes to fj's constructor, and b() returns what i.a gives.
 */
package com.google.android.gms.common;

final class ij extends fj {
    ij(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return i.a("");
    }
}
