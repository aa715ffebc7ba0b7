/*
 * Exercises the CustomSearch local service: adding with a stamped uuid and dates, lookups that
 * miss, dynamic queries with restrictions, ranges, orders and projections, the actionable query
 * helpers, and a full add-update-delete cycle. The static _fooId counter supplies primary keys and
 * also fresh company ids and uuids. Because of this, each test can filter down to rows only it
 * created, while rows left by other tests stay in place. addCustomSearch stores a row with a given
 * uuid, company and group, and getFooIds turns result lists into fooId lists for comparison.
 */
package VeltaNix.service;

import VeltaNix.exception.NoSuchCustomSearchException;

import VeltaNix.model.CustomSearch;

import com.liferay.exportimport.kernel.lar.PortletDataContext;
import com.liferay.portal.kernel.dao.orm.ActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.ExportActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.IndexableActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.OrderFactoryUtil;
import com.liferay.portal.kernel.dao.orm.ProjectionFactoryUtil;
import com.liferay.portal.kernel.dao.orm.QueryUtil;
import com.liferay.portal.kernel.dao.orm.RestrictionsFactoryUtil;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.kernel.util.OrderByComparatorFactoryUtil;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

import portalstandin.PortalStandIn;

public class CustomSearchLocalServiceUtilTest {

	/**
	 * A null uuid leaves the new model's uuid as it is, so addCustomSearch can stamp one.
	 */
	public static CustomSearch addCustomSearch(
		String uuid, long companyId, long groupId) {

		CustomSearch customSearch =
			CustomSearchLocalServiceUtil.createCustomSearch(
				_fooId.incrementAndGet());

		if (uuid != null) {
			customSearch.setUuid(uuid);
		}

		customSearch.setCompanyId(companyId);
		customSearch.setGroupId(groupId);

		return CustomSearchLocalServiceUtil.addCustomSearch(customSearch);
	}

	/**
	 * Takes List<?> so raw dynamicQuery results fit; null entries stay null so positions line up
	 * with the input.
	 */
	public static List<Long> getFooIds(List<?> customSearchs) {
		List<Long> fooIds = new ArrayList<>();

		for (Object customSearch : customSearchs) {
			fooIds.add(
				(customSearch == null) ? null :
					((CustomSearch)customSearch).getFooId());
		}

		return fooIds;
	}

	@BeforeClass
	public static void setUpClass() {
		PortalStandIn.start();
	}

	@Test
	public void testAddStampsUuidAndDates() {
		Date start = new Date();

		CustomSearch customSearch =
			CustomSearchLocalServiceUtil.createCustomSearch(
				_fooId.incrementAndGet());

		// With the uuid cleared, add must stamp a 36-character uuid, the hyphenated UUID length,
		// and set dates no earlier than start.
		customSearch.setUuid(null);

		customSearch = CustomSearchLocalServiceUtil.addCustomSearch(
			customSearch);

		customSearch = CustomSearchLocalServiceUtil.fetchCustomSearch(
			customSearch.getFooId());

		Assert.assertEquals(36, customSearch.getUuid().length());
		Assert.assertFalse(customSearch.getCreateDate().before(start));
		Assert.assertFalse(customSearch.getModifiedDate().before(start));
	}

	@Test
	public void testMissingRows() {
		// A fresh counter value was never stored, so every lookup misses: fetch returns null, and
		// the get, getPersistedModel and delete forms throw.
		long fooId = _fooId.incrementAndGet();

		Assert.assertNull(
			CustomSearchLocalServiceUtil.fetchCustomSearch(fooId));
		Assert.assertThrows(
			NoSuchCustomSearchException.class,
			() -> CustomSearchLocalServiceUtil.getCustomSearch(fooId));
		Assert.assertThrows(
			NoSuchCustomSearchException.class,
			() -> CustomSearchLocalServiceUtil.getPersistedModel(fooId));
		Assert.assertThrows(
			NoSuchCustomSearchException.class,
			() -> CustomSearchLocalServiceUtil.deleteCustomSearch(fooId));

		CustomSearch customSearch = addCustomSearch(null, 1, 2);

		// The row is in group 2, so asking for group 3 misses.
		Assert.assertNull(
			CustomSearchLocalServiceUtil.fetchCustomSearchByUuidAndGroupId(
				customSearch.getUuid(), 3));
		Assert.assertThrows(
			NoSuchCustomSearchException.class,
			() -> CustomSearchLocalServiceUtil.getCustomSearchByUuidAndGroupId(
				customSearch.getUuid(), 3));
	}

