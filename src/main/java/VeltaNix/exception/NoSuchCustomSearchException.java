/*
 * Signals that a requested custom search record does not exist; it extends the portal's
 * missing-model exception, so handlers catching that broader type also catch this one.
 */
package VeltaNix.exception;

import aQute.bnd.annotation.ProviderType;

import com.liferay.portal.kernel.exception.NoSuchModelException;

@ProviderType
public class NoSuchCustomSearchException extends NoSuchModelException {

	public NoSuchCustomSearchException() {
		super();
	}

	public NoSuchCustomSearchException(String msg) {
		super(msg);
	}

	public NoSuchCustomSearchException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public NoSuchCustomSearchException(Throwable cause) {
		super(cause);
	}

}
