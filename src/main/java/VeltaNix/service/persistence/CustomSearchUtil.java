package VeltaNix.service.persistence;

import VeltaNix.exception.NoSuchCustomSearchException;
import VeltaNix.model.CustomSearch;

import aQute.bnd.annotation.ProviderType;

import com.liferay.osgi.util.ServiceTrackerFactory;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.osgi.util.tracker.ServiceTracker;

/**
 * The persistence utility for the custom search service. This utility wraps <code>VeltaNix.service.persistence.impl.CustomSearchPersistenceImpl</code> and provides direct access to the database for CRUD operations. This utility should only be used by the service layer, as it must operate within a transaction. Never access this utility in a JSP, controller, model, or other front-end class.
 *
 * <p>
 * Never modify or reference this class directly. Always use {@link CustomSearchLocalServiceUtil} to access the custom search persistence. Modify <code>service.xml</code> and rerun ServiceBuilder to regenerate this class.
 * </p>
 *
 * <p>
 * Caching information and settings can be found in <code>portal.properties</code>
 * </p>
 *
 * @see CustomSearchPersistence
 * @see CustomSearchPersistenceImpl
 * @generated
 */
@ProviderType
public class CustomSearchUtil {
	/**
	 * Clears the cache for all custom searchs.
	 *
	 * <p>
	 * The {@link com.liferay.portal.kernel.dao.orm.EntityCache} and {@link com.liferay.portal.kernel.dao.orm.FinderCache} are both cleared by this method.
	 * </p>
	 */
	public static void clearCache() {
		getPersistence().clearCache();
	}

	/**
	 * @see BasePersistence#clearCache(BaseModel)
	 */
	public static void clearCache(CustomSearch customSearch) {
		getPersistence().clearCache(customSearch);
	}

	/**
	 * @see BasePersistence#countWithDynamicQuery(DynamicQuery)
	 */
	public static long countWithDynamicQuery(DynamicQuery dynamicQuery) {
		return getPersistence().countWithDynamicQuery(dynamicQuery);
	}

	/**
	 * @see BasePersistence#findWithDynamicQuery(DynamicQuery)
	 */
	public static List<CustomSearch> findWithDynamicQuery(
		DynamicQuery dynamicQuery) {
		return getPersistence().findWithDynamicQuery(dynamicQuery);
	}

	/**
	 * @see BasePersistence#findWithDynamicQuery(DynamicQuery, int, int)
	 */
	public static List<CustomSearch> findWithDynamicQuery(
		DynamicQuery dynamicQuery, int start, int end) {
		return getPersistence().findWithDynamicQuery(dynamicQuery, start, end);
	}

	/**
	 * @see BasePersistence#findWithDynamicQuery(DynamicQuery, int, int,
	 OrderByComparator)
	 */
	public static List<CustomSearch> findWithDynamicQuery(
		DynamicQuery dynamicQuery, int start, int end,
		OrderByComparator<CustomSearch> orderByComparator) {
		return getPersistence()
				   .findWithDynamicQuery(dynamicQuery, start, end,
			orderByComparator);
	}

	/**
	 * @see BasePersistence#update(BaseModel)
	 */
	public static CustomSearch update(CustomSearch customSearch) {
		return getPersistence().update(customSearch);
	}

	/**
	 * @see BasePersistence#update(BaseModel, ServiceContext)
	 */
	public static CustomSearch update(CustomSearch customSearch,
		ServiceContext serviceContext) {
		return getPersistence().update(customSearch, serviceContext);
	}

	/**
	 * Returns all the custom searchs where uuid = &#63;.
	 *
	 * @param uuid the uuid
	 * @return the matching custom searchs
	 */
	public static List<CustomSearch> findByUuid(String uuid) {
		return getPersistence().findByUuid(uuid);
	}

	/**
	 * Returns a range of all the custom searchs where uuid = &#63;.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> by itself returns the full result set without applying the comparator, then caching is disabled. If <code>orderByComparator</code> is specified, then the query will not be cached.
	 * </p>
	 *
	 * @param uuid the uuid
	 * @param start the lower bound of the range of custom searchs
	 * @param end the upper bound of the range of custom searchs (not inclusive)
	 * @return the range of matching custom searchs
	 */
	public static List<CustomSearch> findByUuid(String uuid, int start, int end) {
		return getPersistence().findByUuid(uuid, start, end);
	}

