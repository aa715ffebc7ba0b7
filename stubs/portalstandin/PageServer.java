/*
 * Stand-in for the Liferay Portal 7.0 web tier, not part of the project: embedded Tomcat with
 * Jasper on localhost serving the module's JSPs and the portal servlet at /web/guest/*. Its start
 * also starts the share-count stand-in and provides the counter service (a count per name,
 * from 1).
 */

package portalstandin;

import com.liferay.counter.kernel.service.CounterLocalService;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.catalina.Context;
import org.apache.catalina.startup.Tomcat;
import org.apache.catalina.webresources.TomcatURLStreamHandlerFactory;

import portalstandin.services.StandIn;
import portalstandin.web.PortalServlet;
import portalstandin.web.ShareCounts;

public class PageServer {

	public static int getPort() {
		return _tomcat.getConnector().getLocalPort();
	}

	/**
	 * Starts once; port 0 picks a free port.
	 */
	public static synchronized void start(int port) throws Exception {
		// A later call returns here and ignores its port, keeping the first server.
		if (_tomcat != null) {
			return;
		}

		Map<String, AtomicLong> counters = new ConcurrentHashMap<>();

		PortalStandIn.register(
			CounterLocalService.class,
			StandIn.forward(
				CounterLocalService.class,
				new Object() {

					public long increment(String name) {
						return counters.computeIfAbsent(
							name, key -> new AtomicLong()
						).incrementAndGet();
					}

				}),
			null);

		ShareCounts.start();

		// Felix has set the JVM's URL stream handler factory already.

		TomcatURLStreamHandlerFactory.disable();

		Tomcat tomcat = new Tomcat();

		tomcat.setBaseDir(Files.createTempDirectory("tomcat").toString());
		tomcat.setPort(port);

		tomcat.getConnector().setProperty("address", "localhost");

		File view = new File(
			PageServer.class.getResource(
				"/META-INF/resources/view.jsp"
			).toURI());

		Context context = tomcat.addWebapp("", view.getParent());

		Tomcat.addServlet(context, "portal", new PortalServlet());

		context.addServletMappingDecoded("/web/guest/*", "portal");

		tomcat.start();

		_tomcat = tomcat;
	}

	private static Tomcat _tomcat;

}
