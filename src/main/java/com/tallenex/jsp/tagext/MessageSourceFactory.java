/*
 * Builds message sources by class name through ObjectFactory, passing the page context as the
 * single PageContext constructor argument. The class name is one static value shared by all
 * callers, so setMessageSourceClass affects every later tag start.
 */
package com.tallenex.jsp.tagext;

import com.tallenex.common.ObjectFactory;
import com.tallenex.common.ObjectFactoryException;

import javax.servlet.jsp.PageContext;

public class MessageSourceFactory {

	private static String messageSourceClass = DefaultMessageSource.class.getName();

	public static MessageSource createMessageSource(PageContext pageContext) {
		try {
			final Class[] classes = { PageContext.class };
			final Object[] objects = { pageContext };
			return (MessageSource) ObjectFactory.createObject(messageSourceClass, classes, objects);
		} catch (ObjectFactoryException e) {
			// A creation failure becomes an unchecked exception, so a bad class name makes the
			// tag's start fail.
			throw new IllegalStateException(e.getMessage(), e);
		}
	}

	public static void setMessageSourceClass(String messageSourceClass) {
		MessageSourceFactory.messageSourceClass = messageSourceClass;
	}

}
