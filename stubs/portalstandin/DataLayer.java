/*
 * Stand-in for the portal's data layer and the portal beans around it, not part of the project:
 * the Registry, entity and finder caches, UUIDs, portal properties, database manager, transactions
 * and the in-memory ORM of portalstandin.orm.
 */

package portalstandin;

import com.liferay.portal.kernel.cache.key.CacheKeyGenerator;
import com.liferay.portal.kernel.cache.key.CacheKeyGeneratorUtil;
import com.liferay.portal.kernel.dao.db.DB;
import com.liferay.portal.kernel.dao.db.DBManager;
import com.liferay.portal.kernel.dao.db.DBManagerUtil;
import com.liferay.portal.kernel.dao.db.DBType;
import com.liferay.portal.kernel.dao.orm.DynamicQueryFactory;
import com.liferay.portal.kernel.dao.orm.DynamicQueryFactoryUtil;
import com.liferay.portal.kernel.dao.orm.EntityCache;
import com.liferay.portal.kernel.dao.orm.FinderCache;
import com.liferay.portal.kernel.dao.orm.FinderPath;
import com.liferay.portal.kernel.dao.orm.OrderFactory;
import com.liferay.portal.kernel.dao.orm.OrderFactoryUtil;
import com.liferay.portal.kernel.dao.orm.ProjectionFactory;
import com.liferay.portal.kernel.dao.orm.ProjectionFactoryUtil;
import com.liferay.portal.kernel.dao.orm.PropertyFactory;
import com.liferay.portal.kernel.dao.orm.PropertyFactoryUtil;
import com.liferay.portal.kernel.dao.orm.RestrictionsFactory;
import com.liferay.portal.kernel.dao.orm.RestrictionsFactoryUtil;
import com.liferay.portal.kernel.dao.orm.SessionFactory;
import com.liferay.portal.kernel.executor.PortalExecutorManager;
import com.liferay.portal.kernel.util.Portal;
import com.liferay.portal.kernel.util.PortalUtil;
import com.liferay.portal.kernel.util.Props;
import com.liferay.portal.kernel.util.PropsUtil;
import com.liferay.portal.kernel.uuid.PortalUUID;
import com.liferay.portal.kernel.uuid.PortalUUIDUtil;
import com.liferay.registry.BasicRegistryImpl;
import com.liferay.registry.Registry;
import com.liferay.registry.RegistryUtil;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import portalstandin.orm.Store;
import portalstandin.orm.Term;

import portalstandin.services.StandIn;

public class DataLayer {

	public static final Properties PROPERTIES = new Properties();

	public static final SessionFactory SESSION_FACTORY = Store.SESSION_FACTORY;

