/*
 * Base for body content: subclasses supply a length, while transfer encoding defaults to the empty
 * encoding and properties and body default to null.
 */
package app.content;

import http.Cursor2;
import http.EmptyTransferEncoding;
import http.Properties;
import http.TransferEncoding;

abstract public class Content {

	public TransferEncoding getTransferEncoding() {
		return EmptyTransferEncoding.INSTANCE;
	}

	abstract public Long getLength();

	public Properties getProperties() {
		return null;
	}

	public Cursor2 getBody() {
		return null;
	}

}
