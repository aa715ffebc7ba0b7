/*
 * Stores and looks up CustomSearch rows through dynamic queries and sessions, using an entity
 * cache keyed by fooId and three finder cache regions. Every list finder (by uuid, by uuid and
 * company, by uuid and group, and all rows) funnels into _find. _find builds a query from equality
 * criteria and orders by fooId ascending unless a comparator is given, and every count goes
 * through _count. Primary-key reads try the entity cache first and fill it on a miss. updateImpl
 * fills in the uuid and dates, saves or merges, clears the finder caches and re-caches the row;
 * removeImpl deletes and evicts it.
 */
package VeltaNix.service.persistence.impl;

import VeltaNix.exception.NoSuchCustomSearchException;

import VeltaNix.model.CustomSearch;
import VeltaNix.model.impl.CustomSearchImpl;
import VeltaNix.model.impl.CustomSearchModelImpl;

import VeltaNix.service.persistence.CustomSearchPersistence;

import aQute.bnd.annotation.ProviderType;

import com.liferay.portal.kernel.dao.orm.Criterion;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQueryFactoryUtil;
import com.liferay.portal.kernel.dao.orm.EntityCacheUtil;
import com.liferay.portal.kernel.dao.orm.FinderCacheUtil;
import com.liferay.portal.kernel.dao.orm.OrderFactoryUtil;
import com.liferay.portal.kernel.dao.orm.QueryUtil;
import com.liferay.portal.kernel.dao.orm.RestrictionsFactoryUtil;
import com.liferay.portal.kernel.dao.orm.Session;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.portal.kernel.service.ServiceContextThreadLocal;
import com.liferay.portal.kernel.service.persistence.impl.BasePersistenceImpl;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.kernel.util.StringPool;
import com.liferay.portal.kernel.util.Validator;
import com.liferay.portal.kernel.uuid.PortalUUIDUtil;

