/*
 * Holds the app's endpoint addresses as static strings, each built by joining the HTTPS scheme,
 * HOST, a slash and a path ending in .htm. Nothing is computed after class initialization; callers
 * read the fields directly. Because the final fields are compile-time constants, javac copies
 * their values into each class that reads them, so a change to HOST or to a path reaches only
 * callers that are recompiled. API_URL stands apart as a mutable format template that is not built
 * from HOST. The fields are grouped by feature under comments, and some names differ from their
 * paths, so go by the path string.
 */
package com.dravotor.property.locker.api;

import java.io.Serializable;

public class URLs implements Serializable{
    /**
     * Template for String.format with one %s slot; unlike every other field it is not final, so
     * any code may reassign it at run time, and it is not built from HOST, so changing HOST leaves
     * it as it is.
     */
    public static String API_URL = "https://api.example/app/%s";
    /**
     * 网络请求的地址
     */
     public static final String HOST = "api.example/app";
    private static final String HTTP = "http" + "://";
    private static final String HTTPS = "https" + "://";
    /**
     * Base of all endpoints: the HTTPS scheme followed by HOST, with no trailing slash, which is
     * why each endpoint adds URL_SPLITTER before its path.
     */
    public static final String URL_API_HOST = HTTPS + HOST;
    /**
     * Single separator between base and path; no path below starts with a slash, so this is the
     * only separator between the host part and the path.
     */
    private static final String URL_SPLITTER = "/";
    /**
     * Fixes the serialization version; the class declares no instance fields, so a serialized
     * instance carries none of these addresses.
     */
    private static final long serialVersionUID = -8953002523128596073L;

    /**  登录  **/
    public static final String matchUser         = URL_API_HOST + URL_SPLITTER + "matchUser.htm";
    /**
     * Shows the pattern used throughout: URL_API_HOST, then the slash, then chooseCommunity.htm,
     * giving the scheme, the host and /chooseCommunity.htm.
     */
    public static final String chooseCommunity   = URL_API_HOST + URL_SPLITTER + "chooseCommunity.htm";

    // 获取验证码
    public static final String getVCode    = URL_API_HOST + URL_SPLITTER + "getVCode.htm";
    /**
     * doBinding.htm sits directly after the base like matchUser and getVCode, while later groups
     * nest under mobile/, service/ or api/.
     */
    public static final String doBinding    = URL_API_HOST + URL_SPLITTER + "doBinding.htm";


    /**  商家信息**/
    public static final String mobile_shops             = URL_API_HOST + URL_SPLITTER + "mobile/shops.htm";
    /**
     * The shop detail, comment and error endpoints share the mobile/shop/ prefix; the trailing
     * comments name the action each one serves.
     */
    public static final String mobile_shop_detail       = URL_API_HOST + URL_SPLITTER + "mobile/shop/detail.htm";       //店铺详情
    public static final String mobile_shop_comment      = URL_API_HOST + URL_SPLITTER + "mobile/shop/comment.htm";      //提交评论
    public static final String mobile_shop_error        = URL_API_HOST + URL_SPLITTER + "mobile/shop/error.htm";        //反馈错误
    /**
     * Although grouped with the shop endpoints, this path nests under mobile/life/, not
     * mobile/shop/.
     */
    public static final String mobile_life_list         = URL_API_HOST + URL_SPLITTER + "mobile/life/list.htm";         //获取生活地图


    /** 我的**/
    public static final String mobile_user_count        = URL_API_HOST + URL_SPLITTER + "mobile/user/count.htm";        //点赞或再来一单的次数
    public static final String mobile_order             = URL_API_HOST + URL_SPLITTER + "mobile/order.htm";             //添加订单
    public static final String mobile_order_pay         = URL_API_HOST + URL_SPLITTER + "mobile/order/pay.htm";         //付款
    public static final String mobile_html_about        = URL_API_HOST + URL_SPLITTER + "mobile/html/about.htm";        //关于
    public static final String mobile_order_detail      = URL_API_HOST + URL_SPLITTER + "mobile/order/detail.htm";
    /**
     * The name lacks the mobile_ prefix used by its neighbours, but the path is still under
     * mobile/order/.
     */
    public static final String order_list               = URL_API_HOST + URL_SPLITTER + "mobile/order/list.htm";

    /**  公告列表**/
    public static final String notice_list           = URL_API_HOST + URL_SPLITTER + "mobile/notice/list.htm";

