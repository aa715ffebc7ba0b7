/*
 * Stores and reads RecentViewed rows through dynamic queries and session calls, with no caching.
 * create only builds an in-memory instance flagged new. updateImpl inserts that instance on the
 * first write and merges it on later writes, and removeImpl deletes it.
 */
package RecentViewedServiceBuilder.service.persistence.impl;

import RecentViewedServiceBuilder.model.RecentViewed;
import RecentViewedServiceBuilder.model.impl.RecentViewedImpl;

import RecentViewedServiceBuilder.service.persistence.RecentViewedPersistence;

import aQute.bnd.annotation.ProviderType;

import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQueryFactoryUtil;
import com.liferay.portal.kernel.dao.orm.OrderFactoryUtil;
import com.liferay.portal.kernel.dao.orm.Session;
import com.liferay.portal.kernel.service.persistence.impl.BasePersistenceImpl;

import java.util.List;

@ProviderType
public class RecentViewedPersistenceImpl
	extends BasePersistenceImpl<RecentViewed>
	implements RecentViewedPersistence {

	public RecentViewedPersistenceImpl() {
		setModelClass(RecentViewed.class);
	}

	@Override
	public int countAll() {
		// The row count comes back as a long and is narrowed to int.
		return (int)countWithDynamicQuery(
			DynamicQueryFactoryUtil.forClass(RecentViewedImpl.class));
	}

	@Override
	public RecentViewed create(long recentViewedId) {
		RecentViewed recentViewed = new RecentViewedImpl();

		recentViewed.setNew(true);
		recentViewed.setPrimaryKey(recentViewedId);

		return recentViewed;
	}

	@Override
	public List<RecentViewed> findAll(int start, int end) {
		DynamicQuery dynamicQuery = DynamicQueryFactoryUtil.forClass(
			RecentViewedImpl.class);

		// Ascending recentViewedId order keeps start/end pages stable between calls.
		dynamicQuery.addOrder(OrderFactoryUtil.asc("recentViewedId"));

		return findWithDynamicQuery(dynamicQuery, start, end);
	}

	@Override
	public RecentViewed updateImpl(RecentViewed recentViewed) {
		Session session = null;

		try {
			session = openSession();

			// A new entity is saved and its flag cleared, so a second update of the same object
			// takes the merge branch. For an existing entity, merge returns the managed copy, and
			// that copy becomes the return value.
			if (recentViewed.isNew()) {
				session.save(recentViewed);

				recentViewed.setNew(false);
			}
			else {
				recentViewed = (RecentViewed)session.merge(recentViewed);
			}
		}
		catch (Exception e) {
			// processException converts any failure, and the session is closed in every case.
			throw processException(e);
		}
		finally {
			closeSession(session);
		}

		return recentViewed;
	}

	@Override
	protected RecentViewed removeImpl(RecentViewed recentViewed) {
		Session session = null;

		try {
			session = openSession();

			session.delete(recentViewed);
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}

		return recentViewed;
	}

}
