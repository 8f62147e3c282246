package com.bralevo.core.client.services.proxy;

import com.bralevo.core.client.api.IConnector;
import com.bralevo.core.client.api.IService;
import com.bralevo.core.client.api.annotations.BindToMethod;
import com.bralevo.core.client.api.annotations.RequestPOJO;
import com.bralevo.core.client.api.annotations.ResolverTypes;
import com.bralevo.core.messages.api.RequestMessage;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Dynamic converter from service calls to {@code RequestMessage} sending to server<br>
 * <p>Each method of a service interface carries a {@code @RequestPOJO} binding naming its request class,
 * and each parameter a {@code @BindToMethod} binding naming the setter on that class.</p>
 * <p>When user code calls such a method, the call is transformed to a message and written to the connector
 * using ServicesProxy.</p>
 * <p>If a binding is missing or broken, a runtime exception describing the reason is thrown.</p>
 */
public class ServicesProxy implements InvocationHandler {

	/**
	 * Every generated request goes through this connector.
	 */
	public final IConnector connector;

	public <T extends IService> ServicesProxy(IConnector connector, Class<T> clazz) {		
		this.connector = connector;
		// Fails fast with a RuntimeException if the connector, resolver or event manager is
		// missing.
		validateConfiguration();
		try {
			fillResolverByTypes(clazz);
		} catch (Exception e) {
			// A resolver failure aborts construction.
			throw new RuntimeException("Failed to resolve types", e);
		}
	}
	
	@Override
	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
		final RequestMessage requestMessage = createRequestMessage(method, args);
		onWrite(requestMessage);
		connector.write(requestMessage);
		return null;
	}

	/**
	 * Hook called before the request message is written to the connector
	 */
	public void onWrite(RequestMessage requestMessage) {

	}

	public final RequestMessage createRequestMessage(Method interfaceMethod, Object[] args) throws IllegalAccessException,
			InstantiationException, InvocationTargetException, NoSuchMethodException {
		
		RequestPOJO requestPOJOAnnotation = interfaceMethod.getAnnotation(RequestPOJO.class);
		if (requestPOJOAnnotation == null) {
			throw new RuntimeException("Service interface should have @" + RequestPOJO.class.getSimpleName() + " binding");
		}

		Class<? extends RequestMessage> requestClass = requestPOJOAnnotation.value();
		// The request class needs an accessible no-argument constructor.
		RequestMessage requestMessage = requestClass.newInstance();

		Annotation[][] annotations = interfaceMethod.getParameterAnnotations();
		int paramIndex = 0;
		// Parameter annotations come back in declaration order, so paramIndex also lines up with
		// args and the parameter types.
		for (Annotation[] paramAnnotation : annotations) {
			// Only the first annotation on each parameter is checked, so @BindToMethod must come
			// first.
			if (paramAnnotation == null || paramAnnotation.length == 0 || !(paramAnnotation[0] instanceof BindToMethod)) {
				throw new RuntimeException("Method [" + interfaceMethod.getName() + "] has parameter " +
						"at position " + paramIndex + " " +
						"without @" + BindToMethod.class.getSimpleName() + " annotation");
			}

			String bindMethodName = ((BindToMethod) paramAnnotation[0]).value();
			try {
				// The setter is looked up by the exact declared parameter type; a setter that
				// takes a wider or boxed type will not be found.
				Method bindMethodToCall = requestClass.getMethod(bindMethodName, interfaceMethod.getParameterTypes()[paramIndex]);
				bindMethodToCall.invoke(requestMessage, args[paramIndex]);
			} catch (Exception e) {
				// Every failure in this block, including an exception thrown by the setter itself,
				// ends up reported as a missing method, and the original cause is dropped.
				throw new RuntimeException("Method [" + bindMethodName + "] was not found in the request class " + requestClass.getSimpleName());
			}
			paramIndex++;
		}

		return requestMessage;
	}

	/**
	 * Checks that the connector, its resolver and its event manager are present
	 */
	public final void validateConfiguration() {
		if (connector == null) {
			throw new RuntimeException("Unknown connector, you should register your own connector object in NetFacade");
		}
		if (connector.getResolver() == null) {
			throw new RuntimeException("Connector does not have resolver");
		}
		if (connector.getEventManager() == null) {
			throw new RuntimeException("Connector does not have event manager");
		}
	}

	/**
	 * Analyze service class and fill the resolver with required messages classes
	 */
	public final <T extends IService> void fillResolverByTypes(Class<T> clazz) throws Exception {
		ResolverTypes resolverTypes = clazz.getAnnotation(ResolverTypes.class);
		// Services without @ResolverTypes register no extra message types.
		if (resolverTypes == null) return;
		for (Class messageClass : resolverTypes.messages()) {
			connector.getResolver().addType(messageClass);
		}
	}


}
