package VeltaNix.service.persistence;

import VeltaNix.exception.NoSuchCustomSearchException;

import VeltaNix.model.CustomSearch;

import VeltaNix.service.CustomSearchLocalServiceUtilTest;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

import portalstandin.PortalStandIn;

public class CustomSearchUtilTest {

	@BeforeClass
	public static void setUpClass() {
		// PortalStandIn.start returns at once after its first call, so every test class in the JVM
		// shares one started portal with the CustomSearch services already deployed.
		PortalStandIn.start();
	}

	@Test
	public void testFinders() throws Exception {
		List<Long> fooIds = _addCustomSearchs();

		long fooId = fooIds.get(0);

		Assert.assertEquals(
			fooId, CustomSearchUtil.findByPrimaryKey(fooId).getFooId());
		Assert.assertEquals(
			fooIds,
			CustomSearchLocalServiceUtilTest.getFooIds(
				CustomSearchUtil.findByUuid(_uuid)));
		// The range is start inclusive and end exclusive, so (1, 3) selects the second and third
		// rows.
		Assert.assertEquals(
			fooIds.subList(1, 3),
			CustomSearchLocalServiceUtilTest.getFooIds(
				CustomSearchUtil.findByUuid(_uuid, 1, 3)));
		// Only the first two rows were added with 1 as second argument, so the _C finder and count
		// return those two.
		Assert.assertEquals(
			fooIds.subList(0, 2),
			CustomSearchLocalServiceUtilTest.getFooIds(
				CustomSearchUtil.findByUuid_C(_uuid, 1)));
		// The third arguments are 1, 2 and 3, so 2 picks out the second row alone.
		Assert.assertEquals(
			fooIds.get(1),
			(Long)CustomSearchUtil.findByUUID_G(_uuid, 2).getFooId());
		Assert.assertEquals(
			fooId, CustomSearchUtil.findByUuid_First(_uuid, null).getFooId());
		Assert.assertEquals(
			fooIds.get(2),
			(Long)CustomSearchUtil.findByUuid_Last(_uuid, null).getFooId());
		Assert.assertEquals(
			fooId,
			CustomSearchUtil.findByUuid_C_First(_uuid, 1, null).getFooId());
		Assert.assertEquals(
			fooIds.get(1),
			(Long)CustomSearchUtil.findByUuid_C_Last(
				_uuid, 1, null
			).getFooId());
		Assert.assertEquals(3, CustomSearchUtil.countByUuid(_uuid));
		Assert.assertEquals(2, CustomSearchUtil.countByUuid_C(_uuid, 1));
		Assert.assertEquals(1, CustomSearchUtil.countByUUID_G(_uuid, 2));
		Assert.assertEquals(
			new HashSet<>(fooIds),
			CustomSearchUtil.fetchByPrimaryKeys(
				new HashSet<Serializable>(fooIds)
			).keySet());

		// findAll also sees rows from earlier tests, so only containment of this test's ids is
		// checked.
		List<CustomSearch> customSearchs = CustomSearchUtil.findAll();

		Assert.assertEquals(customSearchs.size(), CustomSearchUtil.countAll());
		Assert.assertTrue(
			CustomSearchLocalServiceUtilTest.getFooIds(
				customSearchs
			).containsAll(
				fooIds
			));
		Assert.assertEquals(1, CustomSearchUtil.findAll(0, 1).size());
	}

	@Test
	public void testMissingRows() {
		// Rows are added only so that _uuid names stored rows; each miss below then comes from an
		// unmatched 4 or from the suffixed uuid.
		_addCustomSearchs();

		String uuid = _uuid + "-missing";

		Assert.assertNull(CustomSearchUtil.fetchByUUID_G(_uuid, 4));
		Assert.assertNull(CustomSearchUtil.fetchByUuid_First(uuid, null));
		Assert.assertNull(CustomSearchUtil.fetchByUuid_C_Last(_uuid, 4, null));
		Assert.assertThrows(
			NoSuchCustomSearchException.class,
			() -> CustomSearchUtil.findByUUID_G(_uuid, 4));
		Assert.assertThrows(
			NoSuchCustomSearchException.class,
			() -> CustomSearchUtil.findByUuid_Last(uuid, null));
		Assert.assertThrows(
			NoSuchCustomSearchException.class,
			() -> CustomSearchUtil.findByUuid_C_First(_uuid, 4, null));
		Assert.assertThrows(
			NoSuchCustomSearchException.class,
			() -> CustomSearchUtil.remove(-1));
	}

	@Test
	public void testPrevAndNextAtBothEnds() throws Exception {
		List<Long> fooIds = _addCustomSearchs();

		// The result holds the row before, the given row and the row after; at the first and last
		// row the missing neighbour is expected as null.
		Assert.assertEquals(
			Arrays.asList(null, fooIds.get(0), fooIds.get(1)),
			CustomSearchLocalServiceUtilTest.getFooIds(
				Arrays.asList(
					CustomSearchUtil.findByUuid_PrevAndNext(
						fooIds.get(0), _uuid, null))));
		Assert.assertEquals(
			Arrays.asList(fooIds.get(1), fooIds.get(2), null),
			CustomSearchLocalServiceUtilTest.getFooIds(
				Arrays.asList(
					CustomSearchUtil.findByUuid_PrevAndNext(
						fooIds.get(2), _uuid, null))));
		// Only two rows have 1 as second argument, so within them the second row has no successor.
		Assert.assertEquals(
			Arrays.asList(fooIds.get(0), fooIds.get(1), null),
			CustomSearchLocalServiceUtilTest.getFooIds(
				Arrays.asList(
					CustomSearchUtil.findByUuid_C_PrevAndNext(
						fooIds.get(1), _uuid, 1, null))));
	}

	@Test
	public void testRemove() throws Exception {
		List<Long> fooIds = _addCustomSearchs();

		Assert.assertEquals(
			fooIds.get(1),
			(Long)CustomSearchUtil.removeByUUID_G(_uuid, 2).getFooId());

		// With the second row gone, the only remaining row with 1 as second argument is the first,
		// so only the third stays under this uuid.
		CustomSearchUtil.removeByUuid_C(_uuid, 1);

		Assert.assertEquals(1, CustomSearchUtil.countByUuid(_uuid));
		Assert.assertEquals(
			fooIds.get(2),
			(Long)CustomSearchUtil.remove(fooIds.get(2)).getFooId());
		Assert.assertNull(CustomSearchUtil.fetchByPrimaryKey(fooIds.get(2)));

		// This assigns a new _uuid, so removeByUuid clears the three new rows.
		_addCustomSearchs();

		CustomSearchUtil.removeByUuid(_uuid);

		Assert.assertEquals(0, CustomSearchUtil.countByUuid(_uuid));
	}

	private List<Long> _addCustomSearchs() {
		_uuid = "uuid-" + System.nanoTime();

		return CustomSearchLocalServiceUtilTest.getFooIds(
			Arrays.asList(
				CustomSearchLocalServiceUtilTest.addCustomSearch(_uuid, 1, 1),
				CustomSearchLocalServiceUtilTest.addCustomSearch(_uuid, 1, 2),
				CustomSearchLocalServiceUtilTest.addCustomSearch(_uuid, 3, 3)));
	}

	private String _uuid;

}
