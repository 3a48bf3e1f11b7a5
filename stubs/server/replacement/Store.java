/*
 * Replacement of the app's REST server, for runs and tests: its in-memory data.
 * Accounts (main accounts and their sub-accounts), sign-in codes and tokens, and every other
 * record kept as a row (a map whose keys are the JSON keys the app's beans read) in a table named
 * after its endpoint path. Nothing is written to disk: the data lives as long as the server.
 */
package replacement;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Store {

    /** A main account (mainId == id) or a sub-account made with POST employee (mainId = its main account). */
    static final class Account {
        int id;
        int mainId;
        String phone = "";
        String nickname = "";
        String wid = "";
        String name = "";       // sub-account login name
        String password = "";   // sub-account password
        String remark = "";
        int plantId = -1;
        String createdAt;

        boolean isMain() {
            return mainId == id;
        }
    }

    /** Thrown for wrong input: answered as {success:false, msg}, with HTTP 200 unless a status is given. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        Fail(String msg) {
            this(200, msg);
        }

        Fail(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern DAY = Pattern.compile("^\\s*(\\d{4})\\D+(\\d{1,2})\\D+(\\d{1,2})");

    final Map<Integer, Account> accounts = new LinkedHashMap<>();
    final Map<String, Account> tokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();      // phone -> last code made for it
    final Map<String, Integer> wids = new HashMap<>();      // WeChat identity -> account id
    private final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    private final Map<String, Integer> lastIds = new HashMap<>();
    private int lastAccountId;

    Store() {
        // Children of the fixed top-level categories (ids 1..4) get ids after them.
        lastIds.put("animal_category", 4);
    }

    Account newAccount(Account main) {
        Account a = new Account();
        a.id = ++lastAccountId;
        a.mainId = main == null ? a.id : main.id;
        a.createdAt = now();
        accounts.put(a.id, a);
        return a;
    }

    Account mainOf(Account a) {
        return accounts.get(a.mainId);
    }

    List<Map<String, Object>> table(String name) {
        List<Map<String, Object>> rows = tables.get(name);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(name, rows);
        }
        return rows;
    }

    /** Adds a row with a new id, the owner (main account id) and the creation time. */
    Map<String, Object> insert(String name, Account by, Map<String, Object> row) {
        Integer last = lastIds.get(name);
        int id = (last == null ? 0 : last) + 1;
        lastIds.put(name, id);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", id);
        r.put("user_id", by.mainId);
        r.put("employee_id", by.isMain() ? 0 : by.id);
        r.put("employee_name", by.nickname);
        r.putAll(row);
        String t = now();
        r.put("created_at", t);
        r.put("updated_at", t);
        table(name).add(r);
        return r;
    }

    /** The rows of a table that belong to the given main account. */
    List<Map<String, Object>> owned(String name, int mainId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : table(name)) {
            if (num(r, "user_id") == mainId) {
                out.add(r);
            }
        }
        return out;
    }

    Map<String, Object> byId(String name, int id) {
        for (Map<String, Object> r : table(name)) {
            if (num(r, "id") == id) {
                return r;
            }
        }
        return null;
    }

    /** A row of the account's main account, or Fail with msg when it is unknown or another account's. */
    Map<String, Object> own(String name, String id, Account me, String msg) {
        Map<String, Object> r = byId(name, toInt(id, -1));
        if (r == null || num(r, "user_id") != me.mainId) {
            throw new Fail(msg);
        }
        return r;
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static int num(Map<String, Object> r, String k) {
        Object v = r.get(k);
        return v instanceof Number ? ((Number) v).intValue() : toInt(v == null ? "" : v.toString(), 0);
    }

    static String str(Map<String, Object> r, String k) {
        Object v = r.get(k);
        return v == null ? "" : v.toString();
    }

    static int toInt(String s, int dflt) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    /** The day a date text starts with: lenient, "2024-6-5", "2024-06-05 10:00:00" and "2024/6/5" all parse. */
    static LocalDate day(String s) {
        Matcher m = s == null ? null : DAY.matcher(s);
        if (m == null || !m.find()) {
            return null;
        }
        try {
            return LocalDate.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A copy of a row for a response, without the server's own keys (those starting with "_"). */
    static Map<String, Object> view(Map<String, Object> r) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : r.entrySet()) {
            if (!e.getKey().startsWith("_")) {
                out.put(e.getKey(), e.getValue());
            }
        }
        return out;
    }
}
