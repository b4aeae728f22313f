// Stand-in for the app's REST backend, which can't be had: its state, loaded from seed.json and changed by the calls.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

final class Store {

    static final class Worker {
        long workerId;
        long workerPersonnelId;
        String workerName;
        String phone;
        String userName;
        String password;
        long companyId;
        String companyName;
        Long baseId;
        String baseName;
    }

    /** type 1 is a daily salary slip, 2 a monthly one; businessId is the slip's id; read is 0 or 1. */
    static final class Message {
        long id;
        long worker;
        int type;
        long businessId;
        String title;
        String context;
        String updateTime;
        int read;
    }

    static final class Item {
        String name;
        String value;
    }

    static final class Work {
        String workflowName;
        double salary;
        List<Item> items = List.of();
    }

    static final class DailySlip {
        long id;
        long worker;
        String date;
        List<Work> work = List.of();
        List<Item> subsidy = List.of();
        List<Item> reward = List.of();
        List<Item> punish = List.of();
    }

    static final class MonthSlip {
        long id;
        long worker;
        String month;
        Double workSalary, timeSalary, pieceSalary, subsidy, reward, achievements, punish, socialSecurity, accumulationFund, total;
    }

    static final class Version {
        long id;
        String versionNumber;
        String upgradeStatement;
        int upgradeType;
        String createTime;
    }

    /** A workflow (工序) of the rank boards; the daily slips' work entries name it by label. */
    static final class RankWorkflow {
        long id;
        String label;
        String allLabel;
        int whetherRelationPlant;
    }

    /** A quality inspection of a worker's work in a workflow on a date: pieces checked and passed. */
    static final class Inspection {
        long worker;
        String date;
        String workflowName;
        int checked;
        int qualified;
    }

    /** today holds TodayWeatherBean's fields; days the seven NearDayWeatherBean entries from today on, without dates. */
    static final class Weather {
        long baseId;
        String cityName;
        JsonObject today;
        List<JsonObject> days = List.of();
    }

    /** A node of the workflow tree: a kind of work, a crop under it, a workflow under that (whetherQuality 1 if inspected). */
    static final class Workflow {
        long id;
        String name;
        int whetherQuality;
        List<Workflow> children = List.of();
    }

    static final class QualityItem {
        String name;
        int amount;
        int photos;
    }

    /** A quality inspection of a worker's work on a workflow (a leaf); reworkStatus 0 to 3; total and bad are amounts. */
    static final class Rework {
        long id;
        long worker;
        String workerNo;
        long workflowId;
        String workDate;
        int reworkStatus;
        String depName, groupName, greenhouse, rowNo, template, unitName, inspector, confirmUser, instruction, remark;
        int total, bad, relationPlant;
        List<QualityItem> items = List.of();
    }

    List<Worker> workers = List.of();
    List<Message> messages = List.of();
    List<DailySlip> dailySlips = List.of();
    List<MonthSlip> monthlySlips = List.of();
    List<Version> versions = List.of();
    List<Weather> weather = List.of();
    List<RankWorkflow> rankWorkflows = List.of();
    List<Workflow> workflows = List.of();
    List<Inspection> inspections = List.of();
    List<Rework> reworks = List.of();

    private transient Map<Long, DailySlip> dailyById;
    private transient Map<Long, MonthSlip> monthById;

    static Store load(Path seed) {
        try {
            Store store = new Gson().fromJson(Files.readString(seed, StandardCharsets.UTF_8), Store.class);
            store.index();
            return store;
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read seed " + seed.toAbsolutePath(), e);
        }
    }

    private void index() {
        messages = new ArrayList<>(messages);
        for (int i = 0; i < messages.size(); i++) messages.get(i).id = i + 1;
        for (int i = 0; i < versions.size(); i++) versions.get(i).id = i + 1;
        dailyById = dailySlips.stream().collect(Collectors.toMap(s -> s.id, Function.identity()));
        monthById = monthlySlips.stream().collect(Collectors.toMap(s -> s.id, Function.identity()));
        for (Message m : messages) {
            Object slip = m.type == 1 ? dailyById.get(m.businessId) : monthById.get(m.businessId);
            if (slip == null) throw new IllegalStateException("seed message " + m.id + " names no salary slip " + m.businessId);
        }
        for (Rework r : reworks) {
            List<Workflow> path = workflowPath(r.workflowId);
            if (path.size() < 2 || !path.get(path.size() - 1).children.isEmpty()) {
                throw new IllegalStateException("seed rework " + r.id + " names no workflow " + r.workflowId);
            }
        }
    }