    /**
     * Resolves to the same path as life_comment further down; the two fields are independent, so
     * editing one leaves the other unchanged.
     */
    public static final String service_life_comment = URL_API_HOST + URL_SPLITTER + "service/life/comment.htm";          //生活服务和业主服务点赞
    /**
     * The name says error but the path ends in feedback.htm, the same path as life_feedback
     * further down.
     */
    public static final String service_life_error = URL_API_HOST + URL_SPLITTER + "service/life/feedback.htm";          //生活服务和业主服务反馈

    /**
     * The path is under service/notice/, while notice_list above uses mobile/notice/.
     */
    public static final String notice_detail = URL_API_HOST + URL_SPLITTER + "service/notice/detail.htm";               //查看通知


    /**云指令http 续订**/
    public static final String lm_task_continue = URL_API_HOST + URL_SPLITTER + "lm/task/continue.htm";

    /** 呼叫中心 联动**/
    public static final String mobile_bellContinued = URL_API_HOST + URL_SPLITTER + "mobile/bellContinued.htm";
    /**配置文件**/
    public static final String alipay_config = URL_API_HOST + URL_SPLITTER + "alipay/config.htm";
    public static final String pm = URL_API_HOST + URL_SPLITTER + "pm.htm";
    /**
     * pm.htm sits directly after the base and pm/bank.htm nests under the same pm segment.
     */
    public static final String pm_bank = URL_API_HOST + URL_SPLITTER + "pm/bank.htm";
    /**
     * 扫码用户登陆
     */
    public static final String scan = URL_API_HOST + URL_SPLITTER + "scan.htm";

    /**************************************************************
     *                                                              * 个人信息相关
     ***************************************************************/

    //	个人信息接口
    public static final String user_info_choose_community = URL_API_HOST + URL_SPLITTER + "api/user_info/choose_community.htm";
    /**
     * The user_info fields share the api/user_info/ prefix and differ only in the final segment.
     */
    public static final String user_info_choose_address = URL_API_HOST + URL_SPLITTER + "api/user_info/choose_address.htm";

    public static final String user_info_choose_phone = URL_API_HOST + URL_SPLITTER + "api/user_info/choose_phone.htm";
    public static final String user_info_delegate =URL_API_HOST + URL_SPLITTER + "api/user_info/delegate.htm";
    public static final String choose_community_phone =URL_API_HOST + URL_SPLITTER + "api/user_info/choose_community_phone.htm";
    public static final String owner_phone_validation =URL_API_HOST + URL_SPLITTER + "api/user_info/owner_phone_validation.htm";


    /**
     * 新云端相关查询接口
     */

    public static final String query_community_by_token = URL_API_HOST + URL_SPLITTER + "api/community/query_community_by_token.htm"; //根据token查询小区列表
    /**
     * The name says upload but the path is service/user/client.htm.
     */
    public static final String user_upload = URL_API_HOST + URL_SPLITTER + "service/user/client.htm";  //分配相关联的户的登陆
    /**
     * This field and set_client_param below share the service/client/ prefix and differ only in
     * queryclientparam versus setclientparam.
     */
    public static final String query_client_param = URL_API_HOST + URL_SPLITTER + "service/client/queryclientparam.htm"; //查询序列号相关参数
    public static final String set_client_param = URL_API_HOST + URL_SPLITTER + "service/client/setclientparam.htm"; //设置序列号相关参数


    //小区相关信息 提交情况更改等一系列操作
    public static final String community_query =  URL_API_HOST + URL_SPLITTER + "api/community/query.htm";
    /**
     * community_query and this field use api/community/, while the rest of this group uses
     * service/community/.
     */
    public static final String community_query_of_condition = URL_API_HOST + URL_SPLITTER + "api/community/query_of_condition.htm";
    public static final String community_layout = URL_API_HOST + URL_SPLITTER + "service/community/layout.htm";
    public static final String community_home = URL_API_HOST + URL_SPLITTER + "service/community/home.htm";
    public static final String community_all =  URL_API_HOST + URL_SPLITTER + "service/community/all.htm";
    public static final String community_detail = URL_API_HOST + URL_SPLITTER + "service/community/detail.htm";
    public static final String community_environment_detail =  URL_API_HOST + URL_SPLITTER + "service/community/environment/detail.htm";
    /**
     * Under api/vcode/, apart from getVCode near the top, which sits directly after the base.
     */
    public static final String vcode_validation =URL_API_HOST + URL_SPLITTER + "api/vcode/validation.htm";
    public static final String city_query = URL_API_HOST + URL_SPLITTER + "api/city/query.htm";  //查询地区


