<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>

<c:url value="https://www.facebook.com/sharer/sharer.php" var="facebookURL">
	<c:param name="u" value="${shareUrl}" />
</c:url>

<c:url value="https://www.linkedin.com/shareArticle" var="linkedInURL">
	<c:param name="mini" value="true" />
	<c:param name="url" value="${shareUrl}" />
	<c:param name="title" value="${pageTitle}" />
</c:url>

<c:url value="https://pinterest.com/pin/create/button/" var="pinterestURL">
	<c:param name="url" value="${shareUrl}" />
	<c:param name="description" value="${pageTitle}" />
</c:url>

<div class="share-bar" id="<c:out value="${portletId}" />">
	<a href="<c:out value="${facebookURL}" />">Facebook</a>
	<a href="<c:out value="${linkedInURL}" />">LinkedIn</a>
	<a href="<c:out value="${pinterestURL}" />">Pinterest</a>

	<c:if test="${isShareCount}">
		<span class="share-count"><c:out value="${shareCount}" /></span>
	</c:if>
</div>
