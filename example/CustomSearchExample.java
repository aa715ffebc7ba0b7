/*
 * Runs a console walk-through of the CustomSearch local service. It starts PortalStandIn, adds
 * three records, looks one up by uuid and group, renames it, then queries, counts, iterates and
 * deletes records. After that it builds a ThemeDisplay for the PortalStandIn site and prints
 * article cards, the page tree and the category menu. Every step goes through the static
 * CustomSearchLocalServiceUtil methods and prints what they return, so the output shows each
 * call's result in order.
 */
import VeltaNix.exception.NoSuchCustomSearchException;

import VeltaNix.model.CustomSearch;

import VeltaNix.service.CustomSearchLocalServiceUtil;
import VeltaNix.service.JournalArticlePojo;

import com.liferay.portal.kernel.dao.orm.ActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.OrderFactoryUtil;
import com.liferay.portal.kernel.dao.orm.RestrictionsFactoryUtil;
import com.liferay.portal.kernel.service.LayoutLocalServiceUtil;
import com.liferay.portal.kernel.theme.ThemeDisplay;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import portalstandin.PortalStandIn;
import portalstandin.Site;

public class CustomSearchExample {

	public static void main(String[] args) throws Exception {
		// PortalStandIn.start() is called first, ahead of every service call below.
		PortalStandIn.start();

		String[] userNames = {"Ada", "Grace", "Linus"};

		// Each pass i creates fooId 101 + i and userId 20155 + i, so "Grace" at i = 1 gets fooId
		// 102 and userId 20156. All three records share company 20096 and group 20123.
		for (int i = 0; i < userNames.length; i++) {
			CustomSearch customSearch =
				CustomSearchLocalServiceUtil.createCustomSearch(101 + i);

			customSearch.setCompanyId(20096);
			customSearch.setGroupId(20123);
			customSearch.setUserId(20155 + i);
			customSearch.setUserName(userNames[i]);

			System.out.println(
				"Added: " +
					CustomSearchLocalServiceUtil.addCustomSearch(customSearch));
		}

		// The uuid is read back from record 102 because create assigned it a generated uuid. It is
		// then paired with group 20123 for the uuid-and-group lookup.
		String uuid = CustomSearchLocalServiceUtil.getCustomSearch(
			102
		).getUuid();

		CustomSearch customSearch =
			CustomSearchLocalServiceUtil.getCustomSearchByUuidAndGroupId(
				uuid, 20123);

		System.out.println("Found by UUID and group: " + customSearch);

		// Only the in-memory name changes here; the change reaches storage through
		// updateCustomSearch below.
		customSearch.setUserName("Grace Hopper");

		System.out.println(
			"Updated: " +
				CustomSearchLocalServiceUtil.updateCustomSearch(customSearch));

		// The pattern "%a%" matches user names containing "a" anywhere, and ordering by fooId
		// descending lists higher ids first.
		DynamicQuery dynamicQuery = CustomSearchLocalServiceUtil.dynamicQuery(
		).add(
			RestrictionsFactoryUtil.like("userName", "%a%")
		).addOrder(
			OrderFactoryUtil.desc("fooId")
		);

		System.out.println(
			"Listed (name contains \"a\", newest first): " +
				CustomSearchLocalServiceUtil.dynamicQuery(dynamicQuery));

		System.out.println(
			"Counted (group 20123): " +
				CustomSearchLocalServiceUtil.dynamicQueryCount(
					CustomSearchLocalServiceUtil.dynamicQuery(
					).add(
						RestrictionsFactoryUtil.eq("groupId", 20123L)
					)));

		// The actionable query calls the lambda once for each stored CustomSearch row when
		// performActions runs.
		ActionableDynamicQuery actionableDynamicQuery =
			CustomSearchLocalServiceUtil.getActionableDynamicQuery();

		actionableDynamicQuery.setPerformActionMethod(
			(CustomSearch row) -> System.out.println("Walked: " + row));

		actionableDynamicQuery.performActions();

		// Record 101 is removed here, so the following get for 101 raises
		// NoSuchCustomSearchException, which is caught and printed.
		System.out.println(
			"Deleted: " + CustomSearchLocalServiceUtil.deleteCustomSearch(101));

		try {
			CustomSearchLocalServiceUtil.getCustomSearch(101);
		}
		catch (NoSuchCustomSearchException nscse) {
			System.out.println("Getting it again: " + nscse);
		}

		Site site = PortalStandIn.getSite();

		ThemeDisplay themeDisplay = new ThemeDisplay();

		// Layouts come from the PortalStandIn site's group with privateLayout false and parent
		// layout id 0. The scope group and the site group both use that same group id.
		themeDisplay.setLayouts(
			LayoutLocalServiceUtil.getLayouts(site.groupId, false, 0));
		themeDisplay.setScopeGroupId(site.groupId);
		themeDisplay.setSiteGroupId(site.groupId);

		// Each article's resourcePrimKey, together with the ThemeDisplay, yields one
		// JournalArticlePojo whose fields are joined with " | " into a single line.
		for (Site.Article article : site.articles) {
			JournalArticlePojo card = CustomSearchLocalServiceUtil.getData(
				article.resourcePrimKey, themeDisplay);

			System.out.println(
				String.join(
					" | ", "Card of article " + article.articleId,
					card.getArticleTitle(), card.getArticleImage(),
					card.getArticleContent(), card.getMinutesOfReading(),
					"video " + card.isVideo(),
					card.getCommentCount() + " comments",
					"rating " + card.getRatingCount(), card.getAuthorName(),
					card.getAuthorImage(), card.getCreatedDate(),
					card.getFriendlyUrl()));
		}

		System.out.println(
			"Page tree: " +
				CustomSearchLocalServiceUtil.getPageAndItsChildren(themeDisplay));

		Map<Long, String> categories = CustomSearchLocalServiceUtil.getCategory(
			themeDisplay);

		System.out.println("Category map: " + categories);

		// Each key and each child id of the parent-child map is turned into a name through the map
		// from getCategory. An id missing from that map prints as null, since Map.get returns null
		// for an absent key.
		for (Map.Entry<Long, List<Long>> entry :
				CustomSearchLocalServiceUtil.getParentChildCategory(
					themeDisplay
				).entrySet()) {

			List<String> children = new ArrayList<>();

			for (long categoryId : entry.getValue()) {
				children.add(categories.get(categoryId));
			}

			System.out.println(
				"Menu category: " + categories.get(entry.getKey()) + " " +
					children);
		}

		// Exits with status 0 once all output is printed, even if other threads are still running.
		System.exit(0);
	}

}
