/*
 * Lists the pages that can be shown in a simple back host, each with a numeric id, a title string
 * resource and the fragment class to show. getPageByValue maps an id back to its page. The ids are
 * unique but not contiguous: 11, 12, 17 and 23 to 28 have no page. Titles may repeat; for example,
 * helptitle is used by both HelpFragment and WebViewReportDetailFragment.
 */
package com.dravotor.property.locker.ui.fragment;

import com.dravotor.property.locker.R;
import com.dravotor.property.locker.ui.fragment.pager.CardCouponsViewPagerFragment;
import com.dravotor.property.locker.ui.fragment.pager.NotificationViewPagerFragment;
import com.dravotor.property.locker.ui.fragment.web.WebViewAboutFragment;
import com.dravotor.property.locker.ui.fragment.web.WebViewBillDetailFragment;
import com.dravotor.property.locker.ui.fragment.web.WebViewEnvFragment;
import com.dravotor.property.locker.ui.fragment.web.WebViewEventListFragment;
import com.dravotor.property.locker.ui.fragment.web.WebViewMyOrderFragment;
import com.dravotor.property.locker.ui.fragment.web.WebViewNewsDetailFragment;
import com.dravotor.property.locker.ui.fragment.web.WebViewOrderDetailFragment;
import com.dravotor.property.locker.ui.fragment.web.WebViewQuestionFragment;
import com.dravotor.property.locker.ui.fragment.web.WebViewReportDetailFragment;
import com.dravotor.property.locker.ui.fragment.web.WebViewReportListFragment;

public enum SimpleBackPage {
    ENV_WEB_FRAGMENT(1, R.string.envtitle, WebViewEnvFragment.class),
    REPAIR_LIST_WEB_FRAGMENT(2, R.string.baoxiutitle, WebViewEventListFragment.class),
    NEWS_DETAIL_WEB_FRAGMENT(3, R.string.newstitle, WebViewNewsDetailFragment.class),
    QuestionGridFragment(4, R.string.questionTypetitle, QuestionGridFragment.class),
    ShopListFragment(5, R.string.shoptitle, ShopListFragment.class),
    LifePhoneListFragment(6, R.string.bianmingtitle, LifePhoneListFragment.class),
    ShopDetailFragment(7, R.string.shopdetailtitle, ShopDetailFragment.class),
    ModifyPhoneFragment(8, R.string.modifyphonetitle, ModifyPhoneFragment.class),
    PAY_FRAGMENT(9, R.string.paytitle, PayFragment.class),
    AuthCommunityLayoutFragment(10, R.string.authtitle, AuthCommunityLayoutFragment.class),
    QuesetionWebViewFragment(13, R.string.banzhengtitle, WebViewQuestionFragment.class),
    LifePhoneDetailFragment(14, R.string.lifetitle, LifePhoneDetailFragment.class),
    MyQrFragment(15, R.string.myqrtitle, MyQrFragment.class),
    NotificationViewPagerFragment(16, R.string.mynotifytitle, NotificationViewPagerFragment.class),
    BillListFragment(18, R.string.mybilllisttitle, BillListFragment.class),
    RateFragment(19, R.string.myratetitle, RateFragment.class),
    /**
     * The class is named in full here, while the constant on this line has the same simple name.
     */
    SelectHouseFragment(20, R.string.myselecthouse, com.dravotor.property.locker.ui.fragment.SelectHouseFragment.class),
    BillDetailWebViewFragment(21, R.string.mybilldetailtitle, WebViewBillDetailFragment.class),
    WebViewOrderDetailFragment(22, R.string.myordertitle, WebViewOrderDetailFragment.class),
    /**
     * Titles are only for display, so one resource can serve several pages; lookup depends only on
     * value.
     */
    WebViewReportListFragment(29, R.string.abouttitle, WebViewReportListFragment.class),
    HelpFragment(30, R.string.helptitle, HelpFragment.class),
    WebViewReportDetailFragment(31, R.string.helptitle, WebViewReportDetailFragment.class),
    OrderListFragment(32, R.string.myorder, OrderListFragment.class),
    OrderDetailFragment(33, R.string.myorder, OrderDetailFragment.class),
    WebViewAboutFragment(34, R.string.abouttitle, WebViewAboutFragment.class),
    WebViewMyOrderFragment(35, R.string.myorder, WebViewMyOrderFragment.class),
    AuthCommunityFragment(36, R.string.mylocation, AuthCommunityFragment.class),
    CityListFragment(37, R.string.mycity, CityListFragment.class),
    AuthFragment(38, R.string.authtitle, AuthFragment.class),
    CardCouponsListFragment(39, R.string.mycard, CardCouponsListFragment.class),
    CardCouponsViewPagerFragment(40, R.string.mycard, CardCouponsViewPagerFragment.class);

    private int value;
    private int title;
    private Class<?> clz;

    /**
     * Scans the constants in declaration order and returns the first whose value matches. An id
     * with no page, such as 11, returns null, so callers must check for it.
     */
    public static SimpleBackPage getPageByValue(int val) {
        for (SimpleBackPage p : values()) {
            if (p.getValue() == val)
                return p;
        }
        return null;
    }

    private SimpleBackPage(int value, int title, Class<?> clz) {
        this.value = value;
        this.title = title;
        this.clz = clz;
    }

    public Class<?> getClz() {
        return clz;
    }

    public int getTitle() {
        return title;
    }

    public int getValue() {
        return value;
    }

    /**
     * Each constant exists once per process, so these setters change that page for every later
     * caller. A changed value also changes what getPageByValue finds.
     */
    public void setClz(Class<?> clz) {
        this.clz = clz;
    }

    public void setTitle(int title) {
        this.title = title;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
