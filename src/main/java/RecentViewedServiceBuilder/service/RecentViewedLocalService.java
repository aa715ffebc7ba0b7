/*
 * Declares the transactional local service for RecentViewed: create builds an unsaved instance,
 * add and update write it, and the paged list and count read rows. Every method runs in a
 * portal-isolation transaction that rolls back on PortalException or SystemException. The two read
 * methods override this: they join a current transaction if one exists and otherwise run without
 * one, read-only.
 */
package RecentViewedServiceBuilder.service;

import RecentViewedServiceBuilder.model.RecentViewed;

import aQute.bnd.annotation.ProviderType;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.service.BaseLocalService;
import com.liferay.portal.kernel.transaction.Isolation;
import com.liferay.portal.kernel.transaction.Propagation;
import com.liferay.portal.kernel.transaction.Transactional;

import java.util.List;

/**
 * Provides the local service interface for RecentViewed.
 *
 * @see RecentViewedLocalServiceUtil
 */
@ProviderType
@Transactional(isolation = Isolation.PORTAL, rollbackFor =  {
	PortalException.class, SystemException.class}
)
public interface RecentViewedLocalService extends BaseLocalService {

	public RecentViewed addRecentViewed(RecentViewed recentViewed);

	public RecentViewed createRecentViewed(long recentViewedId);

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<RecentViewed> getRecentVieweds(int start, int end);

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public int getRecentViewedsCount();

	public RecentViewed updateRecentViewed(RecentViewed recentViewed);

}
