package VeltaNix.service;

import VeltaNix.model.CustomSearch;

import aQute.bnd.annotation.ProviderType;

import com.liferay.asset.kernel.model.AssetCategory;
import com.liferay.asset.kernel.model.AssetVocabulary;
import com.liferay.asset.kernel.service.AssetVocabularyLocalServiceUtil;
import com.liferay.dynamic.data.mapping.model.DDMStructure;
import com.liferay.dynamic.data.mapping.model.DDMTemplate;
import com.liferay.dynamic.data.mapping.service.DDMStructureLocalServiceUtil;
import com.liferay.dynamic.data.mapping.service.DDMTemplateLocalServiceUtil;
import com.liferay.journal.exception.NoSuchArticleResourceException;
import com.liferay.journal.model.JournalArticle;
import com.liferay.journal.model.JournalArticleResource;
import com.liferay.journal.model.JournalContentSearch;
import com.liferay.journal.service.JournalArticleLocalServiceUtil;
import com.liferay.journal.service.JournalArticleResourceLocalServiceUtil;
import com.liferay.journal.service.JournalContentSearchLocalServiceUtil;
import com.liferay.message.boards.kernel.model.MBMessage;
import com.liferay.message.boards.kernel.service.MBMessageLocalServiceUtil;
import com.liferay.osgi.util.ServiceTrackerFactory;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQueryFactoryUtil;
import com.liferay.portal.kernel.dao.orm.Order;
import com.liferay.portal.kernel.dao.orm.OrderFactoryUtil;
import com.liferay.portal.kernel.dao.orm.RestrictionsFactoryUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.Layout;
import com.liferay.portal.kernel.model.LayoutConstants;
import com.liferay.portal.kernel.service.LayoutLocalServiceUtil;
import com.liferay.portal.kernel.service.UserLocalServiceUtil;
import com.liferay.portal.kernel.theme.ThemeDisplay;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.kernel.util.PortalUtil;
import com.liferay.portal.kernel.workflow.WorkflowConstants;
import com.liferay.portal.kernel.xml.Document;
import com.liferay.portal.kernel.xml.DocumentException;
import com.liferay.portal.kernel.xml.Node;
import com.liferay.portal.kernel.xml.SAXReaderUtil;
import com.liferay.ratings.kernel.model.RatingsStats;
import com.liferay.ratings.kernel.service.RatingsStatsLocalServiceUtil;

import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.osgi.util.tracker.ServiceTracker;
import org.xml.sax.InputSource;

/**
 * Provides the local service utility for CustomSearch.
 *
 * @see CustomSearchLocalService
 */
@ProviderType
public class CustomSearchLocalServiceUtil {

	/**
	* Adds the custom search to the database. Also notifies the appropriate model listeners.
	*
	* @param customSearch the custom search
	* @return the custom search that was added
	*/
	public static CustomSearch addCustomSearch(CustomSearch customSearch) {
		return getService().addCustomSearch(customSearch);
	}

	/**
	* Creates a new custom search with the primary key. Does not add the custom search to the database.
	*
	* @param fooId the primary key for the new custom search
	* @return the new custom search
	*/
	public static CustomSearch createCustomSearch(long fooId) {
		return getService().createCustomSearch(fooId);
	}

	/**
	* Deletes the custom search from the database. Also notifies the appropriate model listeners.
	*
	* @param customSearch the custom search
	* @return the custom search that was removed
	*/
	public static CustomSearch deleteCustomSearch(CustomSearch customSearch) {
		return getService().deleteCustomSearch(customSearch);
	}

	/**
	* Deletes the custom search with the primary key from the database. Also notifies the appropriate model listeners.
	*
	* @param fooId the primary key of the custom search
	* @return the custom search that was removed
	* @throws PortalException if a custom search with the primary key could not be found
	*/
	public static CustomSearch deleteCustomSearch(long fooId)
		throws PortalException {
		return getService().deleteCustomSearch(fooId);
	}

	public static CustomSearch fetchCustomSearch(long fooId) {
		return getService().fetchCustomSearch(fooId);
	}

