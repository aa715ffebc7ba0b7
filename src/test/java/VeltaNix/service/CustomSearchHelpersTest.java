/*
 * Checks the CustomSearchLocalServiceUtil helpers against the site data from PortalStandIn:
 * category maps, article cards from getData, DDM key lookup by name, comment and rating counts,
 * page trees and date formatting. One static Site and ThemeDisplay are built once and shared by
 * every test. Tests that need extra articles, content links or templates add them to the shared
 * Site and remove them in a finally block, so the next test sees the data unchanged. _getCard is
 * the main path: it registers a temporary article linked to chosen layouts, calls getData and then
 * removes the article again.
 */
package VeltaNix.service;

import com.liferay.portal.kernel.service.LayoutLocalServiceUtil;
import com.liferay.portal.kernel.theme.ThemeDisplay;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

import portalstandin.PortalStandIn;
import portalstandin.Site;

public class CustomSearchHelpersTest {

	@BeforeClass
	public static void setUpClass() {
		PortalStandIn.start();

		_site = PortalStandIn.getSite();

		_themeDisplay = new ThemeDisplay();

		// Loads the top-level public layouts of the site's group: the private flag is false and
		// the parent layout is 0.
		_themeDisplay.setLayouts(
			LayoutLocalServiceUtil.getLayouts(_site.groupId, false, 0));
		_themeDisplay.setScopeGroupId(_site.groupId);
		_themeDisplay.setSiteGroupId(_site.groupId);
	}

	@Test
	public void testGetCategory() {
		Map<Long, String> categories = CustomSearchLocalServiceUtil.getCategory(
			_themeDisplay);

		Assert.assertEquals(11, categories.size());
		Assert.assertEquals("travel", categories.get(602L));
		Assert.assertEquals("Elections", categories.get(621L));
		Assert.assertEquals("Video", categories.get(702L));
	}

	@Test
	public void testGetData() {
		JournalArticlePojo card = CustomSearchLocalServiceUtil.getData(
			30100, _themeDisplay);

		Assert.assertEquals("News", card.getArticleTitle());
		Assert.assertEquals(
			"<img class=\"image-profile\" src=\"/documents/20143/0/harbour-at-" +
				"dawn.jpg\" alt=\"Harbour at dawn\"  />",
			card.getArticleImage());
		Assert.assertTrue(
			card.getArticleContent(
			).startsWith(
				"<p>The harbour wakes before the town does"
			));
		Assert.assertEquals("5 Read Time", card.getMinutesOfReading());
		Assert.assertFalse(card.isVideo());
		Assert.assertEquals(3, card.getCommentCount());
		Assert.assertEquals(4, card.getRatingCount(), 0);
		Assert.assertEquals("Tobin Ashgrove", card.getAuthorName());
		Assert.assertEquals(
			"http://www.example.com/image/user_portrait?img_id=40131",
			card.getAuthorImage());
		// The expected date goes through the same formatter as the card, so this check does not
		// depend on the default locale.
		Assert.assertEquals(
			CustomSearchLocalServiceUtil.getStarinDateFormat(
				_site.getPage(2).createDate),
			card.getCreatedDate());
		Assert.assertEquals("/news", card.getFriendlyUrl());
		Assert.assertEquals(2, card.getLayoutId());
	}

	@Test
	public void testGetDataMissingResourceOrPages() {
		// Resource key 1 has no article, and a temporary article with matching DDM keys but no
		// linked layout also yields null.
		Assert.assertNull(CustomSearchLocalServiceUtil.getData(1, _themeDisplay));
		Assert.assertNull(_getCard(_body("text"), "36001", "36005"));
	}

	@Test
	public void testGetDataNewestPageWins() {
		// Layouts 5 and 6 are linked in both orders and the same page wins each time, so the pick
		// does not follow insertion order.
		JournalArticlePojo card = _getCard(_body("text"), "", "", 5, 6);

		Assert.assertEquals("World", card.getArticleTitle());

		card = _getCard(_body("text"), "", "", 6, 5);

		Assert.assertEquals("World", card.getArticleTitle());
	}

	@Test
	public void testGetDataReadsImageOver42Characters() {
		// A src one character longer turns the result from no image into an image tag. A
		// self-closing source tag keeps two spaces before the closing, while an unclosed tag
		// followed by other markup keeps one.
		Assert.assertNull(
			_getCard("<img src=\"a.png\" />", "", "", 6).getArticleImage());
		Assert.assertEquals(
			"<img class=\"image-profile\" src=\"ab.png\"  />",
			_getCard("<img src=\"ab.png\" />", "", "", 6).getArticleImage());
		Assert.assertEquals(
			"<img class=\"image-profile\" src=\"abc.png\" />",
			_getCard(
				"<img src=\"abc.png\"><p>Harbour</p><br />", "", "", 6
			).getArticleImage());
	}