import java.io.Serializable;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@ProviderType
public class CustomSearchPersistenceImpl
	extends BasePersistenceImpl<CustomSearch>
	implements CustomSearchPersistence {

	/**
	 * These are the finder cache region names; _clearFinderCache empties all three after each
	 * write or eviction.
	 */
	public static final String FINDER_CLASS_NAME_ENTITY =
		CustomSearchImpl.class.getName();

	public static final String FINDER_CLASS_NAME_LIST_WITH_PAGINATION =
		FINDER_CLASS_NAME_ENTITY + ".List1";

	public static final String FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION =
		FINDER_CLASS_NAME_ENTITY + ".List2";

	public CustomSearchPersistenceImpl() {
		setModelClass(CustomSearch.class);
	}

	@Override
	public void cacheResult(CustomSearch customSearch) {
		// Puts the entity in the entity cache under its primary key, then clears its modified-date
		// flag so a later save stamps a new date unless one is set again.
		EntityCacheUtil.putResult(
			true, CustomSearchImpl.class, customSearch.getPrimaryKey(),
			customSearch);

		customSearch.resetOriginalValues();
	}

	@Override
	public void cacheResult(List<CustomSearch> customSearchs) {
		// Only rows missing from the entity cache are cached, so an instance already cached is not
		// replaced. The modified-date flag is reset in both cases.
		for (CustomSearch customSearch : customSearchs) {
			if (EntityCacheUtil.getResult(
					true, CustomSearchImpl.class,
					customSearch.getPrimaryKey()) == null) {

				cacheResult(customSearch);
			}
			else {
				customSearch.resetOriginalValues();
			}
		}
	}

	@Override
	public void clearCache() {
		// Drops every CustomSearch entity from the entity cache, together with all finder results.
		EntityCacheUtil.clearCache(CustomSearchImpl.class);

		_clearFinderCache();
	}

	@Override
	public void clearCache(CustomSearch customSearch) {
		// Evicts only this entity, but still empties the finder regions completely.
		EntityCacheUtil.removeResult(
			true, CustomSearchImpl.class, customSearch.getPrimaryKey());

		_clearFinderCache();
	}

	@Override
	public void clearCache(List<CustomSearch> customSearchs) {
		for (CustomSearch customSearch : customSearchs) {
			clearCache(customSearch);
		}
	}

	@Override
	public int countAll() {
		return _count();
	}

	@Override
	public int countByUuid(String uuid) {
		return _count(RestrictionsFactoryUtil.eq("uuid", uuid));
	}

	@Override
	public int countByUuid_C(String uuid, long companyId) {
		return _count(
			RestrictionsFactoryUtil.eq("uuid", uuid),
			RestrictionsFactoryUtil.eq("companyId", companyId));
	}

	@Override
	public int countByUUID_G(String uuid, long groupId) {
		// Passes both equality criteria to _count, so only rows matching uuid and groupId together
		// are counted.
		return _count(
			RestrictionsFactoryUtil.eq("uuid", uuid),
			RestrictionsFactoryUtil.eq("groupId", groupId));
	}

	@Override
	public CustomSearch create(long fooId) {
		// Builds an unsaved instance flagged new, with the given fooId and a generated uuid.
		// Nothing is written until update.
		CustomSearch customSearch = new CustomSearchImpl();

		customSearch.setNew(true);
		customSearch.setPrimaryKey(fooId);
		customSearch.setUuid(PortalUUIDUtil.generate());

		return customSearch;
	}

	@Override
	public CustomSearch fetchByPrimaryKey(long fooId) {
		return fetchByPrimaryKey((Serializable)fooId);
	}

	@Override
	public CustomSearch fetchByPrimaryKey(Serializable primaryKey) {
		// Checks the entity cache first and returns a hit without opening a session.
		CustomSearch customSearch = (CustomSearch)EntityCacheUtil.getResult(
			true, CustomSearchImpl.class, primaryKey);

		if (customSearch != null) {
			return customSearch;
		}

		Session session = null;

		try {
			session = openSession();

			customSearch = (CustomSearch)session.get(
				CustomSearchImpl.class, primaryKey);

			// A row read from the session is cached. A missing row returns null and caches
			// nothing.
			if (customSearch != null) {
				cacheResult(customSearch);
			}
		}
		catch (Exception e) {
			// On failure, the cache entry for this key is evicted before the exception is
			// converted and rethrown.
			EntityCacheUtil.removeResult(
				true, CustomSearchImpl.class, primaryKey);

			throw processException(e);
		}
		finally {
			closeSession(session);
		}

		return customSearch;
	}

	@Override
	public Map<Serializable, CustomSearch> fetchByPrimaryKeys(
		Set<Serializable> primaryKeys) {

		Map<Serializable, CustomSearch> map = new HashMap<>();

		// Looks up each key separately through fetchByPrimaryKey, so keys with no row are simply
		// absent from the map; an empty set gives an empty map.
		for (Serializable primaryKey : primaryKeys) {
			CustomSearch customSearch = fetchByPrimaryKey(primaryKey);

			if (customSearch != null) {
				map.put(primaryKey, customSearch);
			}
		}

		return map;
	}

	@Override
	public CustomSearch fetchByUuid_C_First(
		String uuid, long companyId,
		OrderByComparator<CustomSearch> orderByComparator) {

		// The range 0 to 1 keeps only the first row, in the comparator's order or by fooId when
		// the comparator is null. Null is returned when nothing matches.
		return _first(findByUuid_C(uuid, companyId, 0, 1, orderByComparator));
	}

	@Override
	public CustomSearch fetchByUuid_C_Last(
		String uuid, long companyId,
		OrderByComparator<CustomSearch> orderByComparator) {

		// Counts first to find the last position. With 4 matches the range is 3 to 4, which holds
		// only the last row; with 0 matches it returns null without querying the list.
		int count = countByUuid_C(uuid, companyId);

		if (count == 0) {
			return null;
		}

		return _first(
			findByUuid_C(
				uuid, companyId, count - 1, count, orderByComparator));
	}

	@Override
	public CustomSearch fetchByUuid_First(
		String uuid, OrderByComparator<CustomSearch> orderByComparator) {

		return _first(findByUuid(uuid, 0, 1, orderByComparator));
	}

	@Override
	public CustomSearch fetchByUuid_Last(
		String uuid, OrderByComparator<CustomSearch> orderByComparator) {

		int count = countByUuid(uuid);

		if (count == 0) {
			return null;
		}

		return _first(findByUuid(uuid, count - 1, count, orderByComparator));
	}

	@Override
	public CustomSearch fetchByUUID_G(String uuid, long groupId) {
		return fetchByUUID_G(uuid, groupId, true);
	}

	@Override
	public CustomSearch fetchByUUID_G(
		String uuid, long groupId, boolean useFinderCache) {

		// Requests at most one row matching both uuid and groupId, ordered by fooId, and returns
		// null when none match. If several rows share the pair, the one with the lowest fooId is
		// returned.
		return _first(
			_find(
				0, 1, null, RestrictionsFactoryUtil.eq("uuid", uuid),
				RestrictionsFactoryUtil.eq("groupId", groupId)));
	}

	@Override
	public List<CustomSearch> findAll() {
		// QueryUtil.ALL_POS for both start and end asks for every row, without paging.
		return findAll(QueryUtil.ALL_POS, QueryUtil.ALL_POS, null);
	}

	@Override
	public List<CustomSearch> findAll(int start, int end) {
		return findAll(start, end, null);
	}

	@Override
	public List<CustomSearch> findAll(
		int start, int end,
		OrderByComparator<CustomSearch> orderByComparator) {

		return findAll(start, end, orderByComparator, true);
	}

	@Override
	public List<CustomSearch> findAll(
		int start, int end, OrderByComparator<CustomSearch> orderByComparator,
		boolean useFinderCache) {

		return _find(start, end, orderByComparator);
	}

	@Override
	public CustomSearch findByPrimaryKey(long fooId)
		throws NoSuchCustomSearchException {

		return findByPrimaryKey((Serializable)fooId);
	}

	@Override
	public CustomSearch findByPrimaryKey(Serializable primaryKey)
		throws NoSuchCustomSearchException {

		// Goes through the cached fetch and turns a null result into NoSuchCustomSearchException
		// carrying the key.
		CustomSearch customSearch = fetchByPrimaryKey(primaryKey);

		if (customSearch == null) {
			throw new NoSuchCustomSearchException(
				_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + primaryKey);
		}

		return customSearch;
	}

	@Override
	public List<CustomSearch> findByUuid(String uuid) {
		return findByUuid(uuid, QueryUtil.ALL_POS, QueryUtil.ALL_POS, null);
	}

	@Override
	public List<CustomSearch> findByUuid(String uuid, int start, int end) {
		return findByUuid(uuid, start, end, null);
	}

	@Override
	public List<CustomSearch> findByUuid(
		String uuid, int start, int end,
		OrderByComparator<CustomSearch> orderByComparator) {

		return findByUuid(uuid, start, end, orderByComparator, true);
	}

	@Override
	public List<CustomSearch> findByUuid(
		String uuid, int start, int end,
		OrderByComparator<CustomSearch> orderByComparator,
		boolean useFinderCache) {

		return _find(
			start, end, orderByComparator,
			RestrictionsFactoryUtil.eq("uuid", uuid));
	}

	@Override
	public List<CustomSearch> findByUuid_C(String uuid, long companyId) {
		return findByUuid_C(
			uuid, companyId, QueryUtil.ALL_POS, QueryUtil.ALL_POS, null);
	}

	@Override
	public List<CustomSearch> findByUuid_C(
		String uuid, long companyId, int start, int end) {

		return findByUuid_C(uuid, companyId, start, end, null);
	}

	@Override
	public List<CustomSearch> findByUuid_C(
		String uuid, long companyId, int start, int end,
		OrderByComparator<CustomSearch> orderByComparator) {

		return findByUuid_C(
			uuid, companyId, start, end, orderByComparator, true);
	}

	@Override
	public List<CustomSearch> findByUuid_C(
		String uuid, long companyId, int start, int end,
		OrderByComparator<CustomSearch> orderByComparator,
		boolean useFinderCache) {

		return _find(
			start, end, orderByComparator,
			RestrictionsFactoryUtil.eq("uuid", uuid),
			RestrictionsFactoryUtil.eq("companyId", companyId));
	}

	@Override
	public CustomSearch findByUuid_C_First(
			String uuid, long companyId,
			OrderByComparator<CustomSearch> orderByComparator)
		throws NoSuchCustomSearchException {

		// For uuid u and company 20096, the exception message thrown when nothing matches ends
		// with "{uuid=u, companyId=20096}".
		return _found(
			fetchByUuid_C_First(uuid, companyId, orderByComparator),
			"uuid=" + uuid + ", companyId=" + companyId);
	}

	@Override
	public CustomSearch findByUuid_C_Last(
			String uuid, long companyId,
			OrderByComparator<CustomSearch> orderByComparator)
		throws NoSuchCustomSearchException {

		return _found(
			fetchByUuid_C_Last(uuid, companyId, orderByComparator),
			"uuid=" + uuid + ", companyId=" + companyId);
	}

	@Override
	public CustomSearch[] findByUuid_C_PrevAndNext(
			long fooId, String uuid, long companyId,
			OrderByComparator<CustomSearch> orderByComparator)
		throws NoSuchCustomSearchException {

		// Throws when fooId has no row. Otherwise it loads every row matching uuid and company, in
		// order, and picks the entity's neighbours from that full list.
		CustomSearch customSearch = findByPrimaryKey(fooId);

		return _prevAndNext(
			customSearch,
			findByUuid_C(
				uuid, companyId, QueryUtil.ALL_POS, QueryUtil.ALL_POS,
				orderByComparator));
	}

	@Override
	public CustomSearch findByUuid_First(
			String uuid, OrderByComparator<CustomSearch> orderByComparator)
		throws NoSuchCustomSearchException {

		return _found(
			fetchByUuid_First(uuid, orderByComparator), "uuid=" + uuid);
	}

	@Override
	public CustomSearch findByUuid_Last(
			String uuid, OrderByComparator<CustomSearch> orderByComparator)
		throws NoSuchCustomSearchException {

		return _found(
			fetchByUuid_Last(uuid, orderByComparator), "uuid=" + uuid);
	}

	@Override
	public CustomSearch[] findByUuid_PrevAndNext(
			long fooId, String uuid,
			OrderByComparator<CustomSearch> orderByComparator)
		throws NoSuchCustomSearchException {

		CustomSearch customSearch = findByPrimaryKey(fooId);

		return _prevAndNext(
			customSearch,
			findByUuid(
				uuid, QueryUtil.ALL_POS, QueryUtil.ALL_POS,
				orderByComparator));
	}

	@Override
	public CustomSearch findByUUID_G(String uuid, long groupId)
		throws NoSuchCustomSearchException {

		return _found(
			fetchByUUID_G(uuid, groupId),
			"uuid=" + uuid + ", groupId=" + groupId);
	}

	@Override
	public Set<String> getBadColumnNames() {
		// The returned set is an immutable single-element set holding "uuid".
		return _badColumnNames;
	}

	@Override
	public CustomSearch remove(long fooId) throws NoSuchCustomSearchException {
		return remove((Serializable)fooId);
	}

	@Override
	public CustomSearch remove(Serializable primaryKey)
		throws NoSuchCustomSearchException {

		Session session = null;

		try {
			session = openSession();

			// Reads the row straight from the session, bypassing the entity cache, and throws
			// NoSuchCustomSearchException if it is absent.
			CustomSearch customSearch = (CustomSearch)session.get(
				CustomSearchImpl.class, primaryKey);

			if (customSearch == null) {
				throw new NoSuchCustomSearchException(
					_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + primaryKey);
			}

			// The base remove(CustomSearch) carries out the delete through removeImpl.
			return remove(customSearch);
		}
		catch (NoSuchCustomSearchException nsee) {
			throw nsee;
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}
	}

	@Override
	public void removeAll() {
		// Deletes row by row through remove, so each row is also evicted from the cache; with no
		// rows, nothing happens.
		for (CustomSearch customSearch : findAll()) {
			remove(customSearch);
		}
	}

	@Override
	public void removeByUuid(String uuid) {
		for (CustomSearch customSearch : findByUuid(uuid)) {
			remove(customSearch);
		}
	}

	@Override
	public void removeByUuid_C(String uuid, long companyId) {
		for (CustomSearch customSearch : findByUuid_C(uuid, companyId)) {
			remove(customSearch);
		}
	}

	@Override
	public CustomSearch removeByUUID_G(String uuid, long groupId)
		throws NoSuchCustomSearchException {

		// Throws NoSuchCustomSearchException before any delete if no row matches the pair.
		CustomSearch customSearch = findByUUID_G(uuid, groupId);

		return remove(customSearch);
	}

	@Override
	public CustomSearch updateImpl(CustomSearch customSearch) {
		boolean isNew = customSearch.isNew();

		// The cast requires every entity passed in to extend CustomSearchModelImpl, because the
		// modified-date flag lives there.
		CustomSearchModelImpl customSearchModelImpl =
			(CustomSearchModelImpl)customSearch;

		// A null or blank uuid is replaced with a generated one before the write.
		if (Validator.isNull(customSearch.getUuid())) {
			customSearch.setUuid(PortalUUIDUtil.generate());
		}

		ServiceContext serviceContext =
			ServiceContextThreadLocal.getServiceContext();

		// A single timestamp serves both dates, so a new row gets identical create and modified
		// dates when neither comes from elsewhere.
		Date now = new Date();

		// The create date is set only on insert, and only if none was given. A service context on
		// this thread may supply it, with now as its fallback.
		if (isNew && (customSearch.getCreateDate() == null)) {
			if (serviceContext == null) {
				customSearch.setCreateDate(now);
			}
			else {
				customSearch.setCreateDate(serviceContext.getCreateDate(now));
			}
		}

		// The modified date is stamped unless the caller set it since the last reset, which lets
		// an explicit date survive, even a null one.
		if (!customSearchModelImpl.hasSetModifiedDate()) {
			if (serviceContext == null) {
				customSearch.setModifiedDate(now);
			}
			else {
				customSearch.setModifiedDate(
					serviceContext.getModifiedDate(now));
			}
		}

		Session session = null;

		try {
			session = openSession();

			// New rows are inserted and their flag cleared. Existing rows are merged, and the
			// merged instance replaces the argument.
			if (isNew) {
				session.save(customSearch);

				customSearch.setNew(false);
			}
			else {
				customSearch = (CustomSearch)session.merge(customSearch);
			}
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}

		// After the write, the finder caches are emptied and the saved instance is cached, which
		// also resets its modified-date flag.
		_clearFinderCache();

		cacheResult(customSearch);

		return customSearch;
	}

	@Override
	protected CustomSearch removeImpl(CustomSearch customSearch) {
		Session session = null;

		try {
			session = openSession();

			// A detached instance is reloaded by primary key so the session can delete it. If the
			// row is gone, nothing is deleted and null is returned.
			if (!session.contains(customSearch)) {
				customSearch = (CustomSearch)session.get(
					CustomSearchImpl.class, customSearch.getPrimaryKeyObj());
			}

			if (customSearch != null) {
				session.delete(customSearch);
			}
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}

		// Cache eviction happens after the session is closed, and only when a row was found.
		if (customSearch != null) {
			clearCache(customSearch);
		}

		return customSearch;
	}

	private void _clearFinderCache() {
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_ENTITY);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
	}

	private int _count(Criterion... criteria) {
		return (int)countWithDynamicQuery(_dynamicQuery(criteria));
	}

	/**
	 * Criteria are added in the order given and all must hold for a row to match; with none, every
	 * row matches.
	 */
	private DynamicQuery _dynamicQuery(Criterion... criteria) {
		DynamicQuery dynamicQuery = DynamicQueryFactoryUtil.forClass(
			CustomSearchImpl.class);

		for (Criterion criterion : criteria) {
			dynamicQuery.add(criterion);
		}

		return dynamicQuery;
	}

	private List<CustomSearch> _find(
		int start, int end, OrderByComparator<CustomSearch> orderByComparator,
		Criterion... criteria) {

		DynamicQuery dynamicQuery = _dynamicQuery(criteria);

		// A comparator replaces the default order entirely; without one, rows are ordered by fooId
		// ascending.
		if (orderByComparator != null) {
			return findWithDynamicQuery(
				dynamicQuery, start, end, orderByComparator);
		}

		dynamicQuery.addOrder(OrderFactoryUtil.asc("fooId"));

		return findWithDynamicQuery(dynamicQuery, start, end);
	}

	private CustomSearch _first(List<CustomSearch> customSearchs) {
		if (customSearchs.isEmpty()) {
			return null;
		}

		return customSearchs.get(0);
	}

	private CustomSearch _found(CustomSearch customSearch, String key)
		throws NoSuchCustomSearchException {

		if (customSearch == null) {
			throw new NoSuchCustomSearchException(
				_NO_SUCH_ENTITY_WITH_KEY + key + StringPool.CLOSE_CURLY_BRACE);
		}

		return customSearch;
	}

	private CustomSearch[] _prevAndNext(
		CustomSearch customSearch, List<CustomSearch> customSearchs) {

		// indexOf uses equals, so the match is by primary key. For the list [a, b, c], entity b
		// gives [a, b, c], a gives [null, a, b] and c gives [b, c, null]. An entity not in the
		// list gets index -1, so only the middle slot is filled.
		int index = customSearchs.indexOf(customSearch);

		CustomSearch[] array = new CustomSearch[3];

		if (index > 0) {
			array[0] = customSearchs.get(index - 1);
		}

		array[1] = customSearch;

		if ((index >= 0) && (index < (customSearchs.size() - 1))) {
			array[2] = customSearchs.get(index + 1);
		}

		return array;
	}

	/**
	 * The first prefix is followed by the key text and a closing brace; the second is followed by
	 * the primary key value.
	 */
	private static final String _NO_SUCH_ENTITY_WITH_KEY =
		"No CustomSearch exists with the key {";

	private static final String _NO_SUCH_ENTITY_WITH_PRIMARY_KEY =
		"No CustomSearch exists with the primary key ";

	private static final Set<String> _badColumnNames = Collections.singleton(
		"uuid");

}
