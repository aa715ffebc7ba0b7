/*
 * Adds persist to the CustomSearch model: a new instance goes to addCustomSearch and any other
 * goes to updateCustomSearch, both through the static service utility. toEscapedModel returns the
 * instance itself.
 */
package VeltaNix.model.impl;

import VeltaNix.model.CustomSearch;

import VeltaNix.service.CustomSearchLocalServiceUtil;

import aQute.bnd.annotation.ProviderType;

@ProviderType
public class CustomSearchImpl
	extends CustomSearchModelImpl implements CustomSearch {

	public CustomSearchImpl() {
	}

	@Override
	public void persist() {
		if (isNew()) {
			CustomSearchLocalServiceUtil.addCustomSearch(this);
		}
		else {
			CustomSearchLocalServiceUtil.updateCustomSearch(this);
		}
	}

	@Override
	public CustomSearch toEscapedModel() {
		return this;
	}

}
