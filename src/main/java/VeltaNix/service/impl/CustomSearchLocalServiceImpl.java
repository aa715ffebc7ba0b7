/*
 * Implements the CustomSearch local service by handing persistence work to the injected
 * CustomSearchPersistence, which must be set through setCustomSearchPersistence before use. Writes
 * are annotated Indexable: REINDEX on add and update, DELETE on both deletes, so the search index
 * follows the returned entity. The service also builds three actionable dynamic queries (plain,
 * export and indexable). All three share the setup in initActionableDynamicQuery and page through
 * CustomSearch rows by fooId using this service and its class loader.
 */
package VeltaNix.service.impl;

import VeltaNix.model.CustomSearch;

import VeltaNix.service.CustomSearchLocalService;
import VeltaNix.service.persistence.CustomSearchPersistence;

import com.liferay.exportimport.kernel.lar.ExportImportHelperUtil;
import com.liferay.exportimport.kernel.lar.ManifestSummary;
import com.liferay.exportimport.kernel.lar.PortletDataContext;
import com.liferay.exportimport.kernel.lar.StagedModelDataHandlerUtil;
import com.liferay.exportimport.kernel.lar.StagedModelType;
import com.liferay.portal.kernel.dao.orm.ActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.DefaultActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQueryFactoryUtil;
import com.liferay.portal.kernel.dao.orm.ExportActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.IndexableActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.Projection;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.PersistedModel;
import com.liferay.portal.kernel.search.Indexable;
import com.liferay.portal.kernel.search.IndexableType;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.io.Serializable;

import java.util.List;

public class CustomSearchLocalServiceImpl implements CustomSearchLocalService {

	@Indexable(type = IndexableType.REINDEX)
	@Override
	public CustomSearch addCustomSearch(CustomSearch customSearch) {
		// Forces the insert path in the persistence update. That path also fills the create and
		// modified dates and keeps or generates the uuid.
		customSearch.setNew(true);

		return customSearchPersistence.update(customSearch);
	}

	@Override
	public CustomSearch createCustomSearch(long fooId) {
		return customSearchPersistence.create(fooId);
	}

	@Indexable(type = IndexableType.DELETE)
	@Override
	public CustomSearch deleteCustomSearch(CustomSearch customSearch) {
		// Removes the given entity; the persistence layer reloads it in the session if needed and
		// evicts it from the cache.
		return customSearchPersistence.remove(customSearch);
	}

	@Indexable(type = IndexableType.DELETE)
	@Override
	public CustomSearch deleteCustomSearch(long fooId) throws PortalException {
		// Throws NoSuchCustomSearchException when no row has this fooId.
		return customSearchPersistence.remove(fooId);
	}

	@Override
	public PersistedModel deletePersistedModel(PersistedModel persistedModel)
		throws PortalException {

		// The cast means any PersistedModel that is not a CustomSearch raises ClassCastException.
		return deleteCustomSearch((CustomSearch)persistedModel);
	}

	@Override
	public DynamicQuery dynamicQuery() {
		// The query is built with this service's class loader, so the CustomSearch model resolves
		// through the loader that loaded this service.
		return DynamicQueryFactoryUtil.forClass(
			CustomSearch.class, getClassLoader());
	}

