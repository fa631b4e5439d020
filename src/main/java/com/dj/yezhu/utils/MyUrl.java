/*
 * Holds every server endpoint of the app as a mutable static string, built by refreshUrl from one
 * base address picked by the apiUrl switch in VariableUtils. Until refreshUrl runs, most endpoint
 * fields are empty strings and three call-signal fields hold bare relative paths, so callers such
 * as the OkHttp posts in Rongyunconnectutil need it to have run first. A later call rebuilds every
 * derived field from the current switch and system properties, so a platform change reaches only
 * requests made after the rebuild. Shopping endpoints sit under /appApi and resident-service ones
 * under /api.
 */
package com.dj.yezhu.utils;

public class MyUrl {

    /**
     * Rebuilds all endpoint fields in one pass, and each call overwrites every field set below. An
     * apiUrl of 0 selects the first host and any other value selects the second, so a new switch
     * value needs no change here.
     */
    public static void refreshUrl() {
        int apiUrl = VariableUtils.getInstance().getApiUrl();
        // The platform label is chosen from the same value tested on the next line, so the log
        // line and the chosen host always agree.
        UtilBox.Log(apiUrl == 0 ? "甲方平台" : "乙方平台");
        if (apiUrl == 0) {
            baseUrl = "https://api-one.example";
        } else {
            baseUrl = "https://api-two.example";
        }
        // 本机的后端替身: 设置 yezhu.baseUrl / yezhu.rongyunUrl 时替换基址和融云token接口
        baseUrl = System.getProperty("yezhu.baseUrl", baseUrl);
        rongyungetToken = System.getProperty("yezhu.rongyunUrl", rongyungetToken);


        // From here on every endpoint is baseUrl plus a fixed path, so this block must come after
        // the property override above. For example, with apiUrl 0 and no property set, getshouye
        // becomes the first host followed by /appApi/getshouye.
        getshouye = baseUrl + "/appApi/getshouye";
        getIndustry = baseUrl + "/appApi/getIndustry";
        getIndustryData= baseUrl +"/appApi/getIndustryData";
        // The cart page, delete-by-goods-id, count and plain cart endpoints all live under
        // /appApi/shoppingcart.
        cart = baseUrl +"/appApi/shoppingcart/page";
        delCartByGoodsId=baseUrl+"/appApi/shoppingcart/delCartByGoodsId";
        // The confirm step is split into a cart variant (cartToConfirm) and a goods variant
        // (toConfirm), and the submit and pay endpoints below come in matching Cart/Goods pairs.
        cartSure =baseUrl +"/appApi/orderinfo/cartToConfirm";
        goodsSure =baseUrl +"/appApi/orderinfo/toConfirm";
        // sureOrderGoods and delOrder further down resolve to the identical /appApi/orderinfo
        // address, so the URL alone does not tell them apart.
        sureOrderGoods=baseUrl +"/appApi/orderinfo";
        sureOrderCart=baseUrl +"/appApi/orderinfo/shoppingcart";
        addressList=baseUrl +"/appApi/useraddress/page";
        // getShopArea uses /appApi/getArea, a different address from getArea under /api/common set
        // later, so the two are not interchangeable.
        getShopArea=baseUrl +"/appApi/getArea";

        useraddress=baseUrl +"/appApi/useraddress";
        // The four pay endpoints are split two ways: by payment channel, with the Ali-suffixed
        // ones on the second channel, and by cart order versus goods order. They are separate from
        // the unifiedOrder pair under /api/pay below.
        payWeChatCart=baseUrl +"/appApi/orderinfo/unifiedOrderCart";
        payAliCart=baseUrl +"/appApi/orderinfo/unifiedOrderCartAli";
        payWeChatGoods=baseUrl +"/appApi/orderinfo/unifiedOrder";
        payAliGoods=baseUrl +"/appApi/orderinfo/unifiedOrderAli";


        getGoodDeail=baseUrl +"/appApi/getGoodDeail";
        cartCount=baseUrl +"/appApi/shoppingcart/count";
        shoppingcart=baseUrl +"/appApi/shoppingcart";
        getMerchantList=baseUrl +"/appApi/getMerchantList";
        getMerchantDeail=baseUrl +"/appApi/getMerchantDeail";
        getMerchantGood=baseUrl +"/appApi/getMerchantGood";


        // Despite its short name, info is built from /appApi/orderinfo/countAll; the personal info
        // endpoint is getInfo further down.
        info=baseUrl +"/appApi/orderinfo/countAll";
        getPointsdetailList=baseUrl +"/appApi/getPointsdetailList";
        shopOrder=baseUrl +"/appApi/orderinfo/page";
        cancelOrder=baseUrl +"/appApi/orderinfo/cancel";
        receiveOrder=baseUrl +"/appApi/orderinfo/receive";
        delOrder=baseUrl +"/appApi/orderinfo";
        addEvaluate=baseUrl +"/appApi/orderinfo/addEvaluate";
        getMerchantComment=baseUrl +"/appApi/getMerchantComment";

        shouyetanchuangtuijian = baseUrl + "/api/common/shouyetanchuangtuijian";//首页弹窗展示
        getUserAndMerchantUrl = baseUrl + "/api/common/getUserAndMerchantUrl";

        ambientData = baseUrl + "/api/device/ambientData";//环境检测

        propertyDailyManagement = baseUrl + "/api/propertyDailyManagement/findByPage";

        houseShowList = baseUrl + "/api/houseShow/houseShowList";//待出租房源列表

        houseShowDetail = baseUrl + "/api/houseShow/houseShowDetail";//房源详情
        getMerchantIndustry = baseUrl + "/api/merchant/getMerchantIndustry";
        getCommunity = baseUrl + "/api/merchant/getCommunity";
        Settled = baseUrl + "/api/merchant/Settled";

        scanCode = baseUrl + "/api/charge/scanCode";//设备信息
        chargeCreateOrder = baseUrl + "/api/charge/createOrder";//创建订单

        startPage = baseUrl + "/api/startPage";


        agreement = baseUrl + "/api/agreement"; // 用户协议

        gethouseInfo = baseUrl + "/api/houseShow/gethouseInfo";//提交订单时的房源信息

        getCode = baseUrl + "/api/getCode";//获取验证码

        loginBycode = baseUrl + "/api/loginBycode";//验证码登陆

        login = baseUrl + "/api/login"; // 登陆

        logout = baseUrl + "/api/logout";//退出

        forgetPassword = baseUrl + "/api/forgetPassword";//忘记密码

        getInfo = baseUrl + "/api/getInfo";//个人信息

        noticeList = baseUrl + "/api/index/noticeList";//首页展示通知列表

        noticePageList = baseUrl + "/api/index/noticePageList";//全部通知

        noticeRead = baseUrl + "/api/index/noticeRead";//设为已读

        noticeDetail = baseUrl + "/api/index/noticeDetail";//通知详情

        myHouseList = baseUrl + "/api/index/myHouseList";//我的房源

        setCurrentHouse = baseUrl + "/api/index/setCurrentHouse";//设置默认房源

        callLift = baseUrl + "/api/index/callLift";//呼叫电梯

        peerQrCode = baseUrl + "/api/index/peerQrCode";

        isRead = baseUrl + "/api/index/isRead";

        // This path and billRecordList both end in /recordList but sit under different parents
        // (/api/guest and /api/bill), so picking a field by its path suffix alone gives the wrong
        // one.
        recordList = baseUrl + "/api/guest/recordList";//访客记录

        guestAdd = baseUrl + "/api/guest/add";//添加访客

        guestDetail = baseUrl + "/api/guest/detail";//访客详情

        carAdd = baseUrl + "/api/car/add";//添加车辆

        carList = baseUrl + "/api/car/list";//车辆列表

        carVerifyCar = baseUrl + "/api/car/verifyCar";//验证车牌

        carDelete = baseUrl + "/api/car/delete";//删除车辆

        setFreeCar = baseUrl + "/api/car/setFreeCar";//设置免费车辆

        setNotFreeCar = baseUrl + "/api/car/setNotFreeCar";//设置为不免费车辆

        // commonClassList (/api/common/classList) and classList (/api/workOrder/classList) share
        // their last path segment, so only the field names separate them.
        commonClassList = baseUrl + "/api/common/classList";//模块分类列表

        dictDataList = baseUrl + "/api/common/dictDataList";//固定数据列表

        upload = baseUrl + "/api/common/upload";//视频/图片上传

        uploadFace = baseUrl + "/api/common/uploadFace";//上传人脸

        uploadFaceFamily = baseUrl + "/api/common/uploadFaceFamily";//上传人脸（家庭成员）

        integralProportion = baseUrl + "/api/common/integralProportion";//积分比例

        getArea = baseUrl + "/api/common/getArea";//获取全国地区

        changeBind = baseUrl + "/api/userCenter/changeBind";//绑定/换绑绑定状态

        commonTelephone = baseUrl + "/api/userCenter/commonTelephone";//常用电话列表

        avatar = baseUrl + "/api/userCenter/avatar";//修改头像

        saveUserFeedback = baseUrl + "/api/userCenter/saveUserFeedback";//意见反馈

        fedbackList = baseUrl + "/api/userCenter/fedbackList";//反馈列表

        moveOut = baseUrl + "/api/userCenter/moveOut";//迁出

        verifyMemberHouse = baseUrl + "/api/userCenter/verifyMemberHouse";//验证家庭成员

        memberOfHouse = baseUrl + "/api/userCenter/memberOfHouse";//家庭成员列表

        addHouse = baseUrl + "/api/userCenter/addHouse";//添加房屋

        addHouseForFamily = baseUrl + "/api/userCenter/addHouseForFamily";//添加家庭成员

        updatePassword = baseUrl + "/api/userCenter/updatePassword";//修改密码

        housekeeper = baseUrl + "/api/userCenter/housekeeper";//管家信息

        saveFace = baseUrl + "/api/userCenter/saveFace";//保存户主人脸算法识别码

        saveFaceFamily = baseUrl + "/api/userCenter/saveFaceFamily";//保存人脸算法识别码（家庭成员使用）

        updateHouseEndTime = baseUrl + "/api/userCenter/updateHouseEndTime";//延长租约


        addFaceCode = baseUrl + "/api/userCenter/addFaceCode";//添加人脸算法识别码

        // interaction and releaseInteraction are the list and add calls of /api/posts, while the
        // rest of that group keep the posts prefix in their field names.
        interaction = baseUrl + "/api/posts/list";//邻居互动列表

        releaseInteraction = baseUrl + "/api/posts/add";//发布邻居互动

        postsLike = baseUrl + "/api/posts/like";//点赞/取消点赞

        addComment = baseUrl + "/api/posts/addComment";//添加评论

        postsDelete = baseUrl + "/api/posts/delete";//删除邻居互动

        commentList = baseUrl + "/api/posts/commentList";//一级评论列表

        deleteComment = baseUrl + "/api/posts/deleteComment";//删除一级评论

        postsClass = baseUrl + "/api/posts/postsClass";//邻居互动分类

        commentChildList = baseUrl + "/api/posts/commentChildList";//二级评论列表

        classList = baseUrl + "/api/workOrder/classList";//报事报修分类列表

        workOrderAdd = baseUrl + "/api/workOrder/add";//上报

        workOrderList = baseUrl + "/api/workOrder/list";//报事报修记录列表

        workOrderDetail = baseUrl + "/api/workOrder/detail";//工单详情

        workOrderCancel = baseUrl + "/api/workOrder/cancel";//取消订单

        workOrderDelete = baseUrl + "/api/workOrder/delete";//删除订单

        workOrderEvaluate = baseUrl + "/api/workOrder/evaluate";//评价

        messagePageList = baseUrl + "/api/message/messagePageList";//消息列表


        messageRead = baseUrl + "/api/message/messageRead";//消息设为已读

        questionTitleList = baseUrl + "/api/question/questionTitleList";//问卷列表

        questionTitleDetail = baseUrl + "/api/question/questionTitleDetail";//问卷详情

        summitQuestion = baseUrl + "/api/question/summitQuestion";//问卷提交

        billList = baseUrl + "/api/bill/billList";//账单列表

        billRecordList = baseUrl + "/api/bill/recordList";//记录

        findUpdate = baseUrl + "/api/appVersion/findUpdate";//查找最新版本

        unifiedOrder = baseUrl + "/api/pay/unifiedOrder";//微信支付

        unifiedOrderAli = baseUrl + "/api/pay/unifiedOrderAli";//阿里支付

        // This is the app server's own token call. The messaging token used by Rongyunconnectutil
        // comes from rongyungetToken instead, which is not built from baseUrl.
        getToken = baseUrl + "/api/common/getToken";//获取token

        faceUploadStatus = baseUrl + "/api/common/faceUploadStatus";//获取人脸上传状态

        // getDeviceList and ambientData share the /api/device parent.
        getDeviceList = baseUrl + "/api/device/list";//获取设备列表

        logistics = baseUrl + "/api/expressBird/infoByOrderId";//获取物流信息


        getDemandTypeList = baseUrl + "/api/index/getDemandTypeList";//获取分类

        getAaDemandList = baseUrl + "/api/index/getAaDemandList";//获取需求列表

        getSkillTypeList = baseUrl + "/api/index/getSkillTypeList";//获取技能分类

        getSkillList = baseUrl + "/api/index/getSkillList";//获取技能列表

        addSkill = baseUrl + "/api/index/addSkill";//发布技能

        addAaDemand = baseUrl + "/api/index/addAaDemand";//发布需求


        mySkillList = baseUrl + "/api/index/mySkillList";//我的技能


        myAaDemandList = baseUrl + "/api/index/myAaDemandList";//我的需求

        deleteSkill = baseUrl + "/api/index/deleteSkill";//删除技能


        deleteAaDemand = baseUrl + "/api/index/deleteAaDemand";//删除需求

        getModules = baseUrl + "/api/common/getModules";//接口开关


        requestRefund = baseUrl + "/api/workOrder/requestRefund";//退款申请


        // Rongyunconnectutil posts to these three call-signal endpoints during a video call.
        // Unlike the other fields built here, their declarations already hold the bare relative
        // path, which this line replaces with the full address.
        updateCallAccess = baseUrl + "/api/xiafa/updateCallAccess"; //接通


        updateCallend = baseUrl + "/api/xiafa/updateCallend "; //挂断


        updateCallAgreeFace = baseUrl + "/api/xiafa/updateCallAgreeFace"; //是否同意上传人脸

    }


