// Stand-in for the app's REST backend, which can't be had. It serves the endpoints of app.network2's AccountApi,
// AppApi, MessageApi and SalaryApi, and of service.ReworkApi and CommonApi, over com.sun.net.httpserver, with state seeded from seed.json and kept in memory.
// Every answer is HTTP 200 with the envelope {code, msg, data, toast}: code 200 is success, 401 an unknown token.
// An endpoint is one method annotated with @Endpoint; it returns the envelope's data or throws Call.ApiError.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.IntStream;
import java.util.stream.Stream;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import backend.Call.ApiError;
import backend.Call.Endpoint;

public final class BackendServer {

    public record PushToken(long workerPersonnelId, String deviceToken, String deviceId, Instant at) {
    }

    public record OperationReport(long workerPersonnelId, String deviceId, String clientType, Instant at) {
    }

    static final String API = "/CYHLW/labor-force-app-worker/app/";
    private static final String FILES = "/files/app-";
    private static final Pattern PHOTO = Pattern.compile("/files/rework-(\\d+)-(\\d+)-(\\d+)\\.png");
    private static final long SMS_TTL_MILLIS = 5 * 60_000;
    private static final Pattern PHONE = Pattern.compile("1\\d{10}");
    private static final Pattern MONTH = Pattern.compile("\\d{4}-\\d{2}");
    private static final Pattern YEAR = Pattern.compile("\\d{4}");
    private static final Pattern DATE_TIME = Pattern.compile("\\d{4}-\\d{2}-\\d{2}( \\d{2}:\\d{2}:\\d{2})?");

    private record Route(Method method, boolean open) {
    }

