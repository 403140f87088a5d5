package com.tallenex.common;

public class ObjectFactory {

	/**
	 * Creates an instance of the named class through its public constructor with exactly the given
	 * parameter types, passing the given arguments.
	 */
	public static Object createObject(final String className, final Class[] classes, final Object[] objects)
			throws ObjectFactoryException {
		// Any checked or runtime exception from the lookup, the constructor match or the
		// constructor itself leaves as this one exception, with its cause kept.
		try {
			return Class.forName(className).getConstructor(classes).newInstance(objects);
		} catch (Exception e) {
			throw new ObjectFactoryException("Cannot create " + className, e);
		}
	}

}
