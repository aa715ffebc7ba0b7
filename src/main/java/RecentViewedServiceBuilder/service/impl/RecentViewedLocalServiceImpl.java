/*
 * Implements the RecentViewed local service by delegating every call to the injected
 * RecentViewedPersistence. The persistence must be set through setRecentViewedPersistence before
 * any method is used.
 */
package RecentViewedServiceBuilder.service.impl;

import RecentViewedServiceBuilder.model.RecentViewed;

import RecentViewedServiceBuilder.service.RecentViewedLocalService;
import RecentViewedServiceBuilder.service.persistence.RecentViewedPersistence;

import java.util.List;

public class RecentViewedLocalServiceImpl implements RecentViewedLocalService {

	@Override
	public RecentViewed addRecentViewed(RecentViewed recentViewed) {
		// Marks the entity new so the persistence layer inserts it rather than merging, even if
		// the instance came from an earlier load.
		recentViewed.setNew(true);

		return recentViewedPersistence.update(recentViewed);
	}

	@Override
	public RecentViewed createRecentViewed(long recentViewedId) {
		return recentViewedPersistence.create(recentViewedId);
	}

	@Override
	public List<RecentViewed> getRecentVieweds(int start, int end) {
		return recentViewedPersistence.findAll(start, end);
	}

	@Override
	public int getRecentViewedsCount() {
		return recentViewedPersistence.countAll();
	}

	public void setRecentViewedPersistence(
		RecentViewedPersistence recentViewedPersistence) {

		this.recentViewedPersistence = recentViewedPersistence;
	}

	@Override
	public RecentViewed updateRecentViewed(RecentViewed recentViewed) {
		// Without a forced flag, the persistence layer inserts or merges according to the entity's
		// own new flag.
		return recentViewedPersistence.update(recentViewed);
	}

	protected RecentViewedPersistence recentViewedPersistence;

}
