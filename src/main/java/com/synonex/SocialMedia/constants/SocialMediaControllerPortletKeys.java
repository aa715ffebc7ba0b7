/*
 * Holds the portlet name shared by the component registration and its lookup.
 */
package com.synonex.SocialMedia.constants;

public class SocialMediaControllerPortletKeys {

	public static final String SocialMediaController = "SocialMediaController";

}
