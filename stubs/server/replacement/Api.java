/*
 * Replacement of the app's REST server, for runs and tests: its endpoints.
 * Written from the app's calls (retrofit/AnimalBreedService, AnimalApiClient, the beans in modal/
 * and the presenters): each endpoint reads the request's fields, works on the Store and returns the
 * `data` of the envelope; wrong input throws Store.Fail (answered as success:false with a msg).
 * Every account works on its main account's data (a sub-account sees its main account's).
 */
package replacement;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import replacement.Store.Account;
import replacement.Store.Fail;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static replacement.Store.day;
import static replacement.Store.num;
import static replacement.Store.str;
import static replacement.Store.toInt;
import static replacement.Store.view;

/**
 * handle routes a request first by exact method and path, then by treating the path's last segment
 * as a row id, and last to the generic record tables in TABLES, failing with 404 when nothing
 * matches. isPublic names the sign-in endpoints that need no token; those find or create an
 * Account and register a fresh token for it. Other endpoints read Store rows and shape replies
 * with view plus derived fields such as plant_name or health_str. Creates and updates go through
 * save, which also sets the reply message in Req.msg, and list endpoints pass through page.
 */
final class Api {

    /** One request: method, path below /api/app/, its query/form/JSON values, and the signed-in account. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> params = new LinkedHashMap<>();
        JsonObject json;
        Account me;
        String msg = "成功";

        Req(String method, String path) {
            this.method = method;
            this.path = path;
        }

        String p(String k) {
            String v = params.get(k);
            return v == null ? "" : v.trim();
        }

        String need(String k, String what) {
            String v = p(k);
            if (v.isEmpty()) {
                throw new Fail("请填写" + what);
            }
            return v;
        }

        /** The ids of a JSON array field; its items may be numbers or numeric strings. */
        List<Integer> ids(String k) {
            List<Integer> out = new ArrayList<>();
            JsonElement e = json == null ? null : json.get(k);
            if (e != null && e.isJsonArray()) {
                for (JsonElement item : (JsonArray) e) {
                    int id = item.isJsonPrimitive() ? toInt(item.getAsString(), -1) : -1;
                    if (id < 0) {
                        throw new Fail(k + " 格式错误");
                    }
                    out.add(id);
                }
            }
            return out;
        }
    }

    private static final Set<String> PUBLIC = new HashSet<>(Arrays.asList("GET phone/code", "POST user/login/phone",
            "POST user/login/flash", "POST user/login/wechat_app", "POST user/bind/wechat_app", "POST user/login"));

    private static final String[] TOP_CATEGORIES = {"猪", "牛", "羊", "其他"};

    /** Farm record tables: path -> {name shown in buyin_total, date field, fields (space separated)}. */
    private static final Map<String, String[]> TABLES = new LinkedHashMap<>();
    /** Record books of one animal: path -> {date field, fields}. */
    private static final Map<String, String[]> BOOKS = new LinkedHashMap<>();
    /** Fields the app's beans read as int: stored and answered as numbers. */
    private static final Set<String> INTS = new HashSet<>(Arrays.asList(("buy_number send_number store_number "
            + "immunity_number immunity_times livestock_number animal_number useage feed_weight monitor_number "
            + "sampling_number ill_number daily_age animal_day_age death_number elimination_number breed_number "
            + "born_number callin_number callout_number sale_animal_daily jyhg_number stop_medication_daily health "
            + "sex employees_num").split(" ")));

    static {
        table("vaccine_buy_in", "疫苗购领记录表", "buy_time",
                "vaccine_name buy_time manufacturer batch distribution_point buy_number send_number store_number");
        table("animal_drugs_in", "兽药（含消毒药）购领记录表", "buy_time",
                "name buy_time manufacturer batch distribution_point buy_number send_number store_number");
        table("feed_buy_in", "饲料添加剂丶预混料饲料购领记录表", "buy_time",
                "feed_name buy_time dimensions manufacturer batch distribution_point buy_number send_number store_number");
        table("vaccine_immunity", "疫苗免疫记录表", "vaccine_date", "vaccine_name vaccine_date manufacturer "
                + "batch_daily_age animal_area immunity_number immunity_times livestock_number immunity_method "
                + "immunizing_dose ear_tags_number operator_name");
        table("animal_drugs_use", "兽药（含药物添加剂）购领记录表", "start_use_time", "name start_use_time manufacturer "
                + "batch_daily_age animal_area useage animal_number dosage aim stop_use_time operator_name");
        table("feed_usage", "饲料丶预混料记录表", "datetime",
                "feed_name animal_number datetime animal_area manufacturer feed_weight operator_name remark");
        table("disinfect", "消毒记录表", "disinfect_time",
                "disinfectant disinfect_time manufacturer disinfection_sites potency disinfection operator_name");
        table("diagnosis_treatment", "诊疗记录表", "ill_date", "animal_area animal_number ill_date daily_age "
                + "ill_number reason medication_name medication_method result deal_method operator_name");
        table("antibody", "防疫（抗体）检测记录表", "sampling_time", "monitor_name sampling_time animal_area "
                + "monitor_number sampling_number monitor_unit monitor_method monitor_result deal_info operator_name remark");
        table("low_animal_deal", "病丶残丶死亡动物处理记录表", "deal_time", "animal_area deal_time animal_day_age "
                + "elimination_number death_number reason treatment operator_name doctor_name");
        table("introduction", "引种记录表", "into_date",
                "breed into_date breed_number nursing_home pratique_no divide_date merge_date operator_name");
        table("produce", "生产记录表（按日或变动记录）", "produce_time", "produce_time animal_area born_number "
                + "callin_number callout_number death_number livestock_number operator_name remark");
        table("sale_and_antiepidemic", "出场销售和检疫情况记录表", "out_date", "out_date breed animal_area animal_number "
                + "sale_animal_daily sale_place_buyer jyhg_number pratique_no pratiquer medication_name "
                + "stop_medication_daily operator_name");
        BOOKS.put("feed_record", new String[]{"feed_time", "feed_name feed_ingredients feed_time operator_name remark"});
        BOOKS.put("antiepidemic", new String[]{"cure_time",
                "medication_name dosage cure_time illness useage operator_name remark"});
        BOOKS.put("hog_product", new String[]{"out_time", "weight out_time health operator_name remark"});
    }

    private static void table(String path, String name, String dateField, String fields) {
        TABLES.put(path, new String[]{name, dateField, fields});
    }

    private final ReplacementServer server;
    private final Store s;
    private final SecureRandom random = new SecureRandom();
    private final List<Map<String, Object>> banners = new ArrayList<>();

    Api(ReplacementServer server) {
        this.server = server;
        this.s = server.store;
        int[] colours = {0x3F8F5A, 0x2E6DB4, 0xE0912F};
        for (int i = 0; i < colours.length; i++) {
            int[] px = new int[750 * 300];
            Arrays.fill(px, colours[i]);
            String file = "banner/" + (i + 1) + ".png";
            server.putFile(file, ReplacementServer.png(750, 300, px));
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("id", i + 1);
            b.put("file", file);
            banners.add(b);
        }
    }

    boolean isPublic(Req r) {
        return PUBLIC.contains(r.method + " " + r.path);
    }

    Object handle(Req r) {
        switch (r.method + " " + r.path) {
            case "GET phone/code": return phoneCode(r);
            case "POST user/login/phone": return loginPhone(r);
            case "POST user/login/flash": return loginFlash(r);
            case "POST user/login/wechat_app": return loginWechat(r);
            case "POST user/bind/wechat_app": return bindWechat(r);
            case "POST user/login": return loginPassword(r);
            case "GET plant": return page(r, plants(r.me));
            case "POST plant": return savePlant(r, null);
            case "GET buyin_total": return buyinTotal(r);
            case "GET banner": return banners();
            case "GET animal_category": return categories(r);
            case "POST animal_category": return saveCategory(r, null);
            case "POST animal_qrs": return animalQrs(r);
            case "GET animal": return page(r, animals(r));
            case "POST animal": return saveAnimal(r, null);
            case "GET lan/select": return pens(r);
            case "GET feed_record": case "GET antiepidemic": case "GET hog_product": return books(r, r.path);
            case "POST feed_record": case "POST antiepidemic": case "POST hog_product": return saveBook(r, r.path, null);
            case "POST feed_records/store": return storeBooks(r, "feed_record");
            case "POST antiepidemics/store": return storeBooks(r, "antiepidemic");
            case "POST hog_products/store": return storeBooks(r, "hog_product");
            case "GET customer": return customers(r);
            case "POST customer": return saveCustomer(r, null);
            case "GET employee": return employees(r);
            case "POST employee": return saveEmployee(r, null);
            case "POST animal_sale": return sell(r);
            case "GET animal_sale": return sales(r);
            case "GET inside_qrcode": return companyQr(r);
            case "GET common": return common();
            case "POST suggest": return suggest(r);
            default: break;
        }
        int slash = r.path.lastIndexOf('/');
        String base = slash < 0 ? r.path : r.path.substring(0, slash);
        String id = slash < 0 ? null : r.path.substring(slash + 1);
        switch (r.method + " " + base) {
            case "PATCH plant": return savePlant(r, id);
            case "DELETE plant": return deletePlant(r, id);
            case "PATCH animal_category": return saveCategory(r, id);
            case "DELETE animal_category": return deleteCategory(r, id);
            case "PATCH animal": return saveAnimal(r, id);
            case "GET animal_detail": return animalDetail(id);
            case "PATCH feed_record": case "PATCH antiepidemic": case "PATCH hog_product": return saveBook(r, base, id);
            case "PATCH customer": return saveCustomer(r, id);
            case "DELETE customer": return deleteCustomer(r, id);
            case "PATCH employee": return saveEmployee(r, id);
            case "DELETE employee": return deleteEmployee(r, id);
            case "GET animal_sale": return saleDetail(r, id);
            default: break;
        }
        if (id == null && TABLES.containsKey(base)) {
            if (r.method.equals("GET")) {
                return page(r, records(r, base));
            }
            if (r.method.equals("POST")) {
                return saveRecord(r, base, null);
            }
        } else if (id != null && TABLES.containsKey(base)) {
            if (r.method.equals("PATCH")) {
                return saveRecord(r, base, id);
            }
            if (r.method.equals("DELETE")) {
                s.table(base).remove(s.own(base, id, r.me, "记录不存在"));
                r.msg = "删除成功";
                return new LinkedHashMap<>();
            }
        }
        throw new Fail(404, "接口不存在: " + r.method + " " + r.path);
    }

    // ---- accounts ----

    private String phone(Req r) {
        String phone = r.need("phone", "手机号");
        if (!phone.matches("\\+?\\d{5,20}")) {
            throw new Fail("手机号格式错误");
        }
        return phone;
    }

    private Object phoneCode(Req r) {
        String phone = phone(r);
        String env = r.p("env");
        if (!env.isEmpty() && !env.equals("login") && !env.equals("bind")) {
            throw new Fail("env 只能是 login 或 bind");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        s.codes.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
        r.msg = "验证码已发送";
        return null;
    }

    private void checkCode(String phone, String code) {
        String made = s.codes.get(phone);
        if (made == null) {
            throw new Fail("请先获取验证码");
        }
        if (!made.equals(code)) {
            throw new Fail("验证码错误");
        }
    }

    /** The main account of a phone, made on its first sign-in. */
    private Account byPhone(String phone, boolean create) {
        for (Account a : s.accounts.values()) {
            if (a.isMain() && a.phone.equals(phone)) {
                return a;
            }
        }
        if (!create) {
            return null;
        }
        Account a = s.newAccount(null);
        a.phone = phone;
        a.nickname = "用户" + phone.substring(phone.length() - 4);
        return a;
    }

    /** Signs the account in: a new token and the LoginBean fields (WxLoginBean adds wid). */
    private Map<String, Object> signIn(Req r, Account a, String wid) {
        String token = UUID.randomUUID().toString().replace("-", "");
        s.tokens.put(token, a);
        Account main = s.mainOf(a);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("user_id", a.id);
        m.put("nickname", a.nickname);
        m.put("token", token);
        m.put("phone", main.phone);
        m.put("main_user_id", String.valueOf(a.mainId));
        m.put("can_store", !main.phone.isEmpty());
        if (wid != null) {
            m.put("wid", wid);
        }
        r.msg = "登录成功";
        return m;
    }

    private Object loginPhone(Req r) {
        String phone = phone(r);
        checkCode(phone, r.need("code", "验证码"));
        return signIn(r, byPhone(phone, true), null);
    }

    private Object loginFlash(Req r) {
        String token = r.need("token", "token");
        String phone = token.startsWith("flash-") ? token.substring("flash-".length()) : "";
        if (!phone.matches("\\+?\\d{5,20}")) {
            throw new Fail("一键登录校验失败,请使用其他方式登录");
        }
        return signIn(r, byPhone(phone, true), null);
    }

    private Object loginWechat(Req r) {
        String wid = "wx-" + r.need("code", "code");
        Integer id = s.wids.get(wid);
        Account a = id == null ? null : s.accounts.get(id);
        if (a == null) {
            a = s.newAccount(null);
            a.nickname = "微信用户" + a.id;
            a.wid = wid;
            s.wids.put(wid, a.id);
        }
        return signIn(r, a, wid);
    }

    private Object bindWechat(Req r) {
        String phone = phone(r);
        String code = r.need("code", "验证码");
        String wid = r.need("wid", "微信账号(wid)");
        checkCode(phone, code);
        Integer id = s.wids.get(wid);
        Account a = id == null ? null : s.accounts.get(id);
        if (a == null) {
            throw new Fail("微信账号不存在,请重新登录");
        }
        Account owner = byPhone(phone, false);
        if (owner != null && owner != a) {
            // The phone already has an account: the WeChat identity signs in to that one from now on.
            owner.wid = wid;
            s.wids.put(wid, owner.id);
            a = owner;
        } else {
            a.phone = phone;
        }
        Map<String, Object> m = signIn(r, a, wid);
        r.msg = "绑定成功";
        return m;
    }

    private Object loginPassword(Req r) {
        String name = r.p("phone").isEmpty() ? r.need("name", "账号") : r.p("phone");
        String password = r.need("password", "密码");
        for (Account a : s.accounts.values()) {
            if (!a.isMain() && a.name.equals(name) && a.password.equals(password)) {
                return signIn(r, a, null);
            }
        }
        throw new Fail("账号或密码错误");
    }

    // ---- pastures ----

    private Map<String, Object> plant(Req r, boolean needed) {
        int id = toInt(r.p("plant_id"), -1);
        Map<String, Object> p = s.byId("plant", id);
        if (p == null || num(p, "user_id") != r.me.mainId) {
            if (needed || id > 0) {
                throw new Fail("请选择养殖场");
            }
            return null;
        }
        return p;
    }

    private String plantName(Object id) {
        Map<String, Object> p = s.byId("plant", id instanceof Number ? ((Number) id).intValue() : -1);
        return p == null ? "" : str(p, "name");
    }

    private List<Object> plants(Account me) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : s.owned("plant", me.mainId)) {
            Map<String, Object> v = view(p);
            int id = num(p, "id");
            int inStock = 0;
            int sold = 0;
            Set<Object> customers = new HashSet<>();
            Map<String, Integer> perCategory = new LinkedHashMap<>();
            for (Map<String, Object> a : s.owned("animal", me.mainId)) {
                if (num(a, "plant_id") != id) {
                    continue;
                }
                if (Boolean.TRUE.equals(a.get("is_sale"))) {
                    sold++;
                    customers.add(a.get("_customer_id"));
                } else {
                    inStock++;
                    String label = categoryName(num(a, "category_id"));
                    perCategory.put(label, perCategory.containsKey(label) ? perCategory.get(label) + 1 : 1);
                }
            }
            int staff = 0;
            for (Account a : s.accounts.values()) {
                if (a.mainId == me.mainId && !a.isMain() && a.plantId == id) {
                    staff++;
                }
            }
            List<Object> counts = new ArrayList<>();
            for (Map.Entry<String, Integer> e : perCategory.entrySet()) {
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("label", e.getKey());
                c.put("num", e.getValue());
                counts.add(c);
            }
            v.put("animal_num", inStock);
            v.put("sale_num", sold);
            v.put("customer_num", customers.size());
            v.put("total_employee_num", staff);
            v.put("animal_categroy_number", counts);
            out.add(v);
        }
        return out;
    }

    private Object savePlant(Req r, String id) {
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("name", r.need("name", "养殖场名称"));
        f.put("phone", r.need("phone", "联系电话"));
        f.put("address", r.need("address", "地址"));
        f.put("area", r.p("area"));
        f.put("employees_num", intField(r, "employees_num"));
        save(r, "plant", id, "养殖场不存在", f);
        return new LinkedHashMap<>();
    }

    private Object deletePlant(Req r, String id) {
        Map<String, Object> p = s.own("plant", id, r.me, "养殖场不存在");
        for (Map<String, Object> a : s.owned("animal", r.me.mainId)) {
            if (num(a, "plant_id") == num(p, "id")) {
                throw new Fail("该养殖场下还有动物,不可删除");
            }
        }
        for (Account a : s.accounts.values()) {
            if (a.mainId == r.me.mainId && a.plantId == num(p, "id")) {
                a.plantId = -1;
            }
        }
        s.table("plant").remove(p);
        r.msg = "删除成功";
        return null;
    }

    /** The purchase rows of the three buy-in tables, newest purchase first. */
    private Object buyinTotal(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        String[][] names = {{"vaccine_buy_in", "vaccine_name"}, {"animal_drugs_in", "name"}, {"feed_buy_in", "feed_name"}};
        for (String[] t : names) {
            for (Map<String, Object> row : s.owned(t[0], r.me.mainId)) {
                Map<String, Object> v = new LinkedHashMap<>();
                v.put("id", row.get("id"));
                v.put("table_name", TABLES.get(t[0])[0]);
                v.put("name", str(row, t[1]));
                v.put("num", num(row, "buy_number"));
                v.put("distribution_point", str(row, "distribution_point"));
                v.put("buy_time", str(row, "buy_time"));
                v.put("plant_id", row.get("plant_id"));
                v.put("plant_name", plantName(row.get("plant_id")));
                out.add(v);
            }
        }
        Collections.sort(out, (a, b) -> {
            LocalDate x = day(str(a, "buy_time"));
            LocalDate y = day(str(b, "buy_time"));
            return x == null ? (y == null ? 0 : 1) : y == null ? -1 : y.compareTo(x);
        });
        return out;
    }

    private Object banners() {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> b : banners) {
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("id", b.get("id"));
            v.put("img_path", server.fileUrl(str(b, "file")));
            out.add(v);
        }
        return out;
    }

    // ---- categories ----

    private String categoryName(int id) {
        if (id >= 1 && id <= TOP_CATEGORIES.length) {
            return TOP_CATEGORIES[id - 1];
        }
        Map<String, Object> c = s.byId("animal_category", id);
        return c == null ? TOP_CATEGORIES[TOP_CATEGORIES.length - 1] : str(c, "name");
    }

    private Map<String, Object> categoryView(Map<String, Object> c) {
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("id", c.get("id"));
        v.put("name", c.get("name"));
        v.put("username", c.get("username"));
        v.put("created_at", c.get("created_at"));
        v.put("children", new ArrayList<>());
        return v;
    }

    private Object categories(Req r) {
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < TOP_CATEGORIES.length; i++) {
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("id", i + 1);
            v.put("name", TOP_CATEGORIES[i]);
            List<Object> children = new ArrayList<>();
            if (i == TOP_CATEGORIES.length - 1) {
                for (Map<String, Object> c : s.owned("animal_category", r.me.mainId)) {
                    Map<String, Object> cv = categoryView(c);
                    cv.remove("children");
                    children.add(cv);
                }
            }
            v.put("children", children);
            out.add(v);
        }
        return out;
    }

    private Object saveCategory(Req r, String id) {
        String name = r.need("name", "分类名称");
        if (id != null && toInt(id, -1) >= 1 && toInt(id, -1) <= TOP_CATEGORIES.length) {
            throw new Fail("默认分类不可修改");
        }
        Map<String, Object> self = id == null ? null : s.own("animal_category", id, r.me, "分类不存在");
        boolean taken = Arrays.asList(TOP_CATEGORIES).contains(name);
        for (Map<String, Object> c : s.owned("animal_category", r.me.mainId)) {
            taken |= c != self && str(c, "name").equals(name);
        }
        if (taken) {
            throw new Fail("分类名称已存在");
        }
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("name", name);
        if (self == null) {
            f.put("username", r.me.nickname);
            f.put("parent_id", TOP_CATEGORIES.length);
        }
        return categoryView(save(r, "animal_category", id, "分类不存在", f));
    }

    private Object deleteCategory(Req r, String id) {
        if (toInt(id, -1) >= 1 && toInt(id, -1) <= TOP_CATEGORIES.length) {
            throw new Fail("默认分类不可删除");
        }
        s.table("animal_category").remove(s.own("animal_category", id, r.me, "分类不存在"));
        r.msg = "删除成功";
        return null;
    }

    // ---- animals ----

    private Map<String, Object> animalView(Map<String, Object> a) {
        Map<String, Object> v = view(a);
        int hours = (int) ((System.currentTimeMillis() - (Long) a.get("_t")) / 3600000L);
        v.put("plant_name", plantName(a.get("plant_id")));
        v.put("category_name", categoryName(num(a, "category_id")));
        v.put("health_str", healthStr(num(a, "health")));
        v.put("sex_str", num(a, "sex") == 1 ? "公" : num(a, "sex") == 2 ? "母" : "未知");
        v.put("pass_hours", hours);
        v.put("edit", hours < 24);
        return v;
    }

    private List<Object> animals(Req r) {
        int plant = toInt(r.p("plant_id"), 0);
        String lan = r.p("lan_param");
        int category = toInt(r.p("category_id"), 0);
        LocalDate from = date(r, "start_time");
        LocalDate to = date(r, "end_time");
        String code = r.p("special_number");
        String ear = r.p("ear_tag");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> a : s.owned("animal", r.me.mainId)) {
            int c = num(a, "category_id");
            boolean inCategory = category <= 0 || c == category
                    || category == TOP_CATEGORIES.length && c > TOP_CATEGORIES.length;
            if ((plant <= 0 || num(a, "plant_id") == plant) && (lan.isEmpty() || lan.equals("0") || lan.equals(str(a, "lan_param")))
                    && inCategory && str(a, "special_number").contains(code) && str(a, "ear_tag").contains(ear)
                    && inRange(from, to, str(a, "born_time"), str(a, "created_at"))) {
                out.add(animalView(a));
            }
        }
        return out;
    }

    private Object saveAnimal(Req r, String id) {
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("plant_id", num(plant(r, true), "id"));
        int category = toInt(r.p("category_id"), -1);
        Map<String, Object> child = s.byId("animal_category", category);
        if (!(category >= 1 && category <= TOP_CATEGORIES.length || child != null && num(child, "user_id") == r.me.mainId)) {
            throw new Fail("请选择动物分类");
        }
        f.put("category_id", category);
        for (String k : "name lan_param born_time weight health sex ear_tag_type ear_tag remark".split(" ")) {
            f.put(k, INTS.contains(k) ? intField(r, k) : r.p(k));
        }
        if (!r.p("born_time").isEmpty() && day(r.p("born_time")) == null) {
            throw new Fail("出生日期格式错误");
        }
        if (id == null) {
            f.put("is_sale", false);
            f.put("_t", System.currentTimeMillis());
        }
        Map<String, Object> a = save(r, "animal", id, "动物不存在", f);
        if (id == null) {
            a.put("special_number", String.format("SN%s%06d", str(a, "created_at").substring(0, 10).replace("-", ""),
                    num(a, "id")));
        }
        return new LinkedHashMap<>();
    }

    private Object pens(Req r) {
        Set<String> pens = new LinkedHashSet<>();
        for (Map<String, Object> a : s.owned("animal", r.me.mainId)) {
            if (!str(a, "lan_param").isEmpty()) {
                pens.add(str(a, "lan_param"));
            }
        }
        List<Object> out = new ArrayList<>();
        for (String p : pens) {
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("value", p);
            v.put("label", p);
            out.add(v);
        }
        return out;
    }

    /** Any signed-in account may look at an animal (the QR code on an animal is for tracing it). */
    private Object animalDetail(String id) {
        Map<String, Object> a = s.byId("animal", toInt(id, -1));
        if (a == null) {
            throw new Fail("动物不存在");
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("animal", animalView(a));
        d.put("feed_record", latest("feed_record", a));
        Map<String, Object> anti = latest("antiepidemic", a);
        if (anti.containsKey("useage_str")) {
            anti.put("useage", anti.get("useage_str"));
        }
        d.put("antiepidemic_record", anti);
        Map<String, Object> hog = latest("hog_product", a);
        if (hog.containsKey("health_str")) {
            hog.put("health", hog.get("health_str"));
        }
        d.put("hog_product", hog);
        Map<String, Object> sale = s.byId("animal_sale", num(a, "_sale_id"));
        d.put("customer", sale == null ? new LinkedHashMap<>() : customerOf(sale));
        return d;
    }

    // ---- record books of an animal ----

    private Map<String, Object> bookView(String book, Map<String, Object> row) {
        Map<String, Object> v = view(row);
        Map<String, Object> a = s.byId("animal", num(row, "animal_id"));
        v.put("animal_name", a == null ? "" : str(a, "name"));
        v.put("plant_name", plantName(row.get("plant_id")));
        if (book.equals("antiepidemic")) {
            v.put("useage_str", num(row, "useage") == 1 ? "口服" : num(row, "useage") == 2 ? "注射" : "未知");
        } else if (book.equals("hog_product")) {
            v.put("health_str", healthStr(num(row, "health")));
        }
        return v;
    }

    /** The record with the latest date (then the latest entered) of an animal, or an empty object. */
    private Map<String, Object> latest(String book, Map<String, Object> animal) {
        Map<String, Object> best = null;
        String field = BOOKS.get(book)[0];
        for (Map<String, Object> row : s.table(book)) {
            if (num(row, "animal_id") != num(animal, "id")) {
                continue;
            }
            LocalDate d = day(str(row, field));
            LocalDate b = best == null ? null : day(str(best, field));
            if (best == null || d != null && (b == null || !d.isBefore(b)) || d == null && b == null) {
                best = row;
            }
        }
        return best == null ? new LinkedHashMap<>() : bookView(book, best);
    }

    /** A book's records of one animal (any account may read them, as the detail) or, without animal_id, all own ones. */
    private Object books(Req r, String book) {
        String animalId = r.p("animal_id");
        if (!animalId.isEmpty() && s.byId("animal", toInt(animalId, -1)) == null) {
            throw new Fail("动物不存在");
        }
        LocalDate from = date(r, "start_time");
        LocalDate to = date(r, "end_time");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> row : s.table(book)) {
            boolean mine = animalId.isEmpty() ? num(row, "user_id") == r.me.mainId : num(row, "animal_id") == toInt(animalId, -1);
            if (mine && inRange(from, to, str(row, BOOKS.get(book)[0]), str(row, "created_at"))) {
                out.add(bookView(book, row));
            }
        }
        return out;
    }

    private Map<String, Object> bookFields(Req r, String book, Map<String, Object> animal) {
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("animal_id", num(animal, "id"));
        f.put("plant_id", animal.get("plant_id"));
        for (String k : BOOKS.get(book)[1].split(" ")) {
            f.put(k, INTS.contains(k) ? intField(r, k) : r.p(k));
        }
        return f;
    }

    private Object saveBook(Req r, String book, String id) {
        Map<String, Object> animal = s.own("animal", r.p("animal_id"), r.me, "动物不存在");
        save(r, book, id, "记录不存在", bookFields(r, book, animal));
        return new LinkedHashMap<>();
    }

    private Object storeBooks(Req r, String book) {
        List<Map<String, Object>> animals = ownAnimals(r);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> a : animals) {
            out.add(bookView(book, s.insert(book, r.me, bookFields(r, book, a))));
        }
        r.msg = "添加成功";
        return out;
    }

    private List<Map<String, Object>> ownAnimals(Req r) {
        List<Map<String, Object>> animals = new ArrayList<>();
        for (int id : r.ids("animal_ids")) {
            animals.add(s.own("animal", String.valueOf(id), r.me, "动物不存在: " + id));
        }
        if (animals.isEmpty()) {
            throw new Fail("请选择动物");
        }
        return animals;
    }

    // ---- farm record tables ----

    private List<Object> records(Req r, String table) {
        int plant = toInt(r.p("plant_id"), 0);
        LocalDate from = date(r, "start_time");
        LocalDate to = date(r, "end_time");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> row : s.owned(table, r.me.mainId)) {
            if ((plant <= 0 || num(row, "plant_id") == plant)
                    && inRange(from, to, str(row, TABLES.get(table)[1]), str(row, "created_at"))) {
                Map<String, Object> v = view(row);
                v.put("plant_name", plantName(row.get("plant_id")));
                if (row.containsKey("useage")) {
                    v.put("useage_str", num(row, "useage") == 1 ? "口服" : num(row, "useage") == 2 ? "注射" : "未知");
                }
                out.add(v);
            }
        }
        return out;
    }

    private Object saveRecord(Req r, String table, String id) {
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("plant_id", num(plant(r, true), "id"));
        for (String k : TABLES.get(table)[2].split(" ")) {
            // PATCH keeps the fields it does not send (diagnosis_treatment's edit sends no ill_number).
            if (id == null || r.params.containsKey(k)) {
                f.put(k, INTS.contains(k) ? intField(r, k) : r.p(k));
            }
        }
        save(r, table, id, "记录不存在", f);
        return new LinkedHashMap<>();
    }

    // ---- customers, sub-accounts, sales ----

    private Object customers(Req r) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : s.owned("customer", r.me.mainId)) {
            out.add(view(c));
        }
        return out;
    }

    private Object saveCustomer(Req r, String id) {
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("name", r.need("name", "客户名称"));
        f.put("phone", r.p("phone"));
        f.put("operator_name", r.p("operator_name"));
        f.put("remark", r.p("remark"));
        return view(save(r, "customer", id, "客户不存在", f));
    }

    private Object deleteCustomer(Req r, String id) {
        s.table("customer").remove(s.own("customer", id, r.me, "客户不存在"));
        r.msg = "删除成功";
        return null;
    }

    private Account employee(Req r, String id) {
        Account a = s.accounts.get(toInt(id, -1));
        if (a == null || a.isMain() || a.mainId != r.me.mainId) {
            throw new Fail("账号不存在");
        }
        return a;
    }

    private Object employees(Req r) {
        List<Object> out = new ArrayList<>();
        for (Account a : s.accounts.values()) {
            if (a.mainId == r.me.mainId && !a.isMain()) {
                Map<String, Object> v = new LinkedHashMap<>();
                v.put("id", a.id);
                v.put("plant_id", a.plantId);
                v.put("plant_name", plantName(a.plantId));
                v.put("name", a.name);
                v.put("password", a.password);
                v.put("nickname", a.nickname);
                v.put("remark", a.remark);
                v.put("created_at", a.createdAt);
                out.add(v);
            }
        }
        return out;
    }

    private Object saveEmployee(Req r, String id) {
        String name = r.need("name", "账号");
        String password = r.need("password", "密码");
        Map<String, Object> plant = plant(r, false);
        Account self = id == null ? null : employee(r, id);
        for (Account a : s.accounts.values()) {
            if (!a.isMain() && a != self && a.name.equals(name)) {
                throw new Fail("账号已存在");
            }
        }
        Account a = self == null ? s.newAccount(s.mainOf(r.me)) : self;
        a.name = name;
        a.password = password;
        a.nickname = r.p("nickname");
        a.remark = r.p("remark");
        a.plantId = plant == null ? -1 : num(plant, "id");
        r.msg = self == null ? "新增成功" : "修改成功";
        return new LinkedHashMap<>();
    }

    private Object deleteEmployee(Req r, String id) {
        Account a = employee(r, id);
        s.accounts.remove(a.id);
        s.tokens.values().removeIf(t -> t == a);
        r.msg = "删除成功";
        return new LinkedHashMap<>();
    }

    /** The sale's customer as it is now, or as it was at the sale if it has been deleted since. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> customerOf(Map<String, Object> sale) {
        Map<String, Object> c = s.byId("customer", num(sale, "customer_id"));
        return view(c != null ? c : (Map<String, Object>) sale.get("_customer"));
    }

    private Object sell(Req r) {
        Map<String, Object> customer = s.own("customer", r.p("customer_id"), r.me, "客户不存在");
        List<Map<String, Object>> animals = ownAnimals(r);
        Set<String> categories = new LinkedHashSet<>();
        List<Integer> ids = new ArrayList<>();
        for (Map<String, Object> a : animals) {
            if (Boolean.TRUE.equals(a.get("is_sale"))) {
                throw new Fail("动物已售出: " + str(a, "special_number"));
            }
            categories.add(categoryName(num(a, "category_id")));
            ids.add(num(a, "id"));
        }
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("customer_id", customer.get("id"));
        f.put("animal_ids", ids);
        f.put("animal_number", ids.size());
        f.put("animal_category", String.join("、", categories));
        f.put("saler_name", r.me.nickname);
        f.put("_customer", new LinkedHashMap<>(customer));
        Map<String, Object> sale = s.insert("animal_sale", r.me, f);
        sale.put("sale_time", sale.get("created_at"));
        for (Map<String, Object> a : animals) {
            a.put("is_sale", true);
            a.put("_sale_id", sale.get("id"));
            a.put("_customer_id", customer.get("id"));
        }
        r.msg = "卖出成功";
        return Collections.singletonList(saleView(sale));
    }

    private Map<String, Object> saleView(Map<String, Object> sale) {
        Map<String, Object> v = view(sale);
        v.put("buyer_name", customerOf(sale).get("name"));
        return v;
    }

    private Object sales(Req r) {
        LocalDate from = date(r, "start_time");
        LocalDate to = date(r, "end_time");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> sale : s.owned("animal_sale", r.me.mainId)) {
            if (inRange(from, to, str(sale, "sale_time"))) {
                out.add(saleView(sale));
            }
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private Object saleDetail(Req r, String id) {
        Map<String, Object> sale = s.own("animal_sale", id, r.me, "出售记录不存在");
        List<Object> animals = new ArrayList<>();
        for (int animalId : (List<Integer>) sale.get("animal_ids")) {
            Map<String, Object> a = s.byId("animal", animalId);
            if (a != null) {
                Map<String, Object> v = new LinkedHashMap<>();
                v.put("id", a.get("id"));
                v.put("name", a.get("name"));
                v.put("special_number", a.get("special_number"));
                v.put("ear_tag", a.get("ear_tag"));
                animals.add(v);
            }
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("animals", animals);
        d.put("customer", customerOf(sale));
        return d;
    }

    // ---- QR codes, settings, feedback ----

    private Object animalQrs(Req r) {
        List<Object> urls = new ArrayList<>();
        for (Map<String, Object> a : ownAnimals(r)) {
            String text = server.pageUrl("trace") + "?animal_id=" + num(a, "id") + "&main_user_id=" + num(a, "user_id");
            String file = "qr/animal-" + num(a, "id") + ".png";
            server.putFile(file, ReplacementServer.qrPng(text));
            urls.add(server.fileUrl(file));
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("urls", urls);
        return d;
    }

    private Object companyQr(Req r) {
        String file = "qr/company-" + r.me.mainId + ".png";
        server.putFile(file, ReplacementServer.qrPng(server.pageUrl("company") + "?main_user_id=" + r.me.mainId));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("qr_code", server.fileUrl(file));
        return d;
    }

    private Object common() {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("phone", System.getProperty("replacement.contactPhone", "400-800-1234"));
        d.put("qq", System.getProperty("replacement.contactQq", "800012345"));
        return d;
    }

    private Object suggest(Req r) {
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("suggest", r.need("suggest", "反馈内容"));
        s.insert("suggest", r.me, f);
        System.out.println("Suggestion from user " + r.me.id + ": " + f.get("suggest"));
        r.msg = "谢谢您的反馈";
        return new LinkedHashMap<>();
    }

    // ---- helpers ----

    /** Creates (id == null) or updates an own row with the fields; sets the reply's msg. */
    private Map<String, Object> save(Req r, String table, String id, String unknown, Map<String, Object> f) {
        if (id == null) {
            r.msg = "添加成功";
            return s.insert(table, r.me, f);
        }
        Map<String, Object> row = s.own(table, id, r.me, unknown);
        row.putAll(f);
        row.put("updated_at", Store.now());
        r.msg = "修改成功";
        return row;
    }

    private static int intField(Req r, String k) {
        String v = r.p(k);
        int n = toInt(v, Integer.MIN_VALUE);
        if (v.isEmpty()) {
            return 0;
        }
        if (n == Integer.MIN_VALUE) {
            throw new Fail(k + " 须为整数");
        }
        return n;
    }

    private static LocalDate date(Req r, String k) {
        String v = r.p(k);
        LocalDate d = day(v);
        if (!v.isEmpty() && d == null) {
            throw new Fail("日期格式错误: " + v);
        }
        return d;
    }

    /** True without bounds, else when one of the dates lies in [from, to] (to inclusive, a missing bound is open). */
    private static boolean inRange(LocalDate from, LocalDate to, String... dates) {
        if (from == null && to == null) {
            return true;
        }
        for (String text : dates) {
            LocalDate d = day(text);
            if (d != null && (from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to))) {
                return true;
            }
        }
        return false;
    }

    private static String healthStr(int health) {
        return health == 1 ? "健康" : health == 2 ? "一般（轻微疾病）" : health == 3 ? "较差（患有重病）" : "未知";
    }

    /** One page of a list: page 0 and 1 are the first page; page_size 0 or missing means all. */
    private static List<Object> page(Req r, List<Object> all) {
        int size = toInt(r.p("page_size"), 0);
        int page = Math.max(1, toInt(r.p("page"), 1));
        if (size <= 0) {
            return all;
        }
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }
}