	/**
	* Returns the custom search matching the UUID and group.
	*
	* @param uuid the custom search's UUID
	* @param groupId the primary key of the group
	* @return the matching custom search, or <code>null</code> if a matching custom search could not be found
	*/
	public static CustomSearch fetchCustomSearchByUuidAndGroupId(
		java.lang.String uuid, long groupId) {
		return getService().fetchCustomSearchByUuidAndGroupId(uuid, groupId);
	}

	/**
	* Returns the custom search with the primary key.
	*
	* @param fooId the primary key of the custom search
	* @return the custom search
	* @throws PortalException if a custom search with the primary key could not be found
	*/
	public static CustomSearch getCustomSearch(long fooId)
		throws PortalException {
		return getService().getCustomSearch(fooId);
	}

	/**
	* Returns the custom search matching the UUID and group.
	*
	* @param uuid the custom search's UUID
	* @param groupId the primary key of the group
	* @return the matching custom search
	* @throws PortalException if a matching custom search could not be found
	*/
	public static CustomSearch getCustomSearchByUuidAndGroupId(
		java.lang.String uuid, long groupId) throws PortalException {
		return getService().getCustomSearchByUuidAndGroupId(uuid, groupId);
	}

	/**
	* Updates the custom search in the database or adds it if it does not yet exist. Also notifies the appropriate model listeners.
	*
	* @param customSearch the custom search
	* @return the custom search that was updated
	*/
	public static CustomSearch updateCustomSearch(CustomSearch customSearch) {
		return getService().updateCustomSearch(customSearch);
	}

	public static com.liferay.portal.kernel.dao.orm.ActionableDynamicQuery getActionableDynamicQuery() {
		return getService().getActionableDynamicQuery();
	}

	public static com.liferay.portal.kernel.dao.orm.DynamicQuery dynamicQuery() {
		return getService().dynamicQuery();
	}

	public static com.liferay.portal.kernel.dao.orm.ExportActionableDynamicQuery getExportActionableDynamicQuery(
		com.liferay.exportimport.kernel.lar.PortletDataContext portletDataContext) {
		return getService().getExportActionableDynamicQuery(portletDataContext);
	}

	public static com.liferay.portal.kernel.dao.orm.IndexableActionableDynamicQuery getIndexableActionableDynamicQuery() {
		return getService().getIndexableActionableDynamicQuery();
	}

	public static com.liferay.portal.kernel.model.PersistedModel deletePersistedModel(
		com.liferay.portal.kernel.model.PersistedModel persistedModel)
		throws PortalException {
		return getService().deletePersistedModel(persistedModel);
	}

	public static com.liferay.portal.kernel.model.PersistedModel getPersistedModel(
		java.io.Serializable primaryKeyObj) throws PortalException {
		return getService().getPersistedModel(primaryKeyObj);
	}

	/**
	* Returns the number of custom searches.
	*
	* @return the number of custom searches
	*/
	public static int getCustomSearchsCount() {
		return getService().getCustomSearchsCount();
	}

	public static java.lang.String getOSGiServiceIdentifier() {
		return getService().getOSGiServiceIdentifier();
	}

	public static <T> java.util.List<T> dynamicQuery(
		com.liferay.portal.kernel.dao.orm.DynamicQuery dynamicQuery) {
		return getService().dynamicQuery(dynamicQuery);
	}

	/**
	* Performs a dynamic query on the database and returns a range of the matching rows.
	*
	* <p>
	* Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent, then the query will include the default ORDER BY logic from {@link VeltaNix.model.impl.CustomSearchModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted by the primary key in an ascending order.
	* </p>
	*
	* @param dynamicQuery the dynamic query
	* @param start the lower bound of the range of model instances
	* @param end the upper bound of the range of model instances (not inclusive)
	* @return the range of matching rows
	*/
	public static <T> java.util.List<T> dynamicQuery(
		com.liferay.portal.kernel.dao.orm.DynamicQuery dynamicQuery, int start,
		int end) {
		return getService().dynamicQuery(dynamicQuery, start, end);
	}

