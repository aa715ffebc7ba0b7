package VeltaNix.service;

import VeltaNix.model.CustomSearch;

import aQute.bnd.annotation.ProviderType;

import com.liferay.exportimport.kernel.lar.PortletDataContext;
import com.liferay.portal.kernel.dao.orm.ActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.ExportActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.IndexableActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.Projection;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.model.PersistedModel;
import com.liferay.portal.kernel.search.Indexable;
import com.liferay.portal.kernel.search.IndexableType;
import com.liferay.portal.kernel.service.BaseLocalService;
import com.liferay.portal.kernel.service.PersistedModelLocalService;
import com.liferay.portal.kernel.transaction.Isolation;
import com.liferay.portal.kernel.transaction.Propagation;
import com.liferay.portal.kernel.transaction.Transactional;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.io.Serializable;
import java.util.List;

/**
 * Provides the local service interface for CustomSearch.
 *
 * @see CustomSearchLocalServiceUtil
 * @see VeltaNix.service.base.CustomSearchLocalServiceBaseImpl
 * @see VeltaNix.service.impl.CustomSearchLocalServiceImpl
 * @generated
 */
@ProviderType
@Transactional(isolation = Isolation.PORTAL, rollbackFor =  {
	PortalException.class, SystemException.class}
)
public interface CustomSearchLocalService extends BaseLocalService,
	PersistedModelLocalService {
	/*
	 * NOTE FOR DEVELOPERS:
	 *
	 * Never modify or reference this interface directly. Always use {@link CustomSearchLocalServiceUtil} to access the custom search local service. Add custom service methods to {@link VeltaNix.service.impl.CustomSearchLocalServiceImpl} and rerun ServiceBuilder to automatically copy the method declarations to this interface.
	 */

	/**
	 * Adds the custom search to the database. Also notifies the appropriate model listeners.
	 *
	 * @param customSearch the custom search
	 * @return the custom search that was added
	 */
	@Indexable(type = IndexableType.REINDEX)
	public CustomSearch addCustomSearch(CustomSearch customSearch);

	/**
	 * Creates a new custom search with the primary key. Does not add the custom search to the database.
	 *
	 * @param fooId the primary key for the new custom search
	 * @return the new custom search
	 */
	public CustomSearch createCustomSearch(long fooId);

	/**
	 * Deletes the custom search from the database. Also notifies the appropriate model listeners.
	 *
	 * @param customSearch the custom search
	 * @return the custom search that was removed
	 */
	@Indexable(type = IndexableType.DELETE)
	public CustomSearch deleteCustomSearch(CustomSearch customSearch);

	/**
	 * Deletes the custom search with the primary key from the database. Also notifies the appropriate model listeners.
	 *
	 * @param fooId the primary key of the custom search
	 * @return the custom search that was removed
	 * @throws PortalException if a custom search with the primary key could not be found
	 */
	@Indexable(type = IndexableType.DELETE)
	public CustomSearch deleteCustomSearch(long fooId) throws PortalException;

	@Override
	public PersistedModel deletePersistedModel(PersistedModel persistedModel)
		throws PortalException;

	public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery);

	/**
	 * Performs a dynamic query on the database and returns a range of the matching rows.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link VeltaNix.model.impl.CustomSearchModelImpl}. If both <code>orderByComparator</code> is absent and pagination is absent, the query will include the default ORDER BY logic from {@link VeltaNix.model.impl.CustomSearchModelImpl}.
	 * </p>
	 *
	 * @param dynamicQuery the dynamic query
	 * @param start the lower bound of the range of model instances
	 * @param end the upper bound of the range of model instances (not inclusive)
	 * @return the range of matching rows
	 */
	public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery, int start,
		int end);

	/**
	 * Performs a dynamic query on the database and returns an ordered range of the matching rows.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link VeltaNix.model.impl.CustomSearchModelImpl}. If both <code>orderByComparator</code> is absent and pagination is absent, the query will include the default ORDER BY logic from {@link VeltaNix.model.impl.CustomSearchModelImpl}.
	 * </p>
	 *
	 * @param dynamicQuery the dynamic query
	 * @param start the lower bound of the range of model instances
	 * @param end the upper bound of the range of model instances (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @return the ordered range of matching rows
	 */
	public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery, int start,
		int end, OrderByComparator<T> orderByComparator);

	/**
	 * Returns the number of rows matching the dynamic query.
	 *
	 * @param dynamicQuery the dynamic query
	 * @return the number of rows matching the dynamic query
	 */
	public long dynamicQueryCount(DynamicQuery dynamicQuery);

	/**
	 * Returns the number of rows matching the dynamic query.
	 *
	 * @param dynamicQuery the dynamic query
	 * @param projection the projection to apply to the query
	 * @return the number of rows matching the dynamic query
	 */
	public long dynamicQueryCount(DynamicQuery dynamicQuery,
		Projection projection);

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public CustomSearch fetchCustomSearch(long fooId);

	/**
	 * Returns the custom search matching the UUID and group.
	 *
	 * @param uuid the custom search's UUID
	 * @param groupId the primary key of the group
	 * @return the matching custom search, or <code>null</code> if a matching custom search could not be found
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public CustomSearch fetchCustomSearchByUuidAndGroupId(String uuid,
		long groupId);

	/**
	 * Returns the custom search with the primary key.
	 *
	 * @param fooId the primary key of the custom search
	 * @return the custom search
	 * @throws PortalException if a custom search with the primary key could not be found
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public CustomSearch getCustomSearch(long fooId) throws PortalException;

	@Override
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public PersistedModel getPersistedModel(Serializable primaryKeyObj)
		throws PortalException;

	/**
	 * Returns the custom search matching the UUID and group.
	 *
	 * @param uuid the custom search's UUID
	 * @param groupId the primary key of the group
	 * @return the matching custom search
	 * @throws PortalException if a matching custom search could not be found
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public CustomSearch getCustomSearchByUuidAndGroupId(String uuid,
		long groupId) throws PortalException;

	/**
	 * Returns a range of all the custom searchs.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent, then the query will include the default ORDER BY logic from {@link VeltaNix.model.impl.CustomSearchModelImpl}.
	 * </p>
	 *
	 * @param start the lower bound of the range of custom searchs
	 * @param end the upper bound of the range of custom searchs (not inclusive)
	 * @return the range of custom searchs
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<CustomSearch> getCustomSearchs(int start, int end);

	/**
	 * Returns the number of custom searchs.
	 *
	 * @return the number of custom searchs
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public int getCustomSearchsCount();

	/**
	 * Returns all the custom searchs matching the UUID and company.
	 *
	 * @param uuid the UUID of the custom searchs
	 * @param companyId the primary key of the company
	 * @return the matching custom searchs, or an empty list if no matches were found
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<CustomSearch> getCustomSearchsByUuidAndCompanyId(String uuid,
		long companyId);

	/**
	 * Returns a range of custom searchs matching the UUID and company.
	 *
	 * @param uuid the UUID of the custom searchs
	 * @param companyId the primary key of the company
	 * @param start the lower bound of the range of custom searchs
	 * @param end the upper bound of the range of custom searchs (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @return the range of matching custom searchs, or an empty list if no matches were found
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<CustomSearch> getCustomSearchsByUuidAndCompanyId(String uuid,
		long companyId, int start, int end,
		OrderByComparator<CustomSearch> orderByComparator);

	/**
	 * Returns the OSGi service identifier.
	 *
	 * @return the OSGi service identifier
	 */
	public String getOSGiServiceIdentifier();

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public ActionableDynamicQuery getActionableDynamicQuery();

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public IndexableActionableDynamicQuery getIndexableActionableDynamicQuery();

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public ExportActionableDynamicQuery getExportActionableDynamicQuery(
		final PortletDataContext portletDataContext);

	public DynamicQuery dynamicQuery();

	/**
	 * Updates the custom search in the database or adds it if it does not already exist. Also notifies the appropriate model listeners.
	 *
	 * @param customSearch the custom search
	 * @return the custom search that was updated
	 */
	@Indexable(type = IndexableType.REINDEX)
	public CustomSearch updateCustomSearch(CustomSearch customSearch);
}
