/*
 * Takes over Spring Boot's /error endpoint, so every request routed there gets a redirect to /err
 * instead of the default error response.
 */
package com.nimbusds.login.rest.errors;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import org.springframework.boot.web.servlet.error.ErrorController;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
public class RedirectingErrorController implements ErrorController {

    private static final String PATH = "/error";

    @RequestMapping(value = PATH)
    public String error(HttpServletRequest req, HttpServletResponse res) {
        // The redirect: prefix makes Spring send an HTTP redirect rather than render a view.
        return "redirect:/err";
    }
}