	@Test
	public void testGetDataReadsOnlyThePublicPagesOfTheGroup() {
		Site.ContentSearch contentSearch = new Site.ContentSearch();

		contentSearch.articleId = "30101";
		contentSearch.layoutId = 6;
		// This row links a different article to private layout 6. The temporary article's card
		// must still carry the public page 6 title and, since its body is plain text, no image.
		contentSearch.privateLayout = true;

		_site.contentSearches.add(contentSearch);

		try {
			JournalArticlePojo card = _getCard(_body("text"), "", "", 6);

			Assert.assertEquals("Local", card.getArticleTitle());
			Assert.assertNull(card.getArticleImage());
		}
		finally {
			_site.contentSearches.remove(contentSearch);
		}
	}

	@Test
	public void testGetDataReadsMinutesAndVideoWhenKeysMatch() {
		// Only when both keys match, 36001 and 36005, are MinutesOfReading and IsVideo read,
		// giving 7 Read Time and true. Any other pair, empty keys included, gives NA and false,
		// even though the content holds both elements.
		JournalArticlePojo card = _getCard(_body("text"), "36001", "36005", 6);

		Assert.assertEquals("7 Read Time", card.getMinutesOfReading());
		Assert.assertTrue(card.isVideo());

		for (String[] keys :
				new String[][] {
					{"36001", "35524"}, {"35520", "36005"}, {"", ""}
				}) {

			card = _getCard(_body("text"), keys[0], keys[1], 6);

			Assert.assertEquals("NA", card.getMinutesOfReading());
			Assert.assertFalse(card.isVideo());
		}
	}

	@Test
	public void testGetDataReadsParagraphOver100Characters() {
		// The paragraph of 96 a's and the one wrapping an h2 are passed over, and the paragraph of
		// 97 b's is returned whole, tags included.
		String paragraph = "<p>" + _repeat('b', 97) + "</p>";

		JournalArticlePojo card = _getCard(
			"<p>" + _repeat('a', 96) + "</p><p><h2>" + _repeat('c', 120) +
				"</h2></p>" + paragraph,
			"", "", 6);

		Assert.assertEquals(paragraph, card.getArticleContent());

		// When no paragraph qualifies, the content is the empty string rather than null.
		card = _getCard("<p>" + _repeat('a', 96) + "</p>", "", "", 6);

		Assert.assertEquals("", card.getArticleContent());
	}

	@Test
	public void testGetDataReadsYouTubeIdWithAndWithoutPlaylist() {
		Assert.assertEquals(
			"<img class=\"image-profile\" src=\"https://img.youtube.com/vi/" +
				"Xk3vQ9pLm2A/default.jpg\" />",
			CustomSearchLocalServiceUtil.getData(
				30200, _themeDisplay
			).getArticleImage());
		Assert.assertEquals(
			"<img class=\"image-profile\" src=\"https://img.youtube.com/vi/" +
				"Qw7Er5Ty1Ui/default.jpg\" />",
			CustomSearchLocalServiceUtil.getData(
				30300, _themeDisplay
			).getArticleImage());
	}

	@Test
	public void testGetDDMKeyByNameTakesHighestNumericKey() {
		// Name matching ignores letter case, and an unknown name gives the empty string.
		Assert.assertEquals(
			"36001",
			CustomSearchLocalServiceUtil.getDDMStructureKeyByName(
				"is video/minutes of reading", _site.groupId));
		Assert.assertEquals(
			"36005",
			CustomSearchLocalServiceUtil.getDDMTemplateKeyByName(
				"Is Video/Minutes of reading", _site.groupId));
		Assert.assertEquals(
			"",
			CustomSearchLocalServiceUtil.getDDMStructureKeyByName(
				"Missing", _site.groupId));

		// A template with a higher key in another group must not be picked, so the lookup stays
		// within the given group.
		Site.Named template = new Site.Named();

		template.groupId = _site.groupId + 1;
		template.key = "36009";
		template.name = "Is Video/Minutes of reading";

		_site.templates.add(template);

		try {
			Assert.assertEquals(
				"36005",
				CustomSearchLocalServiceUtil.getDDMTemplateKeyByName(
					"Is Video/Minutes of reading", _site.groupId));
		}
		finally {
			_site.templates.remove(template);
		}
	}

	@Test
	public void testGetLayoutDetailsCommentsAndRating() {
		// Each row holds layoutId, expected comments and expected rating: layout 2 has 3 comments
		// and rating 4, while layouts 1 and 6 have none. A fresh card per row means only
		// getLayoutDetails fills it, and the rating is compared with zero tolerance.
		long[][] layoutIdsCommentsAndRatings = {
			{2, 3, 4}, {1, 0, 0}, {3, 1, 3}, {7, 2, 5}, {6, 0, 0}
		};

		for (long[] expected : layoutIdsCommentsAndRatings) {
			JournalArticlePojo card = new JournalArticlePojo();

			CustomSearchLocalServiceUtil.getLayoutDetails(
				_site.groupId, expected[0], _themeDisplay, card);

			Assert.assertEquals(expected[1], card.getCommentCount());
			Assert.assertEquals(expected[2], card.getRatingCount(), 0);
		}
	}

