package com.nimbusds.login.domain;

/**
 * A user to authenticate.
 */
public class User {
}
