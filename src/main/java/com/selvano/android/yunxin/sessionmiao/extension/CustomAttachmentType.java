package com.selvano.android.yunxin.sessionmiao.extension;

/**
 * Each value is written as "type" and switched on in CustomAttachParser. Keep them distinct and
 * nonzero.
 */
public interface CustomAttachmentType {
    int Guess = 1;  //猜拳

    int SnapChat = 2; //阅后即焚

    int Sticker = 3;  //贴图

    int RTS = 4;      //白板

    int TreeItem = 5; //品种分享

    int PostPriceItme = 6;//报价消息

    int PlaceOrderTreeItme = 7;//品种分享下单

    int SellerAndBuyerItme = 8;

    int ApproveItme = 9;//求放价

    int Kanmiao = 10;//看苗
}
