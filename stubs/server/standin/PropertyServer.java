/*
 * Stand-in for the estate's property server (server.example, portal.example, about.example),
 * which can't be had here. A small working server on the JDK's com.sun.net.httpserver: every
 * endpoint the app calls, answering in the server's envelope {"errorNo","errorInfo","data"}.
 * State lives in memory, seeded from standin-data.json beside this file; answers are computed
 * from the request and that state. SMS codes it "sends" are kept per phone (lastCode).
 * Run by itself: java ... standin.PropertyServer [port]  (README names the command).
 */
package standin;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.codehaus.jackson.map.ObjectMapper;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

@SuppressWarnings("unchecked")
public class PropertyServer {

	private static final ObjectMapper JSON = new ObjectMapper();
	private static PropertyServer running;

	private final HttpServer http;
	private volatile Map<String, Object> data;
	private final Map<String, String> codes = new ConcurrentHashMap<String, String>();
	private final Map<String, Map<String, Object>> tokens = new ConcurrentHashMap<String, Map<String, Object>>();
	private final Map<String, byte[]> uploads = new ConcurrentHashMap<String, byte[]>();
	private final List<Map<String, Object>> feedback = new ArrayList<Map<String, Object>>();
	private final Random random = new Random();
	private int nextId = 10000;

	/** Error raised by a handler: its number and message go into the envelope. */
	static class Fail extends RuntimeException {
		final String no;

		Fail(String no, String msg) {
			super(msg);
			this.no = no;
		}
	}

	interface Handler {
		Object handle(Map<String, String> p) throws Exception;
	}

	private final Map<String, Handler> routes = new HashMap<String, Handler>();

	public PropertyServer(int port) throws IOException {
		seed();
		routes();
		// Unlike the estate's server, which the app reaches over the network, this listens only on
		// the loopback address, so only clients on the same machine can connect.
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		http.createContext("/", this::serve);
	}

	/** The server of this JVM on port 80, started once; each start begins again from the seed. */
	public static synchronized PropertyServer start() throws IOException {
		if (running == null) {
			running = new PropertyServer(80);
			running.http.start();
		} else {
			running.seed();
		}
		return running;
	}

	/** Loads the seed data and forgets codes, tokens, uploads and feedback. */
	private void seed() throws IOException {
		InputStream in = PropertyServer.class.getResourceAsStream("/standin-data.json");
		data = in != null ? JSON.readValue(in, Map.class)
				: JSON.readValue(new File("stubs/server/standin-data.json"), Map.class);
		codes.clear();
		tokens.clear();
		uploads.clear();
		feedback.clear();
		nextId = 10000;
	}

	public static void main(String[] args) throws IOException {
		PropertyServer server = new PropertyServer(args.length > 0 ? Integer.parseInt(args[0]) : 80);
		server.http.start();
		System.out.println("property server stand-in on port " + server.http.getAddress().getPort());
	}

	/** The last SMS code sent to phone, or null. */
	public String lastCode(String phone) {
		return codes.get(phone);
	}

	public List<Map<String, Object>> list(String name) {
		return (List<Map<String, Object>>) data.get(name);
	}

	public Map<String, byte[]> uploads() {
		return uploads;
	}

	public List<Map<String, Object>> feedback() {
		return feedback;
	}

	// ---------------------------------------------------------------- HTTP

	private void serve(HttpExchange ex) throws IOException {
		Map<String, Object> env = new LinkedHashMap<String, Object>();
		try {
			String path = ex.getRequestURI().getPath().replaceAll("/+", "/").replaceFirst("^/(app/)?", "");
			Map<String, String> p = params(ex);
			Handler h = routes.get(path);
			if (path.startsWith("mobile/html/")) {
				page(ex, path, p);
				return;
			}
			if (path.startsWith("upload/qr/")) {
				reply(ex, "image/png", qr(path.substring(10, path.length() - 4)));
				return;
			}
			if (h == null)
				throw new Fail("-404", "no such path: " + path);
			Object result = h.handle(p);
			env.put("errorNo", "0");
			env.put("errorInfo", "");
			env.put("data", result);
		} catch (Fail f) {
			env.put("errorNo", f.no);
			env.put("errorInfo", f.getMessage());
		} catch (Exception e) {
			env.put("errorNo", "-1");
			env.put("errorInfo", String.valueOf(e));
		}
		reply(ex, "application/json;charset=UTF-8", JSON.writeValueAsBytes(env));
	}