	/**
	* Performs a dynamic query on the database and returns an ordered range of the matching rows.
	*
	* <p>
	* Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent, then the query will include the default ORDER BY logic from {@link VeltaNix.model.impl.CustomSearchModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted by the primary key in an ascending order.
	* </p>
	*
	* @param dynamicQuery the dynamic query
	* @param start the lower bound of the range of model instances
	* @param end the upper bound of the range of model instances (not inclusive)
	* @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	* @return the ordered range of matching rows
	*/
	public static <T> java.util.List<T> dynamicQuery(
		com.liferay.portal.kernel.dao.orm.DynamicQuery dynamicQuery, int start,
		int end,
		com.liferay.portal.kernel.util.OrderByComparator<T> orderByComparator) {
		return getService()
				   .dynamicQuery(dynamicQuery, start, end, orderByComparator);
	}

	public static java.util.List<VeltaNix.model.CustomSearch> getCustomSearchs(
		int start, int end) {
		return getService().getCustomSearchs(start, end);
	}

	public static java.util.List<VeltaNix.model.CustomSearch> getCustomSearchsByUuidAndCompanyId(
		java.lang.String uuid, long companyId) {
		return getService().getCustomSearchsByUuidAndCompanyId(uuid, companyId);
	}

	public static java.util.List<VeltaNix.model.CustomSearch> getCustomSearchsByUuidAndCompanyId(
		java.lang.String uuid, long companyId, int start, int end,
		OrderByComparator<VeltaNix.model.CustomSearch> orderByComparator) {
		return getService()
				   .getCustomSearchsByUuidAndCompanyId(uuid, companyId, start,
			end, orderByComparator);
	}

	public static long dynamicQueryCount(
		com.liferay.portal.kernel.dao.orm.DynamicQuery dynamicQuery) {
		return getService().dynamicQueryCount(dynamicQuery);
	}

	/**
	* Returns the number of rows matching the dynamic query.
	*
	* @param dynamicQuery the dynamic query
	* @param projection the projection to apply to the query
	* @return the number of rows matching the dynamic query
	*/
	public static long dynamicQueryCount(
		com.liferay.portal.kernel.dao.orm.DynamicQuery dynamicQuery,
		com.liferay.portal.kernel.dao.orm.Projection projection) {
		return getService().dynamicQueryCount(dynamicQuery, projection);
	}

	public static CustomSearchLocalService getService() {
		// This returns null while no CustomSearchLocalService is registered, so every delegating
		// method above would then throw NullPointerException.
		return _serviceTracker.getService();
	}

	private static ServiceTracker<CustomSearchLocalService, CustomSearchLocalService> _serviceTracker =
		ServiceTrackerFactory.open(CustomSearchLocalService.class);