	/**
	 * Returns an ordered range of all the custom searchs where uuid = &#63;.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> by itself returns the full result set without applying the comparator, then caching is disabled. If <code>orderByComparator</code> is specified, then the query will not be cached.
	 * </p>
	 *
	 * @param uuid the uuid
	 * @param start the lower bound of the range of custom searchs
	 * @param end the upper bound of the range of custom searchs (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @return the ordered range of matching custom searchs
	 */
	public static List<CustomSearch> findByUuid(String uuid, int start,
		int end, OrderByComparator<CustomSearch> orderByComparator) {
		return getPersistence()
				   .findByUuid(uuid, start, end, orderByComparator);
	}

	/**
	 * Returns an ordered range of all the custom searchs where uuid = &#63;.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> by itself returns the full result set without applying the comparator, then caching is disabled. If <code>orderByComparator</code> is specified, then the query will not be cached.
	 * </p>
	 *
	 * @param uuid the uuid
	 * @param start the lower bound of the range of custom searchs
	 * @param end the upper bound of the range of custom searchs (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @param retrieveFromCache whether to retrieve from the finder cache
	 * @return the ordered range of matching custom searchs
	 */
	public static List<CustomSearch> findByUuid(String uuid, int start,
		int end, OrderByComparator<CustomSearch> orderByComparator,
		boolean retrieveFromCache) {
		return getPersistence()
				   .findByUuid(uuid, start, end, orderByComparator,
			retrieveFromCache);
	}

	/**
	 * Returns the first custom search in the ordered set where uuid = &#63;.
	 *
	 * @param uuid the uuid
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the first matching custom search
	 * @throws NoSuchCustomSearchException if a matching custom search could not be found
	 */
	public static CustomSearch findByUuid_First(String uuid,
		OrderByComparator<CustomSearch> orderByComparator)
		throws NoSuchCustomSearchException {
		return getPersistence().findByUuid_First(uuid, orderByComparator);
	}

	/**
	 * Returns the first custom search in the ordered set where uuid = &#63;.
	 *
	 * @param uuid the uuid
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the first matching custom search, or <code>null</code> if a matching custom search could not be found
	 */
	public static CustomSearch fetchByUuid_First(String uuid,
		OrderByComparator<CustomSearch> orderByComparator) {
		return getPersistence().fetchByUuid_First(uuid, orderByComparator);
	}

	/**
	 * Returns the last custom search in the ordered set where uuid = &#63;.
	 *
	 * @param uuid the uuid
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the last matching custom search
	 * @throws NoSuchCustomSearchException if a matching custom search could not be found
	 */
	public static CustomSearch findByUuid_Last(String uuid,
		OrderByComparator<CustomSearch> orderByComparator)
		throws NoSuchCustomSearchException {
		return getPersistence().findByUuid_Last(uuid, orderByComparator);
	}

	/**
	 * Returns the last custom search in the ordered set where uuid = &#63;.
	 *
	 * @param uuid the uuid
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the last matching custom search, or <code>null</code> if a matching custom search could not be found
	 */
	public static CustomSearch fetchByUuid_Last(String uuid,
		OrderByComparator<CustomSearch> orderByComparator) {
		return getPersistence().fetchByUuid_Last(uuid, orderByComparator);
	}

	/**
	 * Returns the custom searchs before and after the current custom search in the ordered set where uuid = &#63;.
	 *
	 * @param fooId the primary key of the current custom search
	 * @param uuid the uuid
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the previous, current, and next custom search
	 * @throws NoSuchCustomSearchException if a custom search with the primary key could not be found
	 */
	public static CustomSearch[] findByUuid_PrevAndNext(long fooId,
		String uuid, OrderByComparator<CustomSearch> orderByComparator)
		throws NoSuchCustomSearchException {
		return getPersistence()
				   .findByUuid_PrevAndNext(fooId, uuid, orderByComparator);
	}

	/**
	 * Removes all the custom searchs where uuid = &#63; from the database.
	 *
	 * @param uuid the uuid
	 */
	public static void removeByUuid(String uuid) {
		getPersistence().removeByUuid(uuid);
	}

	/**
	 * Returns the number of custom searchs where uuid = &#63;.
	 *
	 * @param uuid the uuid
	 * @return the number of matching custom searchs
	 */
	public static int countByUuid(String uuid) {
		return getPersistence().countByUuid(uuid);
	}

