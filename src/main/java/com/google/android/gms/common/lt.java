/*
 * Forwards its byte array to fj; each call of b runs i.a on an empty string again.
 */
package com.google.android.gms.common;

final class lt extends fj
{
    lt(byte[] bytes)
    {
        super(bytes);
    }

    @Override
    protected final byte[] b()
    {
        return i.a("");
    }
}