    /**
     * Current host for all derived endpoints. It is empty until refreshUrl runs, after which it
     * holds one of the two hosts or the yezhu.baseUrl system property value.
     */
    public static String baseUrl = "";

    /**
     * Every endpoint field from here down to requestRefund starts empty and is filled only by
     * refreshUrl, so reading one before that yields an empty string.
     */
    public static String getshouye = "";
    public static String getIndustry = "";
    public static String getIndustryData = "";

    public static String cart = "";

    public static String delCartByGoodsId = "";
    public static String cartSure = "";
    public static String goodsSure = "";
    public static String sureOrderGoods = "";
    public static String sureOrderCart = "";
    public static String addressList = "";
    public static String getShopArea = "";


    public static String useraddress = "";
    public static String payWeChatCart = "";
    public static String payAliCart = "";
    public static String payWeChatGoods = "";
    public static String payAliGoods = "";

    public static String getGoodDeail = "";
    public static String cartCount = "";


    public static String shoppingcart = "";
    public static String getMerchantList = "";
    public static String getMerchantDeail = "";

    public static String getMerchantGood = "";

    public static String info = "";
    public static String getPointsdetailList = "";
    public static String shopOrder = "";
    public static String cancelOrder = "";
    public static String receiveOrder = "";
    public static String delOrder = "";
    public static String addEvaluate = "";