	/**
	 * Returns the custom search where uuid = &#63; and groupId = &#63; or throws a {@link NoSuchCustomSearchException} if it could not be found.
	 *
	 * @param uuid the uuid
	 * @param groupId the group ID
	 * @return the matching custom search
	 * @throws NoSuchCustomSearchException if a matching custom search could not be found
	 */
	public static CustomSearch findByUUID_G(String uuid, long groupId)
		throws NoSuchCustomSearchException {
		return getPersistence().findByUUID_G(uuid, groupId);
	}

	/**
	 * Returns the custom search where uuid = &#63; and groupId = &#63; or returns <code>null</code> if it could not be found. Uses the finder cache.
	 *
	 * @param uuid the uuid
	 * @param groupId the group ID
	 * @return the matching custom search, or <code>null</code> if a matching custom search could not be found
	 */
	public static CustomSearch fetchByUUID_G(String uuid, long groupId) {
		return getPersistence().fetchByUUID_G(uuid, groupId);
	}

	/**
	 * Returns the custom search where uuid = &#63; and groupId = &#63; or returns <code>null</code> if it could not be found, optionally using the finder cache.
	 *
	 * @param uuid the uuid
	 * @param groupId the group ID
	 * @param retrieveFromCache whether to retrieve from the finder cache
	 * @return the matching custom search, or <code>null</code> if a matching custom search could not be found
	 */
	public static CustomSearch fetchByUUID_G(String uuid, long groupId,
		boolean retrieveFromCache) {
		return getPersistence().fetchByUUID_G(uuid, groupId, retrieveFromCache);
	}

	/**
	 * Removes the custom search where uuid = &#63; and groupId = &#63; from the database.
	 *
	 * @param uuid the uuid
	 * @param groupId the group ID
	 * @return the custom search that was removed
	 */
	public static CustomSearch removeByUUID_G(String uuid, long groupId)
		throws NoSuchCustomSearchException {
		return getPersistence().removeByUUID_G(uuid, groupId);
	}

	/**
	 * Returns the number of custom searchs where uuid = &#63; and groupId = &#63;.
	 *
	 * @param uuid the uuid
	 * @param groupId the group ID
	 * @return the number of matching custom searchs
	 */
	public static int countByUUID_G(String uuid, long groupId) {
		return getPersistence().countByUUID_G(uuid, groupId);
	}

	/**
	 * Returns all the custom searchs where uuid = &#63; and companyId = &#63;.
	 *
	 * @param uuid the uuid
	 * @param companyId the company ID
	 * @return the matching custom searchs
	 */
	public static List<CustomSearch> findByUuid_C(String uuid, long companyId) {
		return getPersistence().findByUuid_C(uuid, companyId);
	}

	/**
	 * Returns a range of all the custom searchs where uuid = &#63; and companyId = &#63;.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> by itself returns the full result set without applying the comparator, then caching is disabled. If <code>orderByComparator</code> is specified, then the query will not be cached.
	 * </p>
	 *
	 * @param uuid the uuid
	 * @param companyId the company ID
	 * @param start the lower bound of the range of custom searchs
	 * @param end the upper bound of the range of custom searchs (not inclusive)
	 * @return the range of matching custom searchs
	 */
	public static List<CustomSearch> findByUuid_C(String uuid, long companyId,
		int start, int end) {
		return getPersistence().findByUuid_C(uuid, companyId, start, end);
	}

	/**
	 * Returns an ordered range of all the custom searchs where uuid = &#63; and companyId = &#63;.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> by itself returns the full result set without applying the comparator, then caching is disabled. If <code>orderByComparator</code> is specified, then the query will not be cached.
	 * </p>
	 *
	 * @param uuid the uuid
	 * @param companyId the company ID
	 * @param start the lower bound of the range of custom searchs
	 * @param end the upper bound of the range of custom searchs (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @return the ordered range of matching custom searchs
	 */
	public static List<CustomSearch> findByUuid_C(String uuid, long companyId,
		int start, int end, OrderByComparator<CustomSearch> orderByComparator) {
		return getPersistence()
				   .findByUuid_C(uuid, companyId, start, end, orderByComparator);
	}

	/**
	 * Returns an ordered range of all the custom searchs where uuid = &#63; and companyId = &#63;.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> by itself returns the full result set without applying the comparator, then caching is disabled. If <code>orderByComparator</code> is specified, then the query will not be cached.
	 * </p>
	 *
	 * @param uuid the uuid
	 * @param companyId the company ID
	 * @param start the lower bound of the range of custom searchs
	 * @param end the upper bound of the range of custom searchs (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @param retrieveFromCache whether to retrieve from the finder cache
	 * @return the ordered range of matching custom searchs
	 */
	public static List<CustomSearch> findByUuid_C(String uuid, long companyId,
		int start, int end, OrderByComparator<CustomSearch> orderByComparator,
		boolean retrieveFromCache) {
		return getPersistence()
				   .findByUuid_C(uuid, companyId, start, end, orderByComparator,
			retrieveFromCache);
	}

