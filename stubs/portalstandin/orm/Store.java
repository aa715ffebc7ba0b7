/*
 * Stand-in for the portal's database and its ORM session, not part of the project: one in-memory
 * store of models by model class and primary key, served as both the SessionFactory and the
 * Session.
 */

package portalstandin.orm;

import com.liferay.portal.kernel.dao.orm.Dialect;
import com.liferay.portal.kernel.dao.orm.Session;
import com.liferay.portal.kernel.dao.orm.SessionFactory;
import com.liferay.portal.kernel.model.BaseModel;

import java.io.Serializable;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Store implements InvocationHandler {

	public static final SessionFactory SESSION_FACTORY =
		(SessionFactory)Proxy.newProxyInstance(
			Store.class.getClassLoader(),
			new Class<?>[] {Session.class, SessionFactory.class}, new Store());

	public static Object copy(Object value) {
		if (value instanceof List) {
			List<Object> list = new ArrayList<>();

			for (Object element : (List<?>)value) {
				list.add(copy(element));
			}

			return list;
		}

		if (!(value instanceof BaseModel)) {
			return value;
		}

		Object copy = ((BaseModel<?>)value).clone();

		if (copy.getClass() != value.getClass()) {
			return value;
		}

		return copy;
	}

	@Override
	public synchronized Object invoke(
		Object proxy, Method method, Object[] args) {

		switch (method.getName()) {
			case "openSession":
			case "getCurrentSession":
				return proxy;
			case "closeSession":
			case "close":
			case "flush":
			case "clear":
			case "evict":
				return null;
			// Always false in this stub, unlike a Hibernate session, which reports whether it
			// holds the given entity.
			case "contains":
				return false;
			case "getDialect":
				return _dialect;
			case "get":
				for (Map.Entry<Class<?>, Map<Serializable, Object>> entry :
						_tables.entrySet()) {

					if (((Class<?>)args[0]).isAssignableFrom(entry.getKey()) &&
						entry.getValue().containsKey(args[1])) {

						return copy(entry.getValue().get(args[1]));
					}
				}

				return null;
			case "save":
			// merge returns the very model passed in, not a separate managed copy as Hibernate's
			// merge does.
			case "merge":
			case "saveOrUpdate":
				BaseModel<?> model = (BaseModel<?>)args[0];

				_tables.computeIfAbsent(
					model.getClass(), key -> new LinkedHashMap<>()
				).put(
					model.getPrimaryKeyObj(), copy(model)
				);

				return method.getName().equals("save") ?
					model.getPrimaryKeyObj() : model;
			case "delete":
				Map<Serializable, Object> table = _tables.get(
					args[0].getClass());

				if (table != null) {
					table.remove(((BaseModel<?>)args[0]).getPrimaryKeyObj());
				}

				return null;
		}

		throw new UnsupportedOperationException(method.toString());
	}

	public synchronized List<Object> rows(Class<?> modelClass) {
		List<Object> rows = new ArrayList<>();

		for (Map.Entry<Class<?>, Map<Serializable, Object>> entry :
				_tables.entrySet()) {

			if (modelClass.isAssignableFrom(entry.getKey())) {
				for (Object row : entry.getValue().values()) {
					rows.add(copy(row));
				}
			}
		}

		return rows;
	}

	private final Dialect _dialect = () -> true;
	private final Map<Class<?>, Map<Serializable, Object>> _tables =
		new LinkedHashMap<>();

}