    public static String getMerchantComment = "";
    public static String shouyetanchuangtuijian = "";
    public static String getUserAndMerchantUrl = "";


    public static String ambientData = "";

    public static String propertyDailyManagement = "";
    public static String houseShowList = "";
    public static String houseShowDetail = "";
    public static String getMerchantIndustry = "";
    public static String getCommunity = "";
    public static String Settled = "";
    public static String scanCode = "";
    public static String chargeCreateOrder = "";
    public static String gethouseInfo = "";
    public static String startPage = "";
    public static String agreement = "";
    public static String getCode = "";
    public static String loginBycode = "";
    public static String login = "";
    public static String logout = "";
    public static String forgetPassword = "";
    public static String getInfo = "";
    public static String noticeList = "";
    public static String noticePageList = "";
    public static String noticeRead = "";
    public static String noticeDetail = "";
    public static String myHouseList = "";
    public static String setCurrentHouse = "";
    public static String callLift = "";
    public static String peerQrCode = "";
    public static String isRead = "";
    public static String recordList = "";
    public static String guestAdd = "";
    public static String guestDetail = "";
    public static String carAdd = "";
    public static String carList = "";
    public static String carVerifyCar = "";
    public static String carDelete = "";
    public static String setFreeCar = "";
    public static String setNotFreeCar = "";
    public static String commonClassList = "";
    public static String dictDataList = "";
    public static String upload = "";
    public static String uploadFace = "";
    public static String uploadFaceFamily = "";
    public static String integralProportion = "";
    public static String getArea = "";
    public static String changeBind = "";
    public static String commonTelephone = "";
    public static String avatar = "";
    public static String saveUserFeedback = "";
    public static String fedbackList = "";
    public static String moveOut = "";
    public static String verifyMemberHouse = "";
    public static String memberOfHouse = "";
    public static String addHouse = "";
    public static String addHouseForFamily = "";
    public static String updatePassword = "";
    public static String housekeeper = "";
    public static String saveFace = "";
    public static String saveFaceFamily = "";
    public static String updateHouseEndTime = "";
    public static String addFaceCode = "";
    public static String interaction = "";
    public static String releaseInteraction = "";
    public static String postsLike = "";
    public static String addComment = "";
    public static String postsDelete = "";
    public static String commentList = "";
    public static String deleteComment = "";
    public static String postsClass = "";
    public static String commentChildList = "";
    public static String classList = "";
    public static String workOrderAdd = "";
    public static String workOrderList = "";
    public static String workOrderDetail = "";
    public static String workOrderCancel = "";
    public static String workOrderDelete = "";
    public static String workOrderEvaluate = "";
    public static String messagePageList = "";
    public static String messageRead = "";
    public static String questionTitleList = "";
    public static String questionTitleDetail = "";
    public static String summitQuestion = "";
    public static String billList = "";
    public static String billRecordList = "";
    public static String findUpdate = "";
    public static String unifiedOrder = "";
    public static String unifiedOrderAli = "";
    public static String getToken = "";
    public static String faceUploadStatus = "";
    public static String getDeviceList = "";
    public static String logistics = "";
    public static String getDemandTypeList = "";
    public static String getAaDemandList = "";
    public static String getSkillTypeList = "";
    public static String getSkillList = "";
    public static String addSkill = "";
    public static String addAaDemand = "";
    public static String mySkillList = "";
    public static String myAaDemandList = "";
    public static String deleteSkill = "";
    public static String deleteAaDemand = "";
    public static String getModules = "";
    public static String requestRefund = "";
    /**
     * Before refreshUrl runs, these three hold relative paths without a host. refreshUrl replaces
     * each with baseUrl plus the same path.
     */
    public static String updateCallAccess = "/api/xiafa/updateCallAccess";
    public static String updateCallend = "/api/xiafa/updateCallend";
    public static String updateCallAgreeFace = "/api/xiafa/updateCallAgreeFace";


    /**
     * refreshUrl never rebuilds this address, so it does not follow the platform switch.
     */
    public static String testImg = "https://c-ssl.duitang.com/uploads/item/201511/13/20151113193122_AKMrH.jpeg";


    /**
     * This is the one field refreshUrl may replace from a system property without joining it to
     * baseUrl. Rongyunconnectutil posts the member id and a name here.
     */
    public static String rongyungetToken = " https://api2-cn.ronghub.com/user/getToken.json";//融云获取token接口


}
