package com.synonex.SocialMedia.portlet;

import RecentViewedServiceBuilder.model.RecentViewed;
import RecentViewedServiceBuilder.service.RecentViewedLocalService;
import RecentViewedServiceBuilder.service.RecentViewedLocalServiceUtil;

import com.liferay.portal.kernel.util.StringUtil;

import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Date;
import java.util.Hashtable;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

import org.osgi.framework.Constants;
import org.osgi.framework.ServiceRegistration;

import portalstandin.PageServer;
import portalstandin.PortalStandIn;
import portalstandin.Site;
import portalstandin.web.ShareCounts;

public class SocialMediaControllerPortletTest {

	@BeforeClass
	public static void setUpClass() throws Exception {
		PortalStandIn.start();
		PageServer.start(0);

		_site = PortalStandIn.getSite();
	}

	@Test
	public void testLinkedInCountIsInTheTotal() throws Exception {
		Site.ShareCount shareCount = new Site.ShareCount();

		// The other counts stay at their defaults, so a total of 4 shows the LinkedIn count is
		// added in.
		shareCount.linkedin = 4;

		Assert.assertTrue(
			_render(_site.pages.get(0), shareCount).contains(
				"<span class=\"share-count\">4</span>"));
	}

	@Test
	public void testRenderKeepsOneRowPerSitePageAndUser() throws Exception {
		Site.Page page = _site.pages.get(0);
		Site.User user = _site.users.get(0);

		_fetch(page, user);

		// Rendering again for the same page and user must restamp the existing row, not add one,
		// so the count taken here must stay the same.
		Date modifiedDate = _getRecentViewed(page, user).getModifiedDate();
		int count = RecentViewedLocalServiceUtil.getRecentViewedsCount();

		_fetch(page, user);

		Date restamped = _getRecentViewed(page, user).getModifiedDate();

		Assert.assertNotNull(restamped);
		Assert.assertNotEquals(modifiedDate, restamped);
		Assert.assertEquals(
			count, RecentViewedLocalServiceUtil.getRecentViewedsCount());

		// Earlier tests may have left rows, so this looks for a user without one; that first view
		// must add exactly one row.
		for (Site.User otherUser : _site.users) {
			if (_getRecentViewed(page, otherUser) == null) {
				_fetch(page, otherUser);

				Assert.assertNotNull(_getRecentViewed(page, otherUser));
				Assert.assertEquals(
					count + 1,
					RecentViewedLocalServiceUtil.getRecentViewedsCount());

				return;
			}
		}

		Assert.fail("Every user has viewed " + page.friendlyURL);
	}

	@Test
	public void testRendersThatOverlapKeepTheirOwnUsers() throws Exception {
		Site.Page page = _site.pages.get(_site.pages.size() - 1);
		Site.User user = _site.users.get(1);
		Site.User otherUser = _site.users.get(2);

		// Taken before the proxy is registered, so the proxy forwards to the original service, not
		// to itself.
		RecentViewedLocalService recentViewedLocalService =
			RecentViewedLocalServiceUtil.getService();
		AtomicBoolean overlapped = new AtomicBoolean();

		Hashtable<String, Object> properties = new Hashtable<>();

		// A ranking above the default 0 makes OSGi lookups prefer this proxy over the original
		// service.
		properties.put(Constants.SERVICE_RANKING, 1);

		// The other user's render runs while the first one looks up its row

		ServiceRegistration<RecentViewedLocalService> serviceRegistration =
			PortalStandIn.getBundleContext().registerService(
				RecentViewedLocalService.class,
				(RecentViewedLocalService)Proxy.newProxyInstance(
					RecentViewedLocalService.class.getClassLoader(),
					new Class<?>[] {RecentViewedLocalService.class},
					(proxy, method, args) -> {
						// compareAndSet lets only the first count lookup start the nested render;
						// without it, the count lookups of the nested render would each start
						// another.
						if (method.getName().equals("getRecentViewedsCount") &&
							overlapped.compareAndSet(false, true)) {

							// This second HTTP request is served on another server thread while
							// the first waits inside this call.
							_fetch(page, otherUser);
						}

						return method.invoke(recentViewedLocalService, args);
					}),
				properties);

		try {
			_fetch(page, user);
		}
		finally {
			serviceRegistration.unregister();
		}

		Assert.assertTrue(overlapped.get());
		Assert.assertNotNull(_getRecentViewed(page, user));
		Assert.assertNotNull(_getRecentViewed(page, otherUser));
	}

