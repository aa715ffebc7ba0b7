/*
 * Declares the RecentViewed entity: a long recentViewedId that doubles as the primary key, plus
 * the site, page and user ids and the create and modified dates. RecentViewedImpl holds the
 * fields, and the persistence and local service layers pass instances typed by this interface.
 */
package RecentViewedServiceBuilder.model;

import aQute.bnd.annotation.ProviderType;

import com.liferay.portal.kernel.annotation.ImplementationClassName;
import com.liferay.portal.kernel.model.BaseModel;

import java.util.Date;

/**
 * The model interface for the RecentViewed service. Represents a page that a user viewed on a site.
 *
 * @see RecentViewedServiceBuilder.model.impl.RecentViewedImpl
 */
@ImplementationClassName("RecentViewedServiceBuilder.model.impl.RecentViewedImpl")
@ProviderType
public interface RecentViewed extends BaseModel<RecentViewed> {

	/**
	 * In RecentViewedImpl, getPrimaryKey and setPrimaryKey read and write the same value as
	 * recentViewedId.
	 */
	public long getPrimaryKey();

	public void setPrimaryKey(long primaryKey);

	public long getRecentViewedId();

	public void setRecentViewedId(long recentViewedId);

	public long getSiteId();

	public void setSiteId(long siteId);

	public long getPageId();

	public void setPageId(long pageId);

	public long getUserId();

	public void setUserId(long userId);

	public Date getCreateDate();

	public void setCreateDate(Date createDate);

	public Date getModifiedDate();

	public void setModifiedDate(Date modifiedDate);

}
