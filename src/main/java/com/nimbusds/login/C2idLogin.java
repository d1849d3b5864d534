/*
 * Starts the login web application as a servlet app, either on its own through main or, via the
 * configure override, when deployed into an external servlet container. It binds
 * ApplicationProperties as configuration properties and registers one error page for 404
 * responses.
 */
package com.nimbusds.login;

import com.nimbusds.login.config.ApplicationProperties;

import java.net.UnknownHostException;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.WebApplicationType;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.boot.web.server.ErrorPage;
import org.springframework.boot.web.server.ErrorPageRegistrar;
import org.springframework.boot.web.servlet.support.SpringBootServletInitializer;
import org.springframework.context.annotation.Bean;
import org.springframework.http.HttpStatus;

@SpringBootApplication
@EnableConfigurationProperties({ApplicationProperties.class})
public class C2idLogin extends SpringBootServletInitializer {

    @Bean
    public ErrorPageRegistrar errorPageRegistrar() {
        // Any 404 response, whatever path was requested, is answered with /index.html instead of
        // the default error output.
        return epr -> epr.addErrorPages(new ErrorPage(HttpStatus.NOT_FOUND, "/index.html"));
    }

    @Override
    protected SpringApplicationBuilder configure(SpringApplicationBuilder application) {
        return application.sources(C2idLogin.class);
    }

    public static void main(String[] args) throws UnknownHostException {
        SpringApplication app = new SpringApplication(C2idLogin.class);
        // Fixes the servlet web stack rather than letting Spring Boot infer the application type
        // from the classpath.
        app.setWebApplicationType(WebApplicationType.SERVLET);
        app.run(args);
    }
}