	public static void install() {
		Registry registry = new BasicRegistryImpl();

		RegistryUtil.setRegistry(registry);

		registry.registerService(
			EntityCache.class, StandIn.proxy(EntityCache.class, _cache(1)));
		registry.registerService(
			FinderCache.class, StandIn.proxy(FinderCache.class, _cache(0)));
		// getPortalExecutor gives null here, unlike the portal, which hands out a thread pool
		// executor.
		registry.registerService(
			PortalExecutorManager.class,
			_proxy(PortalExecutorManager.class, "getPortalExecutor", null));

		new CacheKeyGeneratorUtil().setDefaultCacheKeyGenerator(
			_proxy(
				CacheKeyGenerator.class, "isCallingGetCacheKeyThreadSafe", true,
				"clone", (InvocationHandler)(proxy, method, args) -> proxy));

		// Both report HYPERSONIC whatever the store, unlike the portal, which reports the
		// configured database's type.
		DBManagerUtil.setDBManager(
			_proxy(
				DBManager.class, "getDBType", DBType.HYPERSONIC, "getDB",
				_proxy(DB.class, "getDBType", DBType.HYPERSONIC)));

		PropsUtil.setProps(
			_proxy(
				Props.class, "contains",
				(InvocationHandler)(proxy, method, args) ->
					PROPERTIES.containsKey(args[0]),
				"get",
				(InvocationHandler)(proxy, method, args) ->
					PROPERTIES.getProperty((String)args[0]),
				"getArray",
				(InvocationHandler)(proxy, method, args) -> {
					String value = PROPERTIES.getProperty((String)args[0], "");

					return value.isEmpty() ? new String[0] : value.split(",");
				},
				"getProperties", PROPERTIES));

		Map<Object, Long> classNameIds = new HashMap<>();

		// Class name IDs are numbered from 1 in first-asked order and live only in memory, unlike
		// the portal, which keeps them as ClassName rows in its database.
		new PortalUtil().setPortal(
			_proxy(
				Portal.class, "getClassNameId",
				(InvocationHandler)(proxy, method, args) -> {
					synchronized (classNameIds) {
						return classNameIds.computeIfAbsent(
							(args[0] instanceof Class) ?
								((Class<?>)args[0]).getName() : args[0],
							key -> classNameIds.size() + 1L);
					}
				}));

		new PortalUUIDUtil().setPortalUUID(
			_proxy(
				PortalUUID.class, "generate",
				(InvocationHandler)(proxy, method, args) ->
					UUID.randomUUID().toString()));

		Object factory = Proxy.newProxyInstance(
			DataLayer.class.getClassLoader(),
			new Class<?>[] {
				DynamicQueryFactory.class, OrderFactory.class,
				ProjectionFactory.class, PropertyFactory.class,
				RestrictionsFactory.class
			},
			new Term("factory", null));

		new DynamicQueryFactoryUtil().setDynamicQueryFactory(
			(DynamicQueryFactory)factory);
		new OrderFactoryUtil().setOrderFactory((OrderFactory)factory);
		new ProjectionFactoryUtil().setProjectionFactory(
			(ProjectionFactory)factory);
		new PropertyFactoryUtil().setPropertyFactory((PropertyFactory)factory);
		new RestrictionsFactoryUtil().setRestrictionsFactory(
			(RestrictionsFactory)factory);
	}

	private static InvocationHandler _cache(int offset) {
		Map<List<Object>, Object> results = new ConcurrentHashMap<>();

		return (proxy, method, args) -> {
			String name = method.getName();

			if (name.equals("clearLocalCache")) {
				return null;
			}

			if (name.equals("clearCache")) {
				results.keySet().removeIf(
					key ->
						(args == null) || args[0].equals(_group(key.get(0))));

				return null;
			}

			List<Object> key = Arrays.asList(
				args[offset],
				(offset == 0) ? Arrays.asList((Object[])args[1]) : args[2]);

			if (name.equals("getResult")) {
				return Store.copy(results.get(key));
			}

			if (name.equals("putResult")) {
				results.put(key, Store.copy(args[offset + 2]));
			}
			else if (name.equals("removeResult")) {
				results.remove(key);
			}
			else {
				throw new UnsupportedOperationException(method.toString());
			}

			return null;
		};
	}

	private static Object _group(Object path) {
		if (path instanceof FinderPath) {
			return ((FinderPath)path).getCacheName();
		}

		return path;
	}

	/**
	 * Any method not named in answers throws UnsupportedOperationException, unlike the real
	 * services, which implement their whole interface.
	 */
	private static <T> T _proxy(Class<T> type, Object... answers) {
		return StandIn.proxy(
			type,
			(InvocationHandler)(proxy, method, args) -> {
				for (int i = 0; i < answers.length; i += 2) {
					if (!method.getName().equals(answers[i])) {
						continue;
					}

					if (answers[i + 1] instanceof InvocationHandler) {
						return ((InvocationHandler)answers[i + 1]).invoke(
							proxy, method, args);
					}

					return answers[i + 1];
				}

				throw new UnsupportedOperationException(method.toString());
			});
	}

}
