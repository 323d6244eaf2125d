/*
 * Passes its bytes straight to fj and overrides b to call i.a with an empty string.
 */
package com.google.android.gms.common;

final class ls extends fj
{
    ls(byte[] bytes)
    {
        super(bytes);
    }

    @Override
    protected final byte[] b()
    {
        return i.a("");
    }
}
