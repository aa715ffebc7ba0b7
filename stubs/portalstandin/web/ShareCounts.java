/*
 * Stand-in for the Facebook, LinkedIn and Pinterest share-count services, not part of the
 * project: an HTTP proxy on localhost that the JVM's http.proxyHost and http.proxyPort point at.
 * It answers the portlet's three count URLs from the site file's counts per URL, each in its
 * service's own response shape, and answers 503 while set unavailable.
 */

package portalstandin.web;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;

import portalstandin.PortalStandIn;
import portalstandin.Site;

public class ShareCounts {

	public static void setAvailable(boolean available) {
		_available = available;
	}

	public static void start() throws IOException {
		HttpServer httpServer = HttpServer.create(
			new InetSocketAddress("localhost", 0), 0);

		httpServer.createContext("/", ShareCounts::_answer);
		httpServer.start();

		System.setProperty("http.proxyHost", "localhost");
		System.setProperty(
			"http.proxyPort",
			String.valueOf(httpServer.getAddress().getPort()));
	}

	private static void _answer(HttpExchange httpExchange) throws IOException {
		URI uri = httpExchange.getRequestURI();

		String query = String.valueOf(uri.getQuery());

		String url = query.substring(query.indexOf('=') + 1);

		Site.ShareCount shareCount =
			PortalStandIn.getSite().shareCounts.getOrDefault(
				url, new Site.ShareCount());

		String service = uri.getHost() + uri.getPath();
		String body = null;

		if (service.equals("graph.facebook.com/")) {
			// comment_count is always 0 here, unlike Facebook's service, which reports the URL's
			// actual comment count.
			body =
				"{\"id\":\"" + url + "\",\"share\":{\"comment_count\":0," +
					"\"share_count\":" + shareCount.facebook + "}}";
		}
		else if (service.equals("www.linkedin.com/countserv/count/share")) {
			body =
				"{\"url\":\"" + url + "\",\"count\":" + shareCount.linkedin +
					"}";
		}
		else if (service.equals("api.pinterest.com/v1/urls/count.json")) {
			body =
				"receiveCount({\"url\":\"" + url + "\",\"count\":" +
					shareCount.pinterest + "})";
		}

		if (!_available || (body == null)) {
			httpExchange.sendResponseHeaders(_available ? 404 : 503, -1);
			httpExchange.close();

			return;
		}

		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);

		httpExchange.getResponseHeaders().set(
			"Content-Type", "application/json");
		httpExchange.sendResponseHeaders(200, bytes.length);

		try (OutputStream outputStream = httpExchange.getResponseBody()) {
			outputStream.write(bytes);
		}
	}

	private static volatile boolean _available = true;

}