	/**
	 * Returns the first custom search in the ordered set where uuid = &#63; and companyId = &#63;.
	 *
	 * @param uuid the uuid
	 * @param companyId the company ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the first matching custom search
	 * @throws NoSuchCustomSearchException if a matching custom search could not be found
	 */
	public static CustomSearch findByUuid_C_First(String uuid, long companyId,
		OrderByComparator<CustomSearch> orderByComparator)
		throws NoSuchCustomSearchException {
		return getPersistence()
				   .findByUuid_C_First(uuid, companyId, orderByComparator);
	}

	/**
	 * Returns the first custom search in the ordered set where uuid = &#63; and companyId = &#63;.
	 *
	 * @param uuid the uuid
	 * @param companyId the company ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the first matching custom search, or <code>null</code> if a matching custom search could not be found
	 */
	public static CustomSearch fetchByUuid_C_First(String uuid,
		long companyId, OrderByComparator<CustomSearch> orderByComparator) {
		return getPersistence()
				   .fetchByUuid_C_First(uuid, companyId, orderByComparator);
	}

	/**
	 * Returns the last custom search in the ordered set where uuid = &#63; and companyId = &#63;.
	 *
	 * @param uuid the uuid
	 * @param companyId the company ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the last matching custom search
	 * @throws NoSuchCustomSearchException if a matching custom search could not be found
	 */
	public static CustomSearch findByUuid_C_Last(String uuid, long companyId,
		OrderByComparator<CustomSearch> orderByComparator)
		throws NoSuchCustomSearchException {
		return getPersistence()
				   .findByUuid_C_Last(uuid, companyId, orderByComparator);
	}

	/**
	 * Returns the last custom search in the ordered set where uuid = &#63; and companyId = &#63;.
	 *
	 * @param uuid the uuid
	 * @param companyId the company ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the last matching custom search, or <code>null</code> if a matching custom search could not be found
	 */
	public static CustomSearch fetchByUuid_C_Last(String uuid, long companyId,
		OrderByComparator<CustomSearch> orderByComparator) {
		return getPersistence()
				   .fetchByUuid_C_Last(uuid, companyId, orderByComparator);
	}

	/**
	 * Returns the custom searchs before and after the current custom search in the ordered set where uuid = &#63; and companyId = &#63;.
	 *
	 * @param fooId the primary key of the current custom search
	 * @param uuid the uuid
	 * @param companyId the company ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the previous, current, and next custom search
	 * @throws NoSuchCustomSearchException if a custom search with the primary key could not be found
	 */
	public static CustomSearch[] findByUuid_C_PrevAndNext(long fooId,
		String uuid, long companyId,
		OrderByComparator<CustomSearch> orderByComparator)
		throws NoSuchCustomSearchException {
		return getPersistence()
				   .findByUuid_C_PrevAndNext(fooId, uuid, companyId,
			orderByComparator);
	}

	/**
	 * Removes all the custom searchs where uuid = &#63; and companyId = &#63; from the database.
	 *
	 * @param uuid the uuid
	 * @param companyId the company ID
	 */
	public static void removeByUuid_C(String uuid, long companyId) {
		getPersistence().removeByUuid_C(uuid, companyId);
	}

	/**
	 * Returns the number of custom searchs where uuid = &#63; and companyId = &#63;.
	 *
	 * @param uuid the uuid
	 * @param companyId the company ID
	 * @return the number of matching custom searchs
	 */
	public static int countByUuid_C(String uuid, long companyId) {
		return getPersistence().countByUuid_C(uuid, companyId);
	}

	/**
	 * Caches the custom search in the entity cache if it is enabled.
	 *
	 * @param customSearch the custom search
	 */
	public static void cacheResult(CustomSearch customSearch) {
		getPersistence().cacheResult(customSearch);
	}

	/**
	 * Caches the custom searchs in the entity cache if it is enabled.
	 *
	 * @param customSearchs the custom searchs
	 */
	public static void cacheResult(List<CustomSearch> customSearchs) {
		getPersistence().cacheResult(customSearchs);
	}

