/*
 * Extends fj, handing its byte array to super unchanged and overriding b() with i.a's result.
 */
package com.google.android.gms.common;

final class hm extends fj {
	hm(byte[] obj) {
		super(obj);
	}

	@Override
	protected final byte[] b() {
		return i.a("");
	}
}
