/*
 * Holds one RecentViewed row in six plain fields and converts it to and from an ordered attribute
 * map; clone, toString and toXmlString are all built on that map. Identity rests only on
 * recentViewedId: equals, hashCode and compareTo read the primary key, and the primary key
 * accessors alias recentViewedId. Both entity caching and finder caching report as disabled.
 */
package RecentViewedServiceBuilder.model.impl;

import RecentViewedServiceBuilder.model.RecentViewed;

import aQute.bnd.annotation.ProviderType;

import com.liferay.portal.kernel.model.impl.BaseModelImpl;
import com.liferay.portal.kernel.util.StringBundler;

import java.io.Serializable;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

@ProviderType
public class RecentViewedImpl
	extends BaseModelImpl<RecentViewed> implements RecentViewed {

	public RecentViewedImpl() {
	}

	@Override
	public Object clone() {
		// The copy is made by round-tripping through getModelAttributes and setModelAttributes, so
		// any field left out of that map would not be copied.
		RecentViewedImpl recentViewedImpl = new RecentViewedImpl();

		recentViewedImpl.setModelAttributes(getModelAttributes());

		return recentViewedImpl;
	}

	@Override
	public int compareTo(RecentViewed recentViewed) {
		// Orders by primary key ascending; Long.compare avoids the overflow that subtracting two
		// longs could cause.
		return Long.compare(getPrimaryKey(), recentViewed.getPrimaryKey());
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		// Accepts any RecentViewed implementation, not only this class, and compares primary keys
		// alone. Two objects with id 5 are therefore equal even when their other fields differ.
		if (!(obj instanceof RecentViewed)) {
			return false;
		}

		RecentViewed recentViewed = (RecentViewed)obj;

		return getPrimaryKey() == recentViewed.getPrimaryKey();
	}

	@Override
	public Date getCreateDate() {
		return _createDate;
	}

	@Override
	public Map<String, Object> getModelAttributes() {
		// LinkedHashMap keeps insertion order, which fixes the column order in toString and
		// toXmlString.
		Map<String, Object> attributes = new LinkedHashMap<>();

		attributes.put("recentViewedId", getRecentViewedId());
		attributes.put("siteId", getSiteId());
		attributes.put("pageId", getPageId());
		attributes.put("userId", getUserId());
		attributes.put("createDate", getCreateDate());
		attributes.put("modifiedDate", getModifiedDate());

		return attributes;
	}

	@Override
	public Class<?> getModelClass() {
		return RecentViewed.class;
	}

	@Override
	public String getModelClassName() {
		return RecentViewed.class.getName();
	}

	@Override
	public Date getModifiedDate() {
		return _modifiedDate;
	}

	@Override
	public long getPageId() {
		return _pageId;
	}

	@Override
	public long getPrimaryKey() {
		return _recentViewedId;
	}

	@Override
	public Serializable getPrimaryKeyObj() {
		return _recentViewedId;
	}

	@Override
	public long getRecentViewedId() {
		return _recentViewedId;
	}

	@Override
	public long getSiteId() {
		return _siteId;
	}

	@Override
	public long getUserId() {
		return _userId;
	}

	@Override
	public int hashCode() {
		// Narrows the long key to int; equal keys still give equal hash codes, which keeps this
		// consistent with equals.
		return (int)getPrimaryKey();
	}

	@Override
	public boolean isEntityCacheEnabled() {
		return false;
	}

	@Override
	public boolean isFinderCacheEnabled() {
		return false;
	}

	@Override
	public void setCreateDate(Date createDate) {
		_createDate = createDate;
	}

	@Override
	public void setModelAttributes(Map<String, Object> attributes) {
		// Each attribute is applied only when it is present and non-null, so a partial map leaves
		// the other fields unchanged. A value of the wrong type fails with ClassCastException.
		Long recentViewedId = (Long)attributes.get("recentViewedId");

		if (recentViewedId != null) {
			setRecentViewedId(recentViewedId);
		}

		Long siteId = (Long)attributes.get("siteId");

		if (siteId != null) {
			setSiteId(siteId);
		}

		Long pageId = (Long)attributes.get("pageId");

		if (pageId != null) {
			setPageId(pageId);
		}

		Long userId = (Long)attributes.get("userId");

		if (userId != null) {
			setUserId(userId);
		}

		Date createDate = (Date)attributes.get("createDate");

		if (createDate != null) {
			setCreateDate(createDate);
		}

		Date modifiedDate = (Date)attributes.get("modifiedDate");

		if (modifiedDate != null) {
			setModifiedDate(modifiedDate);
		}
	}

	@Override
	public void setModifiedDate(Date modifiedDate) {
		_modifiedDate = modifiedDate;
	}

	@Override
	public void setPageId(long pageId) {
		_pageId = pageId;
	}

	@Override
	public void setPrimaryKey(long primaryKey) {
		setRecentViewedId(primaryKey);
	}

	@Override
	public void setPrimaryKeyObj(Serializable primaryKeyObj) {
		// Expects a Long; any other Serializable throws ClassCastException.
		setPrimaryKey(((Long)primaryKeyObj).longValue());
	}

	@Override
	public void setRecentViewedId(long recentViewedId) {
		_recentViewedId = recentViewedId;
	}

	@Override
	public void setSiteId(long siteId) {
		_siteId = siteId;
	}

	@Override
	public void setUserId(long userId) {
		_userId = userId;
	}

	@Override
	public String toString() {
		return getModelAttributes().toString();
	}

	@Override
	public String toXmlString() {
		// The initial capacity of 34 is the 4 fixed parts plus 5 appends for each of the 6
		// attributes.
		StringBundler sb = new StringBundler(34);

		sb.append("<model><model-name>");
		sb.append(getModelClassName());
		sb.append("</model-name>");

		for (Map.Entry<String, Object> entry :
				getModelAttributes().entrySet()) {

			sb.append("<column><column-name>");
			sb.append(entry.getKey());
			// Each value is written inside its own CDATA section.
			sb.append("</column-name><column-value><![CDATA[");
			sb.append(entry.getValue());
			sb.append("]]></column-value></column>");
		}

		sb.append("</model>");

		return sb.toString();
	}

	private Date _createDate;
	private Date _modifiedDate;
	private long _pageId;
	private long _recentViewedId;
	private long _siteId;
	private long _userId;

}
