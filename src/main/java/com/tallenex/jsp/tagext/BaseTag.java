/*
 * Base for JSP body tags: doStartTag builds a message source from the page context on every start,
 * then hands off to doStartBaseTag, which subclasses override instead. The write helpers send text
 * to the page's JspWriter, skip null strings and print an IOException rather than throwing it.
 * getMessage relies on doStartTag having run first, since the source field is set only there.
 */
package com.tallenex.jsp.tagext;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * A default base class for jsp tags.
 * 
 */
public class BaseTag extends BodyTagSupport {
	
	private MessageSource messageSource;

	protected static final String TRUE = "TRUE";
	protected static final String FALSE = "FALSE";

	public int doStartTag() throws JspException {
		messageSource = MessageSourceFactory.createMessageSource(pageContext);
		return doStartBaseTag();
	}

	public int doStartBaseTag() throws JspException {
		return EVAL_BODY_INCLUDE;
	}

	public void write(final String string) {
		write(string, pageContext.getOut());
	}

	public void write(final String string, final JspWriter out) {
		if (string == null) {
			return;
		}
		try {
			out.write(string);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void writeln(final String s) {
		// Concatenation runs before the null check, so a null argument is written as the text null
		// followed by a newline.
		write(s + "\n");
	}

	public void write(final StringBuffer buffer) {
		write(buffer.toString());
	}

	public String getMessage(final String key) {
		return messageSource.getMessage(key);
	}

	public void openJavaScriptTag() {
        this.writeln("<script type=\"text/javascript\">");
    }

    public void closeJavaScriptTag() {
        this.writeln("</script>");
    }

    public void openStyleTag() {
        this.writeln("<style>");
    }

    public void closeStyleTag() {
        this.writeln("</style>");
    }

	
}
