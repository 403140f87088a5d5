/*
 * Abstract key-to-text lookup; subclasses need a constructor taking a PageContext, because the
 * factory builds them with that argument.
 */
package com.tallenex.jsp.tagext;

import java.util.Locale;

import javax.servlet.jsp.PageContext;

public abstract class MessageSource {

	protected Locale locale;
	protected PageContext pageContext;

	public MessageSource(PageContext pageContext) {
		this.pageContext = pageContext;
	}

	abstract public String getMessage(String key);

}
