package VeltaNix.service.persistence;

import VeltaNix.exception.NoSuchCustomSearchException;
import VeltaNix.model.CustomSearch;

import aQute.bnd.annotation.ProviderType;

import com.liferay.portal.kernel.service.persistence.BasePersistence;
import com.liferay.portal.kernel.util.OrderByComparator;

/**
 * The persistence interface for the custom search service.
 *
 * <p>
 * Caching information and settings can be found in <code>portal.properties</code>
 * </p>
 *
 * @see CustomSearchUtil
 * @generated
 */
@ProviderType
public interface CustomSearchPersistence extends BasePersistence<CustomSearch> {
	/**
	 * Returns all the custom searchs where uuid = &#63;.
	 *
	 * @param uuid the uuid
	 * @return the matching custom searchs
	 */
	public java.util.List<CustomSearch> findByUuid(String uuid);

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
	public java.util.List<CustomSearch> findByUuid(String uuid, int start,
		int end);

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
	public java.util.List<CustomSearch> findByUuid(String uuid, int start,
		int end, OrderByComparator<CustomSearch> orderByComparator);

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
	 * @param useFinderCache whether to use the finder cache
	 * @return the ordered range of matching custom searchs
	 */
	public java.util.List<CustomSearch> findByUuid(String uuid, int start,
		int end, OrderByComparator<CustomSearch> orderByComparator,
		boolean useFinderCache);

	/**
	 * Returns the first custom search in the ordered set where uuid = &#63;.
	 *
	 * @param uuid the uuid
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the first matching custom search
	 * @throws NoSuchCustomSearchException if a matching custom search could not be found
	 */
	public CustomSearch findByUuid_First(String uuid,
		OrderByComparator<CustomSearch> orderByComparator)
		throws NoSuchCustomSearchException;

	/**
	 * Returns the first custom search in the ordered set where uuid = &#63;.
	 *
	 * @param uuid the uuid
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the first matching custom search, or <code>null</code> if a matching custom search could not be found
	 */
	public CustomSearch fetchByUuid_First(String uuid,
		OrderByComparator<CustomSearch> orderByComparator);

	/**
	 * Returns the last custom search in the ordered set where uuid = &#63;.
	 *
	 * @param uuid the uuid
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the last matching custom search
	 * @throws NoSuchCustomSearchException if a matching custom search could not be found
	 */
	public CustomSearch findByUuid_Last(String uuid,
		OrderByComparator<CustomSearch> orderByComparator)
		throws NoSuchCustomSearchException;

	/**
	 * Returns the last custom search in the ordered set where uuid = &#63;.
	 *
	 * @param uuid the uuid
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the last matching custom search, or <code>null</code> if a matching custom search could not be found
	 */
	public CustomSearch fetchByUuid_Last(String uuid,
		OrderByComparator<CustomSearch> orderByComparator);

	/**
	 * Returns the custom searchs before and after the current custom search in the ordered set where uuid = &#63;.
	 *
	 * @param fooId the primary key of the current custom search
	 * @param uuid the uuid
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the previous, current, and next custom search
	 * @throws NoSuchCustomSearchException if a custom search with the primary key could not be found
	 */
	public CustomSearch[] findByUuid_PrevAndNext(long fooId, String uuid,
		OrderByComparator<CustomSearch> orderByComparator)
		throws NoSuchCustomSearchException;

	/**
	 * Removes all the custom searchs where uuid = &#63; from the database.
	 *
	 * @param uuid the uuid
	 */
	public void removeByUuid(String uuid);

	/**
	 * Returns the number of custom searchs where uuid = &#63;.
	 *
	 * @param uuid the uuid
	 * @return the number of matching custom searchs
	 */
	public int countByUuid(String uuid);

