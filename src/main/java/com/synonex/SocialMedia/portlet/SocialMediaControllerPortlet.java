/*
 * Renders a share-bar portlet that also records which pages each user has viewed. On each render,
 * doView first inserts or refreshes a RecentViewed row for the current site, page and user. It
 * then asks three remote JSON endpoints how often the current URL was shared and adds up the
 * results. Finally it puts the portlet id, page title, URL, count and a has-count flag on the
 * request and lets MVCPortlet render view.jsp. A remote failure adds zero instead of stopping the
 * render.
 */
package com.synonex.SocialMedia.portlet;

import RecentViewedServiceBuilder.model.RecentViewed;
import RecentViewedServiceBuilder.service.RecentViewedLocalServiceUtil;

import com.liferay.counter.kernel.service.CounterLocalServiceUtil;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCPortlet;
import com.liferay.portal.kernel.theme.ThemeDisplay;
import com.liferay.portal.kernel.util.URLCodec;
import com.liferay.portal.kernel.util.WebKeys;
import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.WebResource;
import com.synonex.SocialMedia.constants.SocialMediaControllerPortletKeys;

import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.portlet.Portlet;
import javax.portlet.PortletException;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.osgi.service.component.annotations.Component;

/**
 * The portlet is instanceable, so one page can hold several copies, each with its own portlet
 * display id.
 */
@Component(
	immediate = true,
	property = {
		"com.liferay.portlet.display-category=category.sample",
		"com.liferay.portlet.instanceable=true",
		"javax.portlet.display-name=SocialMedia Portlet",
		"javax.portlet.init-param.template-path=/",
		"javax.portlet.init-param.view-template=/view.jsp",
		"javax.portlet.name=" + SocialMediaControllerPortletKeys.SocialMediaController,
		"javax.portlet.resource-bundle=content.Language",
		"javax.portlet.security-role-ref=power-user,user"
	},
	service = Portlet.class
)
public class SocialMediaControllerPortlet extends MVCPortlet {
	
	@Override
	public void doView(RenderRequest renderRequest,
			   RenderResponse renderResponse)
			throws IOException, PortletException {
		ThemeDisplay themeDisplay = (ThemeDisplay) renderRequest.getAttribute(WebKeys.THEME_DISPLAY);
		final String portletId = themeDisplay.getPortletDisplay().getId();

		// The shared address is the current URL appended to the CDN base URL.
		final String shareUrl = themeDisplay.getCDNBaseURL()+themeDisplay.getURLCurrent();
		// The page name is read in US English whatever the user's locale.
		final String pageTitle = themeDisplay.getLayout().getName(Locale.US);
		
		  // This runs on every render, so each view either adds a row or updates the existing
		  // row's modified date.
		  saveRecentlyViewedArticles(themeDisplay);
    
	      // These are three blocking HTTP calls made during rendering.
	      int shareCount = getShareCount(shareUrl);
	      // The flag lets the view hide the count when every endpoint returned zero or failed.
	      boolean isShareCount = (shareCount > 0);
		
		renderRequest.setAttribute("portletId", portletId);
		renderRequest.setAttribute("pageTitle", pageTitle);
		renderRequest.setAttribute("shareUrl", shareUrl);
		renderRequest.setAttribute("shareCount", shareCount);
	    renderRequest.setAttribute("isShareCount", isShareCount);
	    
		super.doView(renderRequest, renderResponse);
	}
	
	private int getShareCount(String shareUrl){
		// The URL is encoded once, so its own query string stays inside the single id/url
		// parameter.
		shareUrl = URLCodec.encodeURL(shareUrl);
		String facebookUrl = "http://graph.facebook.com/?id=" + shareUrl;
	    String linkedinUrl = "http://www.linkedin.com/countserv/count/share?url=" + shareUrl;
	    String pinterestUrl = "http://api.pinterest.com/v1/urls/count.json?url=" + shareUrl;
	    
	    int count = 0;
	    // The two flags pick the JSON key: fb reads share_count, while countKey reads count.
	    count = count + getUrlResponse(facebookUrl, true, false);
	    count = count + getUrlResponse(linkedinUrl,false, true);
	    count = count + getUrlResponse(pinterestUrl,false, true);
     
	    return count;
	}
	
	
	// This returns 0 on a non-200 status, on any exception (such as a missing key or a non-numeric
	// value) or when both flags are false.
	private int getUrlResponse(String url, boolean fb, boolean countKey){
		Client client = null;
		try {
	    	client = Client.create();
	    	WebResource webResource = client.resource(url);
	    	ClientResponse clientResponse = webResource.accept("application/json")
	                                                   .get(ClientResponse.class);
	
	    	if (clientResponse.getStatus() != 200) {
	    		// The entity is never read on this path, so the response is closed explicitly.
	    		clientResponse.close();
	    		return 0;
	    	}
	    	String output = clientResponse.getEntity(String.class);
	    	String count = null;
	    	if(fb){
	    		// For example, {"share":{"share_count":5}} splits into a tail of 5}}, and cutting
	    		// that at the first } leaves 5.
	    		count = output.split("\"share_count\":")[1].split("}")[0]; 
	    	}else if(countKey){
	    		// Same extraction for the count key, which LinkedIn and Pinterest both use.
	    		count = output.split("\"count\":")[1].split("}")[0]; 
	    	}
	    	int sharecount = 0;
	    	if(count != null){
	    		sharecount = Integer.parseInt(count);
	    	}
	    	return sharecount;
        }catch(Exception e){
            return 0;
        }finally {
            if (client != null) {
                client.destroy();
            }
        }
	}
	
	// The lookup has a side effect: a matching row gets its modified date updated instead of a new
	// row being inserted.
	private void saveRecentlyViewedArticles(ThemeDisplay themeDisplay){
		/*Fetch the current recently viewed object based on site, page and user id;  if not available then create new record*/
    	if(getRecentViewed(themeDisplay) == null) {
        	/*create new record to database*/
        	// Fresh primary key from the portal counter, scoped by the entity class name.
        	long id = CounterLocalServiceUtil.increment(RecentViewed.class.getName());

        	// The created entity is not saved until addRecentViewed is called below.
        	RecentViewed recentViewed = RecentViewedLocalServiceUtil.createRecentViewed(id);
        	recentViewed.setSiteId(themeDisplay.getSiteGroupId());
        					recentViewed.setPageId(themeDisplay.getLayout().getLayoutId());
        					recentViewed.setUserId(themeDisplay.getUserId());
        					recentViewed.setCreateDate(new Date());
        					
        					RecentViewedLocalServiceUtil.addRecentViewed(recentViewed);
        	}
	}
	
	/*If record exist then return record*/
	private RecentViewed getRecentViewed(ThemeDisplay themeDisplay){
		// All rows, from index 0 up to the current count, are loaded and scanned in memory.
		List<RecentViewed> recentViewedList = RecentViewedLocalServiceUtil.getRecentVieweds(0, RecentViewedLocalServiceUtil.getRecentViewedsCount());
		
		for(RecentViewed recentViewed : recentViewedList){
			// A row matches only when site, page and user are all equal, and the first match is
			// used.
			if(recentViewed.getSiteId() == themeDisplay.getSiteGroupId() && 
					recentViewed.getPageId() == themeDisplay.getLayout().getLayoutId() && 
					recentViewed.getUserId() == themeDisplay.getUserId()){
				recentViewed.setModifiedDate(new Date());
				RecentViewedLocalServiceUtil.updateRecentViewed(recentViewed);
				return recentViewed;
			}
		}
		// Null tells the caller that no row exists for this site, page and user.
		return null;
	}
}
