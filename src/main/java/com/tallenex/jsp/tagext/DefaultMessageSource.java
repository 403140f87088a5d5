/*
 * Fallback message source that ignores the key and returns the same placeholder text for every
 * lookup.
 */
package com.tallenex.jsp.tagext;

import javax.servlet.jsp.PageContext;

public class DefaultMessageSource extends MessageSource {

	public DefaultMessageSource(PageContext pageContext) {
		super(pageContext);
	}

	public String getMessage(String key) {
		return "??? no message source definded ???";
	}

}
