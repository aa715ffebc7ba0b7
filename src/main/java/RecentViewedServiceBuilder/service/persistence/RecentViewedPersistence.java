/*
 * Declares the RecentViewed persistence operations the local service relies on: counting all rows,
 * building an unsaved instance for a given id, and listing a range of rows.
 */
package RecentViewedServiceBuilder.service.persistence;

import RecentViewedServiceBuilder.model.RecentViewed;

import aQute.bnd.annotation.ProviderType;

import com.liferay.portal.kernel.service.persistence.BasePersistence;

import java.util.List;

@ProviderType
public interface RecentViewedPersistence extends BasePersistence<RecentViewed> {

	public int countAll();

	public RecentViewed create(long recentViewedId);

	public List<RecentViewed> findAll(int start, int end);

}
