/*
 * Implements CustomSearchService with a single method that returns that interface's class name as
 * the OSGi service identifier.
 */
package VeltaNix.service.impl;

import VeltaNix.service.CustomSearchService;

public class CustomSearchServiceImpl implements CustomSearchService {

	@Override
	public String getOSGiServiceIdentifier() {
		return CustomSearchService.class.getName();
	}

}
