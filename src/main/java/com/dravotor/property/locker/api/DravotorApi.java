/*
 * Wraps each server endpoint of the app in one static method. Each method builds a fresh HashMap
 * of request fields, points at a fixed endpoint URL, and hands both to ToolHTTP with
 * ToolHTTP.DEFAULT_CHARSET; the server's answer comes back only through the caller's
 * AsyncHttpResponseHandler. Many methods also read the token, communityId or communityUserId from
 * the singleton AppContext login user. Those methods call getLoginUser() and dereference the
 * result directly, so a login user must be stored before they run, or a NullPointerException is
 * thrown before any request goes out. The pre-login methods read only their arguments and the
 * device IMEI from ToolDevice.
 */
package com.dravotor.property.locker.api;

import com.dravotor.property.locker.AppContext;
import com.dravotor.property.locker.tools.ToolDevice;
import com.dravotor.property.locker.tools.ToolHTTP;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * The class holds no mutable state: every call builds its own map, so one request's fields never
 * leak into another. None of the methods returns a result; success, failure and response body all
 * reach the caller through the handler it passes in.
 */
public class DravotorApi {
	public static final String DravotorApi_TAG = "DravotorApi";

	// 获取VCode
	public static void  getvCode(String  mobile, AsyncHttpResponseHandler responseHandler) {
		// Pre-login request that touches no AppContext, so it can run before any user exists. The
		// phone number goes under the key "mobile", and the IMEI from ToolDevice goes under
		// "deviceId" so the server can tie the code to this device.
		Map<String, Object> parmsMap = new HashMap<String, Object>();
		parmsMap.put("mobile", mobile);
		parmsMap.put("deviceId", ToolDevice.getIMEI());

		String url = "http://server.example/app/getVCode.htm";

		ToolHTTP.post(url, parmsMap, responseHandler, ToolHTTP.DEFAULT_CHARSET);
	}
	
	// 验证验证码
	public static void CheckVerifyCode(String  phoneNo,String  vCode, AsyncHttpResponseHandler responseHandler) {
		// Uses the key "phoneNo" rather than the "mobile" key that getvCode uses, and sends no
		// deviceId. A caller that switches between these two endpoints must therefore not assume
		// the same field names.
		Map<String, Object> parmsMap = new HashMap<String, Object>();
		parmsMap.put("phoneNo", phoneNo);
		parmsMap.put("vCode", vCode);

		String url = "http://server.example/app/api/vcode/validation.htm";

		ToolHTTP.post(url, parmsMap, responseHandler, ToolHTTP.DEFAULT_CHARSET);
	}
	
	
	
	// 手机号登录
	public static void LoginWithPhone(String  phoneNo,int userType, AsyncHttpResponseHandler responseHandler) {
		// userType is sent as a boxed Integer with whatever value the caller gives; this method
		// attaches no meaning to it. deviceId again comes from ToolDevice.getIMEI(), as in the
		// other login variants.
		Map<String, Object> parmsMap = new HashMap<String, Object>();
		parmsMap.put("phoneNo", phoneNo);
		parmsMap.put("userType", userType);
		parmsMap.put("deviceId", ToolDevice.getIMEI());

		String url = "http://server.example/app/api/user_info/choose_phone.htm";
		ToolHTTP.post(url, parmsMap, responseHandler, ToolHTTP.DEFAULT_CHARSET);
	}
	
	// 小区信息登录
	public static void LoginWithCommunity(int  communityId, AsyncHttpResponseHandler responseHandler) {
		// Login by community alone: communityId and the device IMEI are the only fields sent, with
		// no phone number and no token.
		Map<String, Object> parmsMap = new HashMap<String, Object>();
		parmsMap.put("communityId", communityId);
		parmsMap.put("deviceId", ToolDevice.getIMEI());

		String url = "http://server.example/app/api/user_info/choose_community.htm";

		ToolHTTP.post(url, parmsMap, responseHandler, ToolHTTP.DEFAULT_CHARSET);
	}
	
	// 小区+手机号登录
	public static void LoginWithPhoneCommunity(int communityId,String phoneNo,
			AsyncHttpResponseHandler responseHandler) {
		// Combines the two previous logins: communityId, phoneNo and deviceId in one request to a
		// separate endpoint.
		Map<String, Object> parmsMap = new HashMap<String, Object>();
		parmsMap.put("communityId", communityId);
		parmsMap.put("phoneNo", phoneNo);
		parmsMap.put("deviceId", ToolDevice.getIMEI());

		String url = "http://server.example/app/api/user_info/choose_community_phone.htm";

		ToolHTTP.post(url, parmsMap, responseHandler, ToolHTTP.DEFAULT_CHARSET);
	}
	
	public static void matchUser(String mobile,String vCode, AsyncHttpResponseHandler responseHandler) {
		// Sends the mobile number together with its verification code and the device IMEI. Unlike
		// CheckVerifyCode, it uses the "mobile" key and includes deviceId.
		Map<String, Object> parmsMap = new HashMap<String, Object>();
		parmsMap.put("mobile", mobile);
		parmsMap.put("vCode", vCode);
		parmsMap.put("deviceId", ToolDevice.getIMEI());

		String url = "http://server.example/app/matchUser.htm";

		ToolHTTP.post(url, parmsMap, responseHandler, ToolHTTP.DEFAULT_CHARSET);
	}
	
	public static void doBinding(String mobile, int communityId, int communityUserId, String realName,
			String vCode, AsyncHttpResponseHandler responseHandler) {
		// Sends six fields taken from the arguments and ToolDevice only, with no token, so binding
		// can happen before AppContext holds a user. The order of the puts has no effect on the
		// request, because a HashMap keeps no insertion order.
		Map<String, Object> parmsMap = new HashMap<String, Object>();
		parmsMap.put("communityId", communityId);
		parmsMap.put("communityUserId", communityUserId);
		parmsMap.put("mobile", mobile);
		parmsMap.put("vCode", vCode);
		parmsMap.put("realName", realName);
		parmsMap.put("deviceId", ToolDevice.getIMEI());

		String url = "http://server.example/app/doBinding.htm";

		ToolHTTP.post(url, parmsMap, responseHandler, ToolHTTP.DEFAULT_CHARSET);
	}
	
