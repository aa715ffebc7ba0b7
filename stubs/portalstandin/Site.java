/*
 * Stand-in for the portal's database content, not part of the project: the site data (group,
 * users, pages, articles, structures, templates, comments, ratings, categories and share counts)
 * read from one JSON file.
 */

package portalstandin;

import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Site {

	public static Site load(File file) throws IOException {
		try (Reader reader = Files.newBufferedReader(
				file.toPath(), StandardCharsets.UTF_8)) {

			return new GsonBuilder().setDateFormat(
				"yyyy-MM-dd'T'HH:mm:ss"
			).create(
			).fromJson(
				reader, Site.class
			);
		}
	}

	public Page getPage(long layoutId) {
		for (Page page : pages) {
			if (page.layoutId == layoutId) {
				return page;
			}
		}

		return null;
	}

	public Page getPageByFriendlyURL(String friendlyURL) {
		for (Page page : pages) {
			if (page.friendlyURL.equals(friendlyURL)) {
				return page;
			}
		}

		return null;
	}

	public User getUser(long userId) {
		for (User user : users) {
			if (user.userId == userId) {
				return user;
			}
		}

		return null;
	}

	public List<Article> articles = new ArrayList<>();
	public long companyId;
	public List<ContentSearch> contentSearches = new ArrayList<>();
	public long groupId;
	public List<Page> pages = new ArrayList<>();
	public String portalURL;
	public Map<String, ShareCount> shareCounts = new HashMap<>();
	public List<Named> structures = new ArrayList<>();
	public List<Named> templates = new ArrayList<>();
	public List<User> users = new ArrayList<>();
	public List<Vocabulary> vocabularies = new ArrayList<>();

	public static class Article {

		public String articleId;
		public String content;
		public String ddmStructureKey;
		public String ddmTemplateKey;
		public long resourcePrimKey;

	}

	public static class Category {

		public long categoryId;
		public String name;
		public long parentCategoryId;

	}

	public static class ContentSearch {

		public String articleId;
		public long layoutId;
		public boolean privateLayout;

	}

	public static class Named {

		public long groupId;
		public String key;
		public String name;

	}

	public static class Page {

		public Double averageScore;
		public Date createDate;
		public String friendlyURL;
		public boolean hidden;
		public String htmlTitle;
		public long layoutId;
		public List<String> messages = new ArrayList<>();
		public Date modifiedDate;
		public String name;
		public long parentLayoutId;
		public long plid;
		public int priority;
		public long userId;
		public String userName;

	}

	public static class ShareCount {

		public int facebook;
		public int linkedin;
		public int pinterest;

	}

	public static class User {

		public String fullName;
		public String portraitURL;
		public long userId;
		public String uuid;

	}

	public static class Vocabulary {

		public List<Category> categories = new ArrayList<>();
		public String name;
		public long vocabularyId;

	}

}
