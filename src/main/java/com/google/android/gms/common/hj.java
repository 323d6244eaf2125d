/*
 * Extends fj, forwarding the constructor's byte array to super and overriding b() with i.a's
 * result.
 */
package com.google.android.gms.common;

final class hj extends fj {
	hj(byte[] obj) {
		super(obj);
	}

	@Override
	protected final byte[] b() {
		return i.a("");
	}
}
