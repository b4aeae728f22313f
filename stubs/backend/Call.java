// Stand-in for the app's REST backend, which can't be had: one incoming request as the handlers see it.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Call {

    /** Marks a handler method of BackendServer; the path is relative to BackendServer.API. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    @interface Endpoint {
        String method();

        String path();

        /** Open endpoints are served without a token. */
        boolean open() default false;
    }

    /** Answered as an error envelope with this code and message. */
    @SuppressWarnings("serial")
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    final HttpExchange exchange;
    private final Map<String, String> query;
    private final JsonObject body;
    Store.Worker worker;
    String token;

    Call(HttpExchange exchange) throws IOException {
        this.exchange = exchange;
        this.query = decodeForm(exchange.getRequestURI().getRawQuery());
        this.body = parseBody(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
    }

    String header(String name) {
        String value = exchange.getRequestHeaders().getFirst(name);
        return value == null || value.isBlank() ? null : value.trim();
    }

    /** The first of the names found in the JSON body or the query string, blank counting as absent. */
    String str(String... names) {
        for (String name : names) {
            JsonElement e = body.get(name);
            String value = e != null && e.isJsonPrimitive() ? e.getAsString() : query.get(name);
            if (value != null && !value.isBlank()) return value.trim();
        }
        return null;
    }

    String required(String name, String msg) {
        String value = str(name);
        if (value == null) throw new ApiError(400, msg);
        return value;
    }

    Long number(String... names) {
        String value = str(names);
        if (value == null) return null;
        try {
            return new BigDecimal(value).longValueExact();
        } catch (ArithmeticException | NumberFormatException e) {
            throw new ApiError(400, "参数格式不正确：" + names[0]);
        }
    }

    int integer(String name, int fallback) {
        Long value = number(name);
        return value == null ? fallback : Math.toIntExact(value);
    }

    long requiredId(String name) {
        Long value = number(name);
        if (value == null) throw new ApiError(400, name + "不能为空");
        return value;
    }

    /** The numbers of a JSON array in the body; empty when it is absent. */
    List<Long> numbers(String name) {
        JsonElement e = body.get(name);
        List<Long> numbers = new ArrayList<>();
        if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(n -> { if (!n.isJsonNull()) numbers.add(n.getAsLong()); });
        return numbers;
    }

    private static JsonObject parseBody(String text) {
        String trimmed = text.trim();
        if (trimmed.isEmpty()) return new JsonObject();
        if (!trimmed.startsWith("{")) {
            JsonObject form = new JsonObject();
            decodeForm(trimmed).forEach(form::addProperty);
            return form;
        }
        try {
            return JsonParser.parseString(trimmed).getAsJsonObject();
        } catch (JsonParseException | IllegalStateException e) {
            throw new ApiError(400, "请求体格式错误");
        }
    }

    private static Map<String, String> decodeForm(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }
}