	/**
	 * Returns the custom search where uuid = &#63; and groupId = &#63; or throws a {@link NoSuchCustomSearchException} if it could not be found.
	 *
	 * @param uuid the uuid
	 * @param groupId the group ID
	 * @return the matching custom search
	 * @throws NoSuchCustomSearchException if a matching custom search could not be found
	 */
	public CustomSearch findByUUID_G(String uuid, long groupId)
		throws NoSuchCustomSearchException;

	/**
	 * Returns the custom search where uuid = &#63; and groupId = &#63; or returns <code>null</code> if it could not be found. Uses the finder cache.
	 *
	 * @param uuid the uuid
	 * @param groupId the group ID
	 * @return the matching custom search, or <code>null</code> if a matching custom search could not be found
	 */
	public CustomSearch fetchByUUID_G(String uuid, long groupId);

	/**
	 * Returns the custom search where uuid = &#63; and groupId = &#63; or returns <code>null</code> if it could not be found, optionally using the finder cache.
	 *
	 * @param uuid the uuid
	 * @param groupId the group ID
	 * @param useFinderCache whether to use the finder cache
	 * @return the matching custom search, or <code>null</code> if a matching custom search could not be found
	 */
	public CustomSearch fetchByUUID_G(String uuid, long groupId,
		boolean useFinderCache);

	/**
	 * Removes the custom search where uuid = &#63; and groupId = &#63; from the database.
	 *
	 * @param uuid the uuid
	 * @param groupId the group ID
	 * @return the custom search that was removed
	 */
	public CustomSearch removeByUUID_G(String uuid, long groupId)
		throws NoSuchCustomSearchException;

	/**
	 * Returns the number of custom searchs where uuid = &#63; and groupId = &#63;.
	 *
	 * @param uuid the uuid
	 * @param groupId the group ID
	 * @return the number of matching custom searchs
	 */
	public int countByUUID_G(String uuid, long groupId);

	/**
	 * Returns all the custom searchs where uuid = &#63; and companyId = &#63;.
	 *
	 * @param uuid the uuid
	 * @param companyId the company ID
	 * @return the matching custom searchs
	 */
	public java.util.List<CustomSearch> findByUuid_C(String uuid,
		long companyId);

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
	public java.util.List<CustomSearch> findByUuid_C(String uuid,
		long companyId, int start, int end);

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
	public java.util.List<CustomSearch> findByUuid_C(String uuid,
		long companyId, int start, int end,
		OrderByComparator<CustomSearch> orderByComparator);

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
	 * @param useFinderCache whether to use the finder cache
	 * @return the ordered range of matching custom searchs
	 */
	public java.util.List<CustomSearch> findByUuid_C(String uuid,
		long companyId, int start, int end,
		OrderByComparator<CustomSearch> orderByComparator,
		boolean useFinderCache);

	/**
	 * Returns the first custom search in the ordered set where uuid = &#63; and companyId = &#63;.
	 *
	 * @param uuid the uuid
	 * @param companyId the company ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the first matching custom search
	 * @throws NoSuchCustomSearchException if a matching custom search could not be found
	 */
	public CustomSearch findByUuid_C_First(String uuid, long companyId,
		OrderByComparator<CustomSearch> orderByComparator)
		throws NoSuchCustomSearchException;

	/**
	 * Returns the first custom search in the ordered set where uuid = &#63; and companyId = &#63;.
	 *
	 * @param uuid the uuid
	 * @param companyId the company ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the first matching custom search, or <code>null</code> if a matching custom search could not be found
	 */
	public CustomSearch fetchByUuid_C_First(String uuid, long companyId,
		OrderByComparator<CustomSearch> orderByComparator);

	/**
	 * Returns the last custom search in the ordered set where uuid = &#63; and companyId = &#63;.
	 *
	 * @param uuid the uuid
	 * @param companyId the company ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the last matching custom search
	 * @throws NoSuchCustomSearchException if a matching custom search could not be found
	 */
	public CustomSearch findByUuid_C_Last(String uuid, long companyId,
		OrderByComparator<CustomSearch> orderByComparator)
		throws NoSuchCustomSearchException;