	@Test
	public void testGetPageAndItsChildren() {
		// Keys are top-level page names and values are their child names in order; HashMap
		// equality ignores key order, but list order still counts.
		Map<String, List<String>> pages = new HashMap<>();

		pages.put("Archive", Collections.<String>emptyList());
		pages.put("Home", Collections.<String>emptyList());
		pages.put("News", Arrays.asList("Local", "World", "Europe"));
		pages.put("Trips", Arrays.asList("Guides"));

		Assert.assertEquals(
			pages,
			CustomSearchLocalServiceUtil.getPageAndItsChildren(_themeDisplay));
	}

	@Test
	public void testGetParentChildCategory() {

		// Trips (HTML title "Travel") comes before News in the menu; Home's HTML
		// title matches no category, Archive is hidden and Sports has no page

		Assert.assertEquals(
			"{602=[613], 601=[611, 612]}",
			String.valueOf(
				CustomSearchLocalServiceUtil.getParentChildCategory(
					_themeDisplay)));
	}

	@Test
	public void testGetStarinDateFormat() {
		// The US locale fixes the month abbreviation as Feb, and the old default is restored so
		// later tests are not affected.
		Locale locale = Locale.getDefault();

		Locale.setDefault(Locale.US);

		try {
			Assert.assertEquals(
				"01 Feb 2024",
				CustomSearchLocalServiceUtil.getStarinDateFormat(
					_site.getPage(2).createDate));
		}
		finally {
			Locale.setDefault(locale);
		}
	}

	@Test
	public void testJournalArticlePojoEquality() {
		JournalArticlePojo card1 = CustomSearchLocalServiceUtil.getData(
			30100, _themeDisplay);
		JournalArticlePojo card2 = CustomSearchLocalServiceUtil.getData(
			30100, _themeDisplay);

		// These four fields differ, yet the cards stay equal with equal hash codes, so equals and
		// hashCode leave them out; ratingCount below does count.
		card2.setFriendlyUrl("/elsewhere");
		card2.setLayoutId(99);
		card2.setMinutesOfReading(null);
		card2.setVideo(true);

		Assert.assertEquals(card1, card2);
		Assert.assertEquals(card1.hashCode(), card2.hashCode());

		card2.setRatingCount(3);

		Assert.assertNotEquals(card1, card2);

		JournalArticlePojo empty = new JournalArticlePojo();

		card2 = new JournalArticlePojo();

		// Both getters return the same content, yet the cards are unequal, so equality does not go
		// through getArticleContent.
		card2.setArticleContent("");

		Assert.assertEquals(empty.getArticleContent(), card2.getArticleContent());
		Assert.assertNotEquals(empty, card2);
	}

	private static String _body(String text) {
		return "<p>" + text + "</p>";
	}

	/**
	 * Builds an article whose XML content holds Body, MinutesOfReading 7 and IsVideo true. It
	 * links the article to each given layout through a ContentSearch row and returns getData for
	 * it. The finally block removes the article and all its rows, so _site is unchanged after each
	 * call; with no layout ids, no row is added.
	 */
	private static JournalArticlePojo _getCard(
		String body, String ddmStructureKey, String ddmTemplateKey,
		long... layoutIds) {

		Site.Article article = new Site.Article();

		article.articleId = "T" + _resourcePrimKey;
		article.content =
			"<?xml version=\"1.0\"?><root>" + _element("Body", body) +
				_element("MinutesOfReading", "7") +
					_element("IsVideo", "true") + "</root>";
		article.ddmStructureKey = ddmStructureKey;
		article.ddmTemplateKey = ddmTemplateKey;
		// The post-increment gives each call its own key, starting at 990001, and articleId is
		// built from the same number before it advances.
		article.resourcePrimKey = _resourcePrimKey++;

		_site.articles.add(article);

		for (long layoutId : layoutIds) {
			Site.ContentSearch contentSearch = new Site.ContentSearch();

			contentSearch.articleId = article.articleId;
			contentSearch.layoutId = layoutId;

			_site.contentSearches.add(contentSearch);
		}

		try {
			return CustomSearchLocalServiceUtil.getData(
				article.resourcePrimKey, _themeDisplay);
		}
		finally {
			_site.articles.remove(article);
			_site.contentSearches.removeIf(
				contentSearch -> contentSearch.articleId.equals(
					article.articleId));
		}
	}

	/**
	 * CDATA lets the body carry HTML markup without it being parsed as XML.
	 */
	private static String _element(String name, String text) {
		return "<dynamic-element name=\"" + name +
			"\"><dynamic-content><![CDATA[" + text +
				"]]></dynamic-content></dynamic-element>";
	}

	private static String _repeat(char c, int count) {
		char[] chars = new char[count];

		Arrays.fill(chars, c);

		return new String(chars);
	}

	private static long _resourcePrimKey = 990001;
	private static Site _site;
	private static ThemeDisplay _themeDisplay;

}