    Optional<Worker> workerBy(Function<Worker, String> key, String value) {
        return workers.stream().filter(w -> value.equals(key.apply(w))).findFirst();
    }

    /** The nodes from the top of the workflow tree down to the one with this id; empty if there is none. */
    List<Workflow> workflowPath(long id) {
        return path(workflows, id);
    }

    private static List<Workflow> path(List<Workflow> nodes, long id) {
        for (Workflow w : nodes) {
            List<Workflow> below = w.id == id ? List.of() : path(w.children, id);
            if (w.id == id || !below.isEmpty()) {
                List<Workflow> path = new ArrayList<>(List.of(w));
                path.addAll(below);
                return path;
            }
        }
        return List.of();
    }

    Optional<DailySlip> daily(long worker, long id) {
        return Optional.ofNullable(dailyById.get(id)).filter(s -> s.worker == worker);
    }

    Optional<MonthSlip> monthly(long worker, long id) {
        return Optional.ofNullable(monthById.get(id)).filter(s -> s.worker == worker);
    }

    Stream<Message> messagesOf(long worker) {
        return messages.stream().filter(m -> m.worker == worker);
    }

    /** The year-month ("yyyy-MM") of the slip a message stands for. */
    String periodOf(Message m) {
        return m.type == 1 ? dailyById.get(m.businessId).date.substring(0, 7) : monthById.get(m.businessId).month;
    }

    void markRead(long worker, int type, long businessId) {
        messagesOf(worker).filter(m -> m.type == type && m.businessId == businessId).forEach(m -> m.read = 1);
    }

    static BigDecimal dailyWork(DailySlip s) {
        return s.work.stream().map(w -> BigDecimal.valueOf(w.salary)).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    private static final Pattern QUANTITY = Pattern.compile("(\\d+(?:\\.\\d+)?)(.*)");

    /** The quantity of a work entry, from its item 数量 (e.g. "29垄" gives 29), 0 without one. */
    static BigDecimal quantity(Work w) {
        return w.items.stream().filter(i -> "数量".equals(i.name)).map(i -> QUANTITY.matcher(i.value))
                .filter(Matcher::matches).map(m -> new BigDecimal(m.group(1))).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    /** The unit of a workflow's quantities, as its work entries write it (e.g. "垄"). */
    String unitOf(RankWorkflow flow) {
        return dailySlips.stream().flatMap(s -> s.work.stream()).filter(w -> flow.label.equals(w.workflowName))
                .flatMap(w -> w.items.stream()).filter(i -> "数量".equals(i.name)).map(i -> QUANTITY.matcher(i.value))
                .filter(Matcher::matches).map(m -> m.group(2)).findFirst().orElse("");
    }

    static BigDecimal items(List<Item> items) {
        return items.stream().map(i -> new BigDecimal(i.value)).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    static BigDecimal dailyTotal(DailySlip s) {
        return dailyWork(s).add(items(s.subsidy)).add(items(s.reward)).subtract(items(s.punish));
    }

    static BigDecimal monthTotal(MonthSlip s) {
        if (s.total != null) return BigDecimal.valueOf(s.total);
        BigDecimal plus = sum(s.workSalary, s.timeSalary, s.pieceSalary, s.subsidy, s.reward, s.achievements);
        return plus.subtract(sum(s.punish, s.socialSecurity, s.accumulationFund));
    }

    private static BigDecimal sum(Double... values) {
        return Stream.of(values).filter(Objects::nonNull).map(BigDecimal::valueOf).reduce(BigDecimal.ZERO, BigDecimal::add);
    }
}