	/**
	 * Builds the card data for the article whose resource primary key is classPK, taking it from
	 * one of the public pages that display that article. When the article is shown on several
	 * pages, the result is the pojo of the most recently modified page. When it is shown on
	 * exactly one page, the result is that page's pojo. It returns null when the resource does not
	 * exist, when it has no pages, or when a lookup throws.
	 */
	public static JournalArticlePojo getData(
			long classPK ,ThemeDisplay themeDisplay)
	    {
		

		 JournalArticleResource journalArticleResource=null;
		 JournalArticlePojo articlePojo=null;
		 List<JournalArticlePojo> articleList=new ArrayList<JournalArticlePojo>();
	    	try {
	    		journalArticleResource=JournalArticleResourceLocalServiceUtil.getJournalArticleResource(classPK);
	        // Both keys are looked up by their English name in the current scope group. They are
	        // fetched once per call, before the page loop.
	        String ddmStructureKey=getDDMStructureKeyByName("Is Video/Minutes of reading",themeDisplay.getScopeGroupId());
	        String ddmTemplateKey=getDDMTemplateKeyByName("Is Video/Minutes of reading",themeDisplay.getScopeGroupId());
				if (journalArticleResource != null) {
					// The false argument selects public layouts only. The same flag is used in
					// getLayoutDetails, so both lookups must agree.
					List<Long> layoutIds=JournalContentSearchLocalServiceUtil.getLayoutIds(journalArticleResource.getGroupId(), false, journalArticleResource.getArticleId());
					List<JournalContentSearch> contentSearchs = JournalContentSearchLocalServiceUtil
							.getArticleContentSearches();
					
					for (Long layoutId : layoutIds) {
						articlePojo = new JournalArticlePojo();
						
						boolean imageFound=false;
						boolean contentFound=false;
						boolean minutesOfRead=false;
						for (JournalContentSearch journalContentSearch : contentSearchs) {

							// layoutId is unboxed here, so this is a numeric comparison and not a
							// comparison of Long references. Layout IDs are unique only within a
							// group's public or private pages.
							if (journalContentSearch.getGroupId() == journalArticleResource.getGroupId() && !journalContentSearch.isPrivateLayout() && journalContentSearch.getLayoutId() == layoutId) {

								JournalArticle latestArticle = JournalArticleLocalServiceUtil.fetchLatestArticle(
										journalArticleResource.getGroupId(), journalContentSearch.getArticleId(), WorkflowConstants.STATUS_ANY);

								if (latestArticle == null) {
									continue;
								}
								// The found flags are passed in negated, so the parser skips the
								// image or the paragraph once an earlier article on this page has
								// already supplied it.
								JournalArticlePojo journalArticlePojo = getArticleByRoot(latestArticle, !imageFound, !contentFound);
								// The image is taken only when it is longer than 42 characters. An
								// empty img tag from getImageTag is 30 characters long, so it
								// never passes this check.
								if(!imageFound&&journalArticlePojo.getArticleImage()!=null&&journalArticlePojo.getArticleImage().length()>42) {
								articlePojo.setArticleImage(journalArticlePojo.getArticleImage());
								imageFound=true;
								}
								if(!contentFound&&journalArticlePojo.getArticleContent()!=null&&
										journalArticlePojo.getArticleContent().length()>1) {
									articlePojo.setArticleContent(journalArticlePojo.getArticleContent());
									contentFound=true;
								}
								

								// Both keys are the empty string when no structure or template has
								// that English name. A match then depends on the article's own
								// keys also being empty.
								if(!minutesOfRead&&ddmStructureKey.equalsIgnoreCase(latestArticle.getDDMStructureKey())&&ddmTemplateKey.equalsIgnoreCase(latestArticle.getDDMTemplateKey())) {
									getContentOfJournalArticle(latestArticle, articlePojo);
									minutesOfRead=true;
								}
								
							
								// The loop stops scanning content searches only when all three
								// parts have been found. Otherwise every content search on this
								// page is checked.
								if(imageFound&&contentFound&&minutesOfRead){
									
								break;}

							}
							
						}
						// This runs even when nothing matched on the page. The pojo then holds
						// only the page details, and its image and content stay null.
						getLayoutDetails(journalArticleResource.getGroupId(),layoutId,themeDisplay,articlePojo);
						articleList.add(articlePojo);
						
					}
					

				}
	        } 
	    	catch(NoSuchArticleResourceException e)
	    	{
	    		// A missing resource is only logged. The method still continues to the sort and
	    		// the return.
	    		System.out.println("No Article Found for ClassPK : "+ classPK);
	    	}
	    	catch (Exception e) {
	        	e.printStackTrace();
	        	return null;
			}
	    	// newest modified page first
	    	Collections.sort(articleList, new Comparator<JournalArticlePojo>() {
			    public int compare(JournalArticlePojo o1, JournalArticlePojo o2) {
			    	if(o1.getModifiedDate()!=null&&o2.getModifiedDate()!=null) {
			        return o2.getModifiedDate().compareTo(o1.getModifiedDate());
			    	} 
			    	else {
			    		return 0;
			    	}
			    }
			});
	    	// With one element, articlePojo is that same element, so both branches agree. With no
	    	// elements, articlePojo is still null.
	    	if(articleList.size()>1) {
				return articleList.get(0);
				}
				else {
						return articlePojo;		
				}
		}
	
