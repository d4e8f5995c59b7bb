/*
 * Stand-in for the application server that hosts the back end in production (not served here). It
 * does the server's part and no more: starts an embedded ActiveMQ broker on localhost, deploys each
 * message-driven bean on its queue as an EJB container would (its interceptors' and its own
 * PostConstruct callbacks and ejbCreate, then a JMS consumer; its PreDestroy callbacks at stop),
 * loads the CXF contexts that publish the REST resources and the SOAP service, and stays up until
 * it is stopped.
 */
package gov.va.med.cds.standin;

import gov.va.med.cds.ejb.CdsVhimCreateClinicalDataMdb;
import gov.va.med.cds.ejb.CdsVhimUpdateClinicalDataMdb;
import gov.va.med.cds.logger.LoggerMessageDrivenBean;
import gov.va.med.cds.logger.ReadAuditMessageDrivenBean;
import gov.va.med.repositories.fpds.ejb.FpdsVistAHl7SynchronousCreateRequestMdb;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import javax.interceptor.Interceptors;
import javax.interceptor.InvocationContext;
import javax.jms.Connection;
import javax.jms.MessageListener;
import javax.jms.Session;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.broker.BrokerService;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class ApplicationServer {

	private static final Log logger = LogFactory.getLog(ApplicationServer.class);

	private static final String[] CXF_CONTEXTS = { "classpath:gov/va/med/cds/webservice/config/restContext.xml",
			"classpath:gov/va/med/repositories/fpds/config/fpdsRestContext.xml", "classpath:gov/va/med/tfs/config/tfsContext.xml" };

	private final BrokerService broker = new BrokerService();
	private final List<Connection> connections = new ArrayList<Connection>();
	private final List<MessageListener> beans = new ArrayList<MessageListener>();
	private final List<ConfigurableApplicationContext> contexts = new ArrayList<ConfigurableApplicationContext>();

	public static void main(String[] args) throws Exception {
		final ApplicationServer server = new ApplicationServer();
		server.start();
		Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
		System.out.println("Back end started: broker " + Settings.get("broker.url") + ", HTTP port " + Settings.get("http.port"));
		Thread.currentThread().join();
	}

	public void start() throws Exception {
		broker.setBrokerName("backend");
		broker.setPersistent(false);
		broker.setUseJmx(false);
		broker.addConnector(Settings.get("broker.url"));
		broker.start();
		broker.waitUntilStarted();
		deploy(CdsVhimCreateClinicalDataMdb.class, Settings.get("queue.vhim.create"));
		deploy(CdsVhimUpdateClinicalDataMdb.class, Settings.get("queue.vhim.update"));
		deploy(LoggerMessageDrivenBean.class, Settings.get("queue.logger"));
		deploy(ReadAuditMessageDrivenBean.class, Settings.get("queue.read.audit"));
		deploy(FpdsVistAHl7SynchronousCreateRequestMdb.class, Settings.get("queue.fpds.hl7.write"));
		for (String context : CXF_CONTEXTS) {
			contexts.add(new ClassPathXmlApplicationContext(context));
		}
	}

	public void stop() {
		for (ConfigurableApplicationContext context : contexts) {
			context.close();
		}
		for (Connection connection : connections) {
			try {
				connection.close();
			} catch (Exception e) {
				logger.warn("Closing a JMS connection failed", e);
			}
		}
		for (MessageListener bean : beans) {
			for (Method callback : callbacks(bean.getClass(), PreDestroy.class)) {
				try {
					callback.invoke(bean);
				} catch (Exception e) {
					logger.warn("A PreDestroy callback failed", e);
				}
			}
		}
		try {
			broker.stop();
		} catch (Exception e) {
			logger.warn("Stopping the broker failed", e);
		}
	}

	public <T> T getBean(String name, Class<T> type) {
		for (ConfigurableApplicationContext context : contexts) {
			if (context.containsBean(name)) {
				return context.getBean(name, type);
			}
		}
		throw new IllegalArgumentException("No bean " + name);
	}

	/**
	 * Creates the bean as the EJB container does and makes it the listener of the queue.
	 */
	public <T extends MessageListener> T deploy(Class<T> mdbClass, String queue) throws Exception {
		final T bean = mdbClass.newInstance();
		Set<Class<?>> interceptorClasses = new LinkedHashSet<Class<?>>();
		for (Class<?> type = mdbClass; type != null; type = type.getSuperclass()) {
			Interceptors interceptors = type.getAnnotation(Interceptors.class);
			if (interceptors != null) {
				for (Class<?> interceptorClass : interceptors.value()) {
					interceptorClasses.add(interceptorClass);
				}
			}
		}
		InvocationContext invocationContext = (InvocationContext) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { InvocationContext.class }, new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) {
						if (method.getName().equals("getTarget")) {
							return bean;
						}
						return method.getName().equals("getContextData") ? new HashMap<String, Object>() : null;
					}
				});
		for (Class<?> interceptorClass : interceptorClasses) {
			Object interceptor = interceptorClass.newInstance();
			for (Method callback : callbacks(interceptorClass, PostConstruct.class)) {
				callback.invoke(interceptor, invocationContext);
			}
		}
		for (Method callback : callbacks(mdbClass, PostConstruct.class)) {
			callback.invoke(bean);
		}
		try {
			mdbClass.getMethod("ejbCreate").invoke(bean);
		} catch (NoSuchMethodException e) {
			// a bean without ejbCreate
		}

		ActiveMQConnectionFactory connectionFactory = new ActiveMQConnectionFactory(Settings.get("broker.url"));
		// the log events and the audit logs, with the JDK types they hold (log4j sends its message as a
		// java.rmi.MarshalledObject)
		connectionFactory.setTrustedPackages(
				Arrays.asList("org.apache.logging.log4j", "gov.va.med.cds", "java.lang", "java.util", "java.rmi"));
		Connection connection = connectionFactory.createConnection();
		connections.add(connection);
		Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
		session.createConsumer(session.createQueue(queue)).setMessageListener(message -> {
			try {
				bean.onMessage(message);
			} catch (RuntimeException e) {
				logger.error(mdbClass.getSimpleName() + " failed on a message; it is not redelivered", e);
			}
		});
		connection.start();
		beans.add(bean);
		return bean;
	}

	/** The methods of the class and its superclasses that carry the callback, the superclass's first. */
	private static List<Method> callbacks(Class<?> type, Class<? extends Annotation> callback) {
		List<Method> methods = new ArrayList<Method>();
		for (; type != null; type = type.getSuperclass()) {
			for (Method method : type.getDeclaredMethods()) {
				if (method.isAnnotationPresent(callback)) {
					method.setAccessible(true);
					methods.add(0, method);
				}
			}
		}
		return methods;
	}
}