    //客户端更新
    public static final String client_update = URL_API_HOST + URL_SPLITTER + "service/client/client_update.htm";
    //客户端查询用户信息
    public static final String systemuser_info = URL_API_HOST + URL_SPLITTER + "service/systemuser/info.htm";
    //客户端编辑用户信息
    public static final String systemuser_edit = URL_API_HOST + URL_SPLITTER + "service/systemuser/edit.htm";
    //客户端查询工单列表
    public static final String systemuser_work_list = URL_API_HOST + URL_SPLITTER + "service/systemuser/work/list.htm";
    //客户端接受工单
    public static final String systemuser_work_accept = URL_API_HOST + URL_SPLITTER + "service/systemuser/work/accept.htm";
    //客户端拒绝工单
    public static final String systemuser_work_reject = URL_API_HOST + URL_SPLITTER + "service/systemuser/work/reject.htm";
    //客户端查询工单详情
    public static final String systemuser_work_detail = URL_API_HOST + URL_SPLITTER + "service/systemuser/work/detail.htm";
    //客户端完成工单
    public static final String systemuser_work_finish = URL_API_HOST + URL_SPLITTER + "service/systemuser/work/finish.htm";



    /**
     * 物业帮  相关接口
     */

    public static final String tradeuser_edit = URL_API_HOST + URL_SPLITTER + "service/tradeuser/edit.htm";
    /**
     * tradeuser_edit, tradeuser_query and tradeuser_info share service/tradeuser/; tradegoods_list
     * uses its own service/tradegoods/ segment.
     */
    public static final String tradeuser_query = URL_API_HOST + URL_SPLITTER + "service/tradeuser/query.htm";
    public static final String tradeuser_info = URL_API_HOST + URL_SPLITTER + "service/tradeuser/info.htm";
    public static final String tradegoods_list = URL_API_HOST + URL_SPLITTER + "service/tradegoods/list.htm";

    //货品操作列表
    public static final String tradeuser_goods_list = URL_API_HOST + URL_SPLITTER + "service/tradeuser/goods/list.htm";
    /**
     * The goods create and edit paths nest under service/tradeuser/goods/ beside
     * tradeuser_goods_list.
     */
    public static final String tradeuser_goods_create = URL_API_HOST + URL_SPLITTER + "service/tradeuser/goods/create.htm";
    public static final String tradeuser_goods_edit = URL_API_HOST + URL_SPLITTER + "service/tradeuser/goods/edit.htm";
    //订单操作列表
    public static final String tradeuser_order_list = URL_API_HOST + URL_SPLITTER + "service/tradeuser/order/list.htm";
    public static final String tradeuser_order_detail = URL_API_HOST + URL_SPLITTER + "service/tradeuser/order/detail.htm";
    public static final String tradeuser_order_accept = URL_API_HOST + URL_SPLITTER + "service/tradeuser/order/accept.htm";
    public static final String tradeuser_order_reject = URL_API_HOST + URL_SPLITTER + "service/tradeuser/order/reject.htm";
    /**
     * The tradeorder fields use service/tradeorder/, a separate tree from the
     * service/tradeuser/order/ paths just above.
     */
    public static final String tradeorder_create = URL_API_HOST + URL_SPLITTER + "service/tradeorder/create.htm";
    public static final String tradeorder_confirm = URL_API_HOST + URL_SPLITTER + "service/tradeorder/confirm.htm";
    public static final String tradeorder_list = URL_API_HOST + URL_SPLITTER + "service/tradeorder/list.htm";
    //线下刷卡
    public static final String offline_pay = URL_API_HOST + URL_SPLITTER + "offline/pay.htm";

    /**
     * 物业帮  相关接口（老的 旧的 遗留的）
     */
    public static final String tradeuser_list = URL_API_HOST + URL_SPLITTER + "service/tradeuser/list.htm";


    //信息
    public static final String newTop =  URL_API_HOST + URL_SPLITTER + "news/top.htm";


    //意见反馈
    public static final String feedback =URL_API_HOST + URL_SPLITTER + "api/feedback.htm";

    //举报信息
    public static final String report_add = URL_API_HOST + URL_SPLITTER + "api/report/add.htm";

    //崩溃日志上传
    public static final  String client_crash = URL_API_HOST + URL_SPLITTER + "service/client/crash.htm";

