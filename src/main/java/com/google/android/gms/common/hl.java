/*
 * Extends fj, passing its byte array straight to super and overriding b() with i.a's result.
 */
package com.google.android.gms.common;

final class hl extends fj {
	hl(byte[] obj) {
		super(obj);
	}

	@Override
	protected final byte[] b() {
		return i.a("");
	}
}
