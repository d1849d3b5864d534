package com.nimbusds.login.domain;

/**
 * The result of a user authentication.
 */
public class AuthenticationResult {
}