	/**
	 * Copies the layout's title, comment and rating counts, dates, author and
	 * friendly URL into the given pojo.
	 */
	public static void getLayoutDetails(long groupId, long layoutId, ThemeDisplay themeDisplay, JournalArticlePojo articlePojo) {
		
		Layout layout=null;
		try {
			layout = LayoutLocalServiceUtil.getLayout(groupId, false, layoutId);
		} catch (PortalException e) {
			e.printStackTrace();
		}
		if(layout!=null) {
			// The average score is multiplied by 5 and then rounded. For example, an average of
			// 0.76 becomes 3.8, which is stored as 4.
			double ratingCount=getRatingCount(layout.getPrimaryKey())*5;
			// The title and friendly URL are read in Locale.US, while article content elsewhere is
			// read in Locale.ENGLISH.
			articlePojo.setArticleTitle(layout.getName(Locale.US));
			articlePojo.setCommentCount(getMessageCount(layout.getPrimaryKey()));
			articlePojo.setRatingCount(Math.round(ratingCount));
			articlePojo.setModifiedDate(layout.getModifiedDate());
			articlePojo.setAuthorName(layout.getUserName());
			// The date is formatted with the JVM default locale, so month names follow that
			// locale. A null create date would throw here.
			articlePojo.setCreatedDate(getStarinDateFormat(layout.getCreateDate()));
			articlePojo.setAuthorImage(getUserData(layout.getUserId(),themeDisplay));
			articlePojo.setFriendlyUrl(layout.getFriendlyURL(Locale.US));
			articlePojo.setLayoutId(layout.getLayoutId());
		}
		
	}
	
	
	/**
	 * Reads the MinutesOfReading and IsVideo fields of the article's English
	 * content into the given pojo.
	 */
	public static void getContentOfJournalArticle(JournalArticle journalArticle,
			JournalArticlePojo journalArticlePojo) {
		Document document;
		try {
			// The content is read for the locale string of Locale.ENGLISH, which is "en". The two
			// fields are then located by their dynamic-element name.
			document = SAXReaderUtil.read(journalArticle.getContentByLocale(Locale.ENGLISH.toString()));
			Node minutesOfReadingNode = document
					.selectSingleNode("/root/dynamic-element[@name='MinutesOfReading']/dynamic-content");
			Node isVideoNode = document
					.selectSingleNode("/root/dynamic-element[@name='IsVideo']/dynamic-content");
			if (minutesOfReadingNode != null) {
				// The text is stored with " Read Time" appended. A value of "5" becomes "5 Read
				// Time".
				journalArticlePojo.setMinutesOfReading(minutesOfReadingNode.getText()+" Read Time");
			}
			if (isVideoNode != null) {
				// Boolean.parseBoolean returns false for any text other than a case-insensitive
				// "true".
				journalArticlePojo.setVideo(Boolean.parseBoolean(isVideoNode.getText()));
			}
		} catch (DocumentException e) {
			e.printStackTrace();
		}
		
		
	}
	
