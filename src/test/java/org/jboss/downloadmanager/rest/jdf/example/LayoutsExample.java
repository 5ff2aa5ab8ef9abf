/*
 * Wires three calls into one request path: versionFromQueryParameter picks the version,
 * getSupportedLayouts lists its layouts, and returnFields builds each layout's fields only to read
 * their class names.
 */
package org.jboss.downloadmanager.rest.jdf.example;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.jboss.downloadmanager.rest.jdf.ScreenLayout;
import org.jboss.downloadmanager.rest.jdf.SupportedVersionEnum;

/**
 * Example caller: an embedded Jetty servlet at / that answers GET /?version=N with the layouts of
 * that version, one line a layout with the simple class names of its fields. Port: the first
 * argument, 8080 when none is given.
 */
public class LayoutsExample {

    public static void main(String[] args) throws Exception {
        // A non-numeric argument makes parseInt throw before the server is created.
        Server server = new Server(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        ServletContextHandler context = new ServletContextHandler();
        context.addServlet(new ServletHolder(new HttpServlet() {
            @Override
            protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
                SupportedVersionEnum version = SupportedVersionEnum.versionFromQueryParameter(request);
                // Set before getWriter, since the writer's encoding is fixed when it is obtained.
                response.setContentType("text/plain");
                PrintWriter out = response.getWriter();
                // Null marks a parameter with no matching version; the raw parameter is echoed
                // back with status 400.
                if (version == null) {
                    response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
                    out.println("Version " + request.getParameter(SupportedVersionEnum.VERSION_QUERY_PARAMETER)
                            + " is not supported");
                    return;
                }
                // VERSION_0 supports no layout, so its reply is status 200 with an empty body.
                for (ScreenLayout layout : version.getSupportedLayouts()) {
                    String fields = layout.returnFields().stream()
                            .map(field -> field.getClass().getSimpleName())
                            .collect(Collectors.joining(", "));
                    // A layout with no fields would print "NO_EXTRA_FIELDS: " with a trailing
                    // space; stripTrailing leaves "NO_EXTRA_FIELDS:".
                    out.println((layout + ": " + fields).stripTrailing());
                }
            }
        }), "/");
        server.setHandler(context);
        // start returns once the server is running, and join then blocks main until it stops.
        server.start();
        server.join();
    }
}
