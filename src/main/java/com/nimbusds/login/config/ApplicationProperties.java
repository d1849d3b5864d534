package com.nimbusds.login.config;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * Properties under the "application" prefix.
 */
@ConfigurationProperties(prefix = "application")
public class ApplicationProperties {
}
