/*
 * Forwards the bytes to the fj constructor and answers b() with the result of i.a on a constant
 * argument.
 */
package com.google.android.gms.common;

final class al extends fj {
    al(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return i.a("");
    }
}
