package VeltaNix.service;

import VeltaNix.model.CustomSearch;

import aQute.bnd.annotation.ProviderType;

import com.liferay.exportimport.kernel.lar.PortletDataContext;
import com.liferay.portal.kernel.dao.orm.ExportActionableDynamicQuery;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.service.ServiceWrapper;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.io.Serializable;

/**
 * Provides a wrapper for {@link CustomSearchLocalService}.
 *
 * @see CustomSearchLocalService
 * @generated
 */
@ProviderType
public class CustomSearchLocalServiceWrapper implements CustomSearchLocalService,
	ServiceWrapper<CustomSearchLocalService> {
	public CustomSearchLocalServiceWrapper(
		CustomSearchLocalService customSearchLocalService) {
		_customSearchLocalService = customSearchLocalService;
	}

	/**
	* Adds the custom search to the database. Also notifies the appropriate model listeners.
	*
	* @param customSearch the custom search
	* @return the custom search that was added
	*/
	@Override
	public CustomSearch addCustomSearch(CustomSearch customSearch) {
		return _customSearchLocalService.addCustomSearch(customSearch);
	}

	/**
	* Creates a new custom search with the primary key. Does not add the custom search to the database.
	*
	* @param customSearchId the primary key for the new custom search
	* @return the new custom search
	*/
	@Override
	public CustomSearch createCustomSearch(long customSearchId) {
		return _customSearchLocalService.createCustomSearch(customSearchId);
	}

	/**
	* Deletes the custom search from the database. Also notifies the appropriate model listeners.
	*
	* @param customSearch the custom search
	* @return the custom search that was removed
	*/
	@Override
	public CustomSearch deleteCustomSearch(CustomSearch customSearch) {
		return _customSearchLocalService.deleteCustomSearch(customSearch);
	}

	/**
	* Deletes the custom search with the primary key from the database. Also notifies the appropriate model listeners.
	*
	* @param customSearchId the primary key of the custom search
	* @return the custom search that was removed
	* @throws PortalException if a custom search with the primary key could not be found
	*/
	@Override
	public CustomSearch deleteCustomSearch(long customSearchId)
		throws PortalException {
		return _customSearchLocalService.deleteCustomSearch(customSearchId);
	}

	@Override
	public CustomSearch fetchCustomSearch(long customSearchId) {
		return _customSearchLocalService.fetchCustomSearch(customSearchId);
	}

	/**
	* Returns the custom search matching the UUID and group.
	*
	* @param uuid the custom search's UUID
	* @param groupId the primary key of the group
	* @return the matching custom search, or <code>null</code> if a matching custom search could not be found
	*/
	@Override
	public CustomSearch fetchCustomSearchByUuidAndGroupId(String uuid,
		long groupId) {
		return _customSearchLocalService.fetchCustomSearchByUuidAndGroupId(uuid,
			groupId);
	}

	/**
	* Returns the custom search with the primary key.
	*
	* @param customSearchId the primary key of the custom search
	* @return the custom search
	* @throws PortalException if a custom search with the primary key could not be found
	*/
	@Override
	public CustomSearch getCustomSearch(long customSearchId)
		throws PortalException {
		return _customSearchLocalService.getCustomSearch(customSearchId);
	}

	/**
	* Returns the custom search matching the UUID and group.
	*
	* @param uuid the custom search's UUID
	* @param groupId the primary key of the group
	* @return the matching custom search
	* @throws PortalException if a matching custom search could not be found
	*/
	@Override
	public CustomSearch getCustomSearchByUuidAndGroupId(String uuid,
		long groupId) throws PortalException {
		return _customSearchLocalService.getCustomSearchByUuidAndGroupId(uuid,
			groupId);
	}

	/**
	* Updates the custom search in the database or adds it if it does not yet exist. Also notifies the appropriate model listeners.
	*
	* @param customSearch the custom search
	* @return the custom search that was updated
	*/
	@Override
	public CustomSearch updateCustomSearch(CustomSearch customSearch) {
		return _customSearchLocalService.updateCustomSearch(customSearch);
	}

	@Override
	public com.liferay.portal.kernel.dao.orm.ActionableDynamicQuery getActionableDynamicQuery() {
		return _customSearchLocalService.getActionableDynamicQuery();
	}

	@Override
	public com.liferay.portal.kernel.dao.orm.DynamicQuery dynamicQuery() {
		return _customSearchLocalService.dynamicQuery();
	}

	@Override
	public ExportActionableDynamicQuery getExportActionableDynamicQuery(
		PortletDataContext portletDataContext) {
		return _customSearchLocalService.getExportActionableDynamicQuery(portletDataContext);
	}

	@Override
	public com.liferay.portal.kernel.dao.orm.IndexableActionableDynamicQuery getIndexableActionableDynamicQuery() {
		return _customSearchLocalService.getIndexableActionableDynamicQuery();
	}

	@Override
	public com.liferay.portal.kernel.model.PersistedModel deletePersistedModel(
		com.liferay.portal.kernel.model.PersistedModel persistedModel)
		throws PortalException {
		return _customSearchLocalService.deletePersistedModel(persistedModel);
	}

	@Override
	public com.liferay.portal.kernel.model.PersistedModel getPersistedModel(
		Serializable primaryKeyObj) throws PortalException {
		return _customSearchLocalService.getPersistedModel(primaryKeyObj);
	}

	/**
	* Returns the number of custom searchs.
	*
	* @return the number of custom searchs
	*/
	@Override
	public int getCustomSearchsCount() {
		return _customSearchLocalService.getCustomSearchsCount();
	}

	@Override
	public java.lang.String getOSGiServiceIdentifier() {
		return _customSearchLocalService.getOSGiServiceIdentifier();
	}

	@Override
	public <T> java.util.List<T> dynamicQuery(
		com.liferay.portal.kernel.dao.orm.DynamicQuery dynamicQuery) {
		return _customSearchLocalService.dynamicQuery(dynamicQuery);
	}

	@Override
	public <T> java.util.List<T> dynamicQuery(
		com.liferay.portal.kernel.dao.orm.DynamicQuery dynamicQuery, int start,
		int end) {
		return _customSearchLocalService.dynamicQuery(dynamicQuery, start, end);
	}

	@Override
	public <T> java.util.List<T> dynamicQuery(
		com.liferay.portal.kernel.dao.orm.DynamicQuery dynamicQuery, int start,
		int end,
		com.liferay.portal.kernel.util.OrderByComparator<T> orderByComparator) {
		return _customSearchLocalService.dynamicQuery(dynamicQuery, start, end,
			orderByComparator);
	}

	/**
	* Returns a range of all the custom searchs.
	*
	* <p>
	* Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set.
	* </p>
	*
	* @param start the lower bound of the range of custom searchs
	* @param end the upper bound of the range of custom searchs (not inclusive)
	* @return the range of custom searchs
	*/
	@Override
	public java.util.List<CustomSearch> getCustomSearchs(int start, int end) {
		return _customSearchLocalService.getCustomSearchs(start, end);
	}

	/**
	* Returns all the custom searchs matching the UUID and company.
	*
	* @param uuid the UUID of the custom searchs
	* @param companyId the primary key of the company
	* @return the matching custom searchs, or an empty list if no matches were found
	*/
	@Override
	public java.util.List<CustomSearch> getCustomSearchsByUuidAndCompanyId(
		String uuid, long companyId) {
		return _customSearchLocalService.getCustomSearchsByUuidAndCompanyId(uuid,
			companyId);
	}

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
	@Override
	public java.util.List<CustomSearch> getCustomSearchsByUuidAndCompanyId(
		String uuid, long companyId, int start, int end,
		OrderByComparator<CustomSearch> orderByComparator) {
		return _customSearchLocalService.getCustomSearchsByUuidAndCompanyId(uuid,
			companyId, start, end, orderByComparator);
	}

	@Override
	public long dynamicQueryCount(
		com.liferay.portal.kernel.dao.orm.DynamicQuery dynamicQuery) {
		return _customSearchLocalService.dynamicQueryCount(dynamicQuery);
	}

	@Override
	public long dynamicQueryCount(
		com.liferay.portal.kernel.dao.orm.DynamicQuery dynamicQuery,
		com.liferay.portal.kernel.dao.orm.Projection projection) {
		return _customSearchLocalService.dynamicQueryCount(dynamicQuery,
			projection);
	}

	@Override
	public CustomSearchLocalService getWrappedService() {
		return _customSearchLocalService;
	}

	@Override
	public void setWrappedService(
		CustomSearchLocalService customSearchLocalService) {
		_customSearchLocalService = customSearchLocalService;
	}

	private CustomSearchLocalService _customSearchLocalService;
}
