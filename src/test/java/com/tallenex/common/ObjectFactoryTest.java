/*
 * Checks ObjectFactory both ways: a reflective build through StringBuilder's String constructor,
 * and a class name that cannot be loaded, which must surface as ObjectFactoryException.
 */
package com.tallenex.common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ObjectFactoryTest {

	@Test
	public void buildsThroughTheNamedConstructor() throws Exception {
		final Object o = ObjectFactory.createObject("java.lang.StringBuilder", new Class[] { String.class },
				new Object[] { "abc" });
		assertEquals("abc", o.toString());
	}

	@Test(expected = ObjectFactoryException.class)
	public void unknownClassFails() throws Exception {
		ObjectFactory.createObject("no.Such", new Class[0], new Object[0]);
	}

}