	public static void communityList(AsyncHttpResponseHandler responseHandler) {
		// The map is left empty, so the request carries no fields; the endpoint is reached without
		// community or token.
		Map<String, Object> parmsMap = new HashMap<String, Object>();

		String url = "http://server.example/app/chooseCommunity.htm";
		ToolHTTP.post(url, parmsMap, responseHandler, ToolHTTP.DEFAULT_CHARSET);
	}
	
	public static void newsQuery2(int pageNo,int pageSize,AsyncHttpResponseHandler responseHandler) {
		Map<String, Object> parmsMap = new HashMap<String, Object>();
		// Both communityId and token come from the stored login user. pageNo and pageSize are
		// forwarded unchanged, and this method applies no bounds check or default.
		parmsMap.put("communityId", AppContext.getInstance().getLoginUser().getCommunityId());
		parmsMap.put("token",AppContext.getInstance().getLoginUser().getToken());
		parmsMap.put("pageNo", pageNo);
		parmsMap.put("pageSize", pageSize);
		String url = "http://server.example/app/info/pageData.htm";

		ToolHTTP.post(url, parmsMap, responseHandler, ToolHTTP.DEFAULT_CHARSET);
	}
	
	public static void newsQuery(int pageNo,int pageSize,AsyncHttpResponseHandler responseHandler) {
		Map<String, Object> parmsMap = new HashMap<String, Object>();
		// Unlike newsQuery2, this query sends communityId and paging only, with no token, and it
		// posts to a different endpoint.
		parmsMap.put("communityId", AppContext.getInstance().getLoginUser().getCommunityId());
		parmsMap.put("pageNo", pageNo);
		parmsMap.put("pageSize", pageSize);
		String url = "http://server.example/app/service/news/query.htm";

		ToolHTTP.post(url, parmsMap, responseHandler, ToolHTTP.DEFAULT_CHARSET);
	}
	
	public static void newsComment(int newsId, int commentType, AsyncHttpResponseHandler responseHandler) {
		Map<String, Object> parmsMap = new HashMap<String, Object>();
		// userId here is the login user's communityUserId, not a separate account id. The same
		// pairing of token and communityUserId recurs in the comment, reply, error and event
		// methods below.
		parmsMap.put("token", AppContext.getInstance().getLoginUser().getToken());
		parmsMap.put("userId",AppContext.getInstance().getLoginUser().getCommunityUserId());
		parmsMap.put("newsId", newsId);
		parmsMap.put("commentType", commentType);
		String url = "http://server.example/app/service/news/comment.htm";
		ToolHTTP.post(url, parmsMap, responseHandler, ToolHTTP.DEFAULT_CHARSET);
	}
	

	
	
	public static void noticereply(int  noticeId, String content,
			AsyncHttpResponseHandler responseHandler) {
		Map<String, Object> parmsMap = new HashMap<String, Object>();
		// Sends the reply text as given; content is put into the map even when it is null or
		// empty, since there is no check here.
		parmsMap.put("token", AppContext.getInstance().getLoginUser().getToken());
		parmsMap.put("content", content);
		parmsMap.put("userId", AppContext.getInstance().getLoginUser().getCommunityUserId());
		parmsMap.put("noticeId", noticeId);
		String url = "http://server.example/app/service/notice/reply.htm";
		ToolHTTP.post(url, parmsMap, responseHandler, ToolHTTP.DEFAULT_CHARSET);
	}
	
	
	//用户自助认证
	public static void userAuth(String mobile,int buildingNo,int unitNo,int roomNo,String mobileSelf,
			String realName,AsyncHttpResponseHandler responseHandler) {
		Map<String, Object> parmsMap = new HashMap<String, Object>();
		// communityId comes from the login user, while the building, unit and room numbers come
		// from the caller. Two phone numbers travel separately: mobile and mobileSelf each keep
		// their own key.
		parmsMap.put("token", AppContext.getInstance().getLoginUser().getToken());
		parmsMap.put("communityId", AppContext.getInstance().getLoginUser().getCommunityId());
		parmsMap.put("mobile", mobile);
		parmsMap.put("buildingNo",buildingNo);
		parmsMap.put("unitNo",unitNo);
		parmsMap.put("roomNo",roomNo);
		parmsMap.put("mobileSelf",mobileSelf);
		parmsMap.put("realName",realName);


		String url = "http://server.example/app/service/user/auth.htm";

		ToolHTTP.post(url, parmsMap, responseHandler, ToolHTTP.DEFAULT_CHARSET);
	}
	
	//代理用户认证
	public static void userInfoDelegate(String phoneNo,String realName,int buildingNo,int unitNo,int roomNo,
			String ownerPhoneNo,AsyncHttpResponseHandler responseHandler) {
		Map<String, Object> parmsMap = new HashMap<String, Object>();
		// Unlike userAuth, this sends no communityId. The delegated person's phoneNo and the
		// owner's ownerPhoneNo are both sent, alongside the room address.
		parmsMap.put("token", AppContext.getInstance().getLoginUser().getToken());
		parmsMap.put("phoneNo", phoneNo);
		parmsMap.put("realName", realName);
		parmsMap.put("buildingNo",buildingNo);
		parmsMap.put("unitNo",unitNo);
		parmsMap.put("roomNo",roomNo);
		parmsMap.put("ownerPhoneNo",ownerPhoneNo);


		String url = "http://server.example/app/api/user_info/delegate.htm";

		ToolHTTP.post(url, parmsMap, responseHandler, ToolHTTP.DEFAULT_CHARSET);
	}
	
