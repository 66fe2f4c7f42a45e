/*
 * 后端替身：a plain stand-in for the app's backend (not the real service). A small HTTP server on
 * localhost (com.sun.net.httpserver + Gson) that keeps its state in memory, seeded from seed.json.
 * Replies are {"success":…,"message":…,"dataao":…}; payments are a billing stand-in (an unpaid
 * order and a pay page on this server, nothing ever becomes paid); SMS codes are printed.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class BackendServer {
    public static final String SEED = "stubs/server/backend/seed.json";
    /** 构建出的应用包（aapt 的输出），更新接口把它签名后作为新版本的 APK 发出 */
    private static final String BUILT_APK = "target/resources.ap_";
    private static final String EXPIRED = "登录已过期，请重新登录";
    private static final List<String> OPEN = Arrays.asList("twiggery/covered", "illustrate/situation");
    private static final String[] STATUS = {"", "待发货", "待收货", "已完成"};
    private static final String[] BALANCES = {"chhzbi", "phistica", "gather", "goodillustrate", "nowdesignation", "designation"};

    private static BackendServer instance;
    private static volatile Integer version; // setVersion 覆盖 backend.version

    /** 一个接口：参数 + 已校验的用户 → 回复 */
    private interface Api {
        JsonObject call(Map<String, String> p, JsonObject u);
    }

    /** 拒绝：message 即回复的 message */
    private static final class Refuse extends RuntimeException {
        Refuse(String message) {
            super(message, null, false, false);
        }
    }

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Map<String, Api> apis = new HashMap<>();
    private final Random random = new Random();
    private final HttpServer server;
    private final String base;
    private final JsonObject seed;
    private final List<JsonObject> users = new ArrayList<>();
    private final Map<String, String> sessions = new HashMap<>();    // token → user id
    private final Map<String, JsonObject> codes = new HashMap<>();   // verification_id → {user_id, code}
    private final Map<String, JsonObject> payOrders = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private int nextId = 1000;
    private volatile String lastSmsCode;

    private BackendServer(int port, String seedPath) throws IOException {
        seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            users.add(u);
            for (String key : BALANCES) {
                // 种子里没有账单的余额记一条期初
                if (records(u, key).size() == 0 && bal(u, key).signum() != 0) {
                    record(u, key, "期初余额", bal(u, key));
                }
            }
        }
        routes();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        server.start();
        base = "http://127.0.0.1:" + port() + "/";
    }

    public static synchronized BackendServer startOnce() {
        if (instance == null) {
            instance = start(0);
            System.setProperty("httpurl.ip", instance.base);
        }
        return instance;
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port, SEED);
        } catch (IOException e) {
            throw new IllegalStateException("backend failed to start", e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        synchronized (BackendServer.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    public String lastSmsCode() {
        return lastSmsCode;
    }

    /** 更新检查答复的版本号（banbenhao） */
    public static void setVersion(int v) {
        version = v;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        BackendServer s = new BackendServer(port, args.length > 1 ? args[1] : SEED);
        System.out.println("backend listening on " + s.port());
    }

    // ---------------------------------------------------------------- 接口表

    private void on(String path, Api api) {
        apis.put(path, api);
    }

    private void routes() {
        // 账户
        on("twiggery/covered", (p, u) -> {
            need(p, "mobile", "请输入手机号", "password", "请输入密码");
            JsonObject user = byMobile(p.get("mobile"));
            if (user == null || !s(user, "password").equals(p.get("password"))) {
                throw no("手机号或密码错误");
            }
            String token = sha1(UUID.randomUUID().toString());
            sessions.put(token, s(user, "id"));
            return ok("登录成功", obj("id", s(user, "id"), "token", token));
        });
        on("illustrate/illustrate", (p, u) -> ok("获取成功", pick(u, "true_name", "mobile", "auspicious", "forcedme", "img_url",
                "chhzbi", "phistica", "gather", "goodillustrate", "nowdesignation", "designation", "vip", "epoch_time")));
        on("illustrate/editportrait", (p, u) -> {
            need(p, "name", "请输入昵称");
            u.addProperty("true_name", p.get("name").trim());
            return ok("修改成功", null);
        });
        on("illustrate/uploadimageportrait", (p, u) -> {
            need(p, "file", "请选择图片");
            u.addProperty("img_url", "upload/" + p.get("file"));
            return ok("上传成功", obj("img_url", url(s(u, "img_url"))));
        });
        on("illustrate/editobjective", (p, u) -> {
            need(p, "password_old", "请输入原密码", "password", "请输入新密码");
            if (!s(u, "password").equals(p.get("password_old"))) {
                throw no("原密码错误");
            }
            u.addProperty("password", p.get("password"));
            return ok("修改成功", null);
        });
        on("probably/gethonourinfo", (p, u) -> ok("获取成功", pick(u, "beizhu")));

        // 短信验证码（替身网关：打印在输出上）
        on("illustrate/getcodeobjective", (p, u) -> {
            String code = String.format("%06d", random.nextInt(1000000));
            String vid = "v" + newId() + random.nextInt(10000);
            codes.put(vid, obj("user_id", s(u, "id"), "code", code));
            lastSmsCode = code;
            System.out.println("SMS " + s(u, "mobile") + " " + code);
            return ok("验证码已发送", vid);
        });
        on("illustrate/editobjectivedeal", (p, u) -> {
            need(p, "code", "请输入验证码", "password", "请输入交易密码", "verification_id", "请先获取验证码");
            String vid = checkCode(p, u);
            u.addProperty("zf_password", p.get("password"));
            codes.remove(vid);
            return ok("交易密码设置成功", null);
        });
        on("illustrate/editadjustzfb", (p, u) -> payout(p, u, "zfb", "请输入支付宝账号"));
        on("illustrate/editadjustwx", (p, u) -> payout(p, u, "wx_hao", "请输入微信号"));
        on("illustrate/editadjustbank", (p, u) -> payout(p, u, "bank", "请输入开户银行", "bank_number", "请输入银行卡号"));
        on("illustrate/getadjustinfo", (p, u) -> {
            JsonObject o = pick(u, "zfb", "bank", "bank_number", "wx_hao");
            o.addProperty("true_name", s(u, "payee"));
            return ok("获取成功", o);
        });
        on("illustrate/addadjust", this::withdraw);

        // 账单
        on("illustrate/getchhzbilist", records("chhzbi"));
        on("illustrate/getnowdesignationlist", records("nowdesignation"));
        on("illustrate/getdesignationlist", records("designation"));
        on("illustrate/getadjustloglist", records("adjust"));
        on("illustrate/getphisticalist", records("phistica"));
        on("illustrate/getgatherlist", records("gather"));
        on("illustrate/getgoodillustratelist", records("goodillustrate"));

        // 赠送与兑换
        on("probably/addreason", (p, u) -> gift(p, u, "chhzbi", "彩钻"));
        on("probably/addreasoncaihongbi", (p, u) -> gift(p, u, "goodillustrate", "彩虹糖"));
        on("illustrate/addadjusthuzhuan", (p, u) -> exchange(p, u, "chhzbi", "彩钻"));
        on("illustrate/addadjusthuzhuancaihongbi", (p, u) -> exchange(p, u, "goodillustrate", "彩虹糖"));

        // 商城
        on("fabrication/gettypelist", (p, u) -> ok("获取成功", views(list(seed, "types"), o -> pick(o, "id", "name"))));
        on("fabrication/getfabricationlist", (p, u) -> {
            String type = p.containsKey("type_id") ? p.get("type_id").trim() : "0";
            String name = p.containsKey("name") ? p.get("name").trim() : "";
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject o : list(seed, "products")) {
                if (("".equals(type) || "0".equals(type) || type.equals(s(o, "type_id"))) && s(o, "name").contains(name)) {
                    found.add(o);
                }
            }
            return ok("获取成功", page(found, p, o -> pick(o, "id", "name", "img_url", "price", "sales", "ufacture")));
        });
        on("fabrication/getfabricationinfo", (p, u) -> {
            need(p, "fabrication_id", "商品ID不能为空");
            return ok("获取成功", detail(product(p.get("fabrication_id"))));
        });
        on("fabrication/buyfabrication", (p, u) -> {
            needAddress(p);
            JsonObject g = product(p.get("fabrication_id"));
            int n = count(p.get("number"));
            BigDecimal total = money(s(g, "price")).multiply(new BigDecimal(n));
            if (Integer.parseInt(s(g, "stock")) < n) {
                throw no("库存不足");
            }
            if (bal(u, "gather").compareTo(total) < 0) {
                throw no("余额不足");
            }
            g.addProperty("stock", String.valueOf(Integer.parseInt(s(g, "stock")) - n));
            g.addProperty("sales", String.valueOf(Integer.parseInt(s(g, "sales")) + n));
            change(u, "gather", total.negate(), "购买商品：" + s(g, "name"));
            order(u, g, total, n, p);
            return ok("购买成功", null);
        });
        on("fabrication/buyfabricationzfbkuaifu2", (p, u) -> {
            needAddress(p);
            JsonObject g = product(p.get("fabrication_id"));
            int n = count(p.get("number"));
            if (Integer.parseInt(s(g, "stock")) < n) {
                throw no("库存不足");
            }
            return payOrder(u, "商品：" + s(g, "name"), money(s(g, "price")).multiply(new BigDecimal(n)));
        });

        // 订单
        on("fabrication/getrosterlist", (p, u) -> {
            need(p, "status", "订单状态不能为空");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject o : newest(arr(u, "orders"))) {
                if (p.get("status").trim().equals(s(o, "state"))) {
                    found.add(o);
                }
            }
            return ok("获取成功", page(found, p, this::orderView));
        });
        on("fabrication/doroster", (p, u) -> {
            need(p, "fabrication_id", "订单ID不能为空");
            JsonObject o = find(arr(u, "orders"), p.get("fabrication_id"));
            if (o == null) {
                throw no("订单不存在");
            }
            if (!"2".equals(s(o, "state"))) {
                throw no("该订单不能确认收货");
            }
            o.addProperty("state", "3");
            return ok("确认收货成功", null);
        });

        // 收货地址
        on("fabrication/getpointoflist", (p, u) -> ok("获取成功", views(list(u, "addresses"), this::addressView)));
        on("fabrication/addpointof", (p, u) -> {
            needAddressFields(p);
            JsonObject a = obj("id", newId());
            fillAddress(a, p);
            arr(u, "addresses").add(a);
            return ok("添加成功", null);
        });
        on("fabrication/getpointofinfo", (p, u) -> ok("获取成功", addressView(address(p, u))));
        on("fabrication/editpointof", (p, u) -> {
            JsonObject a = address(p, u);
            needAddressFields(p);
            fillAddress(a, p);
            return ok("修改成功", null);
        });
        on("fabrication/deletepointof", (p, u) -> {
            arr(u, "addresses").remove(address(p, u));
            return ok("删除成功", null);
        });

        // 活动（拍卖三区）
        on("fabrication/getfabricationpaimailist", (p, u) -> {
            JsonObject a = seed.getAsJsonObject("auctions");
            JsonObject o = new JsonObject();
            o.add("yiyuan", views(list(a, "yiyuan"), x -> pick(x, "id", "name", "img_url")));
            o.add("wuyuan", views(list(a, "wuyuan"), x -> pick(x, "id", "name", "img_url")));
            o.add("shiyuan", views(list(a, "shiyuan"), x -> pick(x, "id", "name", "img_url", "price")));
            return ok("获取成功", o);
        });
        on("fabrication/getfabricationpaimaiinfo", (p, u) -> {
            need(p, "fabrication_id", "商品ID不能为空");
            return ok("获取成功", detail(auction(p.get("fabrication_id"))));
        });
        on("fabrication/buyfabricationpaimai", (p, u) -> {
            need(p, "fabrication_id", "商品ID不能为空");
            JsonObject g = auction(p.get("fabrication_id"));
            BigDecimal price = money(s(g, "price"));
            if (Integer.parseInt(s(g, "stock")) < 1) {
                throw no("已抢完");
            }
            if (bal(u, "gather").compareTo(price) < 0) {
                throw no("余额不足");
            }
            g.addProperty("stock", String.valueOf(Integer.parseInt(s(g, "stock")) - 1));
            change(u, "gather", price.negate(), "抢购：" + s(g, "name"));
            List<JsonObject> addresses = list(u, "addresses");
            order(u, g, price, 1, addresses.isEmpty() ? new HashMap<String, String>() : strings(addresses.get(0)));
            return ok("抢购成功", null);
        });

        // 任务
        on("canteen/getdocanteeninfo", (p, u) -> ok("获取成功", tiles(u, "tasks")));
        on("canteen/getdocanteeninfo2", (p, u) -> ok("获取成功", tiles(u, "index")));
        on("canteen/doqiandao", (p, u) -> {
            if (today().equals(s(u, "sign_date"))) {
                throw no("今日已签到");
            }
            u.addProperty("sign_date", today());
            BigDecimal n = money(rule("qiandao"));
            change(u, "phistica", n, "每日签到");
            return ok("签到成功，彩豆+" + fmt(n), null);
        });
        on("canteen/docanteen", (p, u) -> {
            if (!"1".equals(s(u, "vip"))) {
                throw no("请先开通VIP会员");
            }
            if (today().equals(s(u, "task_date"))) {
                throw no("今日任务已完成");
            }
            u.addProperty("task_date", today());
            BigDecimal n = money(rule("task"));
            change(u, "nowdesignation", n, "会员做任务");
            change(u, "designation", n, "会员做任务");
            return ok("任务完成，彩钻收益+" + fmt(n), null);
        });
        on("canteen/buycanteenfenhong", (p, u) -> {
            BigDecimal cost = money(rule("fenhong_cost"));
            if (bal(u, "phistica").compareTo(cost) < 0) {
                throw no("彩豆不足");
            }
            change(u, "phistica", cost.negate(), "兑换7日彩钻分红");
            change(u, "chhzbi", money(rule("fenhong_chhzbi")), "7日彩钻分红");
            return ok("兑换成功", null);
        });

        // 会员套餐（支付替身）
        on("canteen/getcanteenlist", (p, u) -> ok("获取成功", views(list(seed, "canteens"), o -> pick(o, "id", "name", "makings", "chhzbi"))));
        on("canteen/buycanteenzfbwebpay", this::buyVip);
        on("canteen/buycanteenzfb", this::buyVip);

        // 彩虹计划
        on("canteencopy/getcanteencopylist", (p, u) -> ok("获取成功", views(list(seed, "plans"), this::planView)));
        on("canteencopy/getowncanteencopylist", (p, u) -> ok("获取成功", views(newest(arr(u, "plans")), this::planView)));
        on("canteencopy/buycanteencopy", (p, u) -> {
            need(p, "canteencopy_id", "计划ID不能为空");
            JsonObject plan = find(seed.getAsJsonArray("plans"), p.get("canteencopy_id"));
            if (plan == null) {
                throw no("计划不存在");
            }
            if (find(arr(u, "plans"), s(plan, "id")) != null) {
                throw no("该计划已领取");
            }
            BigDecimal price = money(s(plan, "chhzbi"));
            if (bal(u, "chhzbi").compareTo(price) < 0) {
                throw no("彩钻不足");
            }
            change(u, "chhzbi", price.negate(), "领取" + s(plan, "name"));
            JsonObject mine = plan.deepCopy();
            Calendar end = Calendar.getInstance();
            end.add(Calendar.DAY_OF_MONTH, Integer.parseInt(s(plan, "period")));
            mine.addProperty("open_time", now());
            mine.addProperty("end_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(end.getTime()));
            arr(u, "plans").add(mine);
            return ok("领取成功", null);
        });

        // 红包
        on("fabrication/getchhzblist", (p, u) -> {
            List<JsonObject> open = new ArrayList<>();
            for (JsonObject o : list(seed, "redpackets")) {
                if (!arr(u, "claimed").contains(new JsonPrimitive(s(o, "id")))) {
                    open.add(o);
                }
            }
            return ok("获取成功", page(open, p, o -> pick(o, "id", "remark", "create_time")));
        });
        on("fabrication/doaddcchzalone", (p, u) -> {
            need(p, "alone_id", "红包ID不能为空");
            JsonObject r = find(seed.getAsJsonArray("redpackets"), p.get("alone_id"));
            if (r == null) {
                throw no("红包不存在");
            }
            if (arr(u, "claimed").contains(new JsonPrimitive(s(r, "id")))) {
                throw no("该红包已领取");
            }
            arr(u, "claimed").add(s(r, "id"));
            change(u, "gather", money(s(r, "amount")), "领取红包");
            return ok("领取成功，余额+" + s(r, "amount"), null);
        });

        // 内容
        on("twiggery/twiggery", (p, u) -> {
            JsonObject o = new JsonObject();
            o.add("banner", views(list(seed, "banners"), x -> pick(x, "imag_url")));
            o.add("ominous", views(list(seed, "notices"), x -> pick(x, "title", "ominous", "create_time")));
            return ok("获取成功", o);
        });
        on("twiggery/getsoundlist", (p, u) -> ok("获取成功", page(list(seed, "notices"), p, x -> pick(x, "title", "ominous", "create_time"))));
        on("illustrate/getadmirelist", (p, u) -> ok("获取成功", views(list(seed, "kefu"), x -> pick(x, "true_name", "image_url"))));
        on("vectoring/addvectoring", (p, u) -> {
            need(p, "vectoring", "请输入留言内容");
            arr(u, "messages").add(obj("vectoring", p.get("vectoring").trim(), "type", "right", "create_time", now()));
            return ok("留言成功", null);
        });
        on("vectoring/getvectoringlist", (p, u) -> ok("获取成功", page(newest(arr(u, "messages")), p, x -> pick(x, "vectoring", "type", "create_time"))));
        on("airdrome/getkaquanlist", (p, u) -> ok("获取成功", base + "page/kaquan"));
        on("airdrome/getvideolist", (p, u) -> ok("获取成功", base + "page/video"));
        on("airdrome/getkaquanlist2", (p, u) -> {
            need(p, "shangdian_name", "商店名称不能为空");
            return ok("获取成功", base + "page/" + enc(p.get("shangdian_name").trim()));
        });
        on("illustrate/situation", (p, u) -> {
            Integer v = version;
            return ok("获取成功", obj("banbenhao", v != null ? v : Integer.getInteger("backend.version", 1), "url", base + "apk/app.apk"));
        });

        // 邀请与团队
        on("illustrate/gettractionma", (p, u) -> {
            JsonObject o = pick(u, "tractionma", "true_name", "auspicious");
            o.addProperty("tractionma_url", base + "img/qr_" + s(u, "tractionma") + ".png");
            o.addProperty("zhucetraction_url", base + "page/register?code=" + s(u, "tractionma"));
            return ok("获取成功", o);
        });
        on("illustrate/getconcerninfo", (p, u) -> {
            JsonObject o = counts(u);
            JsonObject parent = byId(s(u, "pid"));
            o.addProperty("user_name", s(u, "true_name"));
            o.addProperty("pid_mobile", parent == null ? "" : s(parent, "mobile"));
            o.addProperty("img_url", url(s(u, "img_url")));
            return ok("获取成功", o);
        });
        on("illustrate/getconcernlist", (p, u) -> {
            need(p, "concern", "类型不能为空");
            boolean verified = "2".equals(p.get("concern").trim());
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject m : children(u)) {
                if (verified == "已实名".equals(s(m, "forcedme"))) {
                    found.add(m);
                }
            }
            return ok("获取成功", page(found, p, m -> {
                JsonObject o = counts(m);
                o.addProperty("user_name", s(m, "true_name"));
                o.addProperty("mobile", s(m, "mobile"));
                o.addProperty("auspicious", s(m, "forcedme"));
                o.addProperty("img_url", url(s(m, "img_url")));
                return o;
            }));
        });

        // 实名认证
        on("illustrate/getforcedmeinfo", (p, u) -> ok("获取成功", "1".equals(s(u, "forcedme_pay")) ? "1" : "0"));
        on("illustrate/payforcedme3", (p, u) -> {
            if ("1".equals(s(u, "forcedme_pay"))) {
                throw no("已支付实名认证费用");
            }
            return payOrder(u, "实名认证费用", money(rule("forcedme_fee")));
        });
        on("juggle/getrealinfo", (p, u) -> {
            JsonObject real = u.has("real") ? u.getAsJsonObject("real") : new JsonObject();
            JsonObject o = pick(real, "id_name", "sex", "id_card", "province_name", "city_name", "area_name");
            o.addProperty("beizhu", s(u, "forcedme"));
            return ok("获取成功", o);
        });
        on("illustrate/dopushcardname", (p, u) -> {
            need(p, "id_name", "请输入真实姓名", "sex", "请输入性别", "id_card", "请输入身份证号码",
                    "province_name", "请选择所在地区", "city_name", "请选择所在地区", "area_name", "请选择所在地区");
            if (!"1".equals(s(u, "forcedme_pay"))) {
                throw no("请先支付实名认证费用");
            }
            JsonObject real = new JsonObject();
            for (String k : Arrays.asList("id_name", "sex", "id_card", "province_name", "city_name", "area_name")) {
                real.addProperty(k, p.get(k).trim());
            }
            u.add("real", real);
            u.addProperty("forcedme", "已实名");
            return ok("实名认证成功", null);
        });
        on("Aliyun/getresultinfo", (p, u) -> {
            if (!"已实名".equals(s(u, "forcedme"))) {
                throw no("尚未完成实名认证");
            }
            return ok("已实名", null);
        });

        // 充值（支付替身）
        on("illustrate/payemplacementzfbkuaifu2", (p, u) -> {
            need(p, "price", "请输入充值金额");
            return payOrder(u, "余额充值", amount(p.get("price"), "充值金额"));
        });
    }

    // ---------------------------------------------------------------- 接口的共用步骤

    private Api records(String key) {
        return (p, u) -> ok("获取成功", page(newest(records(u, key)), p, o -> pick(o, "remark", "number", "create_time")));
    }

    private JsonObject payout(Map<String, String> p, JsonObject u, String... fields) {
        need(p, "id_name", "请输入真实姓名");
        need(p, fields);
        need(p, "code", "请输入验证码", "verification_id", "请先获取验证码", "zf_password", "请输入交易密码");
        String vid = checkCode(p, u);
        checkPay(p, u);
        for (int i = 0; i < fields.length; i += 2) {
            u.addProperty(fields[i], p.get(fields[i]).trim());
        }
        u.addProperty("payee", p.get("id_name").trim());
        codes.remove(vid);
        return ok("保存成功", null);
    }

    private JsonObject withdraw(Map<String, String> p, JsonObject u) {
        // 金额参数名 number（同兑换页）；也认 price / money / amount
        for (String k : Arrays.asList("price", "money", "amount")) {
            if (empty(p.get("number")) && !empty(p.get(k))) {
                p.put("number", p.get(k));
            }
        }
        need(p, "number", "请输入提现金额", "zf_password", "请输入交易密码");
        BigDecimal n = amount(p.get("number"), "提现金额");
        checkPay(p, u);
        String to = !empty(p.get("type")) ? p.get("type").trim()
                : !s(u, "zfb").isEmpty() ? "支付宝" : !s(u, "wx_hao").isEmpty() ? "微信" : !s(u, "bank_number").isEmpty() ? "银行卡" : "";
        if (to.isEmpty()) {
            throw no("请先绑定提现账户");
        }
        if (bal(u, "gather").compareTo(n) < 0) {
            throw no("余额不足");
        }
        change(u, "gather", n.negate(), "提现");
        record(u, "adjust", "提现到" + to, n.negate());
        return ok("提现申请已提交", null);
    }

    private JsonObject gift(Map<String, String> p, JsonObject u, String key, String label) {
        need(p, "phone", "请输入好友手机号", "chhzbi", "请输入赠送数量", "code", "请输入验证码",
                "verification_id", "请先获取验证码", "zf_password", "请输入交易密码");
        BigDecimal n = amount(p.get("chhzbi"), "赠送数量");
        String vid = checkCode(p, u);
        checkPay(p, u);
        JsonObject friend = byMobile(p.get("phone").trim());
        if (friend == null) {
            throw no("好友账号不存在");
        }
        if (friend == u) {
            throw no("不能赠送给自己");
        }
        if (bal(u, key).compareTo(n) < 0) {
            throw no(label + "不足");
        }
        change(u, key, n.negate(), "赠送给好友" + s(friend, "mobile"));
        change(friend, key, n, "好友" + s(u, "mobile") + "赠送");
        codes.remove(vid);
        return ok("赠送成功", null);
    }

    private JsonObject exchange(Map<String, String> p, JsonObject u, String key, String label) {
        need(p, "number", "请输入兑换数量", "zf_password", "请输入交易密码");
        BigDecimal n = amount(p.get("number"), "兑换数量");
        checkPay(p, u);
        if (bal(u, key).compareTo(n) < 0) {
            throw no(label + "不足");
        }
        change(u, key, n.negate(), "兑换为余额");
        change(u, "gather", n, label + "兑换");
        return ok("兑换成功", null);
    }

    private JsonObject buyVip(Map<String, String> p, JsonObject u) {
        need(p, "canteen_id", "请选择会员套餐");
        JsonObject c = find(seed.getAsJsonArray("canteens"), p.get("canteen_id"));
        if (c == null) {
            throw no("套餐不存在");
        }
        return payOrder(u, "会员：" + s(c, "name"), money(s(c, "chhzbi")));
    }

    /** 支付替身：记一笔未支付订单，答复本机的支付页 */
    private JsonObject payOrder(JsonObject u, String subject, BigDecimal amount) {
        String id = newId();
        payOrders.put(id, obj("id", id, "user_id", s(u, "id"), "subject", subject, "amount", fmt(amount), "status", "未支付", "create_time", now()));
        return ok("订单已创建，请完成支付", base + "pay/" + id);
    }

    private String checkCode(Map<String, String> p, JsonObject u) {
        String vid = p.get("verification_id");
        JsonObject c = codes.get(vid);
        if (c == null || !s(c, "user_id").equals(s(u, "id")) || !s(c, "code").equals(p.get("code").trim())) {
            throw no("验证码错误");
        }
        return vid;
    }

    private void checkPay(Map<String, String> p, JsonObject u) {
        if (s(u, "zf_password").isEmpty()) {
            throw no("请先设置交易密码");
        }
        if (!s(u, "zf_password").equals(p.get("zf_password").trim())) {
            throw no("交易密码错误");
        }
    }

    private void needAddress(Map<String, String> p) {
        need(p, "fabrication_id", "商品ID不能为空", "number", "购买数量不能为空", "name", "收货人姓名不能为空",
                "phone", "收货人电话不能为空", "province_name", "省份不能为空", "city_name", "城市不能为空",
                "area_name", "区县不能为空", "pointof", "详细地址不能为空");
    }

    private void needAddressFields(Map<String, String> p) {
        need(p, "name", "请输入收货人姓名", "phone", "请输入手机号码", "province_name", "请选择省份",
                "city_name", "请选择城市", "area_name", "请选择区县", "pointof", "请输入详细地址");
    }

    private void fillAddress(JsonObject a, Map<String, String> p) {
        for (String k : Arrays.asList("name", "phone", "province_name", "city_name", "area_name", "pointof")) {
            a.addProperty(k, p.get(k).trim());
        }
    }

    private JsonObject address(Map<String, String> p, JsonObject u) {
        need(p, "pointof_id", "地址ID不能为空");
        JsonObject a = find(arr(u, "addresses"), p.get("pointof_id"));
        if (a == null) {
            throw no("地址不存在");
        }
        return a;
    }

    private JsonObject addressView(JsonObject a) {
        return pick(a, "id", "name", "phone", "province_name", "city_name", "area_name", "pointof");
    }

    private JsonObject product(String id) {
        JsonObject g = find(seed.getAsJsonArray("products"), id);
        if (g == null) {
            throw no("商品不存在");
        }
        return g;
    }

    private JsonObject auction(String id) {
        JsonObject a = seed.getAsJsonObject("auctions");
        for (String k : Arrays.asList("yiyuan", "wuyuan", "shiyuan")) {
            JsonObject g = find(a.getAsJsonArray(k), id);
            if (g != null) {
                return g;
            }
        }
        throw no("商品不存在");
    }

    private JsonObject detail(JsonObject g) {
        JsonObject o = pick(g, "id", "name", "price", "slightly", "stock");
        JsonArray banner = new JsonArray();
        for (JsonElement e : g.getAsJsonArray("images")) {
            banner.add(obj("image_url", url(e.getAsString())));
        }
        o.add("banner", banner);
        o.addProperty("describe", "库存：" + s(g, "stock"));
        return o;
    }

    private void order(JsonObject u, JsonObject g, BigDecimal total, int n, Map<String, String> p) {
        JsonObject o = obj("id", newId(), "name", s(g, "name"), "image_url", s(g, "img_url"), "price", fmt(total),
                "number", String.valueOf(n), "state", "1", "create_time", now(), "logistics_name", "", "logistics_number", "");
        o.add("address", pick(strings(p), "name", "phone", "province_name", "city_name", "area_name", "pointof"));
        arr(u, "orders").add(o);
    }

    private JsonObject orderView(JsonObject o) {
        JsonObject v = pick(o, "id", "name", "image_url", "price", "number", "create_time", "logistics_name", "logistics_number");
        v.addProperty("status", STATUS[Integer.parseInt(s(o, "state"))]);
        JsonArray button = new JsonArray();
        if ("2".equals(s(o, "state"))) {
            button.add("收货");
        }
        v.add("button", button);
        return v;
    }

    private JsonObject planView(JsonObject o) {
        return pick(o, "id", "name", "chhzbi", "makings", "nissan", "period", "open_time", "end_time");
    }

    /** 任务块：status 按今天的状态 */
    private JsonArray tiles(JsonObject u, String which) {
        JsonArray out = new JsonArray();
        for (JsonObject t : list(seed.getAsJsonObject("tiles"), which)) {
            String name = s(t, "name");
            String status = name.startsWith("兑换") ? "去兑换" : "去查看";
            String remark = s(t, "remark");
            if ("每日签到".equals(name)) {
                status = today().equals(s(u, "sign_date")) ? "已签到" : "去签到";
            }
            if ("每日任务".equals(name)) {
                boolean done = today().equals(s(u, "task_date"));
                status = done ? "已完成" : "去完成";
                remark = "今日任务进度：" + (done ? 1 : 0) + "/1";
            }
            out.add(obj("name", name, "title", s(t, "title"), "status", status, "remark", remark));
        }
        return out;
    }

    private List<JsonObject> children(JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : users) {
            if (s(u, "id").equals(s(m, "pid"))) {
                out.add(m);
            }
        }
        return out;
    }

    private void team(JsonObject u, List<JsonObject> out) {
        for (JsonObject m : children(u)) {
            out.add(m);
            team(m, out);
        }
    }

    private static int verified(List<JsonObject> l) {
        int n = 0;
        for (JsonObject m : l) {
            n += "已实名".equals(s(m, "forcedme")) ? 1 : 0;
        }
        return n;
    }

    private static int vips(List<JsonObject> l) {
        int n = 0;
        for (JsonObject m : l) {
            n += "1".equals(s(m, "vip")) ? 1 : 0;
        }
        return n;
    }

    /** 团队人数、实名人数、活跃度（VIP 人数） */
    private JsonObject counts(JsonObject u) {
        List<JsonObject> direct = children(u);
        List<JsonObject> all = new ArrayList<>();
        team(u, all);
        int biggest = 0;
        for (JsonObject m : direct) {
            List<JsonObject> branch = new ArrayList<>(Collections.singletonList(m));
            team(m, branch);
            biggest = Math.max(biggest, vips(branch));
        }
        return obj("intersperse_number", String.valueOf(direct.size()), "interspersename_number", String.valueOf(verified(direct)),
                "interspersetd_number", String.valueOf(all.size()), "interspersenametd_number", String.valueOf(verified(all)),
                "interspersezthy_number", String.valueOf(vips(direct)), "interspersetdhy_number", String.valueOf(vips(all)),
                "interspersedqhy_number", String.valueOf(biggest));
    }

    // ---------------------------------------------------------------- 余额与账单

    private static BigDecimal bal(JsonObject u, String key) {
        return s(u, key).isEmpty() ? BigDecimal.ZERO : new BigDecimal(s(u, key));
    }

    /** 每次余额变动都记一条账单 */
    private void change(JsonObject u, String key, BigDecimal delta, String remark) {
        u.addProperty(key, fmt(bal(u, key).add(delta)));
        record(u, key, remark, delta);
    }

    private void record(JsonObject u, String key, String remark, BigDecimal delta) {
        String number = (delta.signum() >= 0 ? "+" : "") + fmt(delta);
        records(u, key).add(obj("remark", remark, "number", number, "create_time", now()));
    }

    private static JsonArray records(JsonObject u, String key) {
        if (!u.has("records")) {
            u.add("records", new JsonObject());
        }
        return arr(u.getAsJsonObject("records"), key);
    }

    private static BigDecimal money(String v) {
        return new BigDecimal(v.trim());
    }

    private static String fmt(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static BigDecimal amount(String v, String label) {
        try {
            BigDecimal n = money(v);
            if (n.signum() > 0) {
                return n;
            }
        } catch (NumberFormatException e) {
            // 落到下面的拒绝
        }
        throw no("请输入正确的" + label);
    }

    private static int count(String v) {
        try {
            int n = Integer.parseInt(v.trim());
            if (n > 0) {
                return n;
            }
        } catch (NumberFormatException e) {
            // 落到下面的拒绝
        }
        throw no("请输入正确的购买数量");
    }

    private String rule(String key) {
        return s(seed.getAsJsonObject("rules"), key);
    }

    // ---------------------------------------------------------------- 用户与令牌

    private JsonObject byId(String id) {
        for (JsonObject u : users) {
            if (s(u, "id").equals(id)) {
                return u;
            }
        }
        return null;
    }

    private JsonObject byMobile(String mobile) {
        for (JsonObject u : users) {
            if (s(u, "mobile").equals(mobile.trim())) {
                return u;
            }
        }
        return null;
    }

    /** user_id（没有时用 mobile）+ token：登录令牌或每日令牌 */
    private JsonObject auth(Map<String, String> p) {
        JsonObject u = !empty(p.get("user_id")) ? byId(p.get("user_id").trim()) : !empty(p.get("mobile")) ? byMobile(p.get("mobile")) : null;
        String token = p.get("token");
        if (u == null || empty(token) || !(token.equals(dailyToken()) || s(u, "id").equals(sessions.get(token)))) {
            throw no(EXPIRED);
        }
        return u;
    }

    /** 同 Sha1Utils.getToken()：SHA-1("quanonix" + yyyyMMdd) 小写十六进制 */
    private static String dailyToken() {
        return sha1("quanonix" + new SimpleDateFormat("yyyyMMdd").format(new Date()));
    }

    private static String sha1(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- 小工具

    private static Refuse no(String message) {
        return new Refuse(message);
    }

    private JsonObject ok(String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("message", message);
        o.add("dataao", data == null ? JsonNull.INSTANCE : data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        return o;
    }

    private static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("message", message);
        o.add("dataao", JsonNull.INSTANCE);
        return o;
    }

    /** 必填字段：成对的 字段名, 提示 */
    private static void need(Map<String, String> p, String... pairs) {
        for (int i = 0; i < pairs.length; i += 2) {
            if (empty(p.get(pairs[i]))) {
                throw no(pairs[i + 1]);
            }
        }
    }

    private static boolean empty(String v) {
        return v == null || v.trim().isEmpty();
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonArray arr(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) {
            o.add(key, new JsonArray());
        }
        return o.getAsJsonArray(key);
    }

    private static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(o, key)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static List<JsonObject> newest(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) {
            out.add(0, e.getAsJsonObject());
        }
        return out;
    }

    private static JsonObject find(JsonArray a, String id) {
        for (JsonElement e : a) {
            if (s(e.getAsJsonObject(), "id").equals(id.trim())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static Map<String, String> strings(JsonObject o) {
        Map<String, String> m = new HashMap<>();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getValue().isJsonPrimitive()) {
                m.put(e.getKey(), e.getValue().getAsString());
            }
        }
        return m;
    }

    private static JsonObject strings(Map<String, String> m) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, String> e : m.entrySet()) {
            o.addProperty(e.getKey(), e.getValue());
        }
        return o;
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof Number) {
                o.addProperty((String) kv[i], (Number) v);
            } else {
                o.addProperty((String) kv[i], (String) v);
            }
        }
        return o;
    }

    /** 只取给出的字段，都是字符串；以 url 结尾的补全成本机地址 */
    private JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            o.addProperty(k, k.endsWith("url") ? url(s(src, k)) : s(src, k));
        }
        return o;
    }

    private String url(String v) {
        return v.isEmpty() || v.startsWith("http") ? v : base + v;
    }

    private static JsonArray views(List<JsonObject> items, Function<JsonObject, JsonObject> view) {
        JsonArray out = new JsonArray();
        for (JsonObject o : items) {
            out.add(view.apply(o));
        }
        return out;
    }

    /** 分页：page 从 1 起，每页 10 条，超出末页为空 */
    private static JsonArray page(List<JsonObject> items, Map<String, String> p, Function<JsonObject, JsonObject> view) {
        int page = 1;
        try {
            page = Math.max(1, Integer.parseInt(p.get("page").trim()));
        } catch (RuntimeException e) {
            // 没有 page 即第一页
        }
        int from = Math.min(items.size(), (page - 1) * 10);
        return views(items.subList(from, Math.min(items.size(), page * 10)), view);
    }

    private synchronized String newId() {
        return String.valueOf(++nextId);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    private static String enc(String v) {
        try {
            return URLEncoder.encode(v, "UTF-8").replace("+", "%20");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/api/")) {
                Map<String, String> p = params(ex);
                JsonObject reply;
                synchronized (this) {
                    reply = api(path.substring(5), p);
                }
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", png(path.hashCode()));
            } else if (path.startsWith("/upload/") && uploads.containsKey(path.substring(8))) {
                send(ex, 200, path.endsWith(".png") ? "image/png" : "image/jpeg", uploads.get(path.substring(8)));
            } else if (path.startsWith("/pay/")) {
                JsonObject o = payOrders.get(path.substring(5));
                if (o == null) {
                    page(ex, 404, "订单不存在", "<p>订单不存在</p>");
                } else {
                    page(ex, 200, "支付", "<p>订单号：" + s(o, "id") + "</p><p>" + esc(s(o, "subject")) + "</p><p>金额：￥"
                            + s(o, "amount") + "</p><p id=\"status\">" + s(o, "status") + "</p>");
                }
            } else if (path.startsWith("/page/")) {
                String name = path.substring(6);
                JsonObject pages = seed.getAsJsonObject("pages");
                String title = pages.has(name) ? s(pages, name) : name;
                page(ex, 200, esc(title), "<h1>" + esc(title) + "</h1><p>演示页面</p>");
            } else if (path.startsWith("/h5/")) {
                page(ex, 200, "H5", "<h1 id=\"t\"></h1><script>var h=location.hash,t='H5';"
                        + "if(h.indexOf('yonghu')>=0)t='用户协议';if(h.indexOf('yinsi')>=0)t='隐私协议';"
                        + "if(h.indexOf('LuckDraw')>=0)t='幸运大转盘';if(h.indexOf('BlindBox')>=0)t='交友盲盒';"
                        + "document.getElementById('t').innerText=t;</script>");
            } else if (path.equals("/apk/app.apk")) {
                send(ex, 200, "application/vnd.android.package-archive", apk());
            } else {
                page(ex, 404, "404", "<p>Not Found</p>");
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private JsonObject api(String name, Map<String, String> p) {
        Api api = apis.get(name);
        if (api == null) {
            return fail("接口不存在");
        }
        try {
            return api.call(p, OPEN.contains(name) ? null : auth(p));
        } catch (Refuse e) {
            return fail(e.getMessage());
        }
    }

    /** 查询串 + 表单体（x-www-form-urlencoded 或 multipart，文件存进 uploads，值为其文件名） */
    private Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        form(ex.getRequestURI().getRawQuery(), p);
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (!bm.find()) {
                return p;
            }
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split(Pattern.quote("--" + bm.group(1)))) {
                int h = part.indexOf("\r\n\r\n");
                if (h < 0) {
                    continue;
                }
                String head = part.substring(0, h);
                String content = part.substring(h + 4);
                if (content.endsWith("\r\n")) {
                    content = content.substring(0, content.length() - 2);
                }
                byte[] data = content.getBytes(StandardCharsets.ISO_8859_1);
                String name = attr(head, "(?:^|[;\\s])name");
                String file = attr(head, "filename");
                if (name == null) {
                    continue;
                }
                if (file != null) {
                    String saved = newId() + (file.toLowerCase().endsWith(".png") ? ".png" : ".jpg");
                    synchronized (this) {
                        uploads.put(saved, data);
                    }
                    p.put(name, saved);
                } else {
                    p.put(name, new String(data, StandardCharsets.UTF_8));
                }
            }
        } else {
            form(new String(body, StandardCharsets.UTF_8), p);
        }
        return p;
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile(key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static void form(String text, Map<String, String> p) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            p.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static void page(HttpExchange ex, int code, String title, String body) throws IOException {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>" + body + "</body></html>";
        send(ex, code, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(String v) {
        return v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** 一张纯色小 PNG（32×32），颜色随名字变化 */
    private static byte[] png(int seedColor) throws IOException {
        int rgb = (seedColor & 0x7f7f7f) | 0x404040;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < 32; y++) {
            raw.write(0);
            for (int x = 0; x < 32; x++) {
                raw.write(rgb >> 16 & 255);
                raw.write(rgb >> 8 & 255);
                raw.write(rgb & 255);
            }
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
            d.write(raw.toByteArray());
        }
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        DataOutputStream h = new DataOutputStream(head);
        h.writeInt(32);
        h.writeInt(32);
        h.write(new byte[]{8, 2, 0, 0, 0});
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
        chunk(out, "IHDR", head.toByteArray());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }

    /** 更新包：应用自己构建出的包（target/resources.ap_，含 AndroidManifest.xml），用发布密钥做 APK v2 签名；没有构建产物时是一个不能安装的小 zip */
    private static byte[] apk() throws IOException {
        if (Files.isRegularFile(Paths.get(BUILT_APK))) {
            return signV2(Files.readAllBytes(Paths.get(BUILT_APK)));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("README.txt"));
            zip.write("update package stand-in\n".getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("filler.bin"));
            byte[] filler = new byte[16 * 1024];
            new Random(1).nextBytes(filler); // 不可压缩的填充，让下载有进度
            zip.write(filler);
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- 发布密钥与 APK 签名

    private static KeyPair releaseKey;
    private static byte[] releaseCert;

    /** 发布证书（X.509 DER）：应用安装时带的签名，也是更新包的签名；密钥在本进程内生成，从不落盘 */
    public static synchronized byte[] releaseCertificate() {
        if (releaseCert == null) {
            try {
                KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
                g.initialize(2048);
                releaseKey = g.generateKeyPair();
                byte[] alg = der(0x30, der(0x06, new byte[]{0x2a, (byte) 0x86, 0x48, (byte) 0x86, (byte) 0xf7, 0x0d, 1, 1, 0x0b}), der(0x05));
                byte[] name = der(0x30, der(0x31, der(0x30, der(0x06, new byte[]{0x55, 4, 3}),
                        der(0x0c, "com.quanonix.www release (stand-in)".getBytes(StandardCharsets.UTF_8)))));
                byte[] validity = der(0x30, der(0x17, "240101000000Z".getBytes(StandardCharsets.US_ASCII)),
                        der(0x17, "491231235959Z".getBytes(StandardCharsets.US_ASCII)));
                byte[] tbs = der(0x30, der(0xa0, der(0x02, new byte[]{2})), der(0x02, new byte[]{1}), alg, name, validity, name,
                        releaseKey.getPublic().getEncoded());
                releaseCert = der(0x30, tbs, alg, der(0x03, cat(new byte[1], rsaSha256(tbs))));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return releaseCert.clone();
    }

    private static byte[] rsaSha256(byte[] data) throws GeneralSecurityException {
        java.security.Signature s = java.security.Signature.getInstance("SHA256withRSA");
        s.initSign(releaseKey.getPrivate());
        s.update(data);
        return s.sign();
    }

    /** APK Signature Scheme v2（RSASSA-PKCS1-v1_5 + SHA-256）：签名块插在中央目录之前，EOCD 里的目录偏移随之后移 */
    private static byte[] signV2(byte[] zip) {
        try {
            byte[] cert = releaseCertificate();
            int eocd = zip.length - 22;
            while (eocd > 0 && ByteBuffer.wrap(zip, eocd, 4).order(ByteOrder.LITTLE_ENDIAN).getInt() != 0x06054b50) {
                eocd--;
            }
            int cd = ByteBuffer.wrap(zip, eocd + 16, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
            byte[][] sections = {Arrays.copyOfRange(zip, 0, cd), Arrays.copyOfRange(zip, cd, eocd), Arrays.copyOfRange(zip, eocd, zip.length)};
            ByteArrayOutputStream chunks = new ByteArrayOutputStream();
            int count = 0;
            for (byte[] sec : sections) {
                for (int at = 0; at < sec.length; at += 1 << 20, count++) {
                    int n = Math.min(1 << 20, sec.length - at);
                    MessageDigest md = MessageDigest.getInstance("SHA-256");
                    md.update(cat(new byte[]{(byte) 0xa5}, le(n, 4)));
                    md.update(sec, at, n);
                    chunks.write(md.digest());
                }
            }
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(cat(new byte[]{0x5a}, le(count, 4), chunks.toByteArray()));
            byte[] alg = le(0x0103, 4);
            // Only a v2 signature block is written, with no JAR (v1) signature. Android versions
            // before 7.0 check only v1 signatures, so they cannot verify this package.
            byte[] signed = cat(lp(lp(cat(alg, lp(digest)))), lp(lp(cert)), lp(new byte[0]));
            byte[] signer = cat(lp(signed), lp(lp(cat(alg, lp(rsaSha256(signed))))), lp(releaseKey.getPublic().getEncoded()));
            byte[] value = lp(lp(signer));
            byte[] pair = cat(le(value.length + 4, 8), le(0x7109871a, 4), value);
            byte[] size = le(pair.length + 8 + 16, 8);
            byte[] block = cat(size, pair, size, "APK Sig Block 42".getBytes(StandardCharsets.US_ASCII));
            byte[] end = sections[2].clone();
            System.arraycopy(le(cd + block.length, 4), 0, end, 16, 4);
            return cat(sections[0], block, sections[1], end);
        } catch (IOException | GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] le(long v, int n) {
        byte[] b = new byte[n];
        for (int i = 0; i < n; i++) {
            b[i] = (byte) (v >>> (8 * i));
        }
        return b;
    }

    /** 带 4 字节小端长度前缀 */
    private static byte[] lp(byte[] b) {
        return cat(le(b.length, 4), b);
    }

    private static byte[] cat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) {
            out.write(p, 0, p.length);
        }
        return out.toByteArray();
    }

    private static byte[] der(int tag, byte[]... parts) {
        byte[] body = cat(parts);
        int n = body.length;
        byte[] len = n < 0x80 ? new byte[]{(byte) n} : n < 0x100 ? new byte[]{(byte) 0x81, (byte) n}
                : n < 0x10000 ? new byte[]{(byte) 0x82, (byte) (n >> 8), (byte) n} : new byte[]{(byte) 0x83, (byte) (n >> 16), (byte) (n >> 8), (byte) n};
        return cat(new byte[]{(byte) tag}, len, body);
    }
}
