/*
 * Lets Apache HttpClient send a DELETE request that carries an entity body, by extending the
 * entity-enclosing base class and reporting DELETE as its method.
 */
package com.milavia.network;

import java.net.URI;

import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;

public final class DeleteRequest extends HttpEntityEnclosingRequestBase {

	public static final String METHOD = "DELETE";

    public DeleteRequest() {
        super();
    }

    public DeleteRequest(final URI uri) {
        super();
        setURI(uri);
    }

    /**
     * @throws IllegalArgumentException if the uri is invalid.
     */
    public DeleteRequest(final String uri) {
        super();
        setURI(URI.create(uri));
    }

    /**
     * The client takes the verb from getMethod, so this override is what puts DELETE on the
     * request line.
     */
    @Override
    public String getMethod() {
        return METHOD;
    }
	
}