	//获取用户信息
	public static void userdetail(AsyncHttpResponseHandler responseHandler) {
		Map<String, Object> parmsMap = new HashMap<String, Object>();
		// Only the login user's communityId and token are sent. Which user is described is left to
		// the server, resolved from the token.
		parmsMap.put("communityId", AppContext.getInstance().getLoginUser().getCommunityId());
		parmsMap.put("token",AppContext.getInstance().getLoginUser().getToken());
		String url = "http://server.example/app/service/user/detail.htm";

		ToolHTTP.post(url, parmsMap, responseHandler, ToolHTTP.DEFAULT_CHARSET);
	}
	
	public static void communityLayout(int parentId,AsyncHttpResponseHandler responseHandler) {
		Map<String, Object> parmsMap = new HashMap<String, Object>();
		// parentId is forwarded unchanged with the token; this method does not walk or cache the
		// layout.
		parmsMap.put("token",AppContext.getInstance().getLoginUser().getToken());
		parmsMap.put("parentId",parentId);
		String url = "http://server.example/app/service/community/layout.htm";

		ToolHTTP.post(url, parmsMap, responseHandler, ToolHTTP.DEFAULT_CHARSET);
	}
	
	public static void communityQuery(String longitude,String latitude,AsyncHttpResponseHandler responseHandler) {
		Map<String, Object> parmsMap = new HashMap<String, Object>();
		// Coordinates are passed as strings, exactly as the caller formatted them, with no
		// parsing.
		parmsMap.put("longitude", longitude);
		parmsMap.put("latitude", latitude);
		// "isDefault" is sent as the string "true", not a Boolean, and "limit" is always the
		// Integer 0. Callers cannot change either value through this method.
		parmsMap.put("isDefault", "true");
		parmsMap.put("limit", 0);

		String url = "http://server.example/app/api/community/query.htm";
		ToolHTTP.post(url, parmsMap, responseHandler, ToolHTTP.DEFAULT_CHARSET);
	}
	
	public static void communityQueryByStr(int cityId,String name,AsyncHttpResponseHandler responseHandler) {
		Map<String, Object> parmsMap = new HashMap<String, Object>();
		// Sends the free-text name and the cityId with no token, so it works before login.
		parmsMap.put("name", name);
		parmsMap.put("cityId", cityId);

		String url = "http://server.example/app/api/community/query_of_condition.htm";
		ToolHTTP.post(url, parmsMap, responseHandler, ToolHTTP.DEFAULT_CHARSET);
	}
	
	public static void cityQuery(int cityId,String name,AsyncHttpResponseHandler responseHandler) {
		Map<String, Object> parmsMap = new HashMap<String, Object>();

		// Posts to the city endpoint with the parameter map built just above.
		String url = "http://server.example/app/api/city/query.htm";
		ToolHTTP.post(url, parmsMap, responseHandler, ToolHTTP.DEFAULT_CHARSET);
	}
	
	public static void queryCommunityPhoneNo(AsyncHttpResponseHandler responseHandler) {
		Map<String, Object> parmsMap = new HashMap<String, Object>();
		// The token is the only field; the server decides the community from it.
		parmsMap.put("token",AppContext.getInstance().getLoginUser().getToken());
		
		String url = "http://server.example/app/api/community/query_community_by_token.htm";
		ToolHTTP.post(url, parmsMap, responseHandler, ToolHTTP.DEFAULT_CHARSET);
	}
	
	
	//生成order
	public static void order(int goodsId,int num,double payment,long  parentId,
			AsyncHttpResponseHandler responseHandler) {
		Map<String, Object> parmsMap = new HashMap<String, Object>();
		// payment is boxed as a Double and parentId as a Long. Any rounding of the amount is
		// whatever the double already holds.
		parmsMap.put("token", AppContext.getInstance().getLoginUser().getToken());
		parmsMap.put("goodsId", goodsId);
		parmsMap.put("num", num);
		parmsMap.put("payment",payment);
		parmsMap.put("parentId",parentId);
		

		String url = "http://server.example/app/mobile/order.htm";

		ToolHTTP.post(url, parmsMap, responseHandler, ToolHTTP.DEFAULT_CHARSET);
	}
	//获取单笔订单
	public static void orderDetail(int orderId, AsyncHttpResponseHandler responseHandler ){
		Map<String, Object> parmsMap = new HashMap<String, Object>();
		// Takes an int orderId and posts to orderDetail.htm. getOrderDetail below takes a long
		// orderId and posts to order/detail.htm, so the two are different endpoints.
		parmsMap.put("orderId",orderId);
		parmsMap.put("token",AppContext.getInstance().getLoginUser().getToken());
		
		String url = "http://server.example/app/mobile/orderDetail.htm";
		
		ToolHTTP.post(url, parmsMap, responseHandler, ToolHTTP.DEFAULT_CHARSET);
		
	}
	
	
	//获取订单列表
	public static void orderList(int  pageNo,int  pageSize, AsyncHttpResponseHandler responseHandler) {
		Map<String, Object> parmsMap = new HashMap<String, Object>();
		// Paging values go in before the token; as elsewhere, the put order does not matter in a
		// HashMap.
		parmsMap.put("pageNo", pageNo);
		parmsMap.put("pageSize", pageSize);
		parmsMap.put("token", AppContext.getInstance().getLoginUser().getToken());

		String url = "http://server.example/app/mobile/order/list.htm";

		ToolHTTP.post(url, parmsMap, responseHandler, ToolHTTP.DEFAULT_CHARSET);
	}

	//获取订单详情
	public static void getOrderDetail(long  orderId, AsyncHttpResponseHandler responseHandler) {
		Map<String, Object> parmsMap = new HashMap<String, Object>();
		// Accepts a long orderId, so ids beyond the int range fit here, unlike orderDetail and
		// orderPay.
		parmsMap.put("token", AppContext.getInstance().getLoginUser().getToken());
		parmsMap.put("orderId", orderId);

		String url = "http://server.example/app/mobile/order/detail.htm";

		ToolHTTP.post(url, parmsMap, responseHandler, ToolHTTP.DEFAULT_CHARSET);
	}
	
