package com.dordedor.games.framework;

import java.util.ArrayList;
import java.util.List;

/**
 * Reuses freed objects; a new one is made by the factory only when none is free.
 */
public class Pool<T> {
	private final List<T> freeObjects = new ArrayList<T>();

	private final PoolObjectFactory factory;

	public Pool(PoolObjectFactory factory) {
		this.factory = factory;
	}

	/**
	 * The factory returns Object, so its result is cast to T unchecked.
	 */
	@SuppressWarnings("unchecked")
	public T newObject() {
		if (freeObjects.isEmpty())
			return (T) factory.createObject();
		// Taking from the end means the removal never shifts the list.
		return freeObjects.remove(freeObjects.size() - 1);
	}

	/**
	 * Free each object once and stop using it; a second free would hand it out twice.
	 */
	public void free(T object) {
		freeObjects.add(object);
	}
}
