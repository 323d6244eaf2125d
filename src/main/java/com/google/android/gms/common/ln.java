/*
 * Passes its byte array to the fj constructor and overrides b() to return the result of i.a on a
 * string constant.
 */
package com.google.android.gms.common;

final class ln extends fj {
	ln(byte[] bytes) {
		super(bytes);
	}

	@Override
	protected final byte[] b() {
		return i.a("");
	}
}
