/*
 * Exercises BaseTag against a Spring mock page, whose response body collects everything the tag
 * writes. Each test sets the page context and checks doStartTag before writing or asking for
 * messages, and the message tests change the class MessageSourceFactory builds, which the @After
 * method puts back.
 */
package com.tallenex.jsp.tagext;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.io.StringWriter;

import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.junit.After;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockJspWriter;
import org.springframework.mock.web.MockPageContext;

public class BaseTagTest {

	/** A caller's own message source: answers with the key and a page attribute. */
	public static class PageSource extends MessageSource {
		public PageSource(final PageContext pageContext) {
			super(pageContext);
		}

		/**
		 * Reads "v" from the page this source was built with, so callersMessageSource gets "k=1"
		 * after setting v to 1.
		 */
		public String getMessage(final String key) {
			return key + "=" + pageContext.getAttribute("v");
		}
	}

	private final MockPageContext page = new MockPageContext();

	@After
	public void reset() {
		// Restores the default source class so a class chosen by one test does not carry into the
		// next.
		MessageSourceFactory.setMessageSourceClass(DefaultMessageSource.class.getName());
	}

	/**
	 * Fails unless doStartTag returns the expected code, and returns the tag so a test can keep
	 * writing through it.
	 */
	private BaseTag start(final BaseTag tag, final int expected) throws Exception {
		tag.setPageContext(page);
		assertEquals(expected, tag.doStartTag());
		return tag;
	}

	private String content() throws Exception {
		return ((MockHttpServletResponse) page.getResponse()).getContentAsString();
	}

	@Test
	public void startReturnsDoStartBaseTag() throws Exception {
		start(new BaseTag(), Tag.EVAL_BODY_INCLUDE);
		start(new BaseTag() {
			public int doStartBaseTag() {
				return SKIP_BODY;
			}
		}, Tag.SKIP_BODY);
	}

	@Test
	public void writesToThePage() throws Exception {
		final BaseTag tag = start(new BaseTag(), Tag.EVAL_BODY_INCLUDE);
		tag.write("a");
		tag.write((String) null);
		tag.writeln("b");
		tag.writeln(null);
		tag.write(new StringBuffer("c"));
		tag.write("d", page.getOut());
		// Traced: "a", nothing for the null write, "b\n", "null\n" because writeln prints the text
		// null, "c", then "d" through the given writer.
		assertEquals("ab\nnull\ncd", content());
	}

	@Test
	public void writeFailureIsSwallowed() throws Exception {
		start(new BaseTag(), Tag.EVAL_BODY_INCLUDE).write("a", new MockJspWriter(new StringWriter()) {
			public void write(final String s) throws IOException {
				throw new IOException("closed");
			}
		});
		// The writer's IOException does not escape write, and no text reaches the page.
		assertEquals("", content());
	}

	@Test
	public void wrapsScriptAndStyle() throws Exception {
		final BaseTag tag = start(new BaseTag(), Tag.EVAL_BODY_INCLUDE);
		tag.openJavaScriptTag();
		tag.closeJavaScriptTag();
		tag.openStyleTag();
		tag.closeStyleTag();
		assertEquals("<script type=\"text/javascript\">\n</script>\n<style>\n</style>\n", content());
	}

	@Test
	public void defaultMessage() throws Exception {
		assertEquals("??? no message source definded ???",
				start(new BaseTag(), Tag.EVAL_BODY_INCLUDE).getMessage("any"));
	}

	@Test
	public void callersMessageSource() throws Exception {
		MessageSourceFactory.setMessageSourceClass(PageSource.class.getName());
		page.setAttribute("v", "1");
		assertEquals("k=1", start(new BaseTag(), Tag.EVAL_BODY_INCLUDE).getMessage("k"));
	}

	@Test(expected = IllegalStateException.class)
	public void uncreatableSourceFailsTheStart() throws Exception {
		// An unloadable class makes doStartTag throw IllegalStateException, so the failure shows
		// when the tag starts rather than at getMessage.
		MessageSourceFactory.setMessageSourceClass("no.Such");
		start(new BaseTag(), Tag.EVAL_BODY_INCLUDE);
	}

}