    //用户错误反馈
    public static final String life_feedback = URL_API_HOST + URL_SPLITTER + "service/life/feedback.htm";
    //点赞
    public static final String life_comment = URL_API_HOST + URL_SPLITTER + "service/life/comment.htm";


    /**
     * life_query, life_detail and life_type share service/life/ with life_feedback and
     * life_comment above.
     */
    public static final String life_query = URL_API_HOST + URL_SPLITTER + "service/life/query.htm";
    public static final String life_detail = URL_API_HOST + URL_SPLITTER + "service/life/detail.htm";
    public static final String life_type = URL_API_HOST + URL_SPLITTER + "service/life/type.htm";
    public static final String notice_query = URL_API_HOST + URL_SPLITTER + "service/notice/query.htm";

    /**
     * Reply shares service/notice/ with notice_query; the news fields below use service/news/.
     */
    public static final String notice_reply = URL_API_HOST + URL_SPLITTER + "service/notice/reply.htm";
    public static final String news_query = URL_API_HOST + URL_SPLITTER + "service/news/query.htm";
    public static final String news_detail = URL_API_HOST + URL_SPLITTER + "service/news/detail.htm";
    public static final String news_comment = URL_API_HOST + URL_SPLITTER + "service/news/comment.htm";
    public static final String life_faq = URL_API_HOST + URL_SPLITTER + "service/life/faq.htm";
    public static final String life_hot =URL_API_HOST + URL_SPLITTER + "service/life/hot.htm";

    /**
     * The three event paths differ only in query, create or finish under service/event/.
     */
    public static final String event_query = URL_API_HOST + URL_SPLITTER + "service/event/query.htm";
    public static final String event_create = URL_API_HOST + URL_SPLITTER + "service/event/create.htm";
    public static final String event_finish = URL_API_HOST + URL_SPLITTER + "service/event/finish.htm";

    //优惠券获取列表
    public static final String activity_query = URL_API_HOST + URL_SPLITTER + "service/activity/query.htm";
    /**
     * Shares service/activity/ with activity_query and with the signup, comment and detail fields
     * further down.
     */
    public static final String activity_cancel =  URL_API_HOST + URL_SPLITTER + "service/activity/cancel.htm";

    //上传图片（公用）
    public static final String upload_image = URL_API_HOST + URL_SPLITTER + "service/upload/image.htm";
    //上传声音（公用）
    public static final String upload_voice = URL_API_HOST + URL_SPLITTER + "service/upload/voice.htm";

    //业主认证
    public static final String user_auth = URL_API_HOST + URL_SPLITTER + "service/user/auth.htm";
    /**
     * user_edit and user_detail share service/user/ with user_auth and with user_upload's client
     * path.
     */
    public static final String user_edit = URL_API_HOST + URL_SPLITTER + "service/user/edit.htm";
    public static final String user_detail = URL_API_HOST + URL_SPLITTER + "service/user/detail.htm";
    //info
    public static final String pageData = URL_API_HOST + URL_SPLITTER + "info/pageData.htm";
    /**
     * info_detail and pageData share the info/ segment.
     */
    public static final String info_detail = URL_API_HOST + URL_SPLITTER + "info/detail.htm";

    //微信的接口
    public static final String wechat_pay = URL_API_HOST + URL_SPLITTER + "wechatPay/order.htm";


    /**
     * The signup, comment and detail paths extend the service/activity/ group that activity_query
     * starts.
     */
    public static final String activity_signup = URL_API_HOST + URL_SPLITTER + "service/activity/signup.htm";
    public static final String activity_comment = URL_API_HOST + URL_SPLITTER + "service/activity/comment.htm";
    public static final String activity_detail = URL_API_HOST + URL_SPLITTER + "service/activity/detail.htm";


    /**
     * The card fields share api/card/ and differ only in count, list, share, use or exchange.
     */
    public static final String card_count  = URL_API_HOST + URL_SPLITTER + "api/card/count.htm";
    public static final String card_list = URL_API_HOST + URL_SPLITTER + "api/card/list.htm";
    public static final String card_share = URL_API_HOST + URL_SPLITTER + "api/card/share.htm";
    public static final String card_use = URL_API_HOST + URL_SPLITTER + "api/card/use.htm";
    public static final String card_exchange = URL_API_HOST + URL_SPLITTER + "api/card/exchange.htm";