	//订单支付
	public static void orderPay(int  orderId,int payType, AsyncHttpResponseHandler responseHandler) {
		Map<String, Object> parmsMap = new HashMap<String, Object>();
		// payType is an int passed straight through; this method does not check it against any set
		// of values.
		parmsMap.put("token", AppContext.getInstance().getLoginUser().getToken());
		parmsMap.put("orderId", orderId);
		parmsMap.put("payType", payType);

		String url = "http://server.example/app/mobile/order/pay.htm";

		ToolHTTP.post(url, parmsMap, responseHandler, ToolHTTP.DEFAULT_CHARSET);
	}
	
	//alipay config
		public static void alipayConfig(int eventType,long  orderId,int type,String cardCode,
				AsyncHttpResponseHandler responseHandler) {
			Map<String, Object> parmsMap = new HashMap<String, Object>();
			// Sends the same four caller fields plus token as wechatPay; only the endpoint
			// differs. cardCode is put even when null.
			parmsMap.put("eventType", eventType);
			parmsMap.put("orderId", orderId);
			parmsMap.put("type", type);
			parmsMap.put("cardCode", cardCode);
			parmsMap.put("token", AppContext.getInstance().getLoginUser().getToken());

			String url = "http://server.example/app/alipay/config.htm";

			ToolHTTP.post(url, parmsMap, responseHandler, ToolHTTP.DEFAULT_CHARSET);
		}
		
		//wechat order
				public static void wechatPay(int eventType,long  orderId,int type,String cardCode,
						AsyncHttpResponseHandler responseHandler) {
					Map<String, Object> parmsMap = new HashMap<String, Object>();
					// Same field set as alipayConfig, posted to the WeChat order endpoint instead.
					parmsMap.put("eventType", eventType);
					parmsMap.put("orderId", orderId);
					parmsMap.put("type", type);
					parmsMap.put("cardCode", cardCode);
					parmsMap.put("token", AppContext.getInstance().getLoginUser().getToken());

					String url = "http://server.example/app/wechatPay/order.htm";

					ToolHTTP.post(url, parmsMap, responseHandler, ToolHTTP.DEFAULT_CHARSET);
				}
				
				//offline pay
				public static void offlinePay(int eventType,long  orderId,int type, AsyncHttpResponseHandler responseHandler) {
					Map<String, Object> parmsMap = new HashMap<String, Object>();
					// Same as alipayConfig and wechatPay minus cardCode, so no card can be applied
					// on this path.
					parmsMap.put("eventType", eventType);
					parmsMap.put("orderId", orderId);
					parmsMap.put("type", type);
					parmsMap.put("token", AppContext.getInstance().getLoginUser().getToken());

					String url = "http://server.example/app/offline/pay.htm";

					ToolHTTP.post(url, parmsMap, responseHandler, ToolHTTP.DEFAULT_CHARSET);
				}
	
	public static void goodsPrice( int goodsId, int num,AsyncHttpResponseHandler responseHandler) {
		// Sends goodsId and quantity with the token so the server can compute the price; nothing
		// is priced locally.
		Map<String, Object> parmsMap = new HashMap<String, Object>();
		parmsMap.put("num", num);
		parmsMap.put("goodsId",goodsId);
		parmsMap.put("token", AppContext.getInstance().getLoginUser().getToken());
		String url = "http://server.example/app/mobile/goods/price.htm";

		ToolHTTP.post(url, parmsMap, responseHandler, ToolHTTP.DEFAULT_CHARSET);
	}
	
	public static void shopError(int id,String content,
			AsyncHttpResponseHandler responseHandler) {
		Map<String, Object> parmsMap = new HashMap<String, Object>();
		// Error report for a shop: id identifies the shop, and userId is again the login user's
		// communityUserId.
		parmsMap.put("token", AppContext.getInstance().getLoginUser().getToken());
		parmsMap.put("userId", AppContext.getInstance().getLoginUser().getCommunityUserId());
		parmsMap.put("id", id);
		parmsMap.put("content", content);
		
		String url = "http://server.example/app/mobile/shop/error.htm";
		ToolHTTP.post(url, parmsMap, responseHandler, ToolHTTP.DEFAULT_CHARSET);
	}

	public static void shopComment(int id, int commentType, AsyncHttpResponseHandler responseHandler) {
		Map<String, Object> parmsMap = new HashMap<String, Object>();
		// Unlike lifeComment, the comment kind keeps its own key here, "commentType".
		parmsMap.put("token", AppContext.getInstance().getLoginUser().getToken());
		parmsMap.put("userId", AppContext.getInstance().getLoginUser().getCommunityUserId());
		parmsMap.put("id", id);
		parmsMap.put("commentType",commentType);
		
		String url = "http://server.example/app/mobile/shop/comment.htm";
		ToolHTTP.post(url, parmsMap, responseHandler, ToolHTTP.DEFAULT_CHARSET);
	}

	public static void getShopDetail(int  id, AsyncHttpResponseHandler responseHandler) {
		Map<String, Object> parmsMap = new HashMap<String, Object>();
		// Only token and shop id are sent.
		parmsMap.put("token", AppContext.getInstance().getLoginUser().getToken());
		parmsMap.put("id", id);

		String url = "http://server.example/app/mobile/shop/detail.htm";

		ToolHTTP.post(url, parmsMap, responseHandler, ToolHTTP.DEFAULT_CHARSET);
	}

	public static void getShopList(AsyncHttpResponseHandler responseHandler) {
		Map<String, Object> parmsMap = new HashMap<String, Object>();
		// The token is the only field, so the list returned depends entirely on the server's view
		// of the token.
		parmsMap.put("token", AppContext.getInstance().getLoginUser().getToken());

		String url = "http://server.example/app/mobile/shops.htm";

		ToolHTTP.post(url, parmsMap, responseHandler, ToolHTTP.DEFAULT_CHARSET);
	}
	
	
	public static void uploadImageFile(String fullFileName, AsyncHttpResponseHandler responseHandler) {
		// Uses the ToolHTTP.post overload that takes a file path and the label "image" instead of
		// a parameter map. No token is added here.
		String url = "http://server.example/app/service/upload/image.htm";
		ToolHTTP.post(url, fullFileName, "image", responseHandler, ToolHTTP.DEFAULT_CHARSET);
	}
	
