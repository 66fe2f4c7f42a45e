/*
 * Holds the server endpoint addresses as strings, each built by appending a relative path to the
 * base address IP. IP is read once, from the system property "httpurl.ip" or a default, when the
 * class first initializes. The final constants are computed at that moment, so assigning IP later
 * leaves every existing address unchanged. Most paths start with "api/" followed by a group
 * segment. The h5 entries are web page addresses with a hash route.
 */
package com.quanonix.www.http;

/**
 * Only static members, so no instance is needed.
 */
public class HttpUrl {
    public static String IP = System.getProperty("httpurl.ip", "https://app-server.example/");

    /**
     * 登录
     */
    public static final String logon = IP + "api/twiggery/covered";
    /**
     * 获取首页内容
     */
    public static final String getindex = IP + "api/twiggery/twiggery";
    /**
     * 获取我的
     */
    public static final String getmine = IP + "api/illustrate/illustrate";
    /**
     * Like getmine, these three list endpoints sit under api/illustrate.
     */
    public static final String getchhzbilist = IP + "api/illustrate/getchhzbilist";
    public static final String getdesignationlist = IP + "api/illustrate/getdesignationlist";
    public static final String getnowdesignationlist = IP + "api/illustrate/getnowdesignationlist";
    /**
     * 上传图片
     */
    public static final String uploadimagehanker = IP + "api/illustrate/uploadimageportrait";
    /**
     * As with uploadimagehanker above, the constant name ends in "hanker" while the path ends in
     * "portrait", so match server routes by path, not by constant name.
     */
    public static final String edithanker = IP + "api/illustrate/editportrait";

    /**
     * In this constant and the three after it, "friends" in the name corresponds to "objective" in
     * the path. The same holds for editfriendsemploy below.
     */
    public static final String editfriends = IP + "api/illustrate/editobjective";

    public static final String gettcodefriends = IP + "api/illustrate/getcodeobjective";

    public static final String editfriendsdeal = IP + "api/illustrate/editobjectivedeal";

    /**
     * 获取执行码
     */
    public static final String getemploycode = IP + "api/illustrate/getenforcecode";
    /**
     * Name says "employ" where the path says "enforce", the same pairing as getemploycode above.
     */
    public static final String editfriendsemploy = IP + "api/illustrate/editobjectiveenforce";

    /**
     * Both constants say "bloodline" while their paths say "concern".
     */
    public static final String getbloodlineinfo = IP + "api/illustrate/getconcerninfo";
    public static final String getbloodlinelist = IP + "api/illustrate/getconcernlist";
    /**
     * 获取广告码
     */
    public static final String getadvertcodema = IP + "api/illustrate/gettractionma";
    /**
     * Sits under api/twiggery with logon and getindex, not under api/illustrate like its
     * neighbours.
     */
    public static final String getfacultylist = IP + "api/twiggery/getsoundlist";
    /**
     * 获取最新版本
     */
    public static final String gengxin = IP + "api/illustrate/situation";
    /**
     * 添加留言
     */
    public static final String addleaveone = IP + "api/vectoring/addvectoring";
    /**
     * Pairs with addleaveone. In both, "leaveone" in the name corresponds to "vectoring" in the
     * path.
     */
    public static final String getleaveonelist = IP + "api/vectoring/getvectoringlist";
    /**
     * Name and path segment differ: "customer" versus "admirelist".
     */
    public static final String getcustomer = IP + "api/illustrate/getadmirelist";

    /**
     * The full add, list, info, edit and delete set for one resource, all under api/fabrication.
     */
    public static final String addpointof = IP + "api/fabrication/addpointof";
    public static final String getpointoflist = IP + "api/fabrication/getpointoflist";
    public static final String getpointofinfo = IP + "api/fabrication/getpointofinfo";
    public static final String editpointof = IP + "api/fabrication/editpointof";
    public static final String deletepointof = IP + "api/fabrication/deletepointof";

    public static final String gettypelist = IP + "api/fabrication/gettypelist";

    public static final String getfabricationlist = IP + "api/fabrication/getfabricationlist";

    public static final String getfabricationinfo = IP + "api/fabrication/getfabricationinfo";

    public static final String buyfabrication = IP + "api/fabrication/buyfabrication";

    public static final String getrosterlist = IP + "api/fabrication/getrosterlist";

    public static final String doroster = IP + "api/fabrication/doroster";


    /**
     * 提交修改转账支付宝
     */
    public static final String editadjustzfb = IP + "api/illustrate/editadjustzfb";

    /**
     * 提交修改转账银行卡
     */
    public static final String editadjustbank = IP + "api/illustrate/editadjustbank";
    /**
     * 获取转账信息
     */
    public static final String getadjustinfo = IP + "api/illustrate/getadjustinfo";

    /**
     * Join the three adjust endpoints above under api/illustrate.
     */
    public static final String addadjust = IP + "api/illustrate/addadjust";
    public static final String getadjustloglist = IP + "api/illustrate/getadjustloglist";

    public static final String getcanteenlist = IP + "api/canteen/getcanteenlist";

    public static final String buycanteenzfb = IP + "api/canteen/buycanteenzfb";