	private static void reply(HttpExchange ex, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(200, body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}

	/** The app's web pages: a plain page naming what it shows, with the links the app follows. */
	private void page(HttpExchange ex, String path, Map<String, String> p) throws IOException {
		StringBuilder html = new StringBuilder("<html><body><h3>" + path + "</h3>");
		String name = path.substring(path.lastIndexOf('/') + 1);
		if (name.equals("order.htm"))
			html.append("<a href=\"appscheme://order/").append(p.get("id")).append("\">加钟</a>");
		if (name.equals("reports.htm") || name.equals("sellItems.htm")) {
			int type = name.equals("reports.htm") ? 1 : 2;
			for (Map<String, Object> post : posts(type))
				if (String.valueOf(post.get("communityId")).equals(p.get("communityId")))
					html.append("<p><a href=\"appscheme://suishoupai?id=").append(post.get("id")).append("&type=")
							.append(type).append("\">").append(post.get("title")).append("</a></p>");
		}
		if (path.equals("mobile/html/event/list.htm"))
			for (Map<String, Object> e : where("events", "userId", user(p).get("communityUserId")))
				if (String.valueOf(e.get("type")).equals(p.get("type")))
					html.append("<p>").append(e.get("title")).append(Boolean.TRUE.equals(e.get("finished"))
							? " <a href=\"appscheme://rate/" + e.get("eventId") + "\">评价</a>" : " 处理中").append("</p>");
		if (name.equals("report.htm") || name.equals("sellItem.htm")) {
			Map<String, Object> post = find(name.equals("report.htm") ? "reports" : "sellItems", "id", p.get("id"));
			if (post != null)
				html.append("<p>").append(post.get("title")).append("</p><p>").append(post.get("content"))
						.append("</p><a href=\"appscheme://suishoupai?callback=api/report/like.htm?id=")
						.append(post.get("id")).append("\">赞</a>");
		}
		reply(ex, "text/html;charset=UTF-8", html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
	}

	/** The user's QR code as a PNG: it holds the community user id that scan.htm looks up. */
	private byte[] qr(String userId) throws Exception {
		if (find("users", "communityUserId", userId) == null)
			throw new Fail("-8", "无效的二维码");
		BitMatrix matrix = new QRCodeWriter().encode(userId, BarcodeFormat.QR_CODE, 200, 200);
		BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
		for (int y = 0; y < 200; y++)
			for (int x = 0; x < 200; x++)
				image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(image, "png", png);
		return png.toByteArray();
	}

	private List<Map<String, Object>> posts(int type) {
		return (List<Map<String, Object>>) data.computeIfAbsent(type == 1 ? "reports" : "sellItems",
				k -> new ArrayList<Map<String, Object>>());
	}

	private Map<String, String> params(HttpExchange ex) throws IOException {
		Map<String, String> p = new HashMap<String, String>();
		form(ex.getRequestURI().getRawQuery(), p);
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		ex.getRequestBody().transferTo(buf);
		String type = ex.getRequestHeaders().getFirst("Content-Type");
		if (type != null && type.startsWith("multipart/form-data")) {
			multipart(buf.toByteArray(), type.substring(type.indexOf("boundary=") + 9), p);
		} else {
			form(buf.toString("UTF-8"), p);
		}
		return p;
	}

	private static void form(String s, Map<String, String> p) throws IOException {
		if (s == null || s.isEmpty())
			return;
		for (String pair : s.split("&")) {
			int i = pair.indexOf('=');
			if (i > 0)
				p.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
		}
	}

	/** Keeps each uploaded file's bytes under a new name; the part's name maps to that name. */
	private void multipart(byte[] body, String boundary, Map<String, String> p) {
		String text = new String(body, StandardCharsets.ISO_8859_1);
		for (String part : text.split("--" + boundary)) {
			int head = part.indexOf("\r\n\r\n");
			if (head < 0)
				continue;
			String headers = part.substring(0, head);
			String name = headers.replaceAll("(?s).*?[; ]name=\"([^\"]*)\".*", "$1");
			byte[] content = part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
			if (headers.contains("filename=")) {
				String stored = "upload/" + UUID.randomUUID() + "_" + headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
				uploads.put(stored, content);
				p.put(name, stored);
			} else {
				p.put(name, new String(content, StandardCharsets.UTF_8));
			}
		}
	}

	// ---------------------------------------------------------------- helpers

	private static int i(Map<String, String> p, String k, int def) {
		try {
			return Integer.parseInt(p.get(k));
		} catch (Exception e) {
			return def;
		}
	}

	private static int n(Object o) {
		return ((Number) o).intValue();
	}

	private static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	private static Map<String, Object> map(Object... kv) {
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		for (int k = 0; k < kv.length; k += 2)
			m.put((String) kv[k], kv[k + 1]);
		return m;
	}

	private Map<String, Object> find(String list, String key, Object value) {
		for (Map<String, Object> m : list(list))
			if (String.valueOf(m.get(key)).equals(String.valueOf(value)))
				return m;
		return null;
	}

	private List<Map<String, Object>> where(String list, String key, Object value) {
		List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> m : list(list))
			if (String.valueOf(m.get(key)).equals(String.valueOf(value)))
				out.add(m);
		return out;
	}

	/** Page pageNo (from 1) of pageSize rows. */
	private static <T> List<T> page(List<T> all, Map<String, String> p) {
		int size = i(p, "pageSize", 20), from = (i(p, "pageNo", 1) - 1) * size;
		return from >= all.size() || from < 0 ? new ArrayList<T>()
				: new ArrayList<T>(all.subList(from, Math.min(all.size(), from + size)));
	}

	private Map<String, Object> pageData(List<?> rows, int total, Map<String, String> p, String prefix) {
		return map("pageNo", i(p, "pageNo", 1), "pageSize", i(p, "pageSize", 20), "total", total,
				"urlPrefix", prefix, "pageData", rows);
	}

	/** The session of the token: a community user, or a guest of a community. Unknown: -101. */
	private Map<String, Object> session(Map<String, String> p) {
		Map<String, Object> s = p.get("token") == null ? null : tokens.get(p.get("token"));
		if (s == null)
			throw new Fail("-101", "账号异地登录,需要重新登录");
		return s;
	}

	private Map<String, Object> user(Map<String, String> p) {
		Map<String, Object> s = session(p);
		if (!s.containsKey("communityUserId"))
			throw new Fail("-102", "请先认证");
		return s;
	}

	private String layoutName(Object id) {
		Map<String, Object> l = find("layout", "id", id);
		return l == null ? "" : (String) l.get("name");
	}

	private String address(Map<String, Object> u) {
		return layoutName(u.get("buildingNo")) + layoutName(u.get("unitNo")) + layoutName(u.get("roomNo"));
	}

	private Map<String, Object> community(Object id) {
		Map<String, Object> c = find("communities", "communityId", id);
		if (c == null)
			throw new Fail("-2", "小区不存在");
		return c;
	}

	/** A new token for a user (or a guest, user null, of communityId); the LoginUserBean of it. */
	private Map<String, Object> login(Map<String, Object> user, int communityId) {
		String token = UUID.randomUUID().toString().replace("-", "");
		Map<String, Object> session = user != null ? user : map("communityId", communityId, "status", 0);
		tokens.put(token, session);
		Map<String, Object> c = community(session.get("communityId"));
		boolean known = user != null;
		return map("communityName", c.get("name"), "communityUserName", known ? user.get("realName") : "",
				"communityUserId", known ? user.get("communityUserId") : 0, "communityId", c.get("communityId"),
				"status", session.get("status"), "token", token, "phoneNo", known ? user.get("phoneNo") : "",
				"realName", known ? user.get("realName") : "", "address", known ? address(user) : "");
	}

	private void checkCode(String phone, String code) {
		if (code == null || !code.equals(codes.get(phone)))
			throw new Fail("-3", "验证码错误");
	}

	private Map<String, Object> newUser(int communityId, String phone, String realName, int status) {
		Map<String, Object> u = map("communityUserId", ++nextId, "communityId", communityId, "phoneNo", phone,
				"realName", realName, "status", status, "buildingNo", -1, "unitNo", -1, "roomNo", -1, "owner", false);
		list("users").add(u);
		return u;
	}

	private List<Map<String, Object>> keysOf(Map<String, Object> u) {
		List<Map<String, Object>> keys = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> k : where("keys", "communityUserId", u.get("communityUserId"))) {
			Map<String, Object> lock = find("locks", "lockId", k.get("lockId"));
			keys.add(map("keyId", k.get("keyId"), "lockId", lock.get("lockId"), "lockName", lock.get("lockName"),
					"lockPassword", lock.get("lockPassword"), "communityId", lock.get("communityId"),
					"communityUserId", u.get("communityUserId")));
		}
		return keys;
	}

