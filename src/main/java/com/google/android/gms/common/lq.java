/*
 * Hands its constructor bytes to fj unchanged; b returns whatever i.a gives for an empty string.
 */
package com.google.android.gms.common;

final class lq extends fj
{
    lq(byte[] bytes)
    {
        super(bytes);
    }

    @Override
    protected final byte[] b()
    {
        return i.a("");
    }
}