	public static void uploadVoiceFile(String fullFileName, AsyncHttpResponseHandler responseHandler) {
		// Same overload as uploadImageFile with the label "voice". The label is the only
		// difference between the two uploads, apart from the URL.
		String url = "http://server.example/app/service/upload/voice.htm";
		ToolHTTP.post(url, fullFileName, "voice", responseHandler, ToolHTTP.DEFAULT_CHARSET);
	}
	
	public static void eventFinish(int eventId,String comment,int commentType,
			AsyncHttpResponseHandler responseHandler) {
		Map<String,Object> parmsMap = new HashMap<String,Object>();
		// Closes an event with a comment text and an int commentType, identified by eventId, and
		// authenticated by the token.
		parmsMap.put("token", AppContext.getInstance().getLoginUser().getToken());
		parmsMap.put("eventId", eventId);
		parmsMap.put("comment",comment);
		parmsMap.put("commentType",commentType);
		
		String url = "http://server.example/app/service/event/finish.htm";
		ToolHTTP.post(url, parmsMap, responseHandler,ToolHTTP.DEFAULT_CHARSET);
	}
	
	public static void getURL(String urlCallBack, AsyncHttpResponseHandler responseHandler) {
		// The argument is appended to the fixed base, which ends in a slash, so urlCallBack should
		// be a relative path. For example, "news/top.htm" becomes ".../app/news/top.htm", while
		// "/news/top.htm" would produce a double slash. The request is a GET with no parameter map
		// and no token.
		String url = "http://server.example/app/" + urlCallBack;

		ToolHTTP.get(url, responseHandler);
	}
	
	public static void getUrlFile(String url, AsyncHttpResponseHandler handler) {
		// Bypasses ToolHTTP entirely: it creates a new AsyncHttpClient for each call and issues a
		// GET to the full url exactly as given, with no base prefix.
		AsyncHttpClient client = new AsyncHttpClient();
		client.get(url, handler);
	}
	
	public static void eventCreate(int  type,int  titleType,String title,String content,
			String imgaePath,String voicePath,String contactName,String contactTel,
			AsyncHttpResponseHandler responseHandler) {
		Map<String,Object> parmsMap = new HashMap<String,Object>();
		// Sends token and communityUserId plus eight caller fields. voicePath and imagePath are
		// sent as given, so uploads finished beforehand can be referenced here.
		parmsMap.put("token", AppContext.getInstance().getLoginUser().getToken());
		parmsMap.put("userId", AppContext.getInstance().getLoginUser().getCommunityUserId());
		parmsMap.put("type", type);
		parmsMap.put("titleType",titleType);
		parmsMap.put("title",title);
		parmsMap.put("content",content);
		parmsMap.put("voicePath",voicePath);
		// The argument spelled imgaePath is sent under the key "imagePath"; renaming the parameter
		// does not change the wire key.
		parmsMap.put("imagePath", imgaePath);
		parmsMap.put("contactName",contactName);
		parmsMap.put("contactTel",contactTel);
		
		String url = "http://server.example/app/service/event/create.htm";
		ToolHTTP.post(url, parmsMap, responseHandler,ToolHTTP.DEFAULT_CHARSET);
	}
	
	public static void lifeComment(int lifeId,int commentType, AsyncHttpResponseHandler responseHandler) {
		Map<String, Object> parmsMap = new HashMap<String, Object>();
		// Carries token, userId and lifeId alongside the comment kind.
		parmsMap.put("token", AppContext.getInstance().getLoginUser().getToken());
		parmsMap.put("userId", AppContext.getInstance().getLoginUser().getCommunityUserId());
		parmsMap.put("lifeId", lifeId);
		// The commentType argument is sent under the key "type", whereas newsComment and
		// shopComment send it as "commentType".
		parmsMap.put("type", commentType);
		String url = "http://server.example/app/service/life/comment.htm";
		ToolHTTP.post(url, parmsMap, responseHandler, ToolHTTP.DEFAULT_CHARSET);
	}
	
	public static void lifeError(int lifeId,String content,AsyncHttpResponseHandler responseHandler) {
		Map<String, Object> parmsMap = new HashMap<String, Object>();
		// Feedback on a life entry: lifeId plus free-text content, with token and userId, posted
		// to the feedback endpoint.
		parmsMap.put("token", AppContext.getInstance().getLoginUser().getToken());
		parmsMap.put("userId", AppContext.getInstance().getLoginUser().getCommunityUserId());
		parmsMap.put("lifeId", lifeId);
		parmsMap.put("content", content);
		String url = "http://server.example/app/service/life/feedback.htm";
		ToolHTTP.post(url, parmsMap, responseHandler, ToolHTTP.DEFAULT_CHARSET);	
	}
	
	public static void lifeList(  AsyncHttpResponseHandler responseHandler) {
		Map<String, Object> parmsMap = new HashMap<String, Object>();
		// Sends the login user's communityId and token, with no paging; the whole list comes in
		// one response.
		parmsMap.put("communityId", AppContext.getInstance().getLoginUser().getCommunityId());
		parmsMap.put("token", AppContext.getInstance().getLoginUser().getToken());

		String url = "http://server.example/app/mobile/life/list.htm";

		ToolHTTP.post(url, parmsMap, responseHandler, ToolHTTP.DEFAULT_CHARSET);
	}
	

	public static void mobileDetail(  int lifeId,AsyncHttpResponseHandler responseHandler) {
		Map<String, Object> parmsMap = new HashMap<String, Object>();
		// Detail for one life entry by lifeId, with the token only.
		parmsMap.put("token", AppContext.getInstance().getLoginUser().getToken());
		parmsMap.put("lifeId",lifeId);

		String url = "http://server.example/app//mobile/life/detail.htm";

		ToolHTTP.post(url, parmsMap, responseHandler, ToolHTTP.DEFAULT_CHARSET);
	}
	