    private record SmsCode(String code, long expiresAt) {
    }

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Route> routes = new HashMap<>();
    private final Store store;
    private final Map<String, SmsCode> smsCodes = new HashMap<>();
    private final Map<String, Store.Worker> sessions = new HashMap<>();
    private final List<PushToken> pushTokens = new ArrayList<>();
    private final List<OperationReport> reports = new ArrayList<>();
    private final HttpServer server;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);

    private BackendServer(Store store, int port) throws IOException {
        this.store = store;
        for (Method m : BackendServer.class.getDeclaredMethods()) {
            Endpoint e = m.getAnnotation(Endpoint.class);
            if (e != null) routes.put(e.method() + " " + API + e.path(), new Route(m, e.open()));
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(executor);
        server.start();
    }

    /** Port 0 picks a free port. The seed is stubs/backend/seed.json, or the path in system property backend.seed. */
    public static BackendServer start(int port) {
        Path seed = Path.of(System.getProperty("backend.seed", "stubs/backend/seed.json"));
        try {
            return new BackendServer(Store.load(seed), port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend listening on " + backend.baseUrl());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public synchronized String lastSmsCode(String phone) {
        SmsCode sms = smsCodes.get(phone);
        return sms == null ? null : sms.code();
    }

    public synchronized List<PushToken> pushTokens() {
        return List.copyOf(pushTokens);
    }

    public synchronized List<OperationReport> operationReports() {
        return List.copyOf(reports);
    }

    // ---- plumbing

    private void serve(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith(FILES) && "GET".equals(exchange.getRequestMethod())) {
                serveFile(exchange, path);
                return;
            }
            Matcher photo = PHOTO.matcher(path);
            if (photo.matches() && "GET".equals(exchange.getRequestMethod())) {
                servePhoto(exchange, photo);
                return;
            }
            JsonObject envelope = answer(exchange, path);
            System.out.println(exchange.getRequestMethod() + " " + path + " -> " + envelope.get("code"));
            send(exchange, 200, "application/json; charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject answer(HttpExchange exchange, String path) {
        Route route = routes.get(exchange.getRequestMethod() + " " + path);
        if (route == null) {
            boolean known = routes.keySet().stream().anyMatch(k -> k.endsWith(" " + path));
            return known ? envelope(405, "请求方法不支持", null) : envelope(404, "接口不存在：" + path, null);
        }
        try {
            Call call = new Call(exchange);
            synchronized (this) {
                if (!route.open()) authorize(call);
                return envelope(200, "操作成功", gson.toJsonTree(route.method().invoke(this, call)));
            }
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof ApiError error) return envelope(error.code, error.getMessage(), null);
            e.getCause().printStackTrace();
            return envelope(500, "服务器内部错误", null);
        } catch (ApiError error) {
            return envelope(error.code, error.getMessage(), null);
        } catch (IOException | IllegalAccessException | RuntimeException e) {
            e.printStackTrace();
            return envelope(500, "服务器内部错误", null);
        }
    }

    private void authorize(Call call) {
        String token = call.header("token");
        Store.Worker worker = token == null ? null : sessions.get(token);
        if (worker == null) throw new ApiError(401, "登录信息已失效，请重新登录");
        call.token = token;
        call.worker = worker;
    }

    private static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("msg", msg);
        envelope.add("data", data == null ? JsonNull.INSTANCE : data);
        envelope.addProperty("toast", code == 200 ? null : msg);
        return envelope;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
    }

    /** The package behind a version's ossUrl: a small zip made here, as no binary is kept in the repo. */
    private void serveFile(HttpExchange exchange, String path) throws IOException {
        String name = path.substring(FILES.length());
        Optional<Store.Version> version;
        synchronized (this) {
            version = store.versions.stream().filter(v -> name.equals(v.versionNumber + ".apk")).findFirst();
        }
        if (version.isEmpty()) {
            send(exchange, 404, "text/plain; charset=utf-8", "no such package".getBytes(StandardCharsets.UTF_8));
            return;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("assets/stand-in.txt"));
            String text = "stand-in package of com.veldato.zhxnr " + version.get().versionNumber + "\n";
            zip.write(text.getBytes(StandardCharsets.UTF_8));
        }
        exchange.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"app-" + name + "\"");
        send(exchange, 200, "application/vnd.android.package-archive", bytes.toByteArray());
    }

    // ---- account

    @Endpoint(method = "GET", path = "worker/smsVerificationCode", open = true)
    Object smsVerificationCode(Call c) {
        String phone = c.required("phone", "请输入手机号");
        if (!PHONE.matcher(phone).matches()) throw new ApiError(400, "请输入正确格式的手机号");
        if (store.workerBy(w -> w.phone, phone).isEmpty()) throw new ApiError(500, "该手机号未注册");
        String code = String.format("%04d", random.nextInt(10_000));
        smsCodes.put(phone, new SmsCode(code, System.currentTimeMillis() + SMS_TTL_MILLIS));
        System.out.println("[sms] verification code for " + phone + ": " + code);
        return "验证码已发送";
    }

    @Endpoint(method = "POST", path = "worker/login", open = true)
    Object login(Call c) {
        String phone = c.required("phone", "请输入手机号");
        String code = c.required("code", "请输入验证码");
        SmsCode sms = smsCodes.get(phone);
        if (sms == null || sms.expiresAt() < System.currentTimeMillis()) throw new ApiError(500, "验证码已失效，请重新获取");
        if (!sms.code().equals(code)) throw new ApiError(500, "验证码错误");
        smsCodes.put(phone, new SmsCode(code, 0));
        return userInfo(store.workerBy(w -> w.phone, phone).orElseThrow());
    }

    @Endpoint(method = "POST", path = "admin/user/login", open = true)
    Object adminLogin(Call c) {
        String userName = c.required("userName", "请输入账号");
        String password = decryptPassword(c.required("password", "请输入密码"));
        return store.workerBy(w -> w.userName, userName)
                .filter(w -> w.password != null && w.password.equals(password))
                .map(this::userInfo)
                .orElseThrow(() -> new ApiError(500, "账号或密码错误"));
    }

    @Endpoint(method = "POST", path = "worker/logout")
    Object logout(Call c) {
        Long id = c.number("workerPersonnelId");
        if (id != null && id != c.worker.workerPersonnelId) throw new ApiError(400, "用户信息不匹配");
        sessions.remove(c.token);
        return new JsonObject();
    }

    @Endpoint(method = "POST", path = "worker/umengToken/add")
    Object addUmengToken(Call c) {
        String deviceToken = c.required("deviceToken", "deviceToken不能为空");
        long worker = c.worker.workerPersonnelId;
        pushTokens.removeIf(t -> t.workerPersonnelId() == worker && t.deviceToken().equals(deviceToken));
        pushTokens.add(new PushToken(worker, deviceToken, c.header("deviceId"), Instant.now()));
        return new JsonObject();
    }

    @Endpoint(method = "POST", path = "worker/mine/operation/report")
    Object reportOperation(Call c) {
        reports.add(new OperationReport(c.worker.workerPersonnelId, c.header("deviceId"), c.header("clientType"), Instant.now()));
        return new JsonObject();
    }

    private Map<String, Object> userInfo(Store.Worker w) {
        byte[] raw = new byte[16];
        random.nextBytes(raw);
        String token = HexFormat.of().formatHex(raw);
        sessions.put(token, w);
        return bean("workerId", w.workerId, "workerName", w.workerName, "workerPersonnelId", w.workerPersonnelId,
                "companyId", w.companyId, "companyName", w.companyName, "baseId", w.baseId, "baseName", w.baseName,
                "phone", w.phone, "token", token);
    }

    /** LoginViewModel sends Base64(AES/ECB/PKCS5Padding(password)) with its key; backend.aesKey overrides it here. */
    private static String decryptPassword(String encrypted) {
        byte[] key = System.getProperty("backend.aesKey", "REPLACE_WITH_KEY").getBytes(StandardCharsets.UTF_8);
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new ApiError(500, "账号或密码错误");
        }
    }

    // ---- versions and weather

    @Endpoint(method = "GET", path = "worker/mine/app/lastVersion")
    Object lastVersion(Call c) {
        String current = c.required("currentVersion", "currentVersion不能为空");
        Optional<Store.Version> newest = store.versions.stream().max(VERSION_ORDER);
        if (newest.isEmpty() || compareVersions(newest.get().versionNumber, current) <= 0) return null;
        boolean forced = store.versions.stream()
                .anyMatch(v -> v.upgradeType == 1 && compareVersions(v.versionNumber, current) > 0);
        Map<String, Object> info = version(c, newest.get());
        info.put("upgradeType", forced ? 1 : newest.get().upgradeType);
        return info;
    }

    @Endpoint(method = "POST", path = "admin/mine/v1/lastVersion")
    Object versionPage(Call c) {
        return page(c, store.versions.stream().sorted(VERSION_ORDER.reversed()).map(v -> version(c, v)).toList());
    }

    private Map<String, Object> version(Call c, Store.Version v) {
        String base = baseUrl(c);
        return bean("id", v.id, "versionNumber", v.versionNumber, "upgradeStatement", v.upgradeStatement,
                "upgradeType", v.upgradeType, "createTime", v.createTime,
                "ossUrl", base + FILES.substring(1) + v.versionNumber + ".apk");
    }

    /** The server's address as the caller reached it. */
    private String baseUrl(Call c) {
        String host = c.header("Host");
        return host == null ? baseUrl() : "http://" + host + "/";
    }

    private static final Comparator<Store.Version> VERSION_ORDER = (a, b) -> compareVersions(a.versionNumber, b.versionNumber);

    /** Dotted numeric compare: "1.10.0" > "1.9.0", missing parts count as 0, a part's non-digit tail is ignored. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int diff = Long.compare(leadingNumber(x, i), leadingNumber(y, i));
            if (diff != 0) return diff;
        }
        return 0;
    }

    private static long leadingNumber(String[] parts, int i) {
        String digits = i < parts.length ? parts[i].trim().replaceFirst("\\D.*$", "") : "";
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    @Endpoint(method = "GET", path = "worker/common/weather/today")
    Object todayWeather(Call c) {
        Store.Weather w = weather(c);
        Map<String, Object> today = new LinkedHashMap<>(w.today.asMap());
        JsonObject first = w.days.isEmpty() ? new JsonObject() : w.days.get(0);
        today.put("baseId", w.baseId);
        today.put("cityName", w.cityName);
        today.put("fxDateStr", LocalDate.now().toString());
        for (String key : List.of("iconDay", "tempMin", "tempMax")) today.put(key, first.has(key) ? first.get(key).getAsString() : null);
        return today;
    }

    @Endpoint(method = "GET", path = "worker/common/weather/recent")
    Object recentWeather(Call c) {
        Store.Weather w = weather(c);
        List<JsonObject> days = new ArrayList<>();
        for (int i = 0; i < w.days.size(); i++) {
            JsonObject day = w.days.get(i).deepCopy();
            day.addProperty("fxDateStr", LocalDate.now().plusDays(i).toString());
            days.add(day);
        }
        return bean("baseId", w.baseId, "cityName", w.cityName, "today", w.today, "nearlySevenDays", days);
    }

    private Store.Weather weather(Call c) {
        long baseId = c.requiredId("baseId");
        return store.weather.stream().filter(w -> w.baseId == baseId).findFirst()
                .orElseThrow(() -> new ApiError(404, "暂无该基地的天气信息"));
    }

    // ---- messages

    @Endpoint(method = "GET", path = "worker/message/unread/count")
    Object unreadMessageCount(Call c) {
        return store.messagesOf(c.worker.workerPersonnelId).filter(m -> m.read == 0).count();
    }

    @Endpoint(method = "GET", path = "worker/workbench/unread/count")
    Object unreadWorkbenchCount(Call c) {
        return Stream.of(1, 2).map(type -> bean("type", type, "count",
                store.messagesOf(c.worker.workerPersonnelId).filter(m -> m.type == type && m.read == 0).count())).toList();
    }

    /** Filters, all optional: type or messageType (0 = all), read, startTime..endTime on updateTime. */
    @Endpoint(method = "POST", path = "worker/message/page")
    Object messagePage(Call c) {
        int type = Math.toIntExact(Optional.ofNullable(c.number("type", "messageType")).orElse(0L));
        String start = dayBound(c.str("startTime", "startDateTime"), " 00:00:00");
        String end = dayBound(c.str("endTime", "endDateTime"), " 23:59:59");
        Predicate<Store.Message> filter = readFilter(c)
                .and(m -> type == 0 || m.type == type)
                .and(m -> start == null || m.updateTime.compareTo(start) >= 0)
                .and(m -> end == null || m.updateTime.compareTo(end) <= 0);
        return messages(c, filter);
    }

    private static String dayBound(String time, String suffix) {
        return time == null || time.length() != 10 ? time : time + suffix;
    }

    private Predicate<Store.Message> readFilter(Call c) {
        Long read = c.number("read");
        return m -> read == null || m.read == read;
    }

    private Map<String, Object> messages(Call c, Predicate<Store.Message> filter) {
        List<Map<String, Object>> records = store.messagesOf(c.worker.workerPersonnelId).filter(filter)
                .sorted(Comparator.comparing((Store.Message m) -> m.updateTime).thenComparing(m -> m.id).reversed())
                .map(m -> bean("id", m.id, "businessId", m.businessId, "type", m.type, "title", m.title,
                        "context", m.context, "read", m.read, "updateTime", m.updateTime))
                .toList();
        return page(c, records);
    }

    // ---- salary

    @Endpoint(method = "POST", path = "worker/salary/daily/page")
    Object dailySalaryPage(Call c) {
        String month = period(c, "month", MONTH);
        return messages(c, readFilter(c).and(m -> m.type == 1 && (month == null || store.periodOf(m).equals(month))));
    }

    @Endpoint(method = "POST", path = "worker/salary/month/page")
    Object monthSalaryPage(Call c) {
        String year = period(c, "year", YEAR);
        return messages(c, readFilter(c).and(m -> m.type == 2 && (year == null || store.periodOf(m).startsWith(year + "-"))));
    }

    /** Sums the month's daily slips; days counts their distinct work dates. Without a month, the current one. */
    @Endpoint(method = "POST", path = "worker/salary/daily/head")
    Object dailySalaryHead(Call c) {
        String month = Objects.requireNonNullElse(period(c, "month", MONTH), LocalDate.now().toString().substring(0, 7));
        List<Store.DailySlip> days = dailySlips(c, month + "-");
        return salaryHead(days, days.stream().map(Store::dailyTotal));
    }

    /** Sums the year's monthly slips; days counts the distinct work dates of the year's daily slips. */
    @Endpoint(method = "POST", path = "worker/salary/month/head")
    Object monthSalaryHead(Call c) {
        String year = Objects.requireNonNullElse(period(c, "year", YEAR), String.valueOf(LocalDate.now().getYear()));
        Stream<BigDecimal> totals = store.monthlySlips.stream()
                .filter(s -> s.worker == c.worker.workerPersonnelId && s.month.startsWith(year + "-")).map(Store::monthTotal);
        return salaryHead(dailySlips(c, year + "-"), totals);
    }

    private List<Store.DailySlip> dailySlips(Call c, String datePrefix) {
        return store.dailySlips.stream().filter(s -> s.worker == c.worker.workerPersonnelId && s.date.startsWith(datePrefix)).toList();
    }

    private static Map<String, Object> salaryHead(List<Store.DailySlip> days, Stream<BigDecimal> totals) {
        return bean("days", days.stream().map(s -> s.date).distinct().count(),
                "salary", money(totals.reduce(BigDecimal.ZERO, BigDecimal::add)));
    }

    private static String period(Call c, String name, Pattern format) {
        String value = c.str(name);
        if (value != null && !format.matcher(value).matches()) throw new ApiError(400, name + "格式不正确");
        return value;
    }

    @Endpoint(method = "GET", path = "worker/salary/daily/detail")
    Object dailySalaryDetail(Call c) {
        Store.DailySlip s = store.daily(c.worker.workerPersonnelId, c.requiredId("id"))
                .orElseThrow(() -> new ApiError(404, "工资条不存在"));
        store.markRead(s.worker, 1, s.id);
        return bean("id", s.id, "date", s.date, "total", money(Store.dailyTotal(s)),
                "workSalary", money(Store.dailyWork(s)), "workSalaryDetail", s.work,
                "subsidy", money(Store.items(s.subsidy)), "subsidyDetail", s.subsidy,
                "reward", money(Store.items(s.reward)), "rewardDetail", s.reward,
                "punish", money(Store.items(s.punish)), "punishDetail", s.punish);
    }

    @Endpoint(method = "GET", path = "worker/salary/month/detail")
    Object monthSalaryDetail(Call c) {
        Store.MonthSlip s = store.monthly(c.worker.workerPersonnelId, c.requiredId("id"))
                .orElseThrow(() -> new ApiError(404, "工资条不存在"));
        store.markRead(s.worker, 2, s.id);
        return bean("id", s.id, "month", s.month, "total", money(Store.monthTotal(s)), "workSalary", s.workSalary,
                "timeSalary", s.timeSalary, "pieceSalary", s.pieceSalary, "subsidy", s.subsidy, "reward", s.reward,
                "achievements", s.achievements, "punish", s.punish, "socialSecurity", s.socialSecurity,
                "accumulationFund", s.accumulationFund);
    }

    // ---- base and rank boards

    @Endpoint(method = "GET", path = "worker/common/base/info")
    Object baseInfo(Call c) {
        Store.Worker w = baseWorker(c.requiredId("baseId"));
        return bean("id", w.baseId, "companyId", w.companyId, "companyName", w.companyName, "baseName", w.baseName);
    }

    /** Any worker of the base: the seed knows a base only through its workers. */
    private Store.Worker baseWorker(long baseId) {
        return store.workers.stream().filter(w -> w.baseId != null && w.baseId == baseId).findFirst()
                .orElseThrow(() -> new ApiError(404, "基地不存在"));
    }

    /** 工资榜: the sum of each worker's daily slip totals in the range. */
    @Endpoint(method = "POST", path = "worker/rank/salary")
    Object salaryRank(Call c) {
        return board(c, w -> sum(rankSlips(c, w).map(Store::dailyTotal)), v -> v.setScale(2, RoundingMode.HALF_UP).toPlainString());
    }

    /** 工时榜: the days each worker worked in the range. */
    @Endpoint(method = "POST", path = "worker/rank/workTime")
    Object workTimeRank(Call c) {
        return board(c, w -> sum(rankSlips(c, w).map(s -> s.date).distinct().map(d -> BigDecimal.ONE)), BigDecimal::toPlainString);
    }

    /** 工作之星榜: the quantity each worker did of the workflow in the range. */
    @Endpoint(method = "POST", path = "worker/rank/work")
    Object workRank(Call c) {
        Store.RankWorkflow flow = rankWorkflow(c);
        return board(c, w -> sum(rankSlips(c, w).flatMap(s -> s.work.stream()).filter(x -> flow.label.equals(x.workflowName))
                .map(Store::quantity)), v -> plain(v) + store.unitOf(flow));
    }

    /** 工效之星榜: the quantity of the workflow per day the worker worked in it, in the range. */
    @Endpoint(method = "POST", path = "worker/rank/efficiency")
    Object efficiencyRank(Call c) {
        Store.RankWorkflow flow = rankWorkflow(c);
        return board(c, w -> {
            List<Store.Work> work = rankSlips(c, w).flatMap(s -> s.work.stream()).filter(x -> flow.label.equals(x.workflowName)).toList();
            long days = rankSlips(c, w).filter(s -> s.work.stream().anyMatch(x -> flow.label.equals(x.workflowName))).count();
            BigDecimal total = sum(work.stream().map(Store::quantity));
            return total == null ? null : total.divide(BigDecimal.valueOf(days), 2, RoundingMode.HALF_UP);
        }, v -> plain(v) + store.unitOf(flow));
    }

    /** 质量之星榜: the share in % of the pieces that passed the worker's inspections of the workflow in the range. */
    @Endpoint(method = "POST", path = "worker/rank/quality")
    Object qualityRank(Call c) {
        Store.RankWorkflow flow = rankWorkflow(c);
        return board(c, w -> {
            List<Store.Inspection> checks = rankInspections(c).filter(i -> i.worker == w.workerPersonnelId && flow.label.equals(i.workflowName)).toList();
            int checked = checks.stream().mapToInt(i -> i.checked).sum();
            if (checked == 0) return null;
            return BigDecimal.valueOf(100L * checks.stream().mapToInt(i -> i.qualified).sum()).divide(BigDecimal.valueOf(checked), 1, RoundingMode.HALF_UP);
        }, BigDecimal::toPlainString);
    }

    /** The workflows worked in the range by the workers of the board: type 1 those of the daily slips, 2 those inspected. */
    @Endpoint(method = "POST", path = "worker/rank/workflows")
    Object rankWorkflows(Call c) {
        int type = c.integer("type", 1);
        if (type != 1 && type != 2) throw new ApiError(400, "type格式不正确");
        List<Long> workers = rankWorkers(c).stream().map(w -> w.workerPersonnelId).toList();
        List<String> names = type == 1
                ? rankSlips(c, null).filter(s -> workers.contains(s.worker)).flatMap(s -> s.work.stream()).map(w -> w.workflowName).toList()
                : rankInspections(c).filter(i -> workers.contains(i.worker)).map(i -> i.workflowName).toList();
        return store.rankWorkflows.stream().filter(f -> names.contains(f.label)).sorted(Comparator.comparingLong(f -> f.id))
                .map(f -> bean("label", f.label, "allLabel", f.allLabel, "value", f.id, "whetherRelationPlant", f.whetherRelationPlant))
                .toList();
    }

    /**
     * A board of the workers of the base's company (the seed's workers work in several bases): those with a value, by
     * value from the highest, the first 10 as items; ranking is the caller's place, null when not on the board.
     */
    private Map<String, Object> board(Call c, Function<Store.Worker, BigDecimal> value, Function<BigDecimal, String> text) {
        record Row(Store.Worker worker, BigDecimal value) {
        }
        List<Row> rows = rankWorkers(c).stream().map(w -> new Row(w, value.apply(w))).filter(r -> r.value() != null)
                .sorted(Comparator.comparing(Row::value, Comparator.reverseOrder()).thenComparingLong(r -> r.worker().workerPersonnelId))
                .toList();
        int own = rows.stream().map(r -> r.worker().workerPersonnelId).toList().indexOf(c.worker.workerPersonnelId);
        return bean("ranking", own < 0 ? null : own + 1, "items", rows.stream().limit(10)
                .map(r -> bean("workerName", r.worker().workerName, "value", text.apply(r.value()))).toList());
    }

    private List<Store.Worker> rankWorkers(Call c) {
        long company = baseWorker(c.requiredId("baseId")).companyId;
        return store.workers.stream().filter(w -> w.companyId == company).toList();
    }

    private Store.RankWorkflow rankWorkflow(Call c) {
        Long id = c.number("workflowId");
        if (id == null) throw new ApiError(400, "请选择工序");
        return store.rankWorkflows.stream().filter(f -> f.id == id).findFirst().orElseThrow(() -> new ApiError(404, "工序不存在"));
    }

    /** The daily slips dated in the range of startDateTime..endDateTime (of one worker, unless null). */
    private Stream<Store.DailySlip> rankSlips(Call c, Store.Worker worker) {
        Predicate<String> inRange = rankRange(c);
        return store.dailySlips.stream().filter(s -> (worker == null || s.worker == worker.workerPersonnelId) && inRange.test(s.date));
    }

    private Stream<Store.Inspection> rankInspections(Call c) {
        Predicate<String> inRange = rankRange(c);
        return store.inspections.stream().filter(i -> inRange.test(i.date));
    }

    /** Whether a "yyyy-MM-dd" date lies in startDateTime..endDateTime, whose date parts count. */
    private static Predicate<String> rankRange(Call c) {
        String start = c.required("startDateTime", "startDateTime不能为空");
        String end = c.required("endDateTime", "endDateTime不能为空");
        if (!DATE_TIME.matcher(start).matches() || !DATE_TIME.matcher(end).matches()) throw new ApiError(400, "时间格式不正确");
        return date -> date.compareTo(start.substring(0, 10)) >= 0 && date.compareTo(end.substring(0, 10)) <= 0;
    }

    /** The sum, or null for none (a worker with nothing in the range is not on the board). */
    private static BigDecimal sum(Stream<BigDecimal> values) {
        return values.reduce(BigDecimal::add).orElse(null);
    }

    private static String plain(BigDecimal v) {
        return v.stripTrailingZeros().toPlainString();
    }

    // ---- rework (quality inspections of the worker's work)

    private static final List<String> REWORK_STATUS = List.of("已质检，待返工", "已返工，待质检", "已质检，已完成", "已确认，无需返工");

    /** Filters, all optional: workDateStart..workDateEnd on workDate, reworkStatus, workflowIds (any of). Newest first. */
    @Endpoint(method = "POST", path = "worker/rework/page")
    Object reworkPage(Call c) {
        String start = dayBound(c.str("workDateStart"), " 00:00:00");
        String end = dayBound(c.str("workDateEnd"), " 23:59:59");
        Long status = c.number("reworkStatus");
        List<Long> workflowIds = c.numbers("workflowIds");
        List<Map<String, Object>> records = store.reworks.stream()
                .filter(r -> r.worker == c.worker.workerPersonnelId)
                .filter(r -> (start == null || r.workDate.compareTo(start) >= 0) && (end == null || r.workDate.compareTo(end) <= 0))
                .filter(r -> (status == null || status == r.reworkStatus) && (workflowIds.isEmpty() || workflowIds.contains(r.workflowId)))
                .sorted(Comparator.comparing((Store.Rework r) -> r.workDate).thenComparing(r -> r.id).reversed())
                .map(r -> {
                    List<Store.Workflow> path = store.workflowPath(r.workflowId);
                    return bean("reworkId", r.id, "workerName", c.worker.workerName, "workerNo", r.workerNo,
                            "reworkStatus", r.reworkStatus, "reworkStatusName", REWORK_STATUS.get(r.reworkStatus),
                            "passRate", passRate(r), "workflowName", path.get(path.size() - 1).name,
                            "categoryName", path.get(path.size() - 2).name, "rowNo", r.rowNo, "workDate", r.workDate);
                })
                .toList();
        return page(c, records);
    }

    /** One inspection with its items and their photos; a messageId given is marked read. */
    @Endpoint(method = "POST", path = "worker/rework/detail")
    Object reworkDetail(Call c) {
        long id = c.requiredId("id");
        Store.Rework r = store.reworks.stream().filter(x -> x.id == id && x.worker == c.worker.workerPersonnelId).findFirst()
                .orElseThrow(() -> new ApiError(404, "质检记录不存在"));
        Long messageId = c.number("messageId");
        if (messageId != null) store.messagesOf(r.worker).filter(m -> m.id == messageId).forEach(m -> m.read = 1);
        String base = baseUrl(c);
        List<Map<String, Object>> items = IntStream.range(0, r.items.size()).mapToObj(i -> bean(
                "qualityItemName", r.items.get(i).name, "qualityAmount", r.items.get(i).amount,
                "imgUrls", IntStream.rangeClosed(1, r.items.get(i).photos)
                        .mapToObj(n -> base + "files/rework-" + r.id + "-" + i + "-" + n + ".png").toList())).toList();
        List<Store.Workflow> path = store.workflowPath(r.workflowId);
        return bean("qualityId", r.id, "depName", r.depName, "groupName", r.groupName, "workerName", c.worker.workerName,
                "workerNo", r.workerNo, "workflowId", r.workflowId, "workflowName", path.get(path.size() - 1).name,
                "workGreenhouseName", r.greenhouse, "rowNo", r.rowNo, "badAmount", r.bad, "qualityTotalAmount", r.total,
                "qualityTemplateName", r.template, "whetherRelationPlant", r.relationPlant, "unitName", r.unitName,
                "passRate", passRate(r), "qualityItems", items, "instruction", r.instruction, "qualityUserName", r.inspector,
                "confirmUserName", r.confirmUser, "reworkStatus", r.reworkStatus, "remark", r.remark);
    }

    /** Share of the inspected amount that passed, in percent with one decimal; null when nothing was inspected. */
    private static Double passRate(Store.Rework r) {
        if (r.total == 0) return null;
        return BigDecimal.valueOf(100L * (r.total - r.bad)).divide(BigDecimal.valueOf(r.total), 1, RoundingMode.HALF_UP).doubleValue();
    }

    /** Whether the worker has salary records of each type: key 1 daily, 2 monthly. */
    @Endpoint(method = "GET", path = "worker/common/statistics")
    Object statistics(Call c) {
        long worker = c.worker.workerPersonnelId;
        return List.of(bean("key", 1, "value", store.dailySlips.stream().anyMatch(s -> s.worker == worker)),
                bean("key", 2, "value", store.monthlySlips.stream().anyMatch(s -> s.worker == worker)));
    }

    /** The workflow tree; with whetherQuality 1, only the inspected workflows and the branches above them. */
    @Endpoint(method = "POST", path = "worker/common/workflows")
    Object workflows(Call c) {
        return workflowTree(store.workflows, c.number("whetherQuality"));
    }

    private static List<Map<String, Object>> workflowTree(List<Store.Workflow> nodes, Long quality) {
        List<Map<String, Object>> tree = new ArrayList<>();
        for (Store.Workflow w : nodes) {
            if (w.children.isEmpty()) {
                if (quality == null || quality == w.whetherQuality) tree.add(bean("id", w.id, "name", w.name));
                continue;
            }
            List<Map<String, Object>> children = workflowTree(w.children, quality);
            if (!children.isEmpty()) tree.add(bean("id", w.id, "name", w.name, "children", children));
        }
        return tree;
    }

    /** A photo of an inspection item: a small solid PNG made here, its colour from the path, as no binary is kept in the repo. */
    private void servePhoto(HttpExchange exchange, Matcher photo) throws IOException {
        long id = Long.parseLong(photo.group(1));
        int item = Integer.parseInt(photo.group(2)), n = Integer.parseInt(photo.group(3));
        boolean known;
        synchronized (this) {
            known = store.reworks.stream().anyMatch(r -> r.id == id && item < r.items.size() && n >= 1 && n <= r.items.get(item).photos);
        }
        if (!known) {
            send(exchange, 404, "text/plain; charset=utf-8", "no such photo".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, "image/png", png(Objects.hash(id, item, n) & 0xFFFFFF));
    }

    private static byte[] png(int rgb) throws IOException {
        int size = 32, row = 1 + size * 3;
        byte[] pixels = new byte[size * row];
        for (int i = 0; i < pixels.length; i++) {
            int x = i % row;
            if (x > 0) pixels[i] = (byte) (rgb >> (16 - 8 * ((x - 1) % 3)));
        }
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflate = new DeflaterOutputStream(idat)) {
            deflate.write(pixels);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        pngChunk(png, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2).array());
        pngChunk(png, "IDAT", idat.toByteArray());
        pngChunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void pngChunk(ByteArrayOutputStream png, String type, byte[] data) {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        png.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        png.writeBytes(name);
        png.writeBytes(data);
        png.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    // ---- helpers

    /** Page of records with total; pageIndex counts from 1, pageSize defaults to 10 (at most 100). */
    private static Map<String, Object> page(Call c, List<?> all) {
        int size = Math.max(1, Math.min(100, c.integer("pageSize", 10)));
        int index = Math.max(1, c.integer("pageIndex", 1));
        int from = (int) Math.min((long) (index - 1) * size, all.size());
        return bean("records", all.subList(from, Math.min(from + size, all.size())), "total", all.size(),
                "pageIndex", index, "pageSize", size);
    }

    private static double money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    private static Map<String, Object> bean(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }
}
