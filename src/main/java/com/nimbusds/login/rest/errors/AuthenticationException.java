package com.nimbusds.login.rest.errors;

/**
 * Checked, so callers of an authenticator must handle it.
 */
public class AuthenticationException extends Exception {

	private static final long serialVersionUID = 1L;
}