	/** Owner-approved residents get a key to each lock of their community. */
	private void grantKeys(Map<String, Object> u) {
		for (Map<String, Object> lock : where("locks", "communityId", u.get("communityId")))
			list("keys").add(map("keyId", ++nextId, "communityUserId", u.get("communityUserId"), "lockId", lock.get("lockId")));
	}

	/** The owner of room roomId in the community, whose phone must match; else an error. */
	private void checkOwner(int communityId, int roomId, String ownerPhone) {
		for (Map<String, Object> u : where("users", "roomNo", roomId))
			if (n(u.get("communityId")) == communityId && Boolean.TRUE.equals(u.get("owner"))
					&& u.get("phoneNo").equals(ownerPhone))
				return;
		throw new Fail("-4", "业主手机号与房屋不符");
	}

	private void placeIn(Map<String, Object> u, Map<String, String> p) {
		u.put("buildingNo", i(p, "buildingNo", -1));
		u.put("unitNo", i(p, "unitNo", -1));
		u.put("roomNo", i(p, "roomNo", -1));
	}

	private Map<String, Object> orderRow(Map<String, Object> o) {
		int status = n(o.get("flowStatus"));
		Map<String, Object> row = new LinkedHashMap<String, Object>(o);
		row.put("flowStatusName", status == 1 ? "待支付" : status == 7 ? "已完成" : status == 3 ? "服务中" : "进行中");
		return row;
	}

	private Map<String, Object> goods(int goodsId) {
		for (Map<String, Object> shop : list("shops"))
			for (Map<String, Object> g : (List<Map<String, Object>>) shop.get("goods"))
				if (n(g.get("goodsId")) == goodsId) {
					Map<String, Object> found = new LinkedHashMap<String, Object>(g);
					found.put("shopId", shop.get("shopId"));
					found.put("shopName", shop.get("name"));
					return found;
				}
		throw new Fail("-5", "商品不存在");
	}

