// Stand-in for the outside class com.sssw.shr.aghttp.AgoURLStreamHandlerFactory, which no
// registry serves: it leaves every protocol to the JDK's own URL stream handlers.
package com.sssw.shr.aghttp;

import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;

public class AgoURLStreamHandlerFactory implements URLStreamHandlerFactory
{
	public AgoURLStreamHandlerFactory() {
	}

	/**
	 * null makes java.net.URL use its built-in handler for the protocol.
	 */
	public URLStreamHandler createURLStreamHandler(String protocol) {
		return null;
	}
}