	@Override
	public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery) {
		return customSearchPersistence.findWithDynamicQuery(dynamicQuery);
	}

	@Override
	public <T> List<T> dynamicQuery(
		DynamicQuery dynamicQuery, int start, int end) {

		return customSearchPersistence.findWithDynamicQuery(
			dynamicQuery, start, end);
	}

	@Override
	public <T> List<T> dynamicQuery(
		DynamicQuery dynamicQuery, int start, int end,
		OrderByComparator<T> orderByComparator) {

		return customSearchPersistence.findWithDynamicQuery(
			dynamicQuery, start, end, orderByComparator);
	}

	@Override
	public long dynamicQueryCount(DynamicQuery dynamicQuery) {
		return customSearchPersistence.countWithDynamicQuery(dynamicQuery);
	}

	@Override
	public long dynamicQueryCount(
		DynamicQuery dynamicQuery, Projection projection) {

		return customSearchPersistence.countWithDynamicQuery(
			dynamicQuery, projection);
	}

	@Override
	public CustomSearch fetchCustomSearch(long fooId) {
		return customSearchPersistence.fetchByPrimaryKey(fooId);
	}

	@Override
	public CustomSearch fetchCustomSearchByUuidAndGroupId(
		String uuid, long groupId) {

		// Returns null when nothing matches, whereas getCustomSearchByUuidAndGroupId throws
		// instead.
		return customSearchPersistence.fetchByUUID_G(uuid, groupId);
	}

	@Override
	public ActionableDynamicQuery getActionableDynamicQuery() {
		ActionableDynamicQuery actionableDynamicQuery =
			new DefaultActionableDynamicQuery();

		initActionableDynamicQuery(actionableDynamicQuery);

		return actionableDynamicQuery;
	}

	@Override
	public CustomSearch getCustomSearch(long fooId) throws PortalException {
		// Unlike fetchCustomSearch, this throws NoSuchCustomSearchException for an unknown fooId.
		return customSearchPersistence.findByPrimaryKey(fooId);
	}

	@Override
	public CustomSearch getCustomSearchByUuidAndGroupId(
			String uuid, long groupId)
		throws PortalException {

		return customSearchPersistence.findByUUID_G(uuid, groupId);
	}

	@Override
	public List<CustomSearch> getCustomSearchs(int start, int end) {
		return customSearchPersistence.findAll(start, end);
	}

	@Override
	public List<CustomSearch> getCustomSearchsByUuidAndCompanyId(
		String uuid, long companyId) {

		return customSearchPersistence.findByUuid_C(uuid, companyId);
	}

	@Override
	public List<CustomSearch> getCustomSearchsByUuidAndCompanyId(
		String uuid, long companyId, int start, int end,
		OrderByComparator<CustomSearch> orderByComparator) {

		return customSearchPersistence.findByUuid_C(
			uuid, companyId, start, end, orderByComparator);
	}

	@Override
	public int getCustomSearchsCount() {
		return customSearchPersistence.countAll();
	}

	@Override
	public ExportActionableDynamicQuery getExportActionableDynamicQuery(
		final PortletDataContext portletDataContext) {

		ExportActionableDynamicQuery exportActionableDynamicQuery =
			new ExportActionableDynamicQuery() {

				@Override
				public long performCount() throws PortalException {
					// Records two counts in the export manifest: the rows this query counts, as
					// additions, and the deletion count that ExportImportHelperUtil reports for
					// the same staged model type. Only the addition count is returned.
					ManifestSummary manifestSummary =
						portletDataContext.getManifestSummary();

					StagedModelType stagedModelType = getStagedModelType();

					long modelAdditionCount = super.performCount();

					manifestSummary.addModelAdditionCount(
						stagedModelType, modelAdditionCount);

					long modelDeletionCount =
						ExportImportHelperUtil.getModelDeletionCount(
							portletDataContext, stagedModelType);

					manifestSummary.addModelDeletionCount(
						stagedModelType, modelDeletionCount);

					return modelAdditionCount;
				}

			};

		// The shared setup runs first; the export-specific criteria, scope and action are set
		// after it.
		initActionableDynamicQuery(exportActionableDynamicQuery);

		// Restricts rows to the context's date range on modifiedDate, scopes them to the context's
		// company and scope group, and exports each row through StagedModelDataHandlerUtil.
		exportActionableDynamicQuery.setAddCriteriaMethod(
			dynamicQuery -> portletDataContext.addDateRangeCriteria(
				dynamicQuery, "modifiedDate"));
		exportActionableDynamicQuery.setCompanyId(
			portletDataContext.getCompanyId());
		exportActionableDynamicQuery.setGroupId(
			portletDataContext.getScopeGroupId());
		exportActionableDynamicQuery.setPerformActionMethod(
			(CustomSearch customSearch) ->
				StagedModelDataHandlerUtil.exportStagedModel(
					portletDataContext, customSearch));
		// The staged model type must be set here because performCount reads it back through
		// getStagedModelType.
		exportActionableDynamicQuery.setStagedModelType(
			new StagedModelType(CustomSearch.class.getName()));

		return exportActionableDynamicQuery;
	}

	@Override
	public IndexableActionableDynamicQuery
		getIndexableActionableDynamicQuery() {

		IndexableActionableDynamicQuery indexableActionableDynamicQuery =
			new IndexableActionableDynamicQuery();

		initActionableDynamicQuery(indexableActionableDynamicQuery);

		return indexableActionableDynamicQuery;
	}

	@Override
	public String getOSGiServiceIdentifier() {
		return CustomSearchLocalService.class.getName();
	}

	@Override
	public PersistedModel getPersistedModel(Serializable primaryKeyObj)
		throws PortalException {

		// The key must be of the stored Long type for the lookup to find the row.
		return customSearchPersistence.findByPrimaryKey(primaryKeyObj);
	}

	public void setCustomSearchPersistence(
		CustomSearchPersistence customSearchPersistence) {

		this.customSearchPersistence = customSearchPersistence;
	}

	@Indexable(type = IndexableType.REINDEX)
	@Override
	public CustomSearch updateCustomSearch(CustomSearch customSearch) {
		return customSearchPersistence.update(customSearch);
	}

	/**
	 * Uses the class loader of this object's runtime class.
	 */
	protected ClassLoader getClassLoader() {
		Class<?> clazz = getClass();

		return clazz.getClassLoader();
	}

	protected void initActionableDynamicQuery(
		ActionableDynamicQuery actionableDynamicQuery) {

		// Binds the query to this service and to CustomSearch, with "fooId" as the key property
		// the query pages by.
		actionableDynamicQuery.setBaseLocalService(this);
		actionableDynamicQuery.setClassLoader(getClassLoader());
		actionableDynamicQuery.setModelClass(CustomSearch.class);
		actionableDynamicQuery.setPrimaryKeyPropertyName("fooId");
	}

	protected CustomSearchPersistence customSearchPersistence;

}
