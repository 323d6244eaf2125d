/*
 * Passes its constructor bytes to fj, and overrides b to return the result of i.a.
 */
package com.google.android.gms.common;

final class jj extends fj {
  jj(byte[] bytes) {
    super(bytes);
  }

  @Override
  protected final byte[] b() {
    return i.a("");
  }
}
