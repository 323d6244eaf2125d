/*
 * Hands its bytes to fj and supplies b from a fresh i.a call.
 */
package com.google.android.gms.common;

final class lw extends fj
{

	lw(byte[] bytes) {
		super(bytes);
	}

	@Override
	protected final byte[] b() {
		return i.a("");
	}
}
