package com.nimbusds.login.spi;

import com.nimbusds.login.domain.AuthenticationResult;
import com.nimbusds.login.domain.User;
import com.nimbusds.login.rest.errors.AuthenticationException;

/**
 * Interface for user authenticator components.
 */
public interface UserAuthenticator {

    /**
     * Authenticates the specified user.
     *
     * @param user The user to authenticate.
     *
     * @return The authentication result.
     *
     * @throws AuthenticationException On an invalid user or authentication error.
     */
    AuthenticationResult authenticate(final User user) throws AuthenticationException;
}
