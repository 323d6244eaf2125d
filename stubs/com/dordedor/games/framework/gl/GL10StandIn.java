/* Stand-in for the device's GPU: a GL10 that hands out texture ids, takes every other call and draws nothing. */
package com.dordedor.games.framework.gl;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

public final class GL10StandIn {
	public static GL10 create() {
		final int[] nextId = { 1 };
		return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class }, (proxy, method, args) -> {
			switch (method.getName()) {
			case "glGenTextures":
				for (int i = 0; i < (Integer) args[0]; i++)
					((int[]) args[1])[(Integer) args[2] + i] = nextId[0]++;
				return null;
			case "equals":
				return proxy == args[0];
			case "hashCode":
				return System.identityHashCode(proxy);
			case "toString":
				return "GL10StandIn";
			default:
				return method.getReturnType() == int.class ? 0 : null;
			}
		});
	}
}