	public static String getDDMStructureKeyByName(String structureName, long groupId)
	{
		List<DDMStructure> ddmStructures = DDMStructureLocalServiceUtil.getStructures(groupId);
		
		List<Integer> ddmStructureKeyList=new ArrayList<Integer>();
		for(DDMStructure structure : ddmStructures)
		{
			if (structure.getName(Locale.ENGLISH).equalsIgnoreCase(structureName))
			{
				// Structure keys are parsed as integers, so any matching structure with a
				// non-numeric key makes this throw NumberFormatException. In getData, that
				// exception is caught by the generic handler, and the result is null.
				ddmStructureKeyList.add(Integer.parseInt(structure.getStructureKey()));
			}
		}
		// The keys are sorted in descending order, so the highest numeric key wins. For keys 101
		// and 205, the method returns "205".
		Collections.sort(ddmStructureKeyList, new Comparator<Integer>() {
			@Override
			public int compare(Integer o1, Integer o2) {
				if(o1!=null&&o2!=null) {
				return o2.compareTo(o1);
				}
				else {
					return 0;					
				}
			}
		});
		
		if(ddmStructureKeyList.size()>0) {
		return ddmStructureKeyList.get(0).toString();
		}
		else {
			// The empty string means that no structure has that English name.
			return "";
		}
	}
	public static String getDDMTemplateKeyByName(String templateName, long groupId)
	{
		List<Integer> ddmTemplateKeyList=new ArrayList<Integer>();
        List<DDMTemplate> ddmTemplates = DDMTemplateLocalServiceUtil.getTemplates(groupId, PortalUtil.getClassNameId(DDMStructure.class));

		
		for(DDMTemplate template : ddmTemplates)
		{
			if (template.getName(Locale.ENGLISH).equalsIgnoreCase(templateName))
			{
				// As with structures, a matching template with a non-numeric key throws
				// NumberFormatException.
				ddmTemplateKeyList.add(Integer.parseInt(template.getTemplateKey()));
			}
		}
		Collections.sort(ddmTemplateKeyList, new Comparator<Integer>() {
			@Override
			public int compare(Integer o1, Integer o2) {
				if(o1!=null&&o2!=null) {
				return o2.compareTo(o1);
				}
				else {
					return 0;					
				}
			}
		});
		
		if(ddmTemplateKeyList.size()>0) {
		return ddmTemplateKeyList.get(0).toString();
		}
		else {
			return "";
		}
	}

    public static String getStarinDateFormat(Date date){
    	// A new formatter is created on every call, so no SimpleDateFormat instance is shared
    	// between threads.
    	SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");  
    	return dateFormat.format(date);
    }
    