	public static void governmentList(AsyncHttpResponseHandler responseHandler) {
		// Same field pair as lifeList (communityId and token), posted to the government list
		// endpoint.
		Map<String, Object> parmsMap = new HashMap<String, Object>();
		parmsMap.put("communityId", AppContext.getInstance().getLoginUser().getCommunityId());
		parmsMap.put("token", AppContext.getInstance().getLoginUser().getToken());

		String url = "http://server.example/app/api/life/government/list.htm";

		ToolHTTP.post(url, parmsMap, responseHandler, ToolHTTP.DEFAULT_CHARSET);
	}
	
	public static void cardExchange( String  exchangeCode,AsyncHttpResponseHandler responseHandler) {
		// The exchange code is sent exactly as typed; it is not trimmed or validated here.
		Map<String, Object> parmsMap = new HashMap<String, Object>();
		parmsMap.put("exchangeCode", exchangeCode);
		parmsMap.put("token", AppContext.getInstance().getLoginUser().getToken());

		String url = "http://server.example/app/api/card/exchange.htm";

		ToolHTTP.post(url, parmsMap, responseHandler, ToolHTTP.DEFAULT_CHARSET);
	}
	
	public static void cardShare( String  orderId,String userId,String  type,AsyncHttpResponseHandler responseHandler) {
		Map<String, Object> parmsMap = new HashMap<String, Object>();
		// The token is always sent; the other fields depend on the "-1" marker checks that follow.
		parmsMap.put("token", AppContext.getInstance().getLoginUser().getToken());
		
		// The string "-1", in any letter case, means "leave this field out". orderId is then
		// omitted rather than sent. orderId must not be null, because equalsIgnoreCase is called
		// on it.
		if (!orderId.equalsIgnoreCase("-1")) {
			parmsMap.put("orderId", orderId);
		}
		
		// The value of type gates both userId and type. For example, type "-1" with userId "42"
		// sends neither field, and type "2" sends userId "42" and type "2". type must be non-null;
		// userId may be null and is then put as a null value.
		if(!type.equalsIgnoreCase("-1")){
			parmsMap.put("userId", userId);
			parmsMap.put("type", type);
		}

		String url = "http://server.example/app/api/card/share.htm";

		ToolHTTP.post(url, parmsMap, responseHandler, ToolHTTP.DEFAULT_CHARSET);
	}
	
	public static void  cardUse( String  cardCode,String cardType,String tid,String userId,String  type,AsyncHttpResponseHandler responseHandler) {
		Map<String, Object> parmsMap = new HashMap<String, Object>();
		// cardCode and cardType are always sent; tid, userId and type follow the same "-1"
		// omission rule as cardShare.
		parmsMap.put("token", AppContext.getInstance().getLoginUser().getToken());
		parmsMap.put("cardCode", cardCode);
		parmsMap.put("cardType", cardType);
		// tid is dropped when it equals "-1" in any case. A null tid throws a NullPointerException
		// here, before the request is built.
		if (!tid.equalsIgnoreCase("-1")) {
			parmsMap.put("tid", tid);
		}
		if(!type.equalsIgnoreCase("-1")){
			parmsMap.put("userId", userId);
			parmsMap.put("type", type);
		}
		

		String url = "http://server.example/app/api/card/use.htm";

		ToolHTTP.post(url, parmsMap, responseHandler, ToolHTTP.DEFAULT_CHARSET);
	}
	
	public static void cardCouponsList(boolean  overdue,String tid,String userId,String  type,int pageNo, int pageSize,
			AsyncHttpResponseHandler responseHandler) {
		Map<String, Object> parmsMap = new HashMap<String, Object>();
		// communityId and token come first. tid, userId and type follow the "-1" rule below, and
		// pageNo, overdue and pageSize are always sent.
		parmsMap.put("communityId", AppContext.getInstance().getLoginUser().getCommunityId());
		parmsMap.put("token",AppContext.getInstance().getLoginUser().getToken());
		if (!tid.equalsIgnoreCase("-1")) {
			parmsMap.put("tid", tid);
		}
		
		// As in cardShare, type "-1" suppresses both userId and type, so filtering by user needs a
		// type other than "-1".
		if(!type.equalsIgnoreCase("-1")){
			parmsMap.put("userId", userId);
			parmsMap.put("type", type);
		}
		
		parmsMap.put("pageNo", pageNo);
		// overdue is boxed as a Boolean and always sent, so both true and false reach the server
		// explicitly.
		parmsMap.put("overdue", overdue);
		parmsMap.put("pageSize", pageSize);
		String url = "http://server.example/app/api/card/list.htm";

		ToolHTTP.post(url, parmsMap, responseHandler, ToolHTTP.DEFAULT_CHARSET);
	}
	
	public static void cardCouponsCount(String tid,String userId,String  type,AsyncHttpResponseHandler responseHandler) {
		Map<String, Object> parmsMap = new HashMap<String, Object>();
		// Uses the same filter fields and "-1" rules as cardCouponsList, without paging or
		// overdue, and posts to the count endpoint.
		parmsMap.put("communityId", AppContext.getInstance().getLoginUser().getCommunityId());
		parmsMap.put("token",AppContext.getInstance().getLoginUser().getToken());
		// A null tid or type throws a NullPointerException on the equalsIgnoreCase calls in this
		// method.
		if (!tid.equalsIgnoreCase("-1")) {
			parmsMap.put("tid", tid);
		}
		
		if(!type.equalsIgnoreCase("-1")){
			parmsMap.put("userId", userId);
			parmsMap.put("type", type);
		}

		String url = "http://server.example/app/api/card/count.htm";

		ToolHTTP.post(url, parmsMap, responseHandler, ToolHTTP.DEFAULT_CHARSET);
	}
	
	
	
	public static void billlist(AsyncHttpResponseHandler responseHandler) {
		Map<String, Object> parmsMap = new HashMap<String, Object>();
		// Bills are requested by token and the login user's communityUserId; no paging or period
		// is sent.
		parmsMap.put("token", AppContext.getInstance().getLoginUser().getToken());
		parmsMap.put("userId",AppContext.getInstance().getLoginUser().getCommunityUserId());

		String url = "http://server.example/app/service/bill/query.htm";

		ToolHTTP.post(url, parmsMap, responseHandler, ToolHTTP.DEFAULT_CHARSET);
	}
	
