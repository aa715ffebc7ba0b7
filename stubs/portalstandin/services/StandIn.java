/*
 * Stand-in for the portal's service and model implementations, not part of the project: a
 * java.lang.reflect.Proxy over a portal interface that answers only the methods it is given, by
 * method name and parameter count; any other method throws UnsupportedOperationException.
 */

package portalstandin.services;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

public class StandIn implements InvocationHandler {

	/**
	 * Forwards the interface's methods to the target's public methods of the same name and
	 * parameter count.
	 */
	public static <T> T forward(Class<T> type, Object target) {
		Map<String, Answer> answers = new HashMap<>();

		for (Method method : target.getClass().getDeclaredMethods()) {
			if (Modifier.isPublic(method.getModifiers())) {
				method.setAccessible(true);

				// Public methods with the same name and parameter count share one key, so only one
				// of them is kept.
				answers.put(_key(method), args -> method.invoke(target, args));
			}
		}

		return _proxy(type, type.getName(), answers);
	}

	/**
	 * Builds a model from pairs of method name and answer, the name followed by "/n" when the
	 * method takes n parameters. An answer is a value, or an Answer computed on each call.
	 */
	public static <T> T model(Class<T> type, Object id, Object... pairs) {
		Map<String, Answer> answers = new HashMap<>();

		for (int i = 0; i < pairs.length; i += 2) {
			Object value = pairs[i + 1];

			answers.put(
				(String)pairs[i],
				(value instanceof Answer) ? (Answer)value : args -> value);
		}

		return _proxy(type, id, answers);
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args)
		throws Throwable {

		// equals compares interface type and ID, hashCode is the ID's, and every other Object
		// method gives the toString text.
		if (method.getDeclaringClass() == Object.class) {
			if (method.getName().equals("equals")) {
				if ((args[0] == null) ||
					!Proxy.isProxyClass(args[0].getClass())) {

					return false;
				}

				Object other = Proxy.getInvocationHandler(args[0]);

				return (other instanceof StandIn) &&
					(((StandIn)other)._type == _type) &&
					((StandIn)other)._id.equals(_id);
			}

			if (method.getName().equals("hashCode")) {
				return _id.hashCode();
			}

			return toString();
		}

		Answer answer = _answers.get(_key(method));

		if (answer == null) {
			// Default interface methods throw here too unless they are answered.
			throw new UnsupportedOperationException(method.toString());
		}

		try {
			return answer.answer(args);
		}
		catch (InvocationTargetException ite) {
			throw ite.getCause();
		}
	}

	@Override
	public String toString() {
		return _type.getSimpleName() + "[" + _id + "]";
	}

	public static <T> T proxy(Class<T> type, InvocationHandler handler) {
		return type.cast(
			Proxy.newProxyInstance(
				StandIn.class.getClassLoader(), new Class<?>[] {type},
				handler));
	}

	public interface Answer {

		public Object answer(Object[] args) throws Exception;

	}

	private static String _key(Method method) {
		int count = method.getParameterCount();

		if (count == 0) {
			return method.getName();
		}

		return method.getName() + "/" + count;
	}

	private static <T> T _proxy(
		Class<T> type, Object id, Map<String, Answer> answers) {

		return proxy(type, new StandIn(type, id, answers));
	}

	private StandIn(Class<?> type, Object id, Map<String, Answer> answers) {
		_type = type;
		_id = id;
		_answers = answers;
	}

	private final Map<String, Answer> _answers;
	private final Object _id;
	private final Class<?> _type;

}
