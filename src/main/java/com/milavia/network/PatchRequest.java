/*
 * Lets Apache HttpClient send a PATCH request with an entity body, by extending the
 * entity-enclosing base class and reporting PATCH as its method.
 */
package com.milavia.network;

import java.net.URI;

import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;

public final class PatchRequest extends HttpEntityEnclosingRequestBase {

	public static final String METHOD = "PATCH";

    public PatchRequest() {
        super();
    }

    public PatchRequest(final URI uri) {
        super();
        setURI(uri);
    }

    /**
     * @throws IllegalArgumentException if the uri is invalid.
     */
    public PatchRequest(final String uri) {
        super();
        setURI(URI.create(uri));
    }

    /**
     * The client takes the verb from getMethod, so this override is what puts PATCH on the request
     * line.
     */
    @Override
    public String getMethod() {
        return METHOD;
    }
	
}
