package VeltaNix.service;

import aQute.bnd.annotation.ProviderType;

import com.liferay.portal.kernel.service.ServiceWrapper;

/**
 * Provides a wrapper for {@link CustomSearchService}.
 *
 * @see CustomSearchService
 * @generated
 */
@ProviderType
public class CustomSearchServiceWrapper implements CustomSearchService,
	ServiceWrapper<CustomSearchService> {
	public CustomSearchServiceWrapper(
		CustomSearchService customSearchService) {
		_customSearchService = customSearchService;
	}

	@Override
	public java.lang.String getOSGiServiceIdentifier() {
		return _customSearchService.getOSGiServiceIdentifier();
	}

	@Override
	public CustomSearchService getWrappedService() {
		return _customSearchService;
	}

	@Override
	public void setWrappedService(CustomSearchService customSearchService) {
		_customSearchService = customSearchService;
	}

	private CustomSearchService _customSearchService;
}
