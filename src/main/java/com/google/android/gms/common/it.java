/*
 * Forwards its byte array to fj; the b() override delegates entirely to i.a.
 */
package com.google.android.gms.common;

final class it extends fj {
    it( byte[] stuff ) {
        super( stuff );
    }

    @Override
    protected final byte[] b() {
        return i.a("");
    }
}