    /**
     * Nests two levels deeper than the other api/ paths, under api/life/government/.
     */
    public static final String government_list = URL_API_HOST + URL_SPLITTER + "api/life/government/list.htm";

    /**
     * The name says list but the path ends in query.htm; bill_detail and bill_pay share the same
     * service/bill/ prefix.
     */
    public static final String bill_list  = URL_API_HOST + URL_SPLITTER + "service/bill/query.htm";
    public static final String bill_detail = URL_API_HOST + URL_SPLITTER + "service/bill/detail.htm";
    public static final String bill_pay = URL_API_HOST + URL_SPLITTER + "service/bill/pay.htm";
    /**
     * The mobile_html fields point to pages under mobile/html/; the order detail page below uses
     * the camel-case name orderDetail.htm.
     */
    public static final String mobile_html_order = URL_API_HOST + URL_SPLITTER + "mobile/html/order.htm";
    public static final String mobile_html_order_detail = URL_API_HOST + URL_SPLITTER + "mobile/html/orderDetail.htm";
    public static final String mobile_html_activity = URL_API_HOST + URL_SPLITTER + "mobile/html/activity.htm";
    /**
     * The name reads even_list, but the path is mobile/html/event/list.htm.
     */
    public static final String mobile_html_even_list = URL_API_HOST + URL_SPLITTER + "mobile/html/event/list.htm";
    public static final String mobile_html_weather = URL_API_HOST + URL_SPLITTER + "mobile/html/weather.htm";
    public static final String mobile_html_bill = URL_API_HOST + URL_SPLITTER + "mobile/html/bill.htm";
    public static final String mobile_html_news = URL_API_HOST + URL_SPLITTER + "mobile/html/news.htm";
    public static final String mobile_html_notice = URL_API_HOST + URL_SPLITTER + "mobile/html/notice.htm";
    public static final String mobile_html_qa  = URL_API_HOST + URL_SPLITTER + "mobile/html/qa.htm";

    /**
     * The name has no life in it, but the path is mobile/life/detail.htm.
     */
    public static final String mobile_detail = URL_API_HOST + URL_SPLITTER + "mobile/life/detail.htm";
    public static final String mobile_consult_list = URL_API_HOST + URL_SPLITTER + "mobile/consult/list.htm";
    /**
     * The reports list uses the plural reports.htm and the detail below the singular report.htm;
     * the sell pages likewise use sellItems.htm for the list and sellItem.htm for one item.
     */
    public static final String mobile_html_reports_list = URL_API_HOST + URL_SPLITTER + "mobile/html/reports.htm";
    public static final String mobile_html_sell_detail =URL_API_HOST + URL_SPLITTER + "mobile/html/sellItem.htm";
    public static final String mobile_html_sell_list = URL_API_HOST + URL_SPLITTER + "mobile/html/sellItems.htm";
    public static final String mobile_html_reports_detail= URL_API_HOST + URL_SPLITTER + "mobile/html/report.htm";

    //商页二次来啊接口
      public static final String life_hot_shops =URL_API_HOST + URL_SPLITTER + "mobile/life/hot_shops.htm";

    //商品价格接口
     public static final String  goods_price =URL_API_HOST + URL_SPLITTER + "mobile/goods/price.htm";
    //付款成功tuisong
     public static final String mobile_push_register =URL_API_HOST + URL_SPLITTER + "mobile/push/register.htm";
    //注销
    public static final  String logout =URL_API_HOST + URL_SPLITTER + "mobile/logout.htm";
    //blueToot开门记录上传
    public static final  String   door_unlock_log_add=URL_API_HOST + URL_SPLITTER + "api/door/unlock/log/add.htm";
    /**
     * The list path shares api/door/unlock/log/ with door_unlock_log_add and differs only in the
     * final list versus add.
     */
    public static final  String   door_unlock_log_list=URL_API_HOST + URL_SPLITTER + "api/door/unlock/log/list.htm";
     //获取用户钥匙的接口
    public static final String    get_user_key      =URL_API_HOST + URL_SPLITTER + "api/door/key/list.htm";

    //添加发布物品
    public static final String sellItem_add = URL_API_HOST + URL_SPLITTER + "api/sellItem/add.htm";
    /**
     * Resolves to mobile/orderDetail.htm, a path distinct from both mobile_order_detail and
     * mobile_html_order_detail.
     */
    public final  static  String orderDetail =URL_API_HOST + URL_SPLITTER + "mobile/orderDetail.htm";
}