	public static void propertyCompanyBank( AsyncHttpResponseHandler responseHandler) {
		Map<String, Object> parmsMap = new HashMap<String, Object>();
		 // Sends the token and communityId of the login user to fetch the property company's bank
		 // details.
		 parmsMap.put("token",AppContext.getInstance().getLoginUser().getToken());
		 parmsMap.put("communityId",AppContext.getInstance().getLoginUser().getCommunityId());

		String url = "http://server.example/app/pm/bank.htm";

		ToolHTTP.post(url, parmsMap, responseHandler, ToolHTTP.DEFAULT_CHARSET);
	}
	
	public static void getPropertyCompanyInfo( AsyncHttpResponseHandler responseHandler) {
		 Map<String, Object> parmsMap = new HashMap<String, Object>();
		 // Same two fields as propertyCompanyBank, posted to the company info endpoint.
		 parmsMap.put("communityId",AppContext.getInstance().getLoginUser().getCommunityId());
		 parmsMap.put("token",AppContext.getInstance().getLoginUser().getToken());
		 

		String url = "http://server.example/app/pm.htm";

		ToolHTTP.post(url, parmsMap, responseHandler, ToolHTTP.DEFAULT_CHARSET);
	}

	// 物业通知
	public static void notificationlist(int pageNo, int pageSize, int eventType,
			AsyncHttpResponseHandler responseHandler) {
		Map<String, Object> parmsMap = new HashMap<String, Object>();
		// eventType is an int passed through to filter the notice list; pageNo and pageSize are
		// sent unchanged.
		parmsMap.put("token", AppContext.getInstance().getLoginUser().getToken());
		parmsMap.put("pageNo", pageNo);
		parmsMap.put("eventType", eventType);
		parmsMap.put("pageSize", pageSize);

		String url = "http://server.example/app/mobile/notice/list.htm";

		ToolHTTP.post(url, parmsMap, responseHandler, ToolHTTP.DEFAULT_CHARSET);
	}

	// 获取物业咨询
	public static void mobileConsultList( AsyncHttpResponseHandler responseHandler) {
		Map<String, Object> parmsMap = new HashMap<String, Object>();
		// The community comes from the login user; no paging is sent.
		parmsMap.put("communityId", AppContext.getInstance().getLoginUser().getCommunityId());
		parmsMap.put("token", AppContext.getInstance().getLoginUser().getToken());

		String url = "http://server.example/app/mobile/consult/list.htm";

		ToolHTTP.post(url, parmsMap, responseHandler, ToolHTTP.DEFAULT_CHARSET);
	}

	// 意见反馈
	public static void feedback(int id, int type, AsyncHttpResponseHandler responseHandler) {
		Map<String, Object> parmsMap = new HashMap<String, Object>();
		// Sends the caller's id and type with the token. This method attaches no meaning to either
		// int.
		parmsMap.put("id", id);
		parmsMap.put("type", type);
		parmsMap.put("token", AppContext.getInstance().getLoginUser().getToken());

		String url = "http://server.example/app/api/feedback.htm";

		ToolHTTP.post(url, parmsMap, responseHandler, ToolHTTP.DEFAULT_CHARSET);
	}

	// 退出
	public static void logout( AsyncHttpResponseHandler responseHandler) {
		Map<String, Object> parmsMap = new HashMap<String, Object>();
		// This method only reads the token; it does not change or clear the stored login user, so
		// any local sign-out has to happen elsewhere.
		parmsMap.put("token", AppContext.getInstance().getLoginUser().getToken());

		String url = "http://server.example/app/mobile/logout.htm";

		ToolHTTP.post(url, parmsMap, responseHandler, ToolHTTP.DEFAULT_CHARSET);
	}
	
	public static void userCount( AsyncHttpResponseHandler responseHandler) {
		Map<String, Object> parmsMap = new HashMap<String, Object>();
		// Sends community and token to obtain the user count for the login user's community.
		parmsMap.put("communityId", AppContext.getInstance().getLoginUser().getCommunityId());
		parmsMap.put("token", AppContext.getInstance().getLoginUser().getToken());

		String url = "http://server.example/app/mobile/user/count.htm";

		ToolHTTP.post(url, parmsMap, responseHandler, ToolHTTP.DEFAULT_CHARSET);
	}
	
	public static void pushRegister(String clientId,AsyncHttpResponseHandler responseHandler){
		Map<String, Object> parmsMap = new HashMap<String,Object>();
		// The push clientId is paired with the token so the server can link this client to the
		// logged-in user.
		parmsMap.put("clientId",clientId);
		parmsMap.put("token", AppContext.getInstance().getLoginUser().getToken());
		String url = "http://server.example/app/mobile/push/register.htm";
		
		ToolHTTP.post(url, parmsMap, responseHandler, ToolHTTP.DEFAULT_CHARSET);
	}
	
	public static void taskContinue(int parentId,AsyncHttpResponseHandler responseHandler){
		Map<String,Object> parmsMap = new HashMap<String,Object>();
		// Posts to the same bellContinued.htm URL as bellContinuedList; the two requests differ
		// only in that this one adds parentId.
		parmsMap.put("token", AppContext.getInstance().getLoginUser().getToken());
		parmsMap.put("parentId", parentId);
		String url = "http://server.example/app/mobile/bellContinued.htm";
		
		ToolHTTP.post(url, parmsMap, responseHandler, ToolHTTP.DEFAULT_CHARSET);
	}
	
	public static void bellContinuedList(AsyncHttpResponseHandler responseHandler){
		Map<String,Object> parmsMap = new HashMap<String,Object>();
		// Without a parentId, this request to bellContinued.htm sends just the token.
		parmsMap.put("token", AppContext.getInstance().getLoginUser().getToken());
		String url = "http://server.example/app/mobile/bellContinued.htm";
		
		ToolHTTP.post(url, parmsMap, responseHandler, ToolHTTP.DEFAULT_CHARSET);
	}
	
