/*
 * Stand-in for the portal's Declarative Services runtime and Spring extender, not part of the
 * project: it creates the project's persistence, services and portlet, wires them and registers
 * each under its interface (the portlet with its @Component properties).
 */

package portalstandin;

import com.liferay.portal.kernel.bean.PortalBeanLocatorUtil;
import com.liferay.portal.kernel.service.persistence.impl.BasePersistenceImpl;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.portlet.Portlet;

import org.eclipse.jdt.internal.compiler.classfmt.ClassFileReader;
import org.eclipse.jdt.internal.compiler.env.IBinaryAnnotation;
import org.eclipse.jdt.internal.compiler.env.IBinaryElementValuePair;
import org.eclipse.jdt.internal.compiler.impl.Constant;

public class Deploy {

	public static void deploy() throws Exception {
		_deploy(
			"VeltaNix.service.persistence.CustomSearchPersistence",
			"VeltaNix.service.persistence.impl.CustomSearchPersistenceImpl",
			null);
		_deploy(
			"VeltaNix.service.CustomSearchLocalService",
			"VeltaNix.service.impl.CustomSearchLocalServiceImpl",
			"VeltaNix.service.persistence.CustomSearchPersistence");
		_deploy(
			"VeltaNix.service.CustomSearchService",
			"VeltaNix.service.impl.CustomSearchServiceImpl", null);
		_deploy(
			"RecentViewedServiceBuilder.service.persistence." +
				"RecentViewedPersistence",
			"RecentViewedServiceBuilder.service.persistence.impl." +
				"RecentViewedPersistenceImpl",
			null);
		_deploy(
			"RecentViewedServiceBuilder.service.RecentViewedLocalService",
			"RecentViewedServiceBuilder.service.impl." +
				"RecentViewedLocalServiceImpl",
			"RecentViewedServiceBuilder.service.persistence." +
				"RecentViewedPersistence");

		String className =
			"com.synonex.SocialMedia.portlet.SocialMediaControllerPortlet";

		PortalStandIn.register(
			Portlet.class, (Portlet)Class.forName(className).newInstance(),
			getComponentProperties(className));
	}

	/**
	 * Reads the "property" element of the class's @Component annotation,
	 * which has class retention, from its class file.
	 */
	public static Map<String, Object> getComponentProperties(String className)
		throws Exception {

		Map<String, Object> properties = new HashMap<>();
		String fileName = className.replace('.', '/') + ".class";

		try (InputStream inputStream =
				Deploy.class.getClassLoader().getResourceAsStream(fileName)) {

			ClassFileReader classFileReader = ClassFileReader.read(
				inputStream, fileName);

			for (IBinaryAnnotation annotation :
					classFileReader.getAnnotations()) {

				if (!String.valueOf(
						annotation.getTypeName()
					).equals(
						"Lorg/osgi/service/component/annotations/Component;"
					)) {

					continue;
				}

				for (IBinaryElementValuePair pair :
						annotation.getElementValuePairs()) {

					if (!String.valueOf(pair.getName()).equals("property")) {
						continue;
					}

					Object value = pair.getValue();

					Object[] values = (value instanceof Object[]) ?
						(Object[])value : new Object[] {value};

					for (Object element : values) {
						String property = ((Constant)element).stringValue();

						int index = property.indexOf('=');

						// Each key=value is stored as a string, so a repeated key keeps only its
						// last value and a typed name such as key:Integer keeps its suffix;
						// Declarative Services instead gathers repeated keys into an array and
						// converts typed values.
						properties.put(
							property.substring(0, index),
							property.substring(index + 1));
					}
				}
			}
		}

		return properties;
	}

	@SuppressWarnings("unchecked")
	private static void _deploy(
			String typeName, String className, String dependencyTypeName)
		throws Exception {

		Object service = Class.forName(className).newInstance();

		if (service instanceof BasePersistenceImpl) {
			((BasePersistenceImpl<?>)service).setSessionFactory(
				DataLayer.SESSION_FACTORY);
		}

		if (dependencyTypeName != null) {
			Class<?> dependencyType = Class.forName(dependencyTypeName);

			service.getClass().getMethod(
				"set" + dependencyType.getSimpleName(), dependencyType
			).invoke(
				service, PortalBeanLocatorUtil.locate(dependencyTypeName)
			);
		}

		PortalStandIn.register(
			(Class<Object>)Class.forName(typeName), service, null);
	}

}
