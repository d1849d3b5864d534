/*
 * Unchecked exception for rejected credentials, with an optional message; callers need not declare
 * it.
 */
package com.nimbusds.login.rest.errors;

public class InvalidCredentialsException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public InvalidCredentialsException() {
		super();
	}

	public InvalidCredentialsException(final String msg) {
		super(msg);
	}
}