	private Map<String, Object> card(String code, Object userId) {
		for (Map<String, Object> c : list("cards"))
			if (c.get("cardCode").equals(code) && String.valueOf(c.get("userId")).equals(String.valueOf(userId)))
				return c;
		throw new Fail("-6", "红包不存在");
	}

	private static boolean expired(Map<String, Object> card) {
		return ((Number) card.get("endDateTime")).longValue() < System.currentTimeMillis();
	}

	private Map<String, Object> cardRow(Map<String, Object> c) {
		Map<String, Object> row = new LinkedHashMap<String, Object>(c);
		row.remove("exchangeCode");
		row.remove("reduce");
		row.remove("userId");
		row.put("overdue", expired(c));
		row.put("effective", !expired(c));
		return row;
	}

	private double payment(Map<String, Object> order) {
		return ((Number) order.get("goodsPrice")).doubleValue();
	}

	private Map<String, Object> order(Map<String, String> p, String key) {
		Map<String, Object> o = find("orders", "orderId", p.get(key));
		if (o == null)
			throw new Fail("-7", "订单不存在");
		return o;
	}

	private Object ok() {
		return map();
	}

	// ---------------------------------------------------------------- endpoints

	private void routes() {
		// SMS login
		routes.put("getVCode.htm", p -> {
			String phone = p.get("mobile");
			if (phone == null || !phone.matches("1\\d{10}"))
				throw new Fail("-3", "手机号无效");
			codes.put(phone, String.format("%06d", random.nextInt(1000000)));
			// No SMS is sent: the code is only printed and kept in codes, from where the console
			// or lastCode hands it to whoever tests the login.
			System.out.println("SMS to " + phone + ": code " + codes.get(phone));
			return ok();
		});
		routes.put("api/vcode/validation.htm", p -> {
			checkCode(p.get("phoneNo"), p.get("vCode"));
			return ok();
		});
		routes.put("matchUser.htm", p -> {
			checkCode(p.get("mobile"), p.get("vCode"));
			return housesOf(p.get("mobile"));
		});
		routes.put("api/user_info/choose_phone.htm", p -> housesOf(p.get("phoneNo")));
		routes.put("api/user_info/choose_community.htm", p -> login(null, n(community(i(p, "communityId", 0)).get("communityId"))));
		routes.put("api/user_info/choose_community_phone.htm", p -> {
			for (Map<String, Object> u : where("users", "phoneNo", p.get("phoneNo")))
				if (n(u.get("communityId")) == i(p, "communityId", 0))
					return login(u, 0);
			return login(newUser(n(community(i(p, "communityId", 0)).get("communityId")), p.get("phoneNo"), "", 1), 0);
		});
		routes.put("doBinding.htm", p -> {
			int communityId = n(community(i(p, "communityId", 0)).get("communityId"));
			Map<String, Object> u = find("users", "communityUserId", p.get("communityUserId"));
			if (u == null || n(u.get("communityId")) != communityId)
				u = newUser(communityId, p.get("mobile"), p.get("realName"), 1);
			for (Map<String, Object> key : where("keys", "communityUserId", u.get("communityUserId")))
				for (Map<String, Object> log : where("unlockLogs", "keyId", key.get("keyId")))
					log.put("phoneNo", p.get("mobile"));
			u.put("phoneNo", p.get("mobile"));
			return login(u, 0);
		});
		routes.put("mobile/logout.htm", p -> {
			session(p);
			tokens.remove(p.get("token"));
			return ok();
		});
		// users and houses
		routes.put("api/user_info/delegate.htm", p -> {
			Map<String, Object> s = session(p);
			int communityId = n(s.get("communityId"));
			checkOwner(communityId, i(p, "roomNo", -1), p.get("ownerPhoneNo"));
			Map<String, Object> u = null;
			for (Map<String, Object> x : where("users", "phoneNo", p.get("phoneNo")))
				if (n(x.get("communityId")) == communityId)
					u = x;
			if (u == null)
				u = newUser(communityId, p.get("phoneNo"), p.get("realName"), 3);
			u.put("realName", p.get("realName"));
			u.put("status", 3);
			placeIn(u, p);
			if (keysOf(u).isEmpty())
				grantKeys(u);
			return login(u, 0);
		});
		routes.put("service/user/auth.htm", p -> {
			Map<String, Object> s = session(p);
			int communityId = n(s.get("communityId"));
			checkOwner(communityId, i(p, "roomNo", -1), p.get("mobile"));
			Map<String, Object> u = s.containsKey("communityUserId") ? s
					: newUser(communityId, p.get("mobileSelf"), p.get("realName"), 1);
			u.put("realName", p.get("realName"));
			u.put("status", Math.max(2, n(u.get("status"))));
			placeIn(u, p);
			return map("status", u.get("status"), "realName", u.get("realName"));
		});
		routes.put("service/user/detail.htm", p -> {
			Map<String, Object> u = user(p);
			return map("communityId", u.get("communityId"), "communityName", community(u.get("communityId")).get("name"),
					"communityUserId", u.get("communityUserId"), "realName", u.get("realName"), "status", u.get("status"),
					"address", address(u), "mobile", u.get("phoneNo"), "hasPersonalNotice", personal(u).size(),
					"urlPrefix", "http://portal.example/app/upload/", "qrCode", "qr/" + u.get("communityUserId") + ".png");
		});
		routes.put("mobile/user/count.htm", p -> {
			Map<String, Object> s = session(p);
			int unread = 0;
			if (s.containsKey("communityUserId"))
				for (Map<String, Object> n : personal(s))
					if (!read(s, "notice", n.get("notificationId")))
						unread++;
			return map("num", 0, "hasPersonalNotice", unread);
		});
		routes.put("mobile/push/register.htm", p -> ok());
		routes.put("scan.htm", p -> {
			Map<String, Object> u = find("users", "communityUserId", p.get("eventCode"));
			if (u == null)
				throw new Fail("-8", "无效的二维码");
			return map("communityName", community(u.get("communityId")).get("name"), "realName", u.get("realName"),
					"buildingNo", u.get("buildingNo"), "unitNo", u.get("unitNo"), "roomNo", u.get("roomNo"));
		});
		// communities
		routes.put("api/city/query.htm", p -> {
			List<Map<String, Object>> cities = new ArrayList<Map<String, Object>>();
			Map<String, Object> located = new LinkedHashMap<String, Object>(list("cities").get(0));
			located.put("firstLetter", "#");
			cities.add(located);
			cities.addAll(list("cities"));
			return cities;
		});
		routes.put("api/community/query_of_condition.htm", p -> {
			List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
			String name = p.get("name") == null ? "" : p.get("name");
			for (Map<String, Object> c : list("communities"))
				if ((i(p, "cityId", 0) == 0 || n(c.get("cityId")) == i(p, "cityId", 0)) && ((String) c.get("name")).contains(name))
					out.add(map("communityId", c.get("communityId"), "name", c.get("name")));
			return out;
		});
		routes.put("api/community/query.htm", p -> {
			List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
			Map<String, Object> city = list("cities").get(0);
			for (Map<String, Object> c : where("communities", "cityId", city.get("id")))
				out.add(map("communityId", c.get("communityId"), "name", c.get("name")));
			return map("cityId", city.get("id"), "cityName", city.get("name"), "isDefault", true, "communities", out);
		});
		routes.put("chooseCommunity.htm", routes.get("api/community/query_of_condition.htm"));
		routes.put("api/community/query_community_by_token.htm", p -> {
			Map<String, Object> c = community(session(p).get("communityId"));
			return map("communityId", c.get("communityId"), "communityPhoneNo", c.get("phoneNo"));
		});
		routes.put("service/community/layout.htm", p -> {
			int communityId = n(session(p).get("communityId"));
			List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> l : where("layout", "parentId", i(p, "parentId", -1)))
				if (n(l.get("communityId")) == communityId)
					out.add(map("id", l.get("id"), "name", l.get("name")));
			return out;
		});
		// door
		routes.put("api/door/key/list.htm", p -> keysOf(user(p)));
		routes.put("api/door/unlock/log/add.htm", p -> {
			Map<String, Object> u = user(p);
			Map<String, Object> key = find("keys", "keyId", p.get("keyId"));
			if (key == null || !String.valueOf(key.get("communityUserId")).equals(String.valueOf(u.get("communityUserId"))))
				throw new Fail("-9", "钥匙不存在");
			Map<String, Object> lock = find("locks", "lockId", key.get("lockId"));
			list("unlockLogs").add(0, map("id", ++nextId, "keyId", key.get("keyId"), "phoneNo", u.get("phoneNo"),
					"lockId", lock.get("lockId"), "lockName", lock.get("lockName"),
					"success", "true".equals(p.get("isSuccess")),
					"createTimestamp", String.valueOf(System.currentTimeMillis())));
			return ok();
		});
		routes.put("api/door/unlock/log/list.htm", p -> where("unlockLogs", "phoneNo", p.get("phoneNo")));
		// notices and news
		routes.put("mobile/notice/list.htm", p -> {
			Map<String, Object> s = session(p);
			List<Map<String, Object>> all = i(p, "eventType", 2) == 1
					? (s.containsKey("communityUserId") ? personal(s) : new ArrayList<Map<String, Object>>())
					: community(s, "notices", 2);
			List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> n : page(all, p)) {
				Map<String, Object> row = new LinkedHashMap<String, Object>(n);
				row.put("readStatus", read(s, "notice", n.get("notificationId")) ? 1 : 0);
				rows.add(row);
			}
			return pageData(rows, all.size(), p, "http://portal.example/app/upload/");
		});
		routes.put("info/pageData.htm", p -> {
			Map<String, Object> s = session(p);
			List<Map<String, Object>> all = where("news", "communityId", s.get("communityId"));
			List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> n : page(all, p)) {
				Map<String, Object> row = new LinkedHashMap<String, Object>(n);
				row.remove("top");
				row.remove("communityId");
				row.put("isUserRead", read(s, "news", n.get("id")) ? 1 : 0);
				rows.add(row);
			}
			return pageData(rows, all.size(), p, "http://portal.example/app/upload/");
		});
		routes.put("service/news/query.htm", routes.get("info/pageData.htm"));
		routes.put("news/top.htm", p -> {
			List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> n : where("news", "communityId", session(p).get("communityId")))
				if (Boolean.TRUE.equals(n.get("top")))
					rows.add(map("newsId", n.get("id"), "name", n.get("title"), "type", n.get("type"),
							"headPicId", n.get("id"), "headPicType", n.get("type"), "headPicUrl", n.get("logo"),
							"headPicBrief", n.get("title")));
			return map("urlPrefix", "http://portal.example/app/upload/", "list", rows);
		});
		routes.put("info/detail.htm", p -> {
			Map<String, Object> s = session(p);
			String kind = i(p, "type", 1) == 1 ? "notice" : "news";
			Map<String, Object> item = "news".equals(kind) ? find("news", "id", p.get("id")) : find("notices", "notificationId", p.get("id"));
			if (item == null)
				throw new Fail("-10", "内容不存在");
			if (!read(s, kind, p.get("id"))) {
				((List<String>) s.computeIfAbsent("read", k -> new ArrayList<String>())).add(kind + p.get("id"));
				if (item.containsKey("readCount"))
					item.put("readCount", n(item.get("readCount")) + 1);
			}
			return item;
		});
		routes.put("service/news/comment.htm", p -> {
			user(p);
			Map<String, Object> n = find("news", "id", p.get("newsId"));
			if (n == null)
				throw new Fail("-10", "内容不存在");
			n.put("goodCount", n(n.get("goodCount")) + (i(p, "commentType", 1) == 1 ? 1 : 0));
			return map("isGood", 1);
		});
		routes.put("service/notice/reply.htm", p -> {
			user(p);
			feedback.add(map("kind", "noticeReply", "id", p.get("noticeId"), "content", p.get("content")));
			return ok();
		});
		// property
		routes.put("pm.htm", p -> {
			Map<String, Object> company = (Map<String, Object>) community(session(p).get("communityId")).get("company");
			return map("name", company.get("name"), "description", company.get("description"),
					"logoUrl", company.get("logoUrl"), "urlPrefix", "http://portal.example/app/upload/");
		});
		routes.put("pm/bank.htm", p -> {
			Map<String, Object> company = new LinkedHashMap<String, Object>(
					(Map<String, Object>) community(session(p).get("communityId")).get("company"));
			company.remove("name");
			company.remove("description");
			company.remove("logoUrl");
			return company;
		});
		routes.put("service/bill/query.htm", p -> {
			List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> b : where("bills", "userId", user(p).get("communityUserId"))) {
				Map<String, Object> row = new LinkedHashMap<String, Object>(b);
				row.remove("billId");
				rows.add(row);
			}
			return rows;
		});
		routes.put("mobile/consult/list.htm", p -> questions("consults", p));
		routes.put("api/life/government/list.htm", p -> questions("government", p));
		routes.put("mobile/life/list.htm", p -> map("urlPrefix", "http://portal.example/app/upload/",
				"data", where("life", "communityId", session(p).get("communityId"))));
		routes.put("mobile/life/detail.htm", p -> {
			session(p);
			Map<String, Object> l = life(p);
			l.put("hotNum", n(l.get("hotNum")) + 1);
			return l;
		});
		routes.put("service/life/comment.htm", p -> {
			user(p);
			Map<String, Object> l = life(p);
			String key = i(p, "type", 1) == 1 ? "goodNum" : "badNum";
			l.put(key, n(l.get(key)) + 1);
			return ok();
		});
		routes.put("service/life/feedback.htm", p -> {
			user(p);
			life(p);
			feedback.add(map("kind", "lifeError", "id", p.get("lifeId"), "content", p.get("content")));
			return ok();
		});
		// events
		routes.put("service/event/create.htm", p -> {
			user(p);
			feedback.add(map("kind", "event", "title", p.get("title"), "content", p.get("content")));
			return ok();
		});
		routes.put("service/event/finish.htm", p -> {
			user(p);
			feedback.add(map("kind", "rate", "id", p.get("eventId"), "commentType", p.get("commentType"), "content", p.get("comment")));
			return ok();
		});
		routes.put("service/activity/signup.htm", p -> {
			user(p);
			return map("isExpired", 0, "isSignUp", 1, "isGood", 0);
		});
		routes.put("service/upload/image.htm", p -> {
			if (p.get("image") == null)
				throw new Fail("-11", "没有文件");
			return p.get("image");
		});
		routes.put("service/upload/voice.htm", p -> {
			if (p.get("voice") == null)
				throw new Fail("-11", "没有文件");
			return p.get("voice");
		});
		routes.put("api/report/add.htm", p -> post("reports", user(p), p));
		routes.put("api/sellItem/add.htm", p -> post("sellItems", user(p), p));
		routes.put("api/report/like.htm", p -> {
			Map<String, Object> post = find("reports", "id", p.get("id"));
			if (post == null)
				post = find("sellItems", "id", p.get("id"));
			if (post == null)
				throw new Fail("-18", "内容不存在");
			post.put("likes", n(post.get("likes")) + 1);
			return ok();
		});
		routes.put("api/feedback.htm", p -> {
			session(p);
			feedback.add(map("kind", "abuse", "id", p.get("id"), "type", p.get("type")));
			return ok();
		});
		// shops and orders
		routes.put("mobile/shops.htm", p -> {
			Map<String, Object> s = session(p);
			List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> shop : where("shops", "communityId", s.get("communityId"))) {
				Map<String, Object> row = new LinkedHashMap<String, Object>(shop);
				row.remove("goods");
				row.remove("communityId");
				row.put("flowStatus", -1);
				row.put("orderId", 0);
				for (Map<String, Object> o : where("orders", "shopId", shop.get("shopId")))
					if (String.valueOf(o.get("userId")).equals(String.valueOf(s.get("communityUserId"))) && n(o.get("flowStatus")) != 7) {
						row.put("flowStatus", o.get("flowStatus"));
						row.put("orderId", o.get("orderId"));
					}
				rows.add(row);
			}
			return map("urlPrefix", "http://portal.example/app/upload/", "list", rows);
		});
		routes.put("mobile/shop/detail.htm", p -> {
			session(p);
			Map<String, Object> shop = find("shops", "shopId", p.get("id"));
			if (shop == null)
				throw new Fail("-12", "商家不存在");
			shop.put("hotNum", n(shop.get("hotNum")) + 1);
			return shop.get("goods");
		});
		routes.put("mobile/shop/comment.htm", p -> {
			user(p);
			Map<String, Object> shop = find("shops", "shopId", p.get("id"));
			String key = i(p, "commentType", 1) == 1 ? "goodNum" : "badNum";
			shop.put(key, n(shop.get(key)) + 1);
			return ok();
		});
		routes.put("mobile/shop/error.htm", p -> {
			user(p);
			feedback.add(map("kind", "shopError", "id", p.get("id"), "content", p.get("content")));
			return ok();
		});
		routes.put("mobile/goods/price.htm", p -> {
			session(p);
			double price = ((Number) goods(i(p, "goodsId", 0)).get("goodsPrice")).doubleValue() * Math.max(1, i(p, "num", 1));
			return map("goodsPrice", price, "goodsRealPrice", price);
		});
		routes.put("mobile/order.htm", p -> {
			Map<String, Object> u = user(p);
			Map<String, Object> g = goods(i(p, "goodsId", 0));
			int num = Math.max(1, i(p, "num", 1));
			double payment = ((Number) g.get("goodsPrice")).doubleValue() * num;
			Map<String, Object> o = map("orderId", ++nextId, "userId", u.get("communityUserId"), "shopId", g.get("shopId"),
					"goodsId", g.get("goodsId"), "goodsName", g.get("goodsName"), "description", g.get("shopName"),
					"goodsNum", num, "goodsPrice", payment, "flowStatus", 1, "payTypeName", "", "createTimestamp", now(),
					"parentId", p.get("parentId"));
			list("orders").add(0, o);
			return map("orderId", o.get("orderId"), "payment", payment);
		});
		routes.put("mobile/order/list.htm", p -> {
			List<Map<String, Object>> all = where("orders", "userId", user(p).get("communityUserId"));
			List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> o : page(all, p))
				rows.add(orderRow(o));
			return map("total", all.size(), "pageData", rows);
		});
		routes.put("mobile/orderDetail.htm", p -> {
			user(p);
			Map<String, Object> o = orderRow(order(p, "orderId"));
			o.put("tid", String.valueOf(o.get("orderId")));
			o.put("goodsRealPrice", o.get("goodsPrice"));
			o.put("logo", "");
			o.put("urlPrefix", "http://portal.example/app/upload/");
			return o;
		});
		routes.put("mobile/order/detail.htm", p -> {
			user(p);
			Map<String, Object> o = order(p, "orderId");
			return map("name", o.get("goodsName"), "payment", payment(o));
		});
		routes.put("mobile/order/pay.htm", p -> pay(p, "线下支付"));
		routes.put("mobile/bellContinued.htm", p -> {
			user(p);
			List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
			for (Object id : list("bellContinued")) {
				Map<String, Object> g = goods(n(id));
				rows.add(map("goodsId", g.get("goodsId"), "goodsName", g.get("goodsName"), "goodsPrice", g.get("goodsPrice")));
			}
			return rows;
		});
		routes.put("offline/pay.htm", p -> pay(p, "线下支付"));
		// the payment services are billing services: the order is made, payment stays open
		routes.put("alipay/config.htm", p -> payOrder(p, "alipay"));
		routes.put("wechatPay/order.htm", p -> payOrder(p, "wechat"));
		// coupons
		routes.put("api/card/list.htm", p -> {
			Map<String, Object> u = user(p);
			boolean overdue = "true".equals(p.get("overdue"));
			List<Map<String, Object>> all = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> c : where("cards", "userId", u.get("communityUserId")))
				if (expired(c) == overdue)
					all.add(cardRow(c));
			return pageData(page(all, p), all.size(), p, "");
		});
		routes.put("api/card/count.htm", p -> {
			int count = 0;
			for (Map<String, Object> c : where("cards", "userId", user(p).get("communityUserId")))
				if (!expired(c))
					count++;
			return map("count", count);
		});
		routes.put("api/card/exchange.htm", p -> {
			Map<String, Object> u = user(p);
			for (Map<String, Object> c : list("cards"))
				if (!"".equals(c.get("exchangeCode")) && c.get("exchangeCode").equals(p.get("exchangeCode"))
						&& n(c.get("userId")) == 0) {
					c.put("userId", u.get("communityUserId"));
					return cardRow(c);
				}
			throw new Fail("-13", "兑换码无效");
		});
		routes.put("api/card/use.htm", p -> {
			Map<String, Object> u = user(p);
			Map<String, Object> c = card(p.get("cardCode"), u.get("communityUserId"));
			if (expired(c))
				throw new Fail("-14", "红包已过期");
			double price = -1;
			Map<String, Object> o = find("orders", "orderId", p.get("tid"));
			if (o != null)
				price = payment(o);
			else
				for (Map<String, Object> b : where("bills", "userId", u.get("communityUserId")))
					if (String.valueOf(b.get("type")).equals(p.get("type")))
						price = ((Number) b.get("debatAmount")).doubleValue();
			if (price < 0)
				throw new Fail("-17", "没有可用红包的账单");
			double reduce = Math.min(price, ((Number) c.get("reduce")).doubleValue());
			return map("newPrice", price - reduce, "reducePrice", reduce);
		});
		routes.put("api/card/share.htm", p -> {
			user(p);
			Map<String, Object> o = find("orders", "orderId", p.get("orderId"));
			return map("title", "邻居红包", "text", "来自" + (o == null ? "小区" : o.get("description")) + "的红包",
					"url", "http://portal.example/app/mobile/html/share.htm?orderId=" + p.get("orderId"),
					"logo", "", "canShare", o != null);
		});
	}

	private Object housesOf(String phone) {
		List<Map<String, Object>> houses = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> u : where("users", "phoneNo", phone))
			houses.add(login(u, 0));
		return map("exist", !houses.isEmpty(), "data", houses);
	}

	private List<Map<String, Object>> community(Map<String, Object> s, String list, int eventType) {
		List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> n : where(list, "communityId", s.get("communityId")))
			if (n(n.get("eventType")) == eventType)
				out.add(n);
		return out;
	}

	private List<Map<String, Object>> personal(Map<String, Object> u) {
		return where("notices", "userId", u.get("communityUserId"));
	}

	private static boolean read(Map<String, Object> s, String kind, Object id) {
		List<String> read = (List<String>) s.get("read");
		return read != null && read.contains(kind + id);
	}

	private Object questions(String list, Map<String, String> p) {
		List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> q : where(list, "communityId", session(p).get("communityId"))) {
			Map<String, Object> row = new LinkedHashMap<String, Object>(q);
			row.remove("communityId");
			row.put("urlPrefix", "http://portal.example/app/upload/");
			rows.add(row);
		}
		return rows;
	}

	private Map<String, Object> life(Map<String, String> p) {
		Map<String, Object> l = find("life", "lifeId", p.get("lifeId"));
		if (l == null)
			throw new Fail("-15", "条目不存在");
		return l;
	}

	private Object post(String list, Map<String, Object> u, Map<String, String> p) {
		for (String pic : p.getOrDefault("thumbnails", "").split(","))
			if (!pic.isEmpty() && !uploads.containsKey(pic))
				throw new Fail("-16", "图片未上传: " + pic);
		Map<String, Object> item = new LinkedHashMap<String, Object>(p);
		item.remove("token");
		item.put("id", ++nextId);
		item.put("userId", u.get("communityUserId"));
		item.put("communityId", u.get("communityId"));
		item.put("likes", 0);
		item.put("createTimestamp", now());
		posts(list.equals("reports") ? 1 : 2).add(0, item);
		return map("id", item.get("id"));
	}

	/** Offline payment: the order (or the bill) is marked paid, to be settled at the office. */
	private Object pay(Map<String, String> p, String how) {
		Map<String, Object> u = user(p);
		if (i(p, "orderId", 0) == 0) {
			for (Map<String, Object> b : where("bills", "userId", u.get("communityUserId")))
				if (n(b.get("type")) == i(p, "type", -1))
					b.put("billStatus", 2);
			return ok();
		}
		Map<String, Object> o = order(p, "orderId");
		o.put("flowStatus", 2);
		o.put("payTypeName", how);
		return ok();
	}

	private Object payOrder(Map<String, String> p, String channel) {
		user(p);
		if (i(p, "orderId", 0) != 0)
			order(p, "orderId");
		// No payment provider is asked for an order, so payInfo is only text built from the
		// request's orderId, type and cardCode, and the order stays unpaid.
		return map("payInfo", channel + ":order=" + p.get("orderId") + "&type=" + p.get("type") + "&card=" + p.get("cardCode"));
	}
}
