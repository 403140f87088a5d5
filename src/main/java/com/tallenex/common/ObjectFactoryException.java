package com.tallenex.common;

/**
 * Thrown when ObjectFactory cannot create an object.
 */
public class ObjectFactoryException extends Exception {

	/**
	 * The only constructor, so every instance carries the underlying failure as its cause.
	 */
	public ObjectFactoryException(final String message, final Throwable cause) {
		super(message, cause);
	}

}
