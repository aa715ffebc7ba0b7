/*
 * Stand-in for the portal's journal, DDM, group, layout, user, message-board, ratings and asset
 * services and for its XML reader setup, not part of the project: the services answer from the
 * site data, and SAXReaderUtil gets the portal's own SAXReaderImpl, reading with the JDK's SAX
 * parser (the portal's reader factory needs Xerces).
 */

package portalstandin;

import com.liferay.asset.kernel.model.AssetVocabulary;
import com.liferay.asset.kernel.service.AssetVocabularyLocalService;
import com.liferay.dynamic.data.mapping.model.DDMStructure;
import com.liferay.dynamic.data.mapping.model.DDMTemplate;
import com.liferay.dynamic.data.mapping.service.DDMStructureLocalService;
import com.liferay.dynamic.data.mapping.service.DDMTemplateLocalService;
import com.liferay.journal.exception.NoSuchArticleResourceException;
import com.liferay.journal.model.JournalArticle;
import com.liferay.journal.model.JournalArticleResource;
import com.liferay.journal.model.JournalContentSearch;
import com.liferay.journal.service.JournalArticleLocalService;
import com.liferay.journal.service.JournalArticleResourceLocalService;
import com.liferay.journal.service.JournalContentSearchLocalService;
import com.liferay.message.boards.kernel.model.MBMessage;
import com.liferay.message.boards.kernel.service.MBMessageLocalService;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.exception.NoSuchLayoutException;
import com.liferay.portal.kernel.exception.NoSuchUserException;
import com.liferay.portal.kernel.model.Group;
import com.liferay.portal.kernel.model.Layout;
import com.liferay.portal.kernel.model.User;
import com.liferay.portal.kernel.service.GroupLocalService;
import com.liferay.portal.kernel.service.LayoutLocalService;
import com.liferay.portal.kernel.service.UserLocalService;
import com.liferay.portal.kernel.util.PortalUtil;
import com.liferay.portal.kernel.xml.SAXReaderUtil;
import com.liferay.portal.xml.SAXReaderImpl;
import com.liferay.ratings.kernel.model.RatingsStats;
import com.liferay.ratings.kernel.service.RatingsStatsLocalService;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.xml.sax.SAXException;


import portalstandin.orm.Query;
import portalstandin.services.SiteModels;
import portalstandin.services.StandIn;

public class SiteServices {

