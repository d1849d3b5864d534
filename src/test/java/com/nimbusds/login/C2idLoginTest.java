/*
 * Starts the application through its main method on a random port and checks it with real HTTP
 * calls: the front page at the root and at unknown paths, redirects to /err for errors, and the
 * source registration used for WAR deployment.
 */
package com.nimbusds.login;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.nimbusds.login.config.ApplicationProperties;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.SpringBootTest.UseMainMethod;
import org.springframework.boot.test.context.SpringBootTest.WebEnvironment;
import org.springframework.boot.test.web.server.LocalServerPort;
import org.springframework.context.ApplicationContext;

/**
 * UseMainMethod.ALWAYS builds the context by running C2idLogin's main method, so anything main
 * sets up is part of the test.
 */
@SpringBootTest(classes = C2idLogin.class, webEnvironment = WebEnvironment.RANDOM_PORT,
        useMainMethod = UseMainMethod.ALWAYS)
class C2idLoginTest {

    private static final String HEADING = "<h1>Login</h1>";

    /**
     * Filled in once the server is running, and send builds every URL from it.
     */
    @LocalServerPort
    private int port;

    @Autowired
    private ApplicationContext context;

    // Follows no redirects, so the 302 itself is seen.
    private final HttpClient client = HttpClient.newHttpClient();

    /**
     * The path must start with "/", since it is appended directly after the port.
     */
    private HttpResponse<String> send(String method, String path) throws Exception {
        HttpRequest req = HttpRequest.newBuilder(URI.create("http://localhost:" + port + path))
                .method(method, HttpRequest.BodyPublishers.noBody()).build();
        return client.send(req, HttpResponse.BodyHandlers.ofString());
    }

    @Test
    void servesFrontPageAtRootAndUnmappedUrl() throws Exception {
        HttpResponse<String> root = send("GET", "/");
        assertEquals(200, root.statusCode());
        assertTrue(root.body().contains(HEADING));
        // Expects a 404 whose body still holds the front page.
        HttpResponse<String> unmapped = send("GET", "/no/such/page");
        assertEquals(404, unmapped.statusCode());
        assertTrue(unmapped.body().contains(HEADING));
        // Fails the test by throwing if no ApplicationProperties bean exists; the bean itself is
        // unused.
        context.getBean(ApplicationProperties.class);
    }

    @Test
    void errorsRedirectToErrWhichLoadsFrontPage() throws Exception {
        // Each pair is {method, path}; both calls must redirect.
        for (String[] call : new String[][] {{"POST", "/index.html"}, {"GET", "/error"}}) {
            HttpResponse<String> res = send(call[0], call[1]);
            assertEquals(302, res.statusCode());
            // orElse("") turns a missing Location header into a failed assertion rather than an
            // exception.
            assertTrue(res.headers().firstValue("Location").orElse("").endsWith("/err"));
        }
        assertTrue(send("GET", "/err").body().contains(HEADING));
    }

    @Test
    void warConfigureSetsSources() {
        // Calls configure directly, without starting a server.
        SpringApplicationBuilder builder = new C2idLogin().configure(new SpringApplicationBuilder());
        assertTrue(builder.build().getAllSources().contains(C2idLogin.class));
    }
}