    /**
     * Differs from getchhzbilist by one letter and by group (fabrication versus illustrate), so
     * the two are easy to swap by mistake.
     */
    public static final String getchhzblist = IP + "api/fabrication/getchhzblist";
    public static final String doaddcchzalone = IP + "api/fabrication/doaddcchzalone";
    /**
     * getdocanteeninfo2 further down is a separate path, not an alias of this one.
     */
    public static final String getdocanteeninfo = IP + "api/canteen/getdocanteeninfo";
    /**
     * 签到
     */
    public static final String doqiandao = IP + "api/canteen/doqiandao";

    public static final String getphisticalist = IP + "api/illustrate/getphisticalist";
    public static final String getgatherlist = IP + "api/illustrate/getgatherlist";

    public static final String docanteen = IP + "api/canteen/docanteen";

    public static final String buycanteenfenhong = IP + "api/canteen/buycanteenfenhong";

    /**
     * First endpoint in the api/probably group.
     */
    public static final String addreason = IP + "api/probably/addreason";

    public static final String dopushcardname = IP + "api/illustrate/dopushcardname";
    public static final String getatzhiyainfo = IP + "api/illustrate/getatzhiyainfo";

    public static final String addzhiya = IP + "api/illustrate/addzhiya";
    public static final String getzhiyalist = IP + "api/illustrate/getzhiyalist";
    public static final String gethonourinfo = IP + "api/probably/gethonourinfo";
    public static final String addhonour = IP + "api/probably/addhonour";
    public static final String buyfabricationzfb = IP + "api/fabrication/buyfabricationzfb";

    public static final String payemplacement = IP + "api/illustrate/payemplacement";
    /**
     * getkaquanlist2 further down is a distinct path in the same api/airdrome group.
     */
    public static final String getkaquanlist = IP + "api/airdrome/getkaquanlist";
    /* 视频列表 */
    public static final String getvideolist = IP + "api/airdrome/getvideolist";

    /**
     * A variant of addadjust with its own path. addadjusthuzhuancaihongbi below is another.
     */
    public static final String addadjusthuzhuan = IP + "api/illustrate/addadjusthuzhuan";


    public static final String getdocanteeninfo2 = IP + "api/canteen/getdocanteeninfo2";

    public static final String getgoodillustratelist = IP + "api/illustrate/getgoodillustratelist";


    public static final String addadjusthuzhuancaihongbi = IP + "api/illustrate/addadjusthuzhuancaihongbi";
    /* 修改微信 */
    public static final String editadjustwx = IP + "api/illustrate/editadjustwx";
    public static final String addreasoncaihongbi = IP + "api/probably/addreasoncaihongbi";
    /* 拍卖列表 */
    public static final String getfabricationpaimailist = IP + "api/fabrication/getfabricationpaimailist";
    /* 拍卖列表 单个 */
    public static final String getfabricationpaimaiinfo = IP + "api/fabrication/getfabricationpaimaiinfo";
    /* 买卖 */
    public static final String buyfabricationpaimai = IP + "api/fabrication/buyfabricationpaimai";

    /**
     * These are web pages rather than api endpoints. The part after "#" is a client-side route
     * that is never sent to the server, so the server only sees h5/index.html.
     */
    public static final String yonghuxieyi = IP + "h5/index.html#/pages/xieyi/yonghu";
    public static final String yinsixieyi = IP + "h5/index.html#/pages/xieyi/yinsi";

    /**
     * 抽奖
     */
    public static final String choujiang = IP + "h5/index.html#/pages/LuckDraw/index";
    /**
     * 盲盒
     */
    public static final String manghe = IP + "h5/index.html#/pages/BlindBox/index";
    /**
     * api/canteencopy is a group of its own, separate from api/canteen.
     */
    public static final String getcanteencopylist = IP + "api/canteencopy/getcanteencopylist";
    public static final String buycanteencopy = IP + "api/canteencopy/buycanteencopy";
    public static final String getowncanteencopylist = IP + "api/canteencopy/getowncanteencopylist";
    public static final String getkaquanlist2 = IP + "api/airdrome/getkaquanlist2";

    /**
     * Numbered suffixes such as "2" and "3" here and below name separate server paths.
     */
    public static final String payemplacementzfbkuaifu2 = IP + "api/illustrate/payemplacementzfbkuaifu2";

    public static final String buycanteenzfbwebpay = IP + "api/canteen/buycanteenzfbwebpay";

    public static final String buyfabricationzfbkuaifu2 = IP + "api/fabrication/buyfabricationzfbkuaifu2";

    public static final String payforcedme3 = IP + "api/illustrate/payforcedme3";

    /**
     * The name says "realname" while the path says "forcedme". payrealnameduobaobi maps to
     * payforcedme the same way.
     */
    public static final String getrealnameinfo = IP + "api/illustrate/getforcedmeinfo";

    public static final String payrealnameduobaobi = IP + "api/illustrate/payforcedme";
    /**
     * 获取身份信息
     */
    public static final String getrealinfo = IP + "api/juggle/getrealinfo";
    /**
     * The group segment is written "Aliyun" with a capital letter, unlike every other group, and
     * this matters if the server treats paths case-sensitively.
     */
    public static final String getrenliantoken = IP + "api/Aliyun/getrenliantoken";

    public static final String getresultinfo = IP + "api/Aliyun/getresultinfo";
}
