/*
 * Holds display data for one journal article (title, image, content, author, dates, counts,
 * rating, reading time, URL and layout) as a serializable bean that is filled through setters and
 * read through getters. Two getters substitute defaults for null fields, and isArticleImage
 * derives its answer from the image string. Equality and hashing are built from the same nine
 * fields, so instances can serve as keys in hash-based sets or maps. Fields such as layoutId,
 * friendlyUrl, modifiedDate, authorImage and the video flag play no part in identity.
 */
package VeltaNix.service;

import java.io.Serializable;
import java.util.Date;

public class JournalArticlePojo implements Serializable{
	
    
	private String articleTitle;
	private String articleImage;
	private String resourcePrimaryKey;
	private String classPK;
	private Date modifiedDate;
	private  int commentCount;
	private String articleContent;
	private double ratingCount;
	private String authorName;
	private String authorImage;
	private String createdDate;
	private boolean isVideo;
	private boolean isArticleImage;
	private String friendlyUrl;
	private String minutesOfReading;
	private long layoutId;
	
	
	public long getLayoutId() {
		return layoutId;
	}
	public void setLayoutId(long layoutId) {
		this.layoutId = layoutId;
	}
	/**
	 * Answers from the image string: true whenever setArticleImage(String) has stored a non-null
	 * value.
	 */
	public boolean isArticleImage() {
		return articleImage != null;
	}
	public void setArticleImage(boolean isArticleImage) {
		this.isArticleImage = isArticleImage;
	}
	/**
	 * Null content reads back as an empty string, so callers can append or measure it without a
	 * null check. equals and hashCode still see the raw field, so null content and empty content
	 * compare unequal.
	 */
	public String getArticleContent() {
		return articleContent != null ? articleContent : "";
	}
	public void setArticleContent(String articleContent) {
		this.articleContent = articleContent;
	}
	/**
	 * A missing reading time reads back as the text NA rather than null.
	 */
	public String getMinutesOfReading() {
		return minutesOfReading != null ? minutesOfReading : "NA";
	}
	public void setMinutesOfReading(String minutesOfReading) {
		this.minutesOfReading = minutesOfReading;
	}
	public boolean isVideo() {
		return isVideo;
	}
	public void setVideo(boolean isVideo) {
		this.isVideo = isVideo;
	}
	public String getFriendlyUrl() {
		return friendlyUrl;
	}
	public void setFriendlyUrl(String friendlyUrl) {
		this.friendlyUrl = friendlyUrl;
	}
	public String getAuthorImage() {
		return authorImage;
	}
	public void setAuthorImage(String authorImage) {
		this.authorImage = authorImage;
	}
	public Date getModifiedDate() {
		return modifiedDate;
	}
	public void setModifiedDate(Date modifiedDate) {
		this.modifiedDate = modifiedDate;
	}
	public String getArticleTitle() {
		return articleTitle;
	}
	public void setArticleTitle(String articleTitle) {
		this.articleTitle = articleTitle;
	}
	public String getArticleImage() {
		return articleImage;
	}
	public void setArticleImage(String articleImage) {
		this.articleImage = articleImage;
	}
	public int getCommentCount() {
		return commentCount;
	}
	public void setCommentCount(int commentCount) {
		this.commentCount = commentCount;
	}
	
	public double getRatingCount() {
		return ratingCount;
	}
	public void setRatingCount(double ratingCount) {
		this.ratingCount = ratingCount;
	}
	public String getAuthorName() {
		return authorName;
	}
	public void setAuthorName(String authorName) {
		this.authorName = authorName;
	}
	public String getCreatedDate() {
		return createdDate;
	}
	public void setCreatedDate(String createdDate) {
		this.createdDate = createdDate;
	}
	
	public String getResourcePrimaryKey() {
		return resourcePrimaryKey;
	}
	public void setResourcePrimaryKey(String resourcePrimaryKey) {
		this.resourcePrimaryKey = resourcePrimaryKey;
	}
	public String getClassPK() {
		return classPK;
	}
	public void setClassPK(String classPK) {
		this.classPK = classPK;
	}
	
	
	
	
	 /**
	  * Mixes the nine fields that equals compares, each as result = 31 * result + fieldHash
	  * starting from 1, with a null field contributing 0. Keeping this set identical to the one in
	  * equals keeps equal objects at equal hashes.
	  */
	 @Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			result = prime * result
					+ ((articleImage == null) ? 0 : articleImage.hashCode());
			result = prime * result
					+ ((articleTitle == null) ? 0 : articleTitle.hashCode());
			result = prime * result
					+ ((authorName == null) ? 0 : authorName.hashCode());
			result = prime * result + ((classPK == null) ? 0 : classPK.hashCode());
			result = prime * result + commentCount;
			result = prime * result
					+ ((createdDate == null) ? 0 : createdDate.hashCode());
			result = prime * result
					+ ((articleContent == null) ? 0 : articleContent.hashCode());
			// The rating's 64 IEEE bits are folded into an int by XOR-ing the high half onto the
			// low half; for 1.0 the bits are 0x3FF0000000000000, giving 0x3FF00000.
			long temp;
			temp = Double.doubleToLongBits(ratingCount);
			result = prime * result + (int) (temp ^ (temp >>> 32));
			result = prime
					* result
					+ ((resourcePrimaryKey == null) ? 0 : resourcePrimaryKey
							.hashCode());
			return result;
		}
		/**
		 * Uses getClass rather than instanceof, so a subclass instance never equals a plain
		 * JournalArticlePojo; string fields are compared null-aware with String.equals.
		 */
		@Override
		public boolean equals(Object obj) {
			if (this == obj)
				return true;
			if (obj == null)
				return false;
			if (getClass() != obj.getClass())
				return false;
			JournalArticlePojo other = (JournalArticlePojo) obj;
			if (articleImage == null) {
				if (other.articleImage != null)
					return false;
			} else if (!articleImage.equals(other.articleImage))
				return false;
			if (articleTitle == null) {
				if (other.articleTitle != null)
					return false;
			} else if (!articleTitle.equals(other.articleTitle))
				return false;
			if (authorName == null) {
				if (other.authorName != null)
					return false;
			} else if (!authorName.equals(other.authorName))
				return false;
			if (classPK == null) {
				if (other.classPK != null)
					return false;
			} else if (!classPK.equals(other.classPK))
				return false;
			if (commentCount != other.commentCount)
				return false;
			if (createdDate == null) {
				if (other.createdDate != null)
					return false;
			} else if (!createdDate.equals(other.createdDate))
				return false;
			if (articleContent == null) {
				if (other.articleContent != null)
					return false;
			} else if (!articleContent.equals(other.articleContent))
				return false;
			// Comparing bit patterns instead of using == makes NaN equal to NaN and 0.0 unequal to
			// -0.0, matching how hashCode treats the rating.
			if (Double.doubleToLongBits(ratingCount) != Double
					.doubleToLongBits(other.ratingCount))
				return false;
			if (resourcePrimaryKey == null) {
				if (other.resourcePrimaryKey != null)
					return false;
			} else if (!resourcePrimaryKey.equals(other.resourcePrimaryKey))
				return false;
			return true;
		}
}
