package VeltaNix.service;

import aQute.bnd.annotation.ProviderType;

import com.liferay.osgi.util.ServiceTrackerFactory;

import org.osgi.util.tracker.ServiceTracker;

/**
 * Provides the remote service utility for CustomSearch. This utility is the
 * primary access point for service operations in application layer code running
 * on a remote server. Methods of this service are expected to have security
 * checks based on the propagated JAAS credentials because this service can be
 * accessed remotely.
 *
 * @see CustomSearchService
 * @generated
 */
@ProviderType
public class CustomSearchServiceUtil {
	/**
	 * Returns the Spring bean ID for this bean.
	 *
	 * @return the Spring bean ID for this bean
	 */
	public static java.lang.String getOSGiServiceIdentifier() {
		return getService().getOSGiServiceIdentifier();
	}

	public static CustomSearchService getService() {
		return _serviceTracker.getService();
	}

	private static ServiceTracker<CustomSearchService, CustomSearchService> _serviceTracker =
		ServiceTrackerFactory.open(CustomSearchService.class);
}
