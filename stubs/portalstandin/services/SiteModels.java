/*
 * Stand-in for the portal's model implementations (layouts, users, journal articles, DDM
 * structures and templates, comments, ratings, vocabularies and categories), not part of the
 * project: proxies answering from the site data.
 */

package portalstandin.services;

import com.liferay.asset.kernel.model.AssetCategory;
import com.liferay.asset.kernel.model.AssetVocabulary;
import com.liferay.dynamic.data.mapping.model.DDMStructure;
import com.liferay.dynamic.data.mapping.model.DDMTemplate;
import com.liferay.journal.model.JournalArticle;
import com.liferay.journal.model.JournalArticleResource;
import com.liferay.journal.model.JournalContentSearch;
import com.liferay.message.boards.kernel.model.MBMessage;
import com.liferay.portal.kernel.model.Layout;
import com.liferay.portal.kernel.model.User;
import com.liferay.ratings.kernel.model.RatingsStats;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import portalstandin.Site;
import portalstandin.services.StandIn.Answer;

public class SiteModels {

	public SiteModels(Site site) {
		_site = site;
	}

	/**
	 * getContentByLocale gives the whole stored content whatever the language id, unlike the
	 * portal, which returns the content for that language.
	 */
	public JournalArticle article(Site.Article article) {
		return StandIn.model(
			JournalArticle.class, article.articleId, "getArticleId",
			article.articleId, "getResourcePrimKey", article.resourcePrimKey,
			"getGroupId", _site.groupId, "getContent", article.content,
			"getContentByLocale/1", article.content, "getDDMStructureKey",
			article.ddmStructureKey, "getDDMTemplateKey",
			article.ddmTemplateKey);
	}

	public JournalArticleResource articleResource(Site.Article article) {
		return StandIn.model(
			JournalArticleResource.class, article.resourcePrimKey,
			"getPrimaryKey", article.resourcePrimKey, "getResourcePrimKey",
			article.resourcePrimKey, "getArticleId", article.articleId,
			"getGroupId", _site.groupId);
	}

	public List<Layout> children(long parentLayoutId) {
		List<Layout> layouts = new ArrayList<>();

		for (Site.Page page : _site.pages) {
			if (page.parentLayoutId == parentLayoutId) {
				layouts.add(layout(page));
			}
		}

		layouts.sort(Comparator.comparingInt(Layout::getPriority));

		return layouts;
	}

	public JournalContentSearch contentSearch(Site.ContentSearch search) {
		return StandIn.model(
			JournalContentSearch.class, search.layoutId + "/" + search.articleId,
			"getLayoutId", search.layoutId, "getArticleId", search.articleId,
			"getGroupId", _site.groupId, "isPrivateLayout", search.privateLayout);
	}

	public DDMStructure ddmStructure(Site.Named structure) {
		return StandIn.model(
			DDMStructure.class, structure.key, "getStructureKey", structure.key,
			"getName/1", structure.name);
	}

	public DDMTemplate ddmTemplate(Site.Named template) {
		return StandIn.model(
			DDMTemplate.class, template.key, "getTemplateKey", template.key,
			"getName/1", template.name);
	}

	/**
	 * Every layout here reports isPrivateLayout false whatever the page, and the one-argument
	 * getName, getHTMLTitle and getFriendlyURL ignore their argument and give the same text for
	 * every locale, unlike the portal's localized values.
	 */
	public Layout layout(Site.Page page) {
		return StandIn.model(
			Layout.class, page.plid, "getPrimaryKey", page.plid, "getPlid",
			page.plid, "getLayoutId", page.layoutId, "getGroupId", _site.groupId,
			"getCompanyId", _site.companyId, "isPrivateLayout", false,
			"getParentLayoutId", page.parentLayoutId, "getName/1", page.name,
			"getHTMLTitle/1", page.htmlTitle, "getFriendlyURL", page.friendlyURL,
			"getFriendlyURL/1", page.friendlyURL, "isHidden", page.hidden,
			"getPriority", page.priority, "getChildren",
			(Answer)args -> children(page.layoutId), "getAllChildren",
			(Answer)args -> _addAllChildren(page.layoutId, new ArrayList<>()),
			"getCreateDate", page.createDate, "getModifiedDate",
			page.modifiedDate, "getUserId", page.userId, "getUserName",
			page.userName);
	}

	public List<MBMessage> messages(Site.Page page) {
		List<MBMessage> messages = new ArrayList<>();

		for (int i = 0; i < page.messages.size(); i++) {
			messages.add(
				StandIn.model(
					MBMessage.class, page.plid + "/" + i, "getBody",
					page.messages.get(i), "getClassPK", page.plid));
		}

		return messages;
	}

	public RatingsStats ratingsStats(long classPK, Double averageScore) {
		return StandIn.model(
			RatingsStats.class, classPK, "getClassPK", classPK,
			"getAverageScore", (averageScore == null) ? 0.0 : averageScore);
	}

	/**
	 * getContact gives null here, unlike the portal, where a user's contact is looked up, and
	 * getPortraitURL ignores its argument.
	 */
	public User user(Site.User user) {
		return StandIn.model(
			User.class, user.userId, "getUserId", user.userId, "getUuid",
			user.uuid, "getFullName", user.fullName, "getPortraitURL/1",
			user.portraitURL, "getContact", null);
	}

	public AssetVocabulary vocabulary(Site.Vocabulary vocabulary) {
		List<AssetCategory> categories = new ArrayList<>();

		for (Site.Category category : vocabulary.categories) {
			categories.add(
				StandIn.model(
					AssetCategory.class, category.categoryId, "getCategoryId",
					category.categoryId, "getName", category.name,
					"getParentCategoryId", category.parentCategoryId,
					"isRootCategory", category.parentCategoryId == 0,
					"getVocabularyId", vocabulary.vocabularyId));
		}

		return StandIn.model(
			AssetVocabulary.class, vocabulary.vocabularyId, "getVocabularyId",
			vocabulary.vocabularyId, "getName", vocabulary.name,
			"getCategories", categories);
	}

	private List<Layout> _addAllChildren(
		long parentLayoutId, List<Layout> layouts) {

		for (Layout layout : children(parentLayoutId)) {
			layouts.add(layout);

			_addAllChildren(layout.getLayoutId(), layouts);
		}

		return layouts;
	}

	private final Site _site;

}
