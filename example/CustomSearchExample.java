import VeltaNix.exception.NoSuchCustomSearchException;

import VeltaNix.model.CustomSearch;

import VeltaNix.service.CustomSearchLocalServiceUtil;

import com.liferay.portal.kernel.dao.orm.ActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.OrderFactoryUtil;
import com.liferay.portal.kernel.dao.orm.RestrictionsFactoryUtil;

import portalstandin.PortalStandIn;

public class CustomSearchExample {

	public static void main(String[] args) throws Exception {
		PortalStandIn.start();

		String[] userNames = {"Ada", "Grace", "Linus"};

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

		String uuid = CustomSearchLocalServiceUtil.getCustomSearch(
			102
		).getUuid();

		CustomSearch customSearch =
			CustomSearchLocalServiceUtil.getCustomSearchByUuidAndGroupId(
				uuid, 20123);

		System.out.println("Found by UUID and group: " + customSearch);

		customSearch.setUserName("Grace Hopper");

		System.out.println(
			"Updated: " +
				CustomSearchLocalServiceUtil.updateCustomSearch(customSearch));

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

		ActionableDynamicQuery actionableDynamicQuery =
			CustomSearchLocalServiceUtil.getActionableDynamicQuery();

		actionableDynamicQuery.setPerformActionMethod(
			(CustomSearch row) -> System.out.println("Walked: " + row));

		actionableDynamicQuery.performActions();

		System.out.println(
			"Deleted: " + CustomSearchLocalServiceUtil.deleteCustomSearch(101));

		try {
			CustomSearchLocalServiceUtil.getCustomSearch(101);
		}
		catch (NoSuchCustomSearchException nscse) {
			System.out.println("Getting it again: " + nscse);
		}

		System.exit(0);
	}

}