	public static void install(Site site) {
		_installSAXReader();

		SiteModels models = new SiteModels(site);

		_register(
			JournalArticleResourceLocalService.class,
			new Object() {

				public JournalArticleResource getJournalArticleResource(
						long resourcePrimKey)
					throws NoSuchArticleResourceException {

					for (Site.Article article : site.articles) {
						if (article.resourcePrimKey == resourcePrimKey) {
							return models.articleResource(article);
						}
					}

					throw new NoSuchArticleResourceException(
						"No JournalArticleResource exists with the primary " +
							"key " + resourcePrimKey);
				}

			});
		_register(
			JournalContentSearchLocalService.class,
			new Object() {

				public List<JournalContentSearch> getArticleContentSearches() {
					return _map(site.contentSearches, models::contentSearch);
				}

				// groupId is ignored here, unlike the portal, which counts only content searches
				// in that group.
				public List<Long> getLayoutIds(
					long groupId, boolean privateLayout, String articleId) {

					List<Long> layoutIds = new ArrayList<>();

					for (Site.ContentSearch search : site.contentSearches) {
						if (search.articleId.equals(articleId) &&
							(search.privateLayout == privateLayout)) {

							layoutIds.add(search.layoutId);
						}
					}

					return layoutIds;
				}

			});
		_register(
			JournalArticleLocalService.class,
			new Object() {

				// Unlike the portal, which looks in the given group for the newest version with
				// the given workflow status, this stub ignores groupId and status and gives the
				// first article whose id matches.
				public JournalArticle fetchLatestArticle(
					long groupId, String articleId, int status) {

					for (Site.Article article : site.articles) {
						if (article.articleId.equals(articleId)) {
							return models.article(article);
						}
					}

					return null;
				}

			});
		_register(
			DDMStructureLocalService.class,
			new Object() {

				public List<DDMStructure> getStructures(long groupId) {
					return _map(
						_inGroup(site.structures, groupId), models::ddmStructure);
				}

			});
		_register(
			DDMTemplateLocalService.class,
			new Object() {

				public List<DDMTemplate> getTemplates(
					long groupId, long classNameId) {

					if (classNameId !=
							PortalUtil.getClassNameId(DDMStructure.class)) {

						return new ArrayList<>();
					}

					return _map(
						_inGroup(site.templates, groupId), models::ddmTemplate);
				}

			});
		_register(
			GroupLocalService.class,
			new Object() {

				public Group getGroup(long groupId) {
					return StandIn.model(
						Group.class, groupId, "getGroupId", groupId,
						"getCompanyId", site.companyId);
				}

			});
		_register(
			LayoutLocalService.class,
			new Object() {

				public List<?> dynamicQuery(DynamicQuery dynamicQuery) {
					return ((Query)dynamicQuery).list(
						_map(site.pages, models::layout));
				}

				// The portal finds the layout by group, private flag and layout ID; this stub
				// ignores groupId and privateLayout and looks up the layout ID alone.
				public Layout getLayout(
						long groupId, boolean privateLayout, long layoutId)
					throws NoSuchLayoutException {

					Site.Page page = site.getPage(layoutId);

					if (page == null) {
						throw new NoSuchLayoutException(
							"No Layout exists with the layout ID " + layoutId);
					}

					return models.layout(page);
				}

				// groupId and privateLayout are ignored here, unlike the portal, which lists only
				// the children in that group's public or private layout set.
				public List<Layout> getLayouts(
					long groupId, boolean privateLayout, long parentLayoutId) {

					return models.children(parentLayoutId);
				}

			});
		_register(
			UserLocalService.class,
			new Object() {

				public User getUser(long userId) throws NoSuchUserException {
					Site.User user = site.getUser(userId);

					if (user == null) {
						throw new NoSuchUserException(
							"No User exists with the primary key " + userId);
					}

					return models.user(user);
				}

				public User getUserById(long userId)
					throws NoSuchUserException {

					return getUser(userId);
				}

			});
		_register(
			MBMessageLocalService.class,
			new Object() {

				// className and status are ignored here; the portal returns only messages of that
				// class name with that workflow status.
				public List<MBMessage> getMessages(
					String className, long classPK, int status) {

					Site.Page page = _getPage(site, classPK);

					if (page == null) {
						return new ArrayList<>();
					}

					return models.messages(page);
				}

			});
		_register(
			RatingsStatsLocalService.class,
			new Object() {

				public RatingsStats getStats(String className, long classPK) {
					Site.Page page = _getPage(site, classPK);

					return models.ratingsStats(
						classPK, (page == null) ? null : page.averageScore);
				}

			});
		_register(
			AssetVocabularyLocalService.class,
			new Object() {

				// Gives every vocabulary of the site whatever the groupId, unlike the portal,
				// which returns only that group's vocabularies.
				public List<AssetVocabulary> getGroupVocabularies(
					long groupId) {

					return _map(site.vocabularies, models::vocabulary);
				}

			});
	}

	private static Site.Page _getPage(Site site, long plid) {
		for (Site.Page page : site.pages) {
			if (page.plid == plid) {
				return page;
			}
		}

		return null;
	}

	private static List<Site.Named> _inGroup(
		List<Site.Named> list, long groupId) {

		return list.stream(
		).filter(
			named -> named.groupId == groupId
		).collect(
			Collectors.toList()
		);
	}

	private static void _installSAXReader() {
		SAXReaderImpl saxReaderImpl = new SAXReaderImpl() {

			@Override
			protected org.dom4j.io.SAXReader getSAXReader(boolean validate) {
				org.dom4j.io.SAXReader saxReader = new org.dom4j.io.SAXReader(
					validate);

				try {
					saxReader.setFeature(
						"http://apache.org/xml/features/disallow-doctype-decl",
						true);
				}
				catch (SAXException saxe) {
					throw new IllegalStateException(saxe);
				}

				return saxReader;
			}

		};

		DataLayer.PROPERTIES.setProperty("xml.security.enabled", "true");

		new SAXReaderUtil().setSAXReader(saxReaderImpl);
	}

	private static <S, T> List<T> _map(
		List<S> list, Function<S, T> function) {

		return list.stream(
		).map(
			function
		).collect(
			Collectors.toList()
		);
	}

	private static <T> void _register(Class<T> type, Object target) {
		PortalStandIn.register(type, StandIn.forward(type, target), null);
	}

}