	/**
	 * Returns the last custom search in the ordered set where uuid = &#63; and companyId = &#63;.
	 *
	 * @param uuid the uuid
	 * @param companyId the company ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the last matching custom search, or <code>null</code> if a matching custom search could not be found
	 */
	public CustomSearch fetchByUuid_C_Last(String uuid, long companyId,
		OrderByComparator<CustomSearch> orderByComparator);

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
	public CustomSearch[] findByUuid_C_PrevAndNext(long fooId, String uuid,
		long companyId, OrderByComparator<CustomSearch> orderByComparator)
		throws NoSuchCustomSearchException;

	/**
	 * Removes all the custom searchs where uuid = &#63; and companyId = &#63; from the database.
	 *
	 * @param uuid the uuid
	 * @param companyId the company ID
	 */
	public void removeByUuid_C(String uuid, long companyId);

	/**
	 * Returns the number of custom searchs where uuid = &#63; and companyId = &#63;.
	 *
	 * @param uuid the uuid
	 * @param companyId the company ID
	 * @return the number of matching custom searchs
	 */
	public int countByUuid_C(String uuid, long companyId);

	/**
	 * Caches the custom search in the entity cache if it is enabled.
	 *
	 * @param customSearch the custom search
	 */
	public void cacheResult(CustomSearch customSearch);

	/**
	 * Caches the custom searchs in the entity cache if it is enabled.
	 *
	 * @param customSearchs the custom searchs
	 */
	public void cacheResult(java.util.List<CustomSearch> customSearchs);

	/**
	 * Creates a new custom search with the primary key. Does not add the custom search to the database.
	 *
	 * @param fooId the primary key for the new custom search
	 * @return the new custom search
	 */
	public CustomSearch create(long fooId);

	/**
	 * Removes the custom search with the primary key from the database. Also notifies the appropriate model listeners.
	 *
	 * @param fooId the primary key of the custom search
	 * @return the custom search that was removed
	 * @throws NoSuchCustomSearchException if a custom search with the primary key could not be found
	 */
	public CustomSearch remove(long fooId) throws NoSuchCustomSearchException;

	public CustomSearch updateImpl(CustomSearch customSearch);

	/**
	 * Returns the custom search with the primary key or throws a {@link NoSuchCustomSearchException} if it could not be found.
	 *
	 * @param fooId the primary key of the custom search
	 * @return the custom search
	 * @throws NoSuchCustomSearchException if a custom search with the primary key could not be found
	 */
	public CustomSearch findByPrimaryKey(long fooId)
		throws NoSuchCustomSearchException;

	/**
	 * Returns the custom search with the primary key or returns <code>null</code> if it could not be found.
	 *
	 * @param fooId the primary key of the custom search
	 * @return the custom search, or <code>null</code> if a custom search with the primary key could not be found
	 */
	public CustomSearch fetchByPrimaryKey(long fooId);

	@Override
	public java.util.Map<java.io.Serializable, CustomSearch> fetchByPrimaryKeys(
		java.util.Set<java.io.Serializable> primaryKeys);

	/**
	 * Returns all the custom searchs.
	 *
	 * @return the custom searchs
	 */
	public java.util.List<CustomSearch> findAll();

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
	public java.util.List<CustomSearch> findAll(int start, int end);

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
	public java.util.List<CustomSearch> findAll(int start, int end,
		OrderByComparator<CustomSearch> orderByComparator);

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
	 * @param useFinderCache whether to use the finder cache
	 * @return the ordered range of custom searchs
	 */
	public java.util.List<CustomSearch> findAll(int start, int end,
		OrderByComparator<CustomSearch> orderByComparator,
		boolean useFinderCache);

	/**
	 * Removes all the custom searchs from the database.
	 *
	 */
	public void removeAll();

	/**
	 * Returns the number of custom searchs.
	 *
	 * @return the number of custom searchs
	 */
	public int countAll();

	@Override
	public java.util.Set<String> getBadColumnNames();
}