	@Test
	public void testQueries() throws Exception {
		// A unique company id keeps _query limited to the three rows below.
		long companyId = _fooId.incrementAndGet();

		CustomSearch customSearch1 = addCustomSearch(null, companyId, 1);
		CustomSearch customSearch2 = addCustomSearch(null, companyId, 2);
		CustomSearch customSearch3 = addCustomSearch(null, companyId, 2);

		List<Long> fooIds = getFooIds(
			Arrays.asList(customSearch1, customSearch2, customSearch3));

		// With no order given, rows are expected in the order they were added.
		Assert.assertEquals(
			fooIds,
			getFooIds(
				CustomSearchLocalServiceUtil.dynamicQuery(_query(companyId))));
		Assert.assertEquals(
			Arrays.asList(fooIds.get(2), fooIds.get(1)),
			getFooIds(
				CustomSearchLocalServiceUtil.dynamicQuery(
					_query(
						companyId
					).add(
						RestrictionsFactoryUtil.eq("groupId", 2L)
					).addOrder(
						OrderFactoryUtil.desc("fooId")
					))));
		// The range end is exclusive: 1 to 2 returns only the second row.
		Assert.assertEquals(
			fooIds.subList(1, 2),
			getFooIds(
				CustomSearchLocalServiceUtil.dynamicQuery(
					_query(companyId), 1, 2)));
		// The comparator sorts by fooId descending before the range is taken, so 0 to 2 gives the
		// third row and then the second.
		Assert.assertEquals(
			Arrays.asList(fooIds.get(2), fooIds.get(1)),
			getFooIds(
				CustomSearchLocalServiceUtil.dynamicQuery(
					_query(companyId), 0, 2,
					_FOO_ID_DESCENDING)));
		Assert.assertEquals(
			3,
			CustomSearchLocalServiceUtil.dynamicQueryCount(_query(companyId)));
		// The groups are 1, 2 and 2, so the distinct count is 2.
		Assert.assertEquals(
			2,
			CustomSearchLocalServiceUtil.dynamicQueryCount(
				_query(companyId),
				ProjectionFactoryUtil.countDistinct("groupId")));

		ActionableDynamicQuery actionableDynamicQuery =
			CustomSearchLocalServiceUtil.getActionableDynamicQuery();

		// Restricting to the test company makes the visited ids exactly the three rows, in the
		// order they were added.
		actionableDynamicQuery.setCompanyId(companyId);

		List<Long> visitedFooIds = new ArrayList<>();

		actionableDynamicQuery.setPerformActionMethod(
			(CustomSearch customSearch) -> visitedFooIds.add(
				customSearch.getFooId()));

		actionableDynamicQuery.performActions();

		Assert.assertEquals(fooIds, visitedFooIds);

		IndexableActionableDynamicQuery indexableActionableDynamicQuery =
			CustomSearchLocalServiceUtil.getIndexableActionableDynamicQuery();

		indexableActionableDynamicQuery.setCompanyId(companyId);

		Assert.assertEquals(3, indexableActionableDynamicQuery.performCount());

		// The proxy answers every PortletDataContext call with companyId; only the staged model
		// type is checked.
		ExportActionableDynamicQuery exportActionableDynamicQuery =
			CustomSearchLocalServiceUtil.getExportActionableDynamicQuery(
				(PortletDataContext)Proxy.newProxyInstance(
					PortletDataContext.class.getClassLoader(),
					new Class<?>[] {PortletDataContext.class},
					(proxy, method, args) -> companyId));

		Assert.assertEquals(
			CustomSearch.class.getName(),
			exportActionableDynamicQuery.getStagedModelType().getClassName());
	}

