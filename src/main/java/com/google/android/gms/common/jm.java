/*
 * Passes its byte array to fj, and b supplies the bytes returned by i.a.
 */
package com.google.android.gms.common;

final class jm extends fj
{
  jm(byte[] bytes)
  {
    super(bytes);
  }

  @Override
  protected final byte[] b()
  {
    return i.a("");
  }
}