	public static void scan(String eventCode,AsyncHttpResponseHandler responseHandler){
		Map<String,Object> parmsMap = new HashMap<String,Object>();
		// The scanned eventCode is the only field. No token is read, so this call does not need a
		// login user.
		parmsMap.put("eventCode", eventCode);
		String url = "http://server.example/app/scan.htm";
		
		ToolHTTP.post(url, parmsMap, responseHandler, ToolHTTP.DEFAULT_CHARSET);
	}
	
	public static void reportAdd(String thumbnails,String title, String content,int  publishType,String publisherShowName, AsyncHttpResponseHandler responseHandler) {
		Map<String, Object> parmsMap = new HashMap<String, Object>();
		// thumbnails is a single String, sent as given; this method does not split or check it.
		// publishType is boxed as an Integer.
		parmsMap.put("thumbnails", thumbnails);
		parmsMap.put("title", title);
		parmsMap.put("content", content);
		parmsMap.put("publishType", publishType);
		parmsMap.put("publisherShowName", publisherShowName);
		parmsMap.put("token", AppContext.getInstance().getLoginUser().getToken());

		String url = "http://server.example/app/api/report/add.htm";

		ToolHTTP.post(url, parmsMap, responseHandler, ToolHTTP.DEFAULT_CHARSET);
	}
	
	/**
	 * Unlike order, the price here is a String (goodsPrice), so no numeric conversion happens on
	 * the client.
	 */
	public static void sellItemAdd(String thumbnails,String title, String content,String goodsPrice,String userName,String userPhone,
			AsyncHttpResponseHandler responseHandler) {
		Map<String, Object> parmsMap = new HashMap<String, Object>();
		parmsMap.put("thumbnails", thumbnails);
		parmsMap.put("title", title);
		parmsMap.put("content", content);
		parmsMap.put("goodsPrice", goodsPrice);
		parmsMap.put("userName", userName);
		parmsMap.put("userPhone", userPhone);
		parmsMap.put("token", AppContext.getInstance().getLoginUser().getToken());

		String url = "http://server.example/app/api/sellItem/add.htm";

		ToolHTTP.post(url, parmsMap, responseHandler, ToolHTTP.DEFAULT_CHARSET);
	}
	
	public static void topNewsQuery(AsyncHttpResponseHandler responseHandler){
		Map<String, Object> parmsMap = new HashMap<String, Object>();
		parmsMap.put("communityId",AppContext.getInstance().getLoginUser().getCommunityId());
		parmsMap.put("token",AppContext.getInstance().getLoginUser().getToken());
		// Always asks for page 1 with a page size of 5; callers cannot page further through this
		// method.
		parmsMap.put("pageNo", 1);
		parmsMap.put("pageSize",5);
		String url = "http://server.example/app/news/top.htm";
		
		ToolHTTP.post(url, parmsMap, responseHandler, ToolHTTP.DEFAULT_CHARSET);
	}
	
	
	// 获取开门钥匙
	public static void GetKey(String  token,AsyncHttpResponseHandler responseHandler) {
		Map<String, Object> parmsMap = new HashMap<String, Object>();
		// The token is taken from the argument rather than from AppContext, so the caller decides
		// which token fetches the keys, and no login user has to be stored.
		parmsMap.put("token", token);

		String url = "http://server.example/app/api/door/key/list.htm";

		ToolHTTP.post(url, parmsMap, responseHandler, ToolHTTP.DEFAULT_CHARSET);
	}
	
	// 添加开门信息
	public static void AddOpenrecord(String  token, Long  keyId,boolean  isSuccess,AsyncHttpResponseHandler responseHandler) {
		Map<String, Object> parmsMap = new HashMap<String, Object>();
		parmsMap.put("token", token);
		parmsMap.put("keyId", keyId);
		// keyId is a boxed Long, put into the map as given, and isSuccess is boxed as a Boolean.
		// The token comes from the caller, as in GetKey.
		parmsMap.put("isSuccess",isSuccess);

		
		String url = "http://server.example/app/api/door/unlock/log/add.htm";

		ToolHTTP.post(url, parmsMap, responseHandler, ToolHTTP.DEFAULT_CHARSET);
	}
	
	// 开门记录列表
	public static void OpendoorList( String  phoneNo,AsyncHttpResponseHandler responseHandler) {
		Map<String, Object> parmsMap = new HashMap<String, Object>();
		// Only the phone number is sent, with no token; the records returned are keyed by phoneNo
		// alone.
		parmsMap.put("phoneNo", phoneNo);

		String url = "http://server.example/app/api/door/unlock/log/list.htm";

		ToolHTTP.post(url, parmsMap, responseHandler, ToolHTTP.DEFAULT_CHARSET);
	}
	
	
	public static void infoDetail( int type, int  id, AsyncHttpResponseHandler responseHandler) {
		Map<String, Object> parmsMap = new HashMap<String, Object>();
		// type and id together select one item; both ints are forwarded unchanged with the token.
		parmsMap.put("token", AppContext.getInstance().getLoginUser().getToken());
		parmsMap.put("type", type);
		parmsMap.put("id", id);

		String url = "http://server.example/app/info/detail.htm";

		ToolHTTP.post(url, parmsMap, responseHandler, ToolHTTP.DEFAULT_CHARSET);	
	}
	
	// 活动报名
	public static void activitysignup(int activityId, AsyncHttpResponseHandler responseHandler) {
		Map<String, Object> parmsMap = new HashMap<String, Object>();
		// Signs the login user up for one activity, identified by activityId and the token.
		parmsMap.put("token", AppContext.getInstance().getLoginUser().getToken());
		parmsMap.put("activityId", activityId);

		String url = "http://server.example/app/service/activity/signup.htm";

		ToolHTTP.post(url, parmsMap, responseHandler, ToolHTTP.DEFAULT_CHARSET);
	}

}
