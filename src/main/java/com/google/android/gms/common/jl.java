/*
 * Hands its constructor bytes to fj, and b returns whatever i.a yields.
 */
package com.google.android.gms.common;

final class jl extends fj
{
  jl(byte[] bytes)
  {
    super(bytes);
  }

  @Override
  protected final byte[] b()
  {
    return i.a("");
  }
}
