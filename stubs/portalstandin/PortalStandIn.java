/*
 * Stand-in for the Liferay Portal 7.0 host, not part of the project: it starts the pieces that
 * host the project's modules here (OSGi registry, portal beans, data layer, portal services,
 * deploy and page server) in one process.
 */

package portalstandin;

import com.liferay.portal.kernel.bean.BeanLocator;
import com.liferay.portal.kernel.bean.PortalBeanLocatorUtil;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import org.apache.felix.framework.Felix;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;
import org.osgi.framework.connect.FrameworkUtilHelper;

public class PortalStandIn {

	public static void main(String[] args) throws Exception {
		start();

		int port = Integer.getInteger("standin.port", 8080);

		PageServer.start(port);

		System.out.println(
			"Stand-in portal serving http://localhost:" + port +
				"/web/guest/<page>?userId=N");

		Thread.currentThread().join();
	}

	public static synchronized void start() {
		if (_site != null) {
			return;
		}

		try {
			_site = Site.load(
				new File(System.getProperty("standin.site", "stubs/site.json")));

			Map<String, String> config = new HashMap<>();

			File storage = File.createTempFile("felix", "");

			storage.delete();

			config.put(Constants.FRAMEWORK_STORAGE, storage.getPath());
			config.put(
				Constants.FRAMEWORK_STORAGE_CLEAN,
				Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT);

			_framework = new Felix(config);

			_framework.start();

			PortalBeanLocatorUtil.setBeanLocator(
				(BeanLocator)Proxy.newProxyInstance(
					PortalStandIn.class.getClassLoader(),
					new Class<?>[] {BeanLocator.class},
					(proxy, method, methodArgs) -> {
						if (method.getName().equals("locate") &&
							(methodArgs[0] instanceof String)) {

							return _beans.get(methodArgs[0]);
						}

						if (method.getName().equals("getClassLoader")) {
							return PortalStandIn.class.getClassLoader();
						}

						throw new UnsupportedOperationException(
							method.toString());
					}));

			DataLayer.install();
			SiteServices.install(_site);
			Deploy.deploy();
		}
		catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public static BundleContext getBundleContext() {
		return _framework.getBundleContext();
	}

	public static Site getSite() {
		return _site;
	}

	/**
	 * Registers the service under its interface, both in the OSGi registry (for ServiceTracker
	 * lookups) and with the bean locator (for the kernel's *LocalServiceUtil lookups).
	 */
	public static <T> void register(
		Class<T> type, T service, Map<String, Object> properties) {

		_beans.put(type.getName(), service);

		getBundleContext().registerService(
			type, service,
			new java.util.Hashtable<>(
				(properties == null) ? Collections.emptyMap() : properties));
	}

	public static class ConnectHelper implements FrameworkUtilHelper {

		@Override
		public Optional<Bundle> getBundle(Class<?> classFromBundle) {
			// Every class maps to the framework bundle here, whereas FrameworkUtil gives the
			// bundle that loaded the class, or none.
			return Optional.ofNullable(_framework);
		}

	}

	private static final Map<String, Object> _beans = new HashMap<>();
	private static Felix _framework;
	private static Site _site;

}
