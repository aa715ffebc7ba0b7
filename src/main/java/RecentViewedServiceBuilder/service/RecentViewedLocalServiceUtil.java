/*
 * Gives static access to the RecentViewedLocalService registered with OSGi. Each static method
 * fetches the current service from the tracker and passes the call through unchanged.
 */
package RecentViewedServiceBuilder.service;

import RecentViewedServiceBuilder.model.RecentViewed;

import aQute.bnd.annotation.ProviderType;

import com.liferay.osgi.util.ServiceTrackerFactory;

import java.util.List;

import org.osgi.util.tracker.ServiceTracker;

/**
 * Provides the local service utility for RecentViewed.
 *
 * @see RecentViewedLocalService
 */
@ProviderType
public class RecentViewedLocalServiceUtil {

	public static RecentViewed addRecentViewed(RecentViewed recentViewed) {
		return getService().addRecentViewed(recentViewed);
	}

	public static RecentViewed createRecentViewed(long recentViewedId) {
		return getService().createRecentViewed(recentViewedId);
	}

	public static List<RecentViewed> getRecentVieweds(int start, int end) {
		return getService().getRecentVieweds(start, end);
	}

	public static int getRecentViewedsCount() {
		return getService().getRecentViewedsCount();
	}

	public static RecentViewed updateRecentViewed(RecentViewed recentViewed) {
		return getService().updateRecentViewed(recentViewed);
	}

	/**
	 * Returns whatever service the tracker holds at call time. That is null when none is
	 * registered, in which case each delegating method throws NullPointerException.
	 */
	public static RecentViewedLocalService getService() {
		return _serviceTracker.getService();
	}

	/**
	 * The tracker is opened once, when the class initializes, and kept for the life of the class.
	 */
	private static ServiceTracker<RecentViewedLocalService, RecentViewedLocalService> _serviceTracker =
		ServiceTrackerFactory.open(RecentViewedLocalService.class);

}
