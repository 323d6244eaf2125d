/*
 * A mutable 2D point; set() returns the same vector so calls can chain.
 */
package com.dordedor.games.framework.math;

public class Vector2 {
	public float x, y;

	public Vector2() {
	}

	public Vector2(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public Vector2 set(float x, float y) {
		this.x = x;
		this.y = y;
		return this;
	}
}