	/**
	 * Creates a new custom search with the primary key. Does not add the custom search to the database.
	 *
	 * @param fooId the primary key for the new custom search
	 * @return the new custom search
	 */
	public static CustomSearch create(long fooId) {
		return getPersistence().create(fooId);
	}

	/**
	 * Removes the custom search with the primary key from the database. Also notifies the appropriate model listeners.
	 *
	 * @param fooId the primary key of the custom search
	 * @return the custom search that was removed
	 * @throws NoSuchCustomSearchException if a custom search with the primary key could not be found
	 */
	public static CustomSearch remove(long fooId)
		throws NoSuchCustomSearchException {
		return getPersistence().remove(fooId);
	}

	public static CustomSearch updateImpl(CustomSearch customSearch) {
		return getPersistence().updateImpl(customSearch);
	}

	/**
	 * Returns the custom search with the primary key or throws a {@link NoSuchCustomSearchException} if it could not be found.
	 *
	 * @param fooId the primary key of the custom search
	 * @return the custom search
	 * @throws NoSuchCustomSearchException if a custom search with the primary key could not be found
	 */
	public static CustomSearch findByPrimaryKey(long fooId)
		throws NoSuchCustomSearchException {
		return getPersistence().findByPrimaryKey(fooId);
	}

	/**
	 * Returns the custom search with the primary key or returns <code>null</code> if it could not be found.
	 *
	 * @param fooId the primary key of the custom search
	 * @return the custom search, or <code>null</code> if a custom search with the primary key could not be found
	 */
	public static CustomSearch fetchByPrimaryKey(long fooId) {
		return getPersistence().fetchByPrimaryKey(fooId);
	}

	public static Map<Serializable, CustomSearch> fetchByPrimaryKeys(
		Set<Serializable> primaryKeys) {
		return getPersistence().fetchByPrimaryKeys(primaryKeys);
	}

	/**
	 * Returns all the custom searchs.
	 *
	 * @return the custom searchs
	 */
	public static List<CustomSearch> findAll() {
		return getPersistence().findAll();
	}

	/**
	 * Returns a range of all the custom searchs.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> by itself returns the full result set without applying the comparator, then caching is disabled. If <code>orderByComparator</code> is specified, then the query will not be cached.
	 * </p>
	 *
	 * @param start the lower bound of the range of custom searchs
	 * @param end the upper bound of the range of custom searchs (not inclusive)
	 * @return the range of custom searchs
	 */
	public static List<CustomSearch> findAll(int start, int end) {
		return getPersistence().findAll(start, end);
	}

	/**
	 * Returns an ordered range of all the custom searchs.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> by itself returns the full result set without applying the comparator, then caching is disabled. If <code>orderByComparator</code> is specified, then the query will not be cached.
	 * </p>
	 *
	 * @param start the lower bound of the range of custom searchs
	 * @param end the upper bound of the range of custom searchs (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @return the ordered range of custom searchs
	 */
	public static List<CustomSearch> findAll(int start, int end,
		OrderByComparator<CustomSearch> orderByComparator) {
		return getPersistence().findAll(start, end, orderByComparator);
	}

	/**
	 * Returns an ordered range of all the custom searchs.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> by itself returns the full result set without applying the comparator, then caching is disabled. If <code>orderByComparator</code> is specified, then the query will not be cached.
	 * </p>
	 *
	 * @param start the lower bound of the range of custom searchs
	 * @param end the upper bound of the range of custom searchs (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @param retrieveFromCache whether to retrieve from the finder cache
	 * @return the ordered range of custom searchs
	 */
	public static List<CustomSearch> findAll(int start, int end,
		OrderByComparator<CustomSearch> orderByComparator,
		boolean retrieveFromCache) {
		return getPersistence()
				   .findAll(start, end, orderByComparator, retrieveFromCache);
	}

	/**
	 * Removes all the custom searchs from the database.
	 *
	 */
	public static void removeAll() {
		getPersistence().removeAll();
	}

	/**
	 * Returns the number of custom searchs.
	 *
	 * @return the number of custom searchs
	 */
	public static int countAll() {
		return getPersistence().countAll();
	}

	public static Set<String> getBadColumnNames() {
		return getPersistence().getBadColumnNames();
	}

	public static CustomSearchPersistence getPersistence() {
		return _serviceTracker.getService();
	}

	private static ServiceTracker<CustomSearchPersistence, CustomSearchPersistence> _serviceTracker =
		ServiceTrackerFactory.open(CustomSearchPersistence.class);
}