	@Test
	public void testRecords() throws Exception {
		// Other tests also add rows in company 1, group 2, so counts are checked against this
		// baseline.
		int count = CustomSearchLocalServiceUtil.getCustomSearchsCount();

		CustomSearch customSearch1 = addCustomSearch(null, 1, 2);
		CustomSearch customSearch2 = addCustomSearch(null, 1, 2);
		CustomSearch customSearch3 = addCustomSearch(null, 1, 2);

		Assert.assertEquals(
			count + 3, CustomSearchLocalServiceUtil.getCustomSearchsCount());
		Assert.assertTrue(
			CustomSearchLocalServiceUtil.getCustomSearchs(
				QueryUtil.ALL_POS, QueryUtil.ALL_POS
			).contains(
				customSearch2
			));

		customSearch1.setUserName("Updated");

		CustomSearchLocalServiceUtil.updateCustomSearch(customSearch1);

		long fooId = customSearch1.getFooId();

		Assert.assertEquals(
			"Updated",
			CustomSearchLocalServiceUtil.getCustomSearch(fooId).getUserName());
		Assert.assertEquals(
			"Updated",
			((CustomSearch)CustomSearchLocalServiceUtil.getPersistedModel(
				fooId)).getUserName());
		// Group 2 matches the row, and the company lookup expects this row alone.
		Assert.assertEquals(
			fooId,
			CustomSearchLocalServiceUtil.getCustomSearchByUuidAndGroupId(
				customSearch1.getUuid(), 2
			).getFooId());
		Assert.assertEquals(
			Arrays.asList(fooId),
			getFooIds(
				CustomSearchLocalServiceUtil.getCustomSearchsByUuidAndCompanyId(
					customSearch1.getUuid(), 1)));

		// Three delete paths, by id, by model and as a persisted model, bring the count back to
		// the baseline.
		CustomSearchLocalServiceUtil.deleteCustomSearch(fooId);
		CustomSearchLocalServiceUtil.deleteCustomSearch(customSearch2);
		CustomSearchLocalServiceUtil.deletePersistedModel(customSearch3);

		Assert.assertEquals(
			count, CustomSearchLocalServiceUtil.getCustomSearchsCount());
		Assert.assertNull(
			CustomSearchLocalServiceUtil.fetchCustomSearch(fooId));
	}

	@Test
	public void testRemoteServiceIdentifier() {
		Assert.assertEquals(
			CustomSearchService.class.getName(),
			CustomSearchServiceUtil.getOSGiServiceIdentifier());
	}

	@Test
	public void testUuidAndCompanyRangeAndOrder() {
		// Four rows share one uuid, and company 1 holds rows 0, 1 and 3. Descending order with
		// range 0 to 2 gives rows 3 and 1. A null comparator with range 1 to 3 gives rows 1 and 3,
		// skipping row 0.
		String uuid = "uuid-" + _fooId.incrementAndGet();

		List<Long> fooIds = getFooIds(
			Arrays.asList(
				addCustomSearch(uuid, 1, 1), addCustomSearch(uuid, 1, 2),
				addCustomSearch(uuid, 2, 1), addCustomSearch(uuid, 1, 3)));

		Assert.assertEquals(
			Arrays.asList(fooIds.get(3), fooIds.get(1)),
			getFooIds(
				CustomSearchLocalServiceUtil.getCustomSearchsByUuidAndCompanyId(
					uuid, 1, 0, 2,
					_FOO_ID_DESCENDING)));
		Assert.assertEquals(
			Arrays.asList(fooIds.get(1), fooIds.get(3)),
			getFooIds(
				CustomSearchLocalServiceUtil.getCustomSearchsByUuidAndCompanyId(
					uuid, 1, 1, 3, null)));
	}

	/**
	 * Each call builds a new DynamicQuery because add changes it in place, as testQueries does
	 * when it adds a group filter and an order.
	 */
	private static DynamicQuery _query(long companyId) {
		return CustomSearchLocalServiceUtil.dynamicQuery(
		).add(
			RestrictionsFactoryUtil.eq("companyId", companyId)
		);
	}

	/**
	 * The false flag makes the fooId order descending.
	 */
	private static final OrderByComparator<CustomSearch> _FOO_ID_DESCENDING =
		OrderByComparatorFactoryUtil.create("CustomSearch", "fooId", false);

	/**
	 * Starts at 1000 and is shared across tests; each incrementAndGet gives a new value.
	 */
	private static final AtomicLong _fooId = new AtomicLong(1000);

}