    private static String getUserData(long userId,ThemeDisplay themeDisplay) {
    	String userImage ="";
		try {
			userImage = UserLocalServiceUtil.getUser(userId).getPortraitURL(themeDisplay);
		} catch (PortalException e) {
			e.printStackTrace();
		}
		return userImage;
	}
	private static JournalArticlePojo getArticleByRoot(JournalArticle journalArticle, boolean searchImage,
			boolean searchContent) {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		JournalArticlePojo journalArticlePojo = new JournalArticlePojo();
		try {
			// Any content that contains a DOCTYPE fails to parse. The exception is caught, and an
			// empty pojo is returned.
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			DocumentBuilder builder = factory.newDocumentBuilder();
			org.w3c.dom.Document document = builder.parse(new InputSource(new StringReader(journalArticle.getContent())));
			org.w3c.dom.NodeList nodeList = document.getElementsByTagName("dynamic-content");
			boolean isImageFound=false;
			boolean isContentFound=false;
			for (int i = 0; i < nodeList.getLength(); i++) {
				org.w3c.dom.Node node = nodeList.item(i);
				String journalArticleImage = null;
				String journalArticleContent = null;
				if (searchImage && !isImageFound) {
					// A dynamic-content element with no child node makes getFirstChild return
					// null. The resulting exception is caught and ends the scan, keeping whatever
					// was found up to that point.
					journalArticleImage = getImageTag(node.getFirstChild().getTextContent());
					if (journalArticleImage != null&&journalArticleImage.length()>42) {
						journalArticlePojo.setArticleImage(journalArticleImage);
						isImageFound=true;
					} 
				}
				if (searchContent && !isContentFound) {
					journalArticleContent = getArticleContent(node.getFirstChild().getTextContent());
					if (journalArticleContent != null&&
							journalArticleContent.length()>1) {
						journalArticlePojo.setArticleContent(journalArticleContent);
						isContentFound=true;
					} 
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return journalArticlePojo;
	}
	// Builds an img tag from the first image, or from a YouTube thumbnail when the content embeds a video.
	private static String getImageTag(String textContent) {
		String img="";
			if(textContent.contains("<img src=")||textContent.contains("<img ")) {
				// This keeps the text between the first "<img " and the end of that tag. For
				// example, '<img src="a.png" />' yields 'src="a.png" ' and '<img src="a.png">'
				// yields 'src="a.png"'.
				img=textContent.split("<img ")[1].split("/?>")[0];
			}
			else if(textContent.contains("iframe"))
				{String parentStr=textContent.split("youtube.com/embed/")[1];
				String urlId="";
				if(parentStr.contains("list=")) {
					String childUrl=parentStr.split("list")[0];
					// The text is cut before "list", and its last character, the '?' or '&'
					// separator, is dropped. For example, "abc?list=xyz" gives the id "abc".
					urlId=childUrl.substring(0, childUrl.length()-1);
				}
				else {
					// Without a playlist, the id runs up to the closing quote of the src
					// attribute.
					urlId=parentStr.split("\"")[0];
				}
				img="src=\"https://img.youtube.com/vi/"+urlId+"/default.jpg\"";
				}
			// When neither an image nor an iframe is found, img stays empty, and the result is
			// '<img class="image-profile"  />'.
			return "<img class=\"image-profile\" "+img+" />";
	}

	// Returns the first plain text paragraph longer than 100 characters.
	private static String getArticleContent(String description) {
		// The text before the first "<p>" is also a candidate segment. The returned paragraph gets
		// a "<p>" prefix added back.
		String[] strList = description.split("<p>");
		for (int i = 0; i < strList.length; i++) {
			// Length and markup are tested on a copy with &nbsp; and line breaks removed. The
			// returned text, however, is the original, unstripped segment.
			String newRow = strList[i].replaceAll("&nbsp;", "").replaceAll("\r", "").replaceAll("\n", "");
			
			// A segment of exactly 100 characters is skipped. Only segments of 101 characters or
			// more, with none of the listed tags or classes, qualify.
			if (newRow.contains("<img src=")||newRow.length()<=100||newRow.contains("<img ")||newRow.contains("btn ")||newRow.contains("<h1")||newRow.contains("<h2")||newRow.contains("<h3")||newRow.contains("<iframe")||newRow.contains("<video")||
					newRow.contains("title-section")||newRow.contains("<table")||newRow.contains("<Table")||newRow.contains("<tr")||newRow.contains("<td")||newRow.contains("<th")){
				continue;
			} else {
				return "<p>" + strList[i];
			}
		}
		// Callers treat this empty string as not found, because they require a length greater than
		// 1.
		return "";
	}
	private static int getMessageCount(long resourcePrimKey) {
		List<MBMessage> messageList=new ArrayList<MBMessage>();
		try {
		messageList=MBMessageLocalServiceUtil.
		getMessages(Layout.class.getName(),resourcePrimKey,WorkflowConstants.STATUS_APPROVED);
		} catch (Exception e) {
			// A failed lookup counts as no comments rather than failing the page.
			return 0;
		}
		// The count is one less than the number of messages, and at least 0. For example, 4
		// messages give 3, and 1 message gives 0.
		if(messageList.size()>1)
		{
			return messageList.size()-1;
		}
		return 0;
	}
	
	private static double getRatingCount(long resourcePrimKey) {
		RatingsStats ratingsStats=null;
		try {
			ratingsStats =RatingsStatsLocalServiceUtil.getStats(Layout.class.getName(),resourcePrimKey);
		} catch (Exception e) {
			// A failed lookup or missing stats counts as a rating of 0.
			return 0;
		}
		if(ratingsStats!=null) {
		return ratingsStats.getAverageScore();
		}
		return 0;
	}
	
	public static Map<String, List<String>> getPageAndItsChildren(ThemeDisplay themeDisplay) {

		Map<String, List<String>> pageAndItsChildrenMap = new HashMap<String, List<String>>();
		List<Layout> pageList = themeDisplay.getLayouts();
		List<String> childrenList = null;
		for (Layout page : pageList) {
			childrenList = new ArrayList<>();
			for (Layout layout : page.getAllChildren()) {
				childrenList.add(layout.getName(Locale.US));
			}
			// Pages are keyed by their US name, so pages that share a name overwrite each other.
			pageAndItsChildrenMap.put(page.getName(Locale.US), childrenList);
		}
		return pageAndItsChildrenMap;

	}
	public static Map<Long, String> getCategory(ThemeDisplay themeDisplay) {
		Map<Long, String> categoryMap=new HashMap<Long, String>();
		List<AssetVocabulary> assetVocabularyList = getAssetVocabularyList(themeDisplay);
		for (AssetVocabulary assetVocabulary : assetVocabularyList) {

				for (AssetCategory assetCategory : assetVocabulary.getCategories()) {
					// Categories from all of the group's vocabularies share one map keyed by
					// category id. Several ids may map to the same name.
					categoryMap.put(assetCategory.getCategoryId(), assetCategory.getName());
				}
			
		}
		return categoryMap;
	}

	private static void mapLayoutSequence(List<AssetCategory> parentAssetCat,Map<Long, List<Long>> parentChildMapList, ThemeDisplay themeDisplay) {
		Map<Long, String> categoryIdNameMaponAsset=getCategory(themeDisplay);
		// Only visible top-level pages of the site group are used, in ascending priority, which is
		// the menu order.
		Order order = OrderFactoryUtil.asc("priority");
		DynamicQuery layoutOrder=DynamicQueryFactoryUtil
				.forClass(Layout.class).
				add(RestrictionsFactoryUtil.eq("parentLayoutId", LayoutConstants.DEFAULT_PARENT_LAYOUT_ID))
				.add(RestrictionsFactoryUtil.eq("groupId", themeDisplay.getSiteGroupId()))
				.addOrder(order);
		List<Layout> menuOrder = LayoutLocalServiceUtil.dynamicQuery(layoutOrder);
		if(menuOrder!=null) {
			for(Layout menuItem:menuOrder) {
				String title=menuItem.getHTMLTitle(Locale.US);
				if(!menuItem.isHidden()) {
					for(Long catKey:categoryIdNameMaponAsset.keySet()) {
						// Each page's HTML title is matched to the first category with the same
						// name, ignoring case. Because getCategory returns a HashMap, the choice
						// among categories with the same name is not fixed.
						if(categoryIdNameMaponAsset.get(catKey).equalsIgnoreCase(title)) {
							// parentChildMapList is a LinkedHashMap, so the keys keep the menu
							// order of the pages.
							parentChildMapList.put(catKey,new ArrayList<Long>());
							break;
						}
					}
					
				}
			}
			
		}
		
	}

	/**
	 * Returns the categories that match a menu page, in menu order, each with the ids of its
	 * direct child categories. Categories below that first level are not included.
	 */
	public static Map<Long, List<Long>> getParentChildCategory(ThemeDisplay themeDisplay) {
		Map<Long, List<Long>> parentChildMapList = new LinkedHashMap<>();
		List<AssetCategory> allAssetCategoryList = new ArrayList<>();
		List<AssetVocabulary> assetVocabularyList = getAssetVocabularyList(themeDisplay);

		List<AssetCategory> parentAssetCat = new ArrayList<>();

		for (AssetVocabulary assetVocabulary : assetVocabularyList) {
			allAssetCategoryList.addAll(assetVocabulary.getCategories());
			for (AssetCategory assetCategory : assetVocabulary.getCategories()) {

				if (assetCategory.isRootCategory()) {

					parentAssetCat.add(assetCategory);
				}
			}
		}
		mapLayoutSequence( parentAssetCat, parentChildMapList, themeDisplay);
		
		for (AssetCategory assetCategory : allAssetCategoryList) {

			// A child is listed only when its parent was mapped from a menu page. Other categories
			// are dropped.
			if (parentChildMapList.containsKey(assetCategory.getParentCategoryId())) {
				List<Long> category = parentChildMapList.get(assetCategory.getParentCategoryId());
				category.add(assetCategory.getCategoryId());
				parentChildMapList.put(assetCategory.getParentCategoryId(), category);
			}
		}
		return parentChildMapList;
	}

	private static List<AssetVocabulary> getAssetVocabularyList(ThemeDisplay themeDisplay) {
		List<AssetVocabulary> assetVocabularyList = new ArrayList<>();
		try {
			// On failure, this is logged, and an empty list is returned, so callers see no
			// categories.
			assetVocabularyList = AssetVocabularyLocalServiceUtil
					.getGroupVocabularies(themeDisplay.getScopeGroupId());
		} catch (PortalException e) {
			e.printStackTrace();
		}
		return assetVocabularyList;
	}
}
