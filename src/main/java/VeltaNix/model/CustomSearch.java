package VeltaNix.model;

import aQute.bnd.annotation.ProviderType;

import com.liferay.portal.kernel.annotation.ImplementationClassName;
import com.liferay.portal.kernel.model.PersistedModel;
import com.liferay.portal.kernel.util.Accessor;

/**
 * The extended model interface for the CustomSearch service. Represents a row in the &quot;foo&quot; database table, with each column mapped to a property of this class.
 *
 * @see CustomSearchModel
 * @generated
 */
@ImplementationClassName("VeltaNix.model.impl.CustomSearchImpl")
@ProviderType
public interface CustomSearch
	extends CustomSearchModel, PersistedModel {
	public static final Accessor<CustomSearch, Long> FOO_ID_ACCESSOR = new Accessor<CustomSearch, Long>() {

			@Override
			public Long get(CustomSearch customSearch) {
				return customSearch.getFooId();
			}

			public Class<Long> getAttributeClass() {
				return Long.class;
			}

			public Class<CustomSearch> getTypeClass() {
				return CustomSearch.class;
			}
		};
}
