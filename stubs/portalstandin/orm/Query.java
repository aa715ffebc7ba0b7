/*
 * Stand-in for the portal's Hibernate-backed DynamicQuery, not part of the project: it records
 * criteria, orders, limit and projection and evaluates them over model rows in memory.
 */

package portalstandin.orm;

import com.liferay.portal.kernel.dao.orm.Criterion;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.Order;
import com.liferay.portal.kernel.dao.orm.Projection;
import com.liferay.portal.kernel.dao.orm.QueryUtil;
import com.liferay.portal.kernel.dao.orm.Session;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public class Query implements DynamicQuery {

	public Query(Class<?> modelClass) {
		_modelClass = modelClass;
	}

	@Override
	public DynamicQuery add(Criterion criterion) {
		_criteria.add(Term.of(criterion));

		return this;
	}

	@Override
	public DynamicQuery addOrder(Order order) {
		_orders.add(Term.of(order));

		return this;
	}

	@Override
	public void compile(Session session) {
		_store = (Store)Proxy.getInvocationHandler(session);
	}

	@Override
	public List list() {
		return list(_store.rows(_modelClass));
	}

	/**
	 * The flag is ignored, so the list stays modifiable even where the portal would return an
	 * unmodifiable one.
	 */
	@Override
	public List list(boolean unmodifiable) {
		return list();
	}

	/**
	 * Runs the query over the given rows instead of the stored ones.
	 */
	public List<Object> list(Collection<?> rows) {
		List<Object> results = new ArrayList<>();

		for (Object row : rows) {
			if (_matches(row)) {
				results.add(row);
			}
		}

		results.sort(
			(row1, row2) -> {
				for (Term order : _orders) {
					int value = order.compare(row1, row2);

					if (value != 0) {
						return value;
					}
				}

				return 0;
			});

		if ((_projection != null) && _projection.isCount()) {
			Collection<Object> values = _projection.is("countDistinct") ?
				new HashSet<>() : new ArrayList<>();

			for (Object row : results) {
				Object value = _projection.is("rowCount") ? row :
					_projection.value(row);

				if (value != null) {
					values.add(value);
				}
			}

			return Collections.singletonList((long)values.size());
		}

		if (_start != QueryUtil.ALL_POS) {
			results = new ArrayList<>(
				results.subList(
					Math.min(Math.max(_start, 0), results.size()),
					Math.min(Math.max(_end, _start), results.size())));
		}

		if (_projection != null) {
			results.replaceAll(_projection::value);
		}

		return results;
	}

	@Override
	public void setLimit(int start, int end) {
		if ((start != QueryUtil.ALL_POS) && (end != QueryUtil.ALL_POS)) {
			_start = start;
			_end = end;
		}
	}

	@Override
	public DynamicQuery setProjection(Projection projection) {
		_projection = (projection == null) ? null : Term.of(projection);

		return this;
	}

	/**
	 * The column-alias flag is ignored in this stub.
	 */
	@Override
	public DynamicQuery setProjection(
		Projection projection, boolean useColumnAlias) {

		return setProjection(projection);
	}

	private boolean _matches(Object row) {
		for (Term criterion : _criteria) {
			if (!criterion.test(row)) {
				return false;
			}
		}

		return true;
	}

	private final List<Term> _criteria = new ArrayList<>();
	private int _end = QueryUtil.ALL_POS;
	private final Class<?> _modelClass;
	private final List<Term> _orders = new ArrayList<>();
	private Term _projection;
	private int _start = QueryUtil.ALL_POS;
	private Store _store;

}
