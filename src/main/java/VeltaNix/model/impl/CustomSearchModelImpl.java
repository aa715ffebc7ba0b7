/*
 * Holds one CustomSearch row (uuid, fooId, group, company, user, user name and dates) and maps it
 * to and from an ordered attribute map used by clone, toString and toXmlString. fooId is the
 * primary key and alone decides equals, hashCode and compareTo. A flag records whether
 * setModifiedDate was called since the last resetOriginalValues; the persistence layer reads it to
 * decide whether to stamp the modified date itself. Entity caching and finder caching are both
 * enabled.
 */
package VeltaNix.model.impl;

import VeltaNix.model.CustomSearch;
import VeltaNix.model.CustomSearchModel;

import aQute.bnd.annotation.ProviderType;

import com.liferay.exportimport.kernel.lar.StagedModelType;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.User;
import com.liferay.portal.kernel.model.impl.BaseModelImpl;
import com.liferay.portal.kernel.service.UserLocalServiceUtil;
import com.liferay.portal.kernel.util.StringBundler;
import com.liferay.portal.kernel.util.StringPool;

import java.io.Serializable;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

@ProviderType
public class CustomSearchModelImpl
	extends BaseModelImpl<CustomSearch> implements CustomSearchModel {

	public CustomSearchModelImpl() {
	}

	@Override
	public Object clone() {
		// clone returns the concrete subclass CustomSearchImpl, filled from the attribute map.
		CustomSearchImpl customSearchImpl = new CustomSearchImpl();

		customSearchImpl.setModelAttributes(getModelAttributes());

		// setModelAttributes calls setModifiedDate whenever the map holds a date, which sets the
		// flag. Resetting here clears the flag on the clone, so its next save still stamps a fresh
		// modified date.
		customSearchImpl.resetOriginalValues();

		return customSearchImpl;
	}

	@Override
	public int compareTo(CustomSearch customSearch) {
		return Long.compare(getPrimaryKey(), customSearch.getPrimaryKey());
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		// Compares primary keys only and accepts any CustomSearch implementation.
		if (!(obj instanceof CustomSearch)) {
			return false;
		}

		CustomSearch customSearch = (CustomSearch)obj;

		return getPrimaryKey() == customSearch.getPrimaryKey();
	}

	@Override
	public long getCompanyId() {
		return _companyId;
	}

	@Override
	public Date getCreateDate() {
		return _createDate;
	}

	public long getFooId() {
		return _fooId;
	}

	@Override
	public long getGroupId() {
		return _groupId;
	}

	@Override
	public Map<String, Object> getModelAttributes() {
		Map<String, Object> attributes = new LinkedHashMap<>();

		attributes.put("uuid", getUuid());
		attributes.put("fooId", getFooId());
		attributes.put("groupId", getGroupId());
		attributes.put("companyId", getCompanyId());
		attributes.put("userId", getUserId());
		attributes.put("userName", getUserName());
		attributes.put("createDate", getCreateDate());
		attributes.put("modifiedDate", getModifiedDate());

		return attributes;
	}

	@Override
	public Class<?> getModelClass() {
		return CustomSearch.class;
	}

	@Override
	public String getModelClassName() {
		return CustomSearch.class.getName();
	}

	@Override
	public Date getModifiedDate() {
		return _modifiedDate;
	}

	public long getPrimaryKey() {
		return _fooId;
	}

	@Override
	public Serializable getPrimaryKeyObj() {
		return _fooId;
	}

	@Override
	public StagedModelType getStagedModelType() {
		return new StagedModelType(CustomSearch.class.getName());
	}

	@Override
	public long getUserId() {
		return _userId;
	}

	@Override
	public String getUserName() {
		// A null user name is reported as the blank string rather than null; getUuid below does
		// the same for the uuid.
		if (_userName == null) {
			return StringPool.BLANK;
		}

		return _userName;
	}

	@Override
	public String getUserUuid() {
		// Looks up the user for userId through UserLocalServiceUtil on every call. If that lookup
		// throws PortalException, for example for an unknown user, the blank string is returned.
		try {
			User user = UserLocalServiceUtil.getUserById(getUserId());

			return user.getUuid();
		}
		catch (PortalException pe) {
			return StringPool.BLANK;
		}
	}

	@Override
	public String getUuid() {
		if (_uuid == null) {
			return StringPool.BLANK;
		}

		return _uuid;
	}

	/**
	 * True once setModifiedDate has run since construction or the last resetOriginalValues. While
	 * it is true, the persistence update leaves the modified date as the caller set it.
	 */
	public boolean hasSetModifiedDate() {
		return _setModifiedDate;
	}

	@Override
	public int hashCode() {
		// Narrows the long fooId to int; equal keys still give equal hash codes, as equals
		// requires.
		return (int)getPrimaryKey();
	}

	@Override
	public boolean isEntityCacheEnabled() {
		return true;
	}

	@Override
	public boolean isFinderCacheEnabled() {
		return true;
	}

	@Override
	public void resetOriginalValues() {
		_setModifiedDate = false;
	}

	@Override
	public void setCompanyId(long companyId) {
		_companyId = companyId;
	}

	@Override
	public void setCreateDate(Date createDate) {
		_createDate = createDate;
	}

	public void setFooId(long fooId) {
		_fooId = fooId;
	}

	@Override
	public void setGroupId(long groupId) {
		_groupId = groupId;
	}

	@Override
	public void setModelAttributes(Map<String, Object> attributes) {
		// Each key is applied only when its value is non-null, so missing entries keep their
		// current values. Values must have the exact types cast here (String, Long, Date); an
		// Integer under "fooId", for example, throws ClassCastException.
		String uuid = (String)attributes.get("uuid");

		if (uuid != null) {
			setUuid(uuid);
		}

		Long fooId = (Long)attributes.get("fooId");

		if (fooId != null) {
			setFooId(fooId);
		}

		Long groupId = (Long)attributes.get("groupId");

		if (groupId != null) {
			setGroupId(groupId);
		}

		Long companyId = (Long)attributes.get("companyId");

		if (companyId != null) {
			setCompanyId(companyId);
		}

		Long userId = (Long)attributes.get("userId");

		if (userId != null) {
			setUserId(userId);
		}

		String userName = (String)attributes.get("userName");

		if (userName != null) {
			setUserName(userName);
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
		// The flag is set even when the date passed is null, so an explicit null is kept by the
		// persistence update instead of being replaced with the current time.
		_setModifiedDate = true;

		_modifiedDate = modifiedDate;
	}

	public void setPrimaryKey(long primaryKey) {
		setFooId(primaryKey);
	}

	@Override
	public void setPrimaryKeyObj(Serializable primaryKeyObj) {
		setPrimaryKey(((Long)primaryKeyObj).longValue());
	}

	@Override
	public void setUserId(long userId) {
		_userId = userId;
	}

	@Override
	public void setUserName(String userName) {
		_userName = userName;
	}

	@Override
	public void setUserUuid(String userUuid) {
	}

	@Override
	public void setUuid(String uuid) {
		_uuid = uuid;
	}

	@Override
	public String toString() {
		return getModelAttributes().toString();
	}

	@Override
	public String toXmlString() {
		// The capacity of 44 is the 4 fixed parts plus 5 appends for each of the 8 attributes.
		StringBundler sb = new StringBundler(44);

		sb.append("<model><model-name>");
		sb.append(getModelClassName());
		sb.append("</model-name>");

		for (Map.Entry<String, Object> entry :
				getModelAttributes().entrySet()) {

			sb.append("<column><column-name>");
			sb.append(entry.getKey());
			sb.append("</column-name><column-value><![CDATA[");
			sb.append(entry.getValue());
			sb.append("]]></column-value></column>");
		}

		sb.append("</model>");

		return sb.toString();
	}

	private long _companyId;
	private Date _createDate;
	private long _fooId;
	private long _groupId;
	private Date _modifiedDate;
	private boolean _setModifiedDate;
	private long _userId;
	private String _userName;
	private String _uuid;

}
