/*
 * Stand-in for the paycenter server, not the real paycenter: one HTTP server on 127.0.0.1 (port
 * from the system property paycenter.port, 8765 by default; 0 takes a free one) that serves the
 * Feign clients. Its routes are the clients' own @RequestLine annotations: the path picks the
 * interface method, the JSON body is read into the method's parameter type, a DTO that breaks
 * its javax.validation constraints is refused with HTTP 400 and the constraint messages, else the
 * stand-in's implementation answers: JSON, a String as plain text, nothing for void.
 */
package cn.norvilix.paycenter.stub;

import cn.norvilix.paycenter.interf.IAuthController;
import cn.norvilix.paycenter.interf.IDrawController;
import cn.norvilix.paycenter.interf.IFintechPortalController;
import cn.norvilix.paycenter.interf.IPayController;
import cn.norvilix.paycenter.interf.IQueryController;
import cn.norvilix.paycenter.interf.IReconcileController;
import cn.norvilix.paycenter.interf.ISignController;
import cn.norvilix.paycenter.interf.ISubAccountTransferController;
import cn.norvilix.paycenter.interf.ITestController;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import feign.RequestLine;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Collectors;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;

import org.hibernate.validator.messageinterpolation.ParameterMessageInterpolator;

public class PaycenterServer {

	private final ObjectMapper json = new ObjectMapper();
	private final Validator validator = Validation.byDefaultProvider().configure()
			.messageInterpolator(new ParameterMessageInterpolator()).buildValidatorFactory().getValidator();
	private final Map<String, Method> routes = new HashMap<>();
	private final Map<Class<?>, Object> services = new HashMap<>();
	private final PaymentApi paymentApi;
	private final HttpServer http;

	public PaycenterServer(int port) throws IOException {
		Records records = new Records();
		paymentApi = new PaymentApi(records);
		for (Class<?> client : new Class<?>[] {IAuthController.class, IPayController.class, IDrawController.class, IQueryController.class,
				IReconcileController.class, ISignController.class, ISubAccountTransferController.class}) {
			serve(client, paymentApi);
		}
		serve(IFintechPortalController.class, new Portal(records));
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		http.createContext("/", this::handle);
		http.start();
	}

	private void serve(Class<?> client, Object service) {
		services.put(client, service);
		for (Method method : client.getMethods()) {
			RequestLine line = method.getAnnotation(RequestLine.class);
			if (line != null) {
				routes.put(line.value(), method);
			}
		}
	}

	public int port() {
		return http.getAddress().getPort();
	}

	/** The paycenter's own test service: it has no request annotations, so no route. */
	public ITestController testService() {
		return paymentApi;
	}

	public void stop() {
		http.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		int code = 200;
		String contentType = "application/json;charset=UTF-8";
		byte[] body;
		try {
			Method method = routes.get(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
			if (method == null) {
				throw new NoSuchElementException("no route for " + exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
			}
			Object arg = json.readValue(exchange.getRequestBody(), json.constructType(method.getGenericParameterTypes()[0]));
			String refused = arg == null ? "" : validator.validate(arg).stream().map(ConstraintViolation::getMessage)
					.sorted().collect(Collectors.joining("; "));
			if (!refused.isEmpty()) {
				code = 400;
				contentType = "text/plain;charset=UTF-8";
				body = refused.getBytes(StandardCharsets.UTF_8);
			} else {
				Object result = method.invoke(services.get(method.getDeclaringClass()), arg);
				if (result instanceof String) {
					contentType = "text/plain;charset=UTF-8";
					body = ((String) result).getBytes(StandardCharsets.UTF_8);
				} else {
					body = method.getReturnType() == void.class ? new byte[0] : json.writeValueAsBytes(result);
				}
			}
		} catch (Exception e) {
			Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
			code = cause instanceof NoSuchElementException ? 404 : cause instanceof JsonProcessingException ? 400 : 500;
			contentType = "text/plain;charset=UTF-8";
			body = String.valueOf(cause.getMessage()).getBytes(StandardCharsets.UTF_8);
		}
		exchange.getResponseHeaders().set("Content-Type", contentType);
		exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	public static void main(String[] args) throws IOException {
		PaycenterServer server = new PaycenterServer(Integer.getInteger("paycenter.port", 8765));
		System.out.println("Stand-in paycenter listening on http://127.0.0.1:" + server.port());
	}
}
