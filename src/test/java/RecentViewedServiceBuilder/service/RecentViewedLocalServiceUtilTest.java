/*
 * Checks the RecentViewed local service round trip: a model made by createRecentViewed is not
 * counted until addRecentViewed stores it, and a modified date set afterwards survives
 * updateRecentViewed and a later read.
 */
package RecentViewedServiceBuilder.service;

import RecentViewedServiceBuilder.model.RecentViewed;

import com.liferay.counter.kernel.service.CounterLocalServiceUtil;

import java.util.Date;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

import portalstandin.PageServer;
import portalstandin.PortalStandIn;

public class RecentViewedLocalServiceUtilTest {

	@BeforeClass
	public static void setUpClass() throws Exception {
		PortalStandIn.start();
		PageServer.start(0);
	}

	@Test
	public void testRecentViewedRows() {
		// Later counts are compared with this baseline, so rows left by other tests do not matter.
		int count = RecentViewedLocalServiceUtil.getRecentViewedsCount();

		long recentViewedId = CounterLocalServiceUtil.increment(
			RecentViewed.class.getName());

		RecentViewed recentViewed =
			RecentViewedLocalServiceUtil.createRecentViewed(recentViewedId);

		recentViewed.setSiteId(1);
		recentViewed.setPageId(2);
		recentViewed.setUserId(3);
		recentViewed.setCreateDate(new Date());

		Assert.assertEquals(
			count, RecentViewedLocalServiceUtil.getRecentViewedsCount());

		RecentViewedLocalServiceUtil.addRecentViewed(recentViewed);

		Date modifiedDate = new Date();

		recentViewed.setModifiedDate(modifiedDate);

		RecentViewedLocalServiceUtil.updateRecentViewed(recentViewed);

		Assert.assertEquals(
			count + 1, RecentViewedLocalServiceUtil.getRecentViewedsCount());
		// The range end is exclusive, so count to count + 1 spans exactly one row.
		Assert.assertEquals(
			1,
			RecentViewedLocalServiceUtil.getRecentVieweds(
				count, count + 1
			).size());

		// Scans every row up to the new one for its id; the test returns on the first match and
		// fails below if none is found.
		for (RecentViewed stored :
				RecentViewedLocalServiceUtil.getRecentVieweds(0, count + 1)) {

			if (stored.getRecentViewedId() == recentViewedId) {
				Assert.assertEquals(2, stored.getPageId());
				Assert.assertEquals(modifiedDate, stored.getModifiedDate());

				return;
			}
		}

		Assert.fail();
	}

}
