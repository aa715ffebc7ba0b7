/*
 * Stand-in for the Liferay Portal 7.0 portal servlet and portlet container, not part of the
 * project: at /web/guest/<friendly-url>?userId=N it builds the page's ThemeDisplay for that user
 * (the parameter stands for the signed-in session), renders the deployed portlet through its
 * PortletConfig, PortletContext, render request and response, and includes the portlet's JSP
 * into the page. It also answers the Portal calls that MVCPortlet makes.
 */

package portalstandin.web;

import com.liferay.portal.kernel.service.LayoutLocalServiceUtil;
import com.liferay.portal.kernel.service.UserLocalServiceUtil;
import com.liferay.portal.kernel.theme.ThemeDisplay;
import com.liferay.portal.kernel.util.GetterUtil;
import com.liferay.portal.kernel.util.Portal;
import com.liferay.portal.kernel.util.PortalUtil;
import com.liferay.portal.kernel.util.WebKeys;

import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import javax.portlet.Portlet;
import javax.portlet.PortletConfig;
import javax.portlet.PortletContext;
import javax.portlet.PortletMode;
import javax.portlet.PortletRequestDispatcher;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;
import javax.portlet.WindowState;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

import portalstandin.PortalStandIn;
import portalstandin.Site;

import portalstandin.services.StandIn;

/**
 * Takes the first Portlet service reference from the OSGi bundle context in init, initializes that
 * portlet, and wraps the Portal singleton so three calls are answered here and the rest go to the
 * previous Portal. doGet then fills a ThemeDisplay and renders the portlet through proxies backed
 * by one Render handler per request.
 */
public class PortalServlet extends HttpServlet {

	@Override
	public void init() throws ServletException {
		BundleContext bundleContext = PortalStandIn.getBundleContext();

		try {
			ServiceReference<Portlet> serviceReference =
				bundleContext.getServiceReferences(
					Portlet.class, null
				).iterator(
				).next();

			Map<String, String> initParameters = new HashMap<>();

			String prefix = "javax.portlet.init-param.";

			for (String key : serviceReference.getPropertyKeys()) {
				if (key.startsWith(prefix)) {
					initParameters.put(
						key.substring(prefix.length()),
						(String)serviceReference.getProperty(key));
				}
			}

			_portletName = (String)serviceReference.getProperty(
				"javax.portlet.name");
			_resourceBundle = ResourceBundle.getBundle(
				(String)serviceReference.getProperty(
					"javax.portlet.resource-bundle"));

			ServletContext servletContext = getServletContext();

			PortletContext portletContext = StandIn.proxy(
				PortletContext.class,
				(proxy, method, args) -> {
					_check(method, "getRequestDispatcher");

					RequestDispatcher requestDispatcher =
						servletContext.getRequestDispatcher((String)args[0]);

					return StandIn.proxy(
						PortletRequestDispatcher.class,
						(dispatcherProxy, dispatcherMethod, dispatcherArgs) -> {
							_check(dispatcherMethod, "include");

							Render render = (Render)Proxy.getInvocationHandler(
								dispatcherArgs[0]);

							requestDispatcher.include(
								render._request, render._response);

							return null;
						});
				});

			_portlet = bundleContext.getService(serviceReference);

			_portlet.init(
				StandIn.proxy(
					PortletConfig.class,
					(proxy, method, args) -> {
						switch (method.getName()) {
							case "getInitParameter":
								return initParameters.get(args[0]);
							case "getInitParameterNames":
								return Collections.enumeration(
									initParameters.keySet());
							case "getPortletContext":
								return portletContext;
							case "getPortletName":
								return _portletName;
							case "getResourceBundle":
								return _resourceBundle;
						}

						throw new UnsupportedOperationException(
							method.toString());
					}));

			Portal portal = PortalUtil.getPortal();

			new PortalUtil().setPortal(
				StandIn.proxy(
					Portal.class,
					(proxy, method, args) -> {
						switch (method.getName()) {
							case "getHttpServletRequest":
								return ((Render)Proxy.getInvocationHandler(
									args[0]))._request;
							case "getPortletTitle":
								return _resourceBundle.getString(
									"javax.portlet.title." + _portletName);
							// Every resource id is accepted here, whereas Liferay's Portal checks
							// the id before serving the resource.
							case "isValidResourceId":
								return true;
						}

						return method.invoke(portal, args);
					}));
		}
		catch (Exception e) {
			throw new ServletException(e);
		}
	}

	@Override
	protected void doGet(
			HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException {

		Site site = PortalStandIn.getSite();

		Site.Page page = site.getPageByFriendlyURL(request.getPathInfo());

		if (page == null) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);

			return;
		}

		try {
			ThemeDisplay themeDisplay = new ThemeDisplay();

			themeDisplay.setCDNBaseURL(site.portalURL);
			themeDisplay.setLayout(
				LayoutLocalServiceUtil.getLayout(
					site.groupId, false, page.layoutId));
			themeDisplay.setLayouts(
				LayoutLocalServiceUtil.getLayouts(site.groupId, false, 0));
			themeDisplay.setScopeGroupId(site.groupId);
			themeDisplay.setSiteGroupId(site.groupId);
			themeDisplay.setURLCurrent("/web/guest" + page.friendlyURL);
			themeDisplay.setUser(
				UserLocalServiceUtil.getUser(
					GetterUtil.getLong(request.getParameter("userId"))));
			themeDisplay.getPortletDisplay().setId(_portletName);

			request.setAttribute(WebKeys.THEME_DISPLAY, themeDisplay);

			response.setContentType("text/html;charset=UTF-8");

			PrintWriter printWriter = response.getWriter();

			printWriter.print(
				"<!DOCTYPE html><html><head><title>" +
					page.name.replace("&", "&amp;").replace("<", "&lt;") +
						"</title></head><body>");

			Render render = new Render(request, response);

			_portlet.render(
				StandIn.proxy(RenderRequest.class, render),
				StandIn.proxy(RenderResponse.class, render));

			printWriter.print("</body></html>");
		}
		catch (Exception e) {
			throw new ServletException(e);
		}
	}

	private static void _check(Method method, String name) {
		if (!method.getName().equals(name)) {
			throw new UnsupportedOperationException(method.toString());
		}
	}

	private Portlet _portlet;
	private String _portletName;
	private ResourceBundle _resourceBundle;

	private class Render implements InvocationHandler {

		@Override
		public Object invoke(Object proxy, Method method, Object[] args) {
			switch (method.getName()) {
				case "getAttribute":
					return _request.getAttribute((String)args[0]);
				case "getLocale":
					return _request.getLocale();
				case "getNamespace":
					return "_" + _portletName + "_";
				case "getParameter":
					// Always null in this stub, while a real render request returns the portlet's
					// parameters.
					return null;
				case "getPortletMode":
					// Mode and state are fixed at VIEW and NORMAL, unlike a portlet container,
					// which reports the current ones.
					return PortletMode.VIEW;
				case "getWindowState":
					return WindowState.NORMAL;
				case "setAttribute":
					_request.setAttribute((String)args[0], args[1]);

					return null;
				// The title is discarded, unlike a real RenderResponse, which sets it for the
				// portlet window.
				case "setTitle":
					return null;
			}

			throw new UnsupportedOperationException(method.toString());
		}

		private Render(
			HttpServletRequest request, HttpServletResponse response) {

			_request = request;
			_response = response;
		}

		private final HttpServletRequest _request;
		private final HttpServletResponse _response;

	}

}