	@Test
	public void testShareBar() throws Exception {
		for (Site.Page page : _site.pages) {
			Site.ShareCount shareCount = _site.shareCounts.get(
				_getShareURL(page));

			if (shareCount == null) {
				continue;
			}

			Site.User user = _site.users.get(0);

			String html = _fetch(page, user);

			String shareURL = URLEncoder.encode(_getShareURL(page), "UTF-8");
			String title = URLEncoder.encode(page.name, "UTF-8");

			_assertContains(
				html, "https://www.facebook.com/sharer/sharer.php?u=" + shareURL);
			_assertContains(
				html,
				"https://www.linkedin.com/shareArticle?mini=true&amp;url=" +
					shareURL + "&amp;title=" + title);
			_assertContains(
				html,
				"https://pinterest.com/pin/create/button/?url=" + shareURL +
					"&amp;description=" + title);
			// The parentheses add the three counts before concatenation: 2, 1 and 0 give 3, where
			// without them the text would read 210.
			_assertContains(
				html,
				"<span class=\"share-count\">" +
					(shareCount.facebook + shareCount.linkedin +
						shareCount.pinterest) + "</span>");
			Assert.assertNotNull(_getRecentViewed(page, user));

			return;
		}

		Assert.fail("No page has share counts");
	}

	@Test
	public void testZeroOrFailedCountsHideTheCount() throws Exception {
		Site.Page page = _site.pages.get(0);

		// A fresh ShareCount stands for zero everywhere, and then the total span must be left out.
		Assert.assertFalse(
			_render(page, new Site.ShareCount()).contains("share-count"));

		Site.ShareCount shareCount = new Site.ShareCount();

		shareCount.facebook = 1;

		// With the count source unavailable, the links still render but the total is hidden;
		// finally turns it back on for the other tests.
		ShareCounts.setAvailable(false);

		try {
			String html = _render(page, shareCount);

			Assert.assertTrue(html.contains("sharer.php"));
			Assert.assertFalse(html.contains("share-count"));
		}
		finally {
			ShareCounts.setAvailable(true);
		}
	}

	private static void _assertContains(String html, String expected) {

		// The JSTL URL encoder writes lower case hex digits.

		Assert.assertTrue(
			html,
			StringUtil.toLowerCase(
				html
			).contains(
				StringUtil.toLowerCase(expected)
			));
	}

	private static String _fetch(Site.Page page, Site.User user)
		throws Exception {

		URL url = new URL(
			"http://localhost:" + PageServer.getPort() + "/web/guest" +
				page.friendlyURL + "?userId=" + user.userId);

		try (InputStream inputStream = url.openStream();
			Scanner scanner = new Scanner(inputStream, "UTF-8")) {

			// \\A matches only at the start of input, so next() returns the whole body as one
			// token; an empty body makes it throw NoSuchElementException.
			return scanner.useDelimiter("\\A").next();
		}
	}

	private static RecentViewed _getRecentViewed(
		Site.Page page, Site.User user) {

		// Scans every stored row, from 0 up to the current count, for the one matching site, page
		// and user; null if none.
		for (RecentViewed recentViewed :
				RecentViewedLocalServiceUtil.getRecentVieweds(
					0, RecentViewedLocalServiceUtil.getRecentViewedsCount())) {

			if ((recentViewed.getSiteId() == _site.groupId) &&
				(recentViewed.getPageId() == page.layoutId) &&
				(recentViewed.getUserId() == user.userId)) {

				return recentViewed;
			}
		}

		return null;
	}

	private static String _getShareURL(Site.Page page) {
		// The same URL keys _site.shareCounts and must appear, encoded, in each share link.
		return _site.portalURL + "/web/guest" + page.friendlyURL;
	}

	private static String _render(Site.Page page, Site.ShareCount shareCount)
		throws Exception {

		// Map.put returns the value it replaced, so the finally block can put that back, or remove
		// the entry if there was none.
		Site.ShareCount siteShareCount = _site.shareCounts.put(
			_getShareURL(page), shareCount);

		try {
			return _fetch(page, _site.users.get(0));
		}
		finally {
			if (siteShareCount == null) {
				_site.shareCounts.remove(_getShareURL(page));
			}
			else {
				_site.shareCounts.put(_getShareURL(page), siteShareCount);
			}
		}
	}

	private static Site _site;

}
