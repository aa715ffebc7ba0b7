/*
 * Stand-in for the portal's Hibernate criteria, orders, projections and their factories, not
 * part of the project: each Term is one of them, evaluated over model attributes read through the
 * models' bean getters. As an InvocationHandler a Term answers the factories' calls (the
 * "factory" Term) and a Property's calls (a "property" Term, which adds its name).
 */

package portalstandin.orm;

import com.liferay.portal.kernel.dao.orm.Conjunction;
import com.liferay.portal.kernel.dao.orm.Criterion;
import com.liferay.portal.kernel.dao.orm.Disjunction;
import com.liferay.portal.kernel.dao.orm.Junction;
import com.liferay.portal.kernel.dao.orm.Order;
import com.liferay.portal.kernel.dao.orm.Projection;
import com.liferay.portal.kernel.dao.orm.Property;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.regex.Pattern;

public class Term
	implements Conjunction, Disjunction, InvocationHandler, Order, Projection {

	public static Term of(Object object) {
		if (object instanceof Term) {
			return (Term)object;
		}

		return (Term)Proxy.getInvocationHandler(object);
	}

	public Term(String operator, String name, Object... values) {
		_operator = operator;
		_name = name;
		_values = values;
	}

	@Override
	public Junction add(Criterion criterion) {
		_terms.add(of(criterion));

		return this;
	}

	public int compare(Object row1, Object row2) {
		int value = _compare(value(row1), value(row2));

		return is("desc") ? -value : value;
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) {
		String operator = method.getName();
		List<Object> values = new ArrayList<>();

		if (_name != null) {
			values.add(_name);
		}

		if (args != null) {
			values.addAll(Arrays.asList(args));
		}

		switch (operator) {
			case "forClass":
				return new Query((Class<?>)values.get(0));
			case "forName":
				return Proxy.newProxyInstance(
					Term.class.getClassLoader(),
					new Class<?>[] {Property.class},
					new Term("property", (String)values.get(0)));
			case "conjunction":
			case "disjunction":
				return new Term(
					operator.equals("conjunction") ? "and" : "or", null);
			case "and":
			case "or":
			case "not":
				Term term = new Term(operator, null);

				for (Object value : values) {
					term.add((Criterion)value);
				}

				return term;
			case "rowCount":
				return new Term(operator, null);
			case "asc":
			case "desc":
			case "between":
			case "count":
			case "countDistinct":
			case "eq":
			case "ge":
			case "gt":
			case "ilike":
			case "in":
			case "isNotNull":
			case "isNull":
			case "le":
			case "like":
			case "lt":
			case "ne":
			case "property":
				return new Term(
					operator, (String)values.get(0),
					values.subList(1, values.size()).toArray());
			case "toString":
				return _operator + " " + _name;
		}

		throw new UnsupportedOperationException(method.toString());
	}

	public boolean is(String operator) {
		return _operator.equals(operator);
	}

	public boolean isCount() {
		return is("rowCount") || is("count") || is("countDistinct");
	}

	public boolean test(Object row) {
		if (is("and") || is("or")) {
			for (Term term : _terms) {
				if (term.test(row) != is("and")) {
					return !is("and");
				}
			}

			return is("and");
		}

		if (is("not")) {
			return !_terms.get(0).test(row);
		}

		Object value = value(row);

		if (is("isNull") || is("isNotNull")) {
			return (value == null) == is("isNull");
		}

		if (is("in")) {
			for (Object candidate : _list(_values[0])) {
				if ((value != null) && (candidate != null) &&
					(_compare(value, candidate) == 0)) {

					return true;
				}
			}

			return false;
		}

		if ((value == null) || (_values[0] == null)) {
			return false;
		}

		if (is("like") || is("ilike")) {
			StringBuilder sb = new StringBuilder();

			for (char c : String.valueOf(_values[0]).toCharArray()) {
				sb.append(
					(c == '%') ? ".*" :
						(c == '_') ? "." : Pattern.quote(String.valueOf(c)));
			}

			return Pattern.compile(
				sb.toString(),
				Pattern.DOTALL |
					(is("ilike") ?
						(Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE) : 0)
			).matcher(
				String.valueOf(value)
			).matches();
		}

		int compare = _compare(value, _values[0]);

		switch (_operator) {
			case "eq":
				return compare == 0;
			case "ne":
				return compare != 0;
			case "gt":
				return compare > 0;
			case "ge":
				return compare >= 0;
			case "lt":
				return compare < 0;
			case "le":
				return compare <= 0;
			case "between":
				return (compare >= 0) && (_compare(value, _values[1]) <= 0);
		}

		throw new UnsupportedOperationException(_operator);
	}

	public Object value(Object row) {
		String suffix =
			Character.toUpperCase(_name.charAt(0)) + _name.substring(1);

		for (String prefix : new String[] {"get", "is"}) {
			try {
				return row.getClass().getMethod(prefix + suffix).invoke(row);
			}
			catch (NoSuchMethodException nsme) {
			}
			catch (InvocationTargetException ite) {
				throw new IllegalStateException(ite.getCause());
			}
			catch (IllegalAccessException iae) {
				throw new IllegalStateException(iae);
			}
		}

		throw new IllegalArgumentException(
			"No property " + _name + " in " + row.getClass());
	}

	/**
	 * Nulls sort before every value here, so ascending orders put them first; Hibernate leaves the
	 * place of nulls in an order to the database.
	 */
	@SuppressWarnings("unchecked")
	private static int _compare(Object value1, Object value2) {
		if ((value1 == null) || (value2 == null)) {
			return (value1 == null) ? ((value2 == null) ? 0 : -1) : 1;
		}

		if ((value1 instanceof Number) && (value2 instanceof Number)) {
			Number number1 = (Number)value1;
			Number number2 = (Number)value2;

			if ((value1 instanceof Double) || (value1 instanceof Float) ||
				(value2 instanceof Double) || (value2 instanceof Float)) {

				return Double.compare(
					number1.doubleValue(), number2.doubleValue());
			}

			return Long.compare(number1.longValue(), number2.longValue());
		}

		if (!(value1 instanceof Comparable)) {
			return value1.equals(value2) ? 0 : 1;
		}

		return ((Comparable<Object>)value1).compareTo(value2);
	}

	private static List<Object> _list(Object values) {
		if (values instanceof Collection) {
			return new ArrayList<>((Collection<?>)values);
		}

		List<Object> list = new ArrayList<>();

		for (int i = 0; i < Array.getLength(values); i++) {
			list.add(Array.get(values, i));
		}

		return list;
	}

	private final String _name;
	private final String _operator;
	private final List<Term> _terms = new ArrayList<>();
	private final Object[] _values;

}
